/*
 * Plays the video whose URL and title arrive in the launch Intent, through an
 * InnerWonderPlayerView in the layout rather than the PlayerManager statics. onCreate sets the
 * layout, readIntent then stores the url and title in static fields, and initPlayer looks up the
 * views, registers the listeners and finally calls playNext with them. When the player reports a
 * configuration change, updateLayoutForOrientation switches full-screen flags, shows or hides the
 * two function buttons and sizes the player view and its surface. Hardware keys map to calls on
 * the player view.
 */
package com.prineria.mediaEngine;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import wd.android.playersdk.R;
import wd.com.playersdk.sdk.manager.PlayerManager;
import wd.com.playersdk.sdk.model.IntentValue;
import wd.com.playersdk.sdk.player.PlayViewListener;
import wd.com.playersdk.sdk.player.view.VideoPlayerScreenSwitchInterface;
import wd.com.playersdk.sdk.player.view.InnerWonderPlayerView;

public class YYActivity2 extends Activity {

	/**
	 * Extra key for the Parcelable IntentValue that readIntent reads.
	 */
	public static String INTENT_VALUES = "intentValue";

	/*
	 * 电影对象．
	 */
	protected MediaPlayer mPlayer;//电影对象

	/**
	 * Both statics are shared by all instances; readIntent overwrites them and initPlayer passes
	 * them to playNext.
	 */
	private static String videoUrl = "";
	private static String title = "";
	// 电影总时长
	protected long mVideoDuration = -1;
	private IntentValue intentValue;

	/**
	 * Passed, together with playerMode, as the last two arguments of playNext.
	 */
	private final int playerId = 2201;//播放器id
	private final int playerMode = PlayerManager.YY_PLAYER_MODE;//播放器模式id
	private Button functionButton1;
	private Button functionButton2;
	/*
	 * 界面对象
	 */
	Context context ;
	/**
	 * Assigned in initPlayer; updateLayoutForOrientation checks it for null before each resize.
	 */
	private InnerWonderPlayerView playerView;
	
	/**
	 * dp转px的方法
	 * @param mContext
	 * @param dip
	 * @return
	 */
	private int dpToPx(Activity mContext, float dip){
		DisplayMetrics metrics =mContext.getResources().getDisplayMetrics();  
	    // Adding 0.5 makes the truncating cast round to nearest: with density 3.0, 290dp gives
	    // 870.0 + 0.5 = 870.5, cast to 870.
	    int px = (int)(dip * metrics.density + 0.5f);  
	    return px;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = YYActivity2.this;
		// Must come before initPlayer, whose findViewById calls look up functionBtn1, functionBtn2
		// and innerWonderPlayerView in this layout.
		setContentView(R.layout.activity_player2);

		readIntent();
		initPlayer();
	}

	/**
	 * 解析intent数据．
	 */
	private void readIntent() {
		
		intentValue = (IntentValue) getIntent().getParcelableExtra(INTENT_VALUES);
		videoUrl = intentValue.getVideoUrl();
		// getTittle is the IntentValue accessor as it stands; the title is only passed on to
		// playNext.
		title = intentValue.getTittle();
		// A null or empty URL ends the activity after a short toast.
		if (videoUrl == null || "".equals(videoUrl)) {
			Toast.makeText(this, R.string.player_url_empty, Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	/**
	 * 旋转屏幕．
	 * @param newConfig
	 */
	private void updateLayoutForOrientation(Context context,Configuration newConfig) {
		int orientation = context.getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			setFullScreen(false, context);
			// Portrait shows the buttons and gives the player the screen width at a fixed 290dp
			// height; landscape hides them with GONE so they take no space.
			functionButton1.setVisibility(View.VISIBLE);
			functionButton2.setVisibility(View.VISIBLE);
			DisplayMetrics displayMetrics = new DisplayMetrics();  
			((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);  
			if(playerView != null){
				// playerView must be a child of a RelativeLayout for this cast to succeed.
				RelativeLayout.LayoutParams layoutParamsFC = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
				layoutParamsFC.width = displayMetrics.widthPixels;
				layoutParamsFC.height = dpToPx((Activity) context, 290);
				playerView.setLayoutParams( layoutParamsFC);
			}
			if(playerView != null){
				// The surface comes from the player view itself, must sit in a LinearLayout, and
				// is sized the same as the player view.
				SurfaceView surfaceView = playerView.getSurfaceView();
			if(surfaceView != null){
				android.widget.LinearLayout.LayoutParams layoutParams =(android.widget.LinearLayout.LayoutParams)surfaceView.getLayoutParams();
				layoutParams.width = displayMetrics.widthPixels;
				layoutParams.height = dpToPx((Activity)context,290);
				surfaceView.setLayoutParams(layoutParams);
			}
			}
		}else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setFullScreen(true, context);
			functionButton1.setVisibility(View.GONE);
			functionButton2.setVisibility(View.GONE);
			DisplayMetrics displayMetrics = new DisplayMetrics();  
			((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);  
			if(playerView != null){
				RelativeLayout.LayoutParams layoutParamsFC = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
				layoutParamsFC.width = displayMetrics.widthPixels;
				// In landscape the view and its surface both fill the display, e.g. 1920 by 1080
				// pixels on a screen of that size.
				layoutParamsFC.height = displayMetrics.heightPixels;
				playerView.setLayoutParams( layoutParamsFC);
			}
			if(playerView != null){
				SurfaceView surfaceView = playerView.getSurfaceView();
			if(surfaceView != null){
			android.widget.LinearLayout.LayoutParams layoutParams =(android.widget.LinearLayout.LayoutParams)surfaceView.getLayoutParams();
			layoutParams.width = displayMetrics.widthPixels;
			layoutParams.height = displayMetrics.heightPixels;
			surfaceView.setLayoutParams(layoutParams);
			}
			}
		}
	}
	/**
	 * 设置全屏．
	 * @param enable
	 */
	private void setFullScreen(boolean enable, Context context) {
		// 全屏显示
		if (enable) {
			WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
			// |= sets only the fullscreen bit, keeping the other flags; setAttributes applies it
			// before LAYOUT_NO_LIMITS is added.
			lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			((Activity) context).getWindow().setAttributes(lp);
			((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		} 
		// 取消全屏
		else {
			WindowManager.LayoutParams attr = ((Activity) context).getWindow().getAttributes();
			// &= ~ clears only the fullscreen bit, and LAYOUT_NO_LIMITS is cleared too, undoing
			// both steps of the enable branch.
			attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			((Activity) context).getWindow().setAttributes(attr);
			((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}

	}
	/**
	 * 初始化播放器．
	 */
	private void initPlayer() {
		// The buttons are found before the screen-switch listener is registered, so
		// updateLayoutForOrientation never sees them unassigned.
		functionButton1 =  (Button) findViewById(R.id.functionBtn1);
		functionButton2 =  (Button) findViewById(R.id.functionBtn2);
		playerView = (InnerWonderPlayerView) findViewById(R.id.innerWonderPlayerView);
		playerView.setPlayVideoListener(playVideoListener);//设置播放状态监听
		playerView.handlerForFullDisp(true);//支持屏幕转向
		
		//设置屏幕切换监听
		playerView.setVideoPlayerScreenSwitchInterface(new VideoPlayerScreenSwitchInterface() {
			
			// Nothing happens here; resizing is driven only by onConfigurationChanged.
			@Override
			public void switchScreenDisp(int nDirection) {
			}

			@Override
			public void onConfigurationChanged(Configuration newConfig) {
				// One method for both directions, because it branches on the orientation actually
				// in effect.
				updateLayoutForOrientation(context, newConfig);
			}
		});
		// Playback starts only after both listeners are attached, so their callbacks are in place
		// from the start.
		playerView.playNext(videoUrl, title, playerId, playerMode);
	}
	
	/*
	 * 播放器播放状态监听．
	 */
	private PlayViewListener playVideoListener = new PlayViewListener() {
		
		// All eight callbacks are empty; this activity does not track playback state.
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
		}

		@Override
		public void onPlayPauseChanged(boolean isPause) {
		}
    };

	/**
	 * 物理按键响应
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity; ENDCALL falls through to D-pad center, so both toggle
		// play/pause. Up and down send 2 and 3 to setVolume. Left and right call quickPlayHandler
		// with 1 and 0 and the same 5000.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		case KeyEvent.KEYCODE_ENDCALL:
		case KeyEvent.KEYCODE_DPAD_CENTER:
			playerView.playOrPause();
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			playerView.setVolume(2);
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			playerView.setVolume(3);
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			playerView.quickPlayHandler(1, 5000);
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			playerView.quickPlayHandler(0, 5000);
			break;
		case KeyEvent.KEYCODE_MENU:
			playerView.onMenuKeyDown();
			break;
		default:
			break;
		}
		// Always returns false, so every key is reported as unhandled even after it was acted on.
		return false;
	}

}
