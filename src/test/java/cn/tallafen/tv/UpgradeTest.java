package cn.tallafen.tv;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import wd.android.app.manager.UpgradeManager;
import wd.android.app.ui.activity.HomeApp;
import wd.android.app.ui.activity.GuidActivity;
import wd.android.app.ui.fragment.dialog.ConfirmUpdataDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    private static final String APK = "http://api.news-app.example/apk/app.apk";
    private final AppRunner app = new AppRunner();

    @Before
    public void fresh() throws Exception {
        HomeApp.freshHelpers();
    }

    @After
    public void stop() throws Exception {
        app.stopServer();
    }

    @Test
    public void aNewerVersionAsksAndLaterGoesOnToTheHome() throws Exception {
        Activity start = app.boot(new File("src/test/data/upgrade"));
        ConfirmUpdataDialog dialog = confirm(start);
        TextView later = dialog.getDialog().findViewById(R.id.confirm_cancel_upate_btns);
        assertEquals("稍后再说", later.getText().toString());

        later.performClick();

        assertTrue(app.settle() instanceof GuidActivity);
    }

    @Test
    public void updateDownloadsTheApkKeepsItsMd5AndInstallsIt() throws Exception {
        Activity start = app.boot(new File("src/test/data/upgrade"));

        confirm(start).getDialog().findViewById(R.id.confirm_append_upate_btns).performClick();
        Activity after = app.settle();

        assertTrue(urls().contains(APK));
        SharedPreferences apks = RuntimeEnvironment.getApplication().getSharedPreferences(UpgradeManager.KEY_SHARE_APK_PATH, 0);
        String path = apks.getString("9999", null);
        assertNotNull(path);
        assertTrue(new File(path).length() > 0);
        assertNotNull(apks.getString(UpgradeManager.KEY_FILE_MD5, null));
        assertNull(after);
    }

    @Test
    public void aForcedUpdateOffersOnlyToExitAndItsCancelEndsTheApp() throws Exception {
        Activity start = app.boot(new File("src/test/data/upgrade-forced"));
        TextView cancel = confirm(start).getDialog().findViewById(R.id.confirm_cancel_upate_btns);
        assertEquals("退出应用", cancel.getText().toString());

        cancel.performClick();

        assertNull(app.settle());
    }

    @Test
    public void aFailedDownloadEndsAsAFailedStartDoes() throws Exception {
        Activity start = app.boot(new File("src/test/data/upgrade-no-apk"));

        confirm(start).getDialog().findViewById(R.id.confirm_append_upate_btns).performClick();
        Activity after = app.settle();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.init_fail), ShadowToast.getTextOfLatestToast());
        assertNull(after);
    }

    private String urls() {
        StringBuilder all = new StringBuilder();
        for (standin.StandInServer.Request r : app.server.getRequests()) {
            all.append(r.url).append('\n');
        }
        return all.toString();
    }

    private static ConfirmUpdataDialog confirm(Activity start) {
        assertTrue(start instanceof StartActivity);
        for (Fragment f : ((FragmentActivity) start).getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmUpdataDialog) {
                return (ConfirmUpdataDialog) f;
            }
        }
        throw new AssertionError("no upgrade dialog");
    }
}
