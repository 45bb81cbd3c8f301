/*
 * Plays the video whose URL arrives in the launch Intent, by handing it to the PlayerManager
 * statics along with a fragment container in this activity's layout. onCreate must run readIntent
 * before initPlayer, because initPlayer passes on the url that readIntent stores. The player's
 * configuration-change callback drives updateLayoutForOrientation, which toggles full-screen
 * window flags and sizes the container and its surface: 290dp tall in portrait, the whole display
 * in landscape. Hardware keys are mapped to PlayerManager play, volume, position and menu calls.
 */
package com.prineria.mediaEngine;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import wd.android.playersdk.R;
import wd.com.playersdk.sdk.manager.PlayerManager;
import wd.com.playersdk.sdk.model.IntentValue;
import wd.com.playersdk.sdk.player.PlayViewListener;
import wd.com.playersdk.sdk.player.view.VideoPlayerScreenSwitchInterface;

public class YYActivity extends Activity {

	/**
	 * Key under which the launching Intent must carry a Parcelable IntentValue; readIntent reads
	 * it with this key.
	 */
	public static String INTENT_VALUES = "intentValue";

	/*
	 * 电影对象．
	 */
	protected MediaPlayer mPlayer;//电影对象

	/**
	 * Static, so it is shared by every instance of this activity and the last readIntent call
	 * wins.
	 */
	private static String videoUrl = "";
	// 电影总时长
	protected long mVideoDuration = -1;
	private IntentValue intentValue;
	/**
	 * Passed unchanged, with playerMode, to PlayerManager.commitVideoViewFragment.
	 */
	private int playerId = 2201;//播放器id
	private int playerMode = PlayerManager.YY_PLAYER_MODE;//播放器模式id
	private LinearLayout fragmentContainer;

	/*
	 * 界面对象
	 */
	Context context ;
	
	/**
	 * dp转px的方法
	 * @param mContext
	 * @param dip
	 * @return
	 */
	private int dpToPx(Activity mContext, float dip){
		// Rounds to nearest, because adding 0.5 before the int cast truncates: with density 1.5,
		// 1.3dp gives 1.95 + 0.5 = 2.45, cast to 2 rather than 1.
		DisplayMetrics metrics =mContext.getResources().getDisplayMetrics();  
	    int px = (int)(dip * metrics.density + 0.5f);  
	    return px;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = YYActivity.this;
		// The layout must be set before initPlayer, since findViewById and the fragment commit
		// both look up R.id.fragment_container in it.
		setContentView(R.layout.activity_player);
		readIntent();
		initPlayer();
	}

	/**
	 * 解析intent数据．
	 */
	private void readIntent() {
		intentValue = (IntentValue) getIntent().getParcelableExtra(INTENT_VALUES);
		videoUrl = intentValue.getVideoUrl();
		
		// A null or empty URL shows a short toast and finishes the activity.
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
		// Any orientation other than portrait or landscape falls through both branches and leaves
		// the layout unchanged.
		int orientation = context.getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			setFullScreen(false, context);
			// widthPixels is the display width, so the container spans it while its height stays
			// fixed at 290dp.
			DisplayMetrics displayMetrics = new DisplayMetrics();  
			((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);  
			if(fragmentContainer != null){
				// The cast requires fragment_container's parent to be a RelativeLayout; any other
				// parent type throws ClassCastException.
				RelativeLayout.LayoutParams layoutParamsFC = (RelativeLayout.LayoutParams) fragmentContainer.getLayoutParams();
				layoutParamsFC.width = displayMetrics.widthPixels;
				layoutParamsFC.height = dpToPx((Activity) context, 290);
				fragmentContainer.setLayoutParams( layoutParamsFC);
			}
			SurfaceView surfaceView = PlayerManager.getSurfaceView();
			if(surfaceView != null){
				// Likewise the surface must sit in a LinearLayout; it is given the same size as
				// the container.
				android.widget.LinearLayout.LayoutParams layoutParams =(android.widget.LinearLayout.LayoutParams)surfaceView.getLayoutParams();
				layoutParams.width = displayMetrics.widthPixels;
				layoutParams.height = dpToPx((Activity)context,290);
				surfaceView.setLayoutParams(layoutParams);
			}
		}else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setFullScreen(true, context);
			DisplayMetrics displayMetrics = new DisplayMetrics();  
			((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);  
			if(fragmentContainer != null){
				RelativeLayout.LayoutParams layoutParamsFC = (RelativeLayout.LayoutParams) fragmentContainer.getLayoutParams();
				layoutParamsFC.width = displayMetrics.widthPixels;
				// In landscape the container and the surface both take the full display size.
				layoutParamsFC.height = displayMetrics.heightPixels;
				fragmentContainer.setLayoutParams( layoutParamsFC);
			}
			SurfaceView surfaceView = PlayerManager.getSurfaceView();
			if(surfaceView != null){
			android.widget.LinearLayout.LayoutParams layoutParams =(android.widget.LinearLayout.LayoutParams)surfaceView.getLayoutParams();
			layoutParams.width = displayMetrics.widthPixels;
			layoutParams.height = displayMetrics.heightPixels;
			surfaceView.setLayoutParams(layoutParams);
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
			// |= adds only the fullscreen bit and keeps the other window flags; setAttributes must
			// follow for the change to take effect.
			lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			((Activity) context).getWindow().setAttributes(lp);
			((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		} 
		// 取消全屏
		else {
			WindowManager.LayoutParams attr = ((Activity) context).getWindow().getAttributes();
			// &= ~ clears just the fullscreen bit; both flags set when entering full screen are
			// removed here.
			attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			((Activity) context).getWindow().setAttributes(attr);
			((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}

	}
	/**
	 * 初始化播放器．
	 */
	private void initPlayer() {
		// Kept so that updateLayoutForOrientation can resize it; the fragment is committed into
		// this same id.
		fragmentContainer = (LinearLayout) findViewById(R.id.fragment_container);
		PlayerManager.commitVideoViewFragment(this, R.id.fragment_container,playerId,playerMode, R.layout.player_layout, videoUrl);
		PlayerManager.setPlayVideoListener(playVideoListener);//设置播放状态监听
		PlayerManager.handlerForFullDisp(true);//支持屏幕转向
		
		//设置屏幕切换监听
		PlayerManager.setVideoPlayerScreenSwitchInterface(new VideoPlayerScreenSwitchInterface() {
			
			// Left empty; layout changes happen only in onConfigurationChanged.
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
	}

	/*
	 * 播放器播放状态监听．
	 */
	private PlayViewListener playVideoListener = new PlayViewListener() {
		
		// Every playback callback in this listener is empty, so playback events change nothing in
		// this activity.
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
		// play/pause. Up and down pass 2 and 3 to setVolume. Left and right call
		// controlPlayPostion with 1 and 0 and the same 5000.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		case KeyEvent.KEYCODE_ENDCALL:
		case KeyEvent.KEYCODE_DPAD_CENTER:
			PlayerManager.playOrPause();
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			PlayerManager.setVolume(2);
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			PlayerManager.setVolume(3);
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			PlayerManager.controlPlayPostion(1, 5000);
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			PlayerManager.controlPlayPostion(0, 5000);
			break;
		case KeyEvent.KEYCODE_MENU:
			PlayerManager.onMenuKeyDown();
			break;
		default:
			break;
		}
		// Returning false reports every key as unhandled, including the ones acted on above.
		return false;
	}

}
