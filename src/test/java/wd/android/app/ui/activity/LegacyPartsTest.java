package wd.android.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;
import wd.android.app.R;
import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.PersionCentre;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.ui.adapter.CctvNewsTotalNewsBaseAdapter;
import wd.android.app.ui.fragment.CctvNewsSearchHotWordFragment;
import wd.android.app.ui.fragment.CctvNewsTotalNewsCommentFragment;
import wd.android.app.ui.fragment.dialog.LoginDialog2;
import wd.android.app.ui.fragment.dialog.MySettingOpinionDialog;
import wd.android.app.ui.fragment.dialog.RegistDialog2;
import wd.android.common.http.HttpUtil;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Parts of the other-version screens (a fragment, dialogs) shown over a built screen on the sample data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class LegacyPartsTest {
    private final NewsApp app = new NewsApp();

    @Before
    public void start() throws Exception {
        app.start();
        // the old parts' loopj client is static and took the proxy of the first test's server
        HttpUtil.setProxy(System.getProperty("http.proxyHost"), Integer.parseInt(System.getProperty("http.proxyPort")));
    }

    @After
    public void stop() throws Exception {
        MyManager.putData("persionCentre", null);
        app.stopServer();
    }

    private FragmentActivity openSearch() throws Exception {
        app.current().startActivity(new Intent(app.current(), SearchActivity.class));
        return (FragmentActivity) app.waitForQuiet();
    }

    @Test
    public void theOldHotWordsShowTheServersWordsAndFillTheSearchBox() throws Exception {
        FragmentActivity search = openSearch();
        search.getSupportFragmentManager().beginTransaction()
                .replace(R.id.search_hot_word, new CctvNewsSearchHotWordFragment(search, (SearchActivity) search))
                .commitNow();
        app.waitForQuiet();
        app.shot("legacy-CctvNewsSearchHotWordFragment");

        TextView word = find(search.findViewById(R.id.grid_hotword), "天气");
        assertTrue(word != null);
        word.performClick();
        app.waitForQuiet();

        assertEquals("天气", ((SearchActivity) search).editText.getText().toString());
    }

    @Test
    public void theOldLoginDialogLogsInAndKeepsTheUsersNameAndFace() throws Exception {
        FragmentActivity search = openSearch();
        final List<Integer> results = new ArrayList<>();
        LoginDialog2 login = LoginDialog2.create(search, null, new MyHandler() {
            @Override
            public void handleMsg(Message msg) {
                results.add(msg.what * 10000 + msg.arg1);
            }
        });
        login.show(search.getSupportFragmentManager(), "login");
        app.waitForQuiet();
        View dialog = app.dialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.vote_login_phone)).setText("13800138000");
        ((EditText) dialog.findViewById(R.id.vote_login_password)).setText("secret1");
        app.shot("legacy-LoginDialog2");

        dialog.findViewById(R.id.vote_login_btn).performClick();
        app.waitForQuiet();

        assertTrue(app.requested("passport/login?from="));
        assertTrue(app.server().getRequests().toString().contains("password=secret1"));
        assertTrue(app.requested("passport/userinfo?client=cctv_news_mobile&method=user.getNickNameAndFace&userid=u1001"));
        PersionCentre user = (PersionCentre) MyManager.getData("persionCentre");
        assertEquals("电视观众", user.content.nickname);
        assertEquals("[40220000]", results.toString());
        assertFalse(login.isAdded());
    }

    @Test
    public void theOldOpinionDialogOffersTheServersTypesAndPostsTheOpinion() throws Exception {
        FragmentActivity search = openSearch();
        MySettingOpinionDialog opinion = new MySettingOpinionDialog(search, null);
        opinion.show(search.getSupportFragmentManager(), "opinion");
        app.waitForQuiet();
        View dialog = app.dialog().getWindow().getDecorView();
        app.shot("legacy-MySettingOpinionDialog");

        String types = NewsApp.texts(app.dialog());
        assertTrue(types, types.contains("播放卡顿"));
        assertFalse(types, types.contains("功能异常"));

        ((EditText) dialog.findViewById(R.id.vote_opinion_edit_opinion)).setText("画面卡住");
        ((EditText) dialog.findViewById(R.id.vote_opinion_edit_tel)).setText("13800138000");
        dialog.findViewById(R.id.vote_opinion_btn_submit).performClick();
        app.waitForQuiet();

        StandInServer.Request post = app.server().getPosts().get(app.server().getPosts().size() - 1);
        assertTrue(post.url, post.url.contains("feedback/post"));
        assertTrue(post.body, post.body.contains("tel=13800138000"));
        assertTrue(post.body, post.body.contains("content=%E7%94%BB%E9%9D%A2%E5%8D%A1%E4%BD%8F"));
        assertFalse(opinion.isAdded());
    }

    @Test
    public void theOldRegistDialogLoadsTheCodeSendsTheSmsAndRegisters() throws Exception {
        FragmentActivity search = openSearch();
        RegistDialog2 regist = new RegistDialog2(search);
        regist.show(search.getSupportFragmentManager(), "regist");
        app.waitForQuiet();
        View dialog = app.dialog().getWindow().getDecorView();
        ImageView code = dialog.findViewById(R.id.imageview_registDialog_verifyCode);
        assertTrue(app.requested("passport/verifycode"));
        assertTrue(code.getDrawable() instanceof BitmapDrawable);
        assertEquals("SAMPLESESSION01", code.getTag());

        ((EditText) dialog.findViewById(R.id.edittext_registDialog_phone)).setText("13800138000");
        ((EditText) dialog.findViewById(R.id.edittext_registDialog_code)).setText("ab12");
        dialog.findViewById(R.id.textview_registDialog_sendcode).performClick();
        app.waitForQuiet();
        assertTrue(app.requested("passport/sms?method=getRequestVerifiCodeM&mobile=13800138000&verfiCodeType=1&verificationCode=ab12"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.edittext_registDialog_smscode)).setText("654321");
        ((EditText) dialog.findViewById(R.id.edittext_registDialog_password)).setText("secret1");
        ((EditText) dialog.findViewById(R.id.edittext_registDialog_confirmPassword)).setText("secret1");
        dialog.findViewById(R.id.textview_registDialog_regist).performClick();
        app.waitForQuiet();
        assertTrue(app.requested("passport/register?method=saveMobileRegisterM&mobile=13800138000&verfiCode=654321&passWd=secret1"));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertFalse(regist.isAdded());
    }

    @Test
    public void theOldCommentListTakesTheNewsItIsHanded() throws Exception {
        TotalNewsCategoryInfo category = new TotalNewsCategoryInfo();
        category.setTitle("观点");
        CctvNewsTotalNewsCommentFragment comment = new CctvNewsTotalNewsCommentFragment(app.current(), category);
        CctvNewsTotalNewsBaseAdapter adapter = comment.getTotalNewsAdapter();

        comment.addAdapterData2(JSON.parseArray("[{\"itemID\": \"c1\", \"itemTitle\": \"评论一\"},"
                + "{\"itemID\": \"c2\", \"itemTitle\": \"评论二\"}]", NewsInfo.class), category, false);
        comment.addAdapterData2(JSON.parseArray("[{\"itemID\": \"c3\", \"itemTitle\": \"评论三\"}]", NewsInfo.class), category, true);

        assertEquals(3, adapter.getItemCount());
    }

    /** The TextView under root showing text, or null. */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
