package wd.android.app.helper;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.tallafen.tv.AppRunner;
import cn.tallafen.tv.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CustomMessageHandlerTest {

    @Test
    public void aCustomMessageShowsTheTopRightToast() throws Exception {
        // MainApp registered its handler with the push SDK at the start
        new AppRunner().push(new File("stubs/sample-data/umeng/custom-message.json"));

        Toast toast = ShadowToast.getLatestToast();
        assertEquals("今晚有特别节目", ((TextView) toast.getView().findViewById(R.id.tv_toast_title)).getText().toString());
        assertEquals(Gravity.TOP | Gravity.RIGHT, toast.getGravity());
    }
}
