package wd.android.app.helper;

import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.tallafen.tv.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomMessageHandlerTest {

    @Test
    public void aCustomMessageShowsTheTopRightToast() {
        UMessage message = new UMessage();
        message.custom = "今晚有特别节目";

        // MainApp registered its handler with the push SDK at the start
        PushAgent.getInstance(RuntimeEnvironment.getApplication())
                .deliverCustomMessage(RuntimeEnvironment.getApplication(), message);
        shadowOf(Looper.getMainLooper()).idle();

        Toast toast = ShadowToast.getLatestToast();
        assertEquals("今晚有特别节目", ((TextView) toast.getView().findViewById(R.id.tv_toast_title)).getText().toString());
        assertEquals(Gravity.TOP | Gravity.RIGHT, toast.getGravity());
    }
}
