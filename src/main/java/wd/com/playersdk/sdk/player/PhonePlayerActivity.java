/*
 * Phone playback screen. onCreate reads the player mode, URL and title from the launching intent
 * and finishes with a toast when the URL is null or empty. Otherwise startPlayer has PlayerManager
 * commit its video fragment into fragment_container, registers a listener, sets the title, sizes
 * the container to 16:9 of the screen width and starts playing the URL. The back key is passed to
 * PlayerManager, and the listener's playBackKeyDown closes the activity.
 */
package wd.com.playersdk.sdk.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import wd.android.playersdk.R;
import wd.com.playersdk.sdk.manager.PlayerManager;
import wd.com.playersdk.sdk.utils.MyLog;

public class PhonePlayerActivity extends Activity {

    private String playUrl = "";
    private String playerTitle = "";
    private int playerMode;

    private LinearLayout fragmentContainer;

    /**
     * Intent extra keys for launching this screen; readIntentParams reads the mode, URL and title
     * keys.
     */
    public static String PLAYERMODE = "PLAYERMODE";

    public static String paramPlayUrl = "playUrl";

    public static String paramMediaType = "mediaType";

    public static String paramPlayerTittle = "playerTittle";

    public static String INTENT_VALUE = "intentValue";

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen width changes on rotation, so the 16:9 container height is recomputed.
        adjustVideoHeight();
    }

    private void startPlayer() {
        // fragmentContainer must be assigned here before adjustVideoHeight reads its layout
        // params, both below and on later configuration changes.
        fragmentContainer = (LinearLayout) findViewById(R.id.fragment_container);
        PlayerManager.commitVideoViewFragment(this, R.id.fragment_container,
                playerMode, PlayerManager.PHONE_PLAYER_MODE);
        PlayerManager.setPlayVideoListener(playViewListener);
        PlayerManager.setPlayViewTittle(playerTitle);
        adjustVideoHeight();
        PlayerManager.playVideo(playUrl);
    }

    protected void onCreate(Bundle savedInstanceState) {
        MyLog.getLogger().e(">>>>>>>>onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        readIntentParams();
        // readIntentParams calls finish() when the URL is missing; this check keeps startPlayer
        // from running for an activity that is closing.
        if (isFinishing()) {
            return;
        }
        startPlayer();
    }

    /**
     * 参数读取解析
     */
    private void readIntentParams() {
        // Falls back to BasePlayer.SYSTEM_PLAYER when the extra is absent.
        playerMode = getIntent().getIntExtra(PLAYERMODE, BasePlayer.SYSTEM_PLAYER);
        playUrl = getIntent().getStringExtra(paramPlayUrl);
        playerTitle = getIntent().getStringExtra(paramPlayerTittle);
        if (playUrl == null || "".equals(playUrl)) {
            Toast.makeText(this, R.string.player_url_empty, Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    /**
     * Only playBackKeyDown acts, by finishing this activity; every other callback is empty.
     */
    private PlayViewListener playViewListener = new PlayViewListener() {
        @Override
        public void onPlayStart(long duration) {

        }

        @Override
        public void getPlayTick(long play, long duration) {

        }

        @Override
        public void playComplete() {

        }

        @Override
        public void playError() {

        }

        @Override
        public void onPlayLoading(long duration) {

        }

        @Override
        public void onFreshPlayTime(long playTime) {

        }

        @Override
        public void playBackKeyDown() {
            ((Activity) PhonePlayerActivity.this).finish();
        }

        @Override
        public void onPlayPauseChanged(boolean isPause) {

        }
    };


    /**
     * Back is forwarded to PlayerManager. The method returns false for every key and never calls
     * super.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                PlayerManager.onBackKeyDown();
                break;
        }
        return false;
    }

    private void adjustVideoHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragmentContainer.getLayoutParams();
        // The height is 9/16 of the current screen width, truncated; for example, 1080 px wide
        // gives 9720/16 = 607 px.
        params.height = getResources().getDisplayMetrics().widthPixels * 9 / 16;
        fragmentContainer.setLayoutParams(params);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
