/*
 * Starts OTT playback from a parcelable IntentValue. readIntent copies the URL, title, bitrate map
 * and modes, and startVideoPlayback hands them to PlayerManager's static methods after committing
 * the player fragment into fragment_container. Remote-control keys map to PlayerManager commands,
 * and the activity finishes when playback completes or the player reports the back key.
 */
package wd.com.playersdk.sdk.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.Map;

import wd.android.playersdk.R;
import wd.com.playersdk.sdk.manager.PlayerManager;
import wd.com.playersdk.sdk.model.BitRateModel;
import wd.com.playersdk.sdk.model.IntentValue;

public class WonderPlayerActivity extends Activity {
	private String videoUrl = ""; // 播放地址
	private String title = "";// 标题
	private Map<String, BitRateModel> bitRateModelMap;
	public static String INTENT_VALUE = "intentValue";
	private IntentValue intentValue;
	private int mediaType = 2302; // 播放类型
	private int playerMode = 2201;

	private void readIntent() {
		// The intent must carry an IntentValue under INTENT_VALUE, since its getters are called
		// without a null check.
		intentValue = (IntentValue) this.getIntent().getParcelableExtra(INTENT_VALUE);
		bitRateModelMap = intentValue.getBitRateModelMap();
		mediaType = intentValue.getMediaType();
		videoUrl = intentValue.getVideoUrl();
		playerMode = intentValue.getPlayerMode();
		title = intentValue.getTittle();
		if (videoUrl == null || "".equals(videoUrl)) {
			Toast.makeText(this, R.string.player_url_empty, Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	private void startVideoPlayback() {
		// The fragment is committed before any other PlayerManager call. Title and media type are
		// set ahead of playVideo, while the bitrate map, bitrate type and listener are set after
		// it.
		PlayerManager.commitVideoViewFragment(this, R.id.fragment_container, playerMode, PlayerManager.OTT_PLAYER_MODE);
		PlayerManager.setPlayViewTittle(title);
		PlayerManager.setMediaType(mediaType);
		PlayerManager.playVideo(videoUrl);
		PlayerManager.setBitrateMap(bitRateModelMap);
		PlayerManager.setBitrateType(4);
		PlayerManager.setPlayVideoListener(playViewListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);
		readIntent();
		startVideoPlayback();
	}

	private PlayViewListener playViewListener = new PlayViewListener() {

		// Errors are ignored; within this listener only completion and the back key close the
		// screen.
		@Override
		public void playError() {
		}

		@Override
		public void playComplete() {
			finish();
		}

		@Override
		public void playBackKeyDown() {
			finish();
		}

		@Override
		public void onPlayStart(long duration) {
		}

		@Override
		public void getPlayTick(long play, long duration) {
		}

		@Override
		public void onPlayLoading(long duration) {
		}

		@Override
		public void onFreshPlayTime(long playTime) {
		}

		@Override
		public void onPlayPauseChanged(boolean isPause) {
		}

	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
			PlayerManager.controlPlayPostion(1, 5000);
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			PlayerManager.controlPlayPostion(0, 5000);
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			PlayerManager.setVolume(2);
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			PlayerManager.setVolume(3);
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENDCALL:
			PlayerManager.playOrPause();
			break;
		case KeyEvent.KEYCODE_BACK:
			PlayerManager.onBackKeyDown();
			break;
		case KeyEvent.KEYCODE_MENU:
			PlayerManager.onMenuKeyDown();
			break;

		default:
			break;
		}
		return false;
	}
}
