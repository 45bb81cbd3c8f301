/*
 * Shows a single video in an InnerWonderPlayerView whose URL, title, start position and modes come
 * from the launching intent's extras. onCreate inflates the layout, reads the extras, finds the
 * views and then starts playback, so the fields are filled before startPlayback runs. The player
 * view reports screen switches through a listener that hides the companion layout in landscape and
 * shows it otherwise. adjustLayoutForOrientation resizes the player and its surface from the
 * display metrics, toggles window fullscreen flags and posts the fullscreen state to a
 * caller-supplied handler.
 */
package wd.com.playersdk.sdk.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import wd.android.playersdk.R;
import wd.com.playersdk.sdk.manager.PlayerManager;
import wd.com.playersdk.sdk.player.view.InnerWonderPlayerView;
import wd.com.playersdk.sdk.player.view.VideoPlayerScreenSwitchInterface;
import wd.com.playersdk.sdk.utils.MyHandler;

public class WonderAutoViewPlayActivity extends Activity {
	
	/**
	 * Start offset handed to the player view after playNext; 0 when there are no extras or the key
	 * is missing.
	 */
	private long currentPosition;
	private LinearLayout otherLayout;
	private InnerWonderPlayerView playerView;
	private String playUrl;
	private String playerTitle;
	/**
	 * This default matches the one in readIntentExtras, so a missing bundle and a missing key give
	 * the same mode.
	 */
	private int playerMode = 2201;
	private int fragmentMode = PlayerManager.PHONE_PLAYER_MODE;
	Context hostContext;
	

	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncating; at density 2.0, 200dip gives
	 * 400.5, which becomes 400.
	 */
	private int dipToPx(Activity activity, float dip){
	    float density;
	    density = activity.getResources().getDisplayMetrics().density;
	    return (int)(density * dip + 0.5f);
	}

	/**
	 * With no extras at all, playUrl and playerTitle stay null, which makes startPlayback show the
	 * empty-address toast instead of playing.
	 */
	private void readIntentExtras() {
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			currentPosition = bundle.getLong("CurrentPosition", 0);
			playUrl = bundle.getString("playUrl");
			// The title is read under the key spelled "playerTittle", and senders must use that
			// exact spelling.
			playerTitle = bundle.getString("playerTittle");
			playerMode = bundle.getInt("playerMode", 2201);
			fragmentMode = bundle.getInt("fragmentMode", PlayerManager.PHONE_PLAYER_MODE);
		} else {
			currentPosition = 0;
			playerMode = 2201;
			fragmentMode = PlayerManager.PHONE_PLAYER_MODE;
		}
	}
	
	/**
	 * The branch follows the context's current configuration, not newConfig, which is read nowhere
	 * here; an orientation that is neither portrait nor landscape changes nothing. The context
	 * must be an Activity because it is cast for metrics and window flags, and playerView and its
	 * surface must sit in a LinearLayout for the LayoutParams casts.
	 */
	final void adjustLayoutForOrientation(Context context, Configuration newConfig,InnerWonderPlayerView playerView,MyHandler mHandler) {
		 // adjust size for different orientation
		if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
			setFullScreenFlags(false,context);
			otherLayout.setVisibility(View.GONE);
			DisplayMetrics dm = new DisplayMetrics();
	        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
	        //获取LinearLayout的LayoutParams
	        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) playerView.getLayoutParams();
	        layoutParams.width = dm.widthPixels;
	        // Portrait keeps the full display width but a fixed 200dip height, e.g. 600 pixels at
	        // density 3.0.
	        layoutParams.height = dipToPx((Activity) context,200);
	        //设置FullZone的宽高
	        playerView.setLayoutParams(layoutParams);
	        SurfaceView surfaceView = playerView.getSurfaceView();
	        // The surface is sized to match the player view when it exists; a null surface leaves
	        // only the outer view resized.
	        if (surfaceView != null) {
	            LinearLayout.LayoutParams surfaceParams = (LinearLayout.LayoutParams) surfaceView.getLayoutParams();
	            surfaceParams.width = dm.widthPixels;
	            surfaceParams.height = dipToPx((Activity) context,200);
	            surfaceView.setLayoutParams(surfaceParams);
	        } 
	        sendFullScreenMessage(false,mHandler);
        
		}else{
			if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
				setFullScreenFlags(true,context);
				otherLayout.setVisibility(View.GONE);
				DisplayMetrics dm = new DisplayMetrics();
				((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) playerView.getLayoutParams();
		        layoutParams.width = dm.widthPixels;
		        // Landscape fills the whole display in both dimensions.
		        layoutParams.height = dm.heightPixels;
		        playerView.setLayoutParams(layoutParams);
		        SurfaceView surfaceView = playerView.getSurfaceView();
		        if(surfaceView != null){
		        	LinearLayout.LayoutParams surfaceParams = (LinearLayout.LayoutParams) surfaceView.getLayoutParams();
		        	surfaceParams.width = dm.widthPixels;
		        	surfaceParams.height = dm.heightPixels;
		        	surfaceView.setLayoutParams(surfaceParams);
		        }
		        sendFullScreenMessage(true,mHandler);
			}
		}
	}
	
    // Toggles the fullscreen window flag together with the no-limits layout flag
    private void setFullScreenFlags(boolean fullScreen,Context context) {
       // Editing the attributes object alone does not update the window; setAttributes pushes the
       // edited flags back.
       if(fullScreen) {
           WindowManager.LayoutParams params = ((Activity)(context)).getWindow().getAttributes();
           params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
           ((Activity)(context)).getWindow().setAttributes(params);
           
           ((Activity)(context)).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
       } else {
           WindowManager.LayoutParams params = ((Activity)(context)).getWindow().getAttributes();
           params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
           ((Activity)(context)).getWindow().setAttributes(params);
           
           ((Activity)(context)).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
       }
    }

  /**
   * A null handler skips notification; otherwise a message with what 100 carries the state as a
   * boxed Boolean in obj.
   */
  private static void sendFullScreenMessage(boolean fullScreen,MyHandler mHandler){
  	if(mHandler != null){
  		Message msg = mHandler.getHandler().obtainMessage();
          msg.what = 100;
          msg.obj = fullScreen;
          msg.sendToTarget();
  	}
  }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play_newest_video_full_zone);
		hostContext = this;
		readIntentExtras();
		findViews();
		startPlayback();
	}
	
	private void findViews() {
		otherLayout = (LinearLayout) findViewById(R.id.otherL);
		playerView = (InnerWonderPlayerView) findViewById(R.id.innerWonderPlayerView);
	}

	private void startPlayback() {
		// A null or empty URL shows a toast and leaves the view idle with no screen-switch
		// listener attached.
		if (null != playUrl && !playUrl.equals("")) {
			// The start position and listener are applied only after playNext is called.
			playerView.playNext(playUrl,playerTitle,playerMode, fragmentMode);
			playerView.handlerForFullDisp(true);
			playerView.setCurrentPosition(currentPosition);
			playerView.setVideoPlayerScreenSwitchInterface(videoPlayerScreenSwitchListener);
		} else {
			Toast.makeText(WonderAutoViewPlayActivity.this,"播放地址不能为空", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Only the orientation is used from the configuration; landscape hides otherLayout and any
	 * other value shows it.
	 */
	private VideoPlayerScreenSwitchInterface videoPlayerScreenSwitchListener = new VideoPlayerScreenSwitchInterface() {
		
		@Override
		public void onConfigurationChanged(Configuration newConfig) {
			switchScreenDisp(newConfig.orientation);
		}

		@Override
		public void switchScreenDisp(int nDirection) {
			if(nDirection == Configuration.ORIENTATION_LANDSCAPE){
				otherLayout.setVisibility(View.GONE);
			}else{
				otherLayout.setVisibility(View.VISIBLE);
			}
		}
	};
	
}
