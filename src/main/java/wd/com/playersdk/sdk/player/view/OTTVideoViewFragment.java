/*
 * Drives a TV-style player layout: it binds the time labels, a 0–1000 seek bar, a centre
 * play/pause button and a quality menu, and turns key events into player calls. The nested
 * OTTPlayerHandler becomes the shared gPlayerHandler in the constructor. Its callbacks write
 * fragment fields (bufferPercent, progressUpdateEnabled, playCtrlShowing) and then refresh views
 * looked up in initView, so they assume initView has run. Key seeking clears progressUpdateEnabled
 * so that periodic refreshes in initPlayer leave the preview alone until seekCompleted sets it
 * back.
 */
package wd.com.playersdk.sdk.player.view;

import android.annotation.SuppressLint;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import wd.android.playersdk.R;
import wd.com.playersdk.sdk.player.BasePlayer;
import wd.com.playersdk.sdk.player.BasePlayer.EPlayerStatus;
import wd.com.playersdk.sdk.utils.MyHandler;
import wd.com.playersdk.sdk.utils.Utils;

@SuppressLint("ValidFragment")
public class OTTVideoViewFragment extends BaseVideoViewFragment {

	private TextView startTimeText;
	TextView endTimeText;
	public SeekBar mPlayProgress;
    public boolean focusOnTvQuality;//焦点在清晰度菜单里
	public ImageButton mBtnOttPlay;
	private View topContainer, progressLayout;
	/**
	 * Last buffering percent from the handler; below 100 shows the buffering layout with the
	 * number, 100 or more hides it.
	 */
	int bufferPercent = 100;
	/**
	 * False while the user steps the position with keys, so initPlayer does not overwrite the
	 * previewed time and bar.
	 */
	boolean progressUpdateEnabled = true;
	/**
	 * Set only when playOrPause() pauses a playing video; setControlsVisibility uses it to keep
	 * the centre button shown.
	 */
	boolean pausedByUser = false;
	boolean playCtrlShowing = false;
	
	public final MyHandler mPlayerHandler = new OTTPlayerHandler(this);
	
	/**
	 * The player type goes into a static BasePlayer field, so it is shared rather than held by
	 * this instance. Installing the handler as gPlayerHandler routes the base class's messages
	 * here.
	 */
	public OTTVideoViewFragment(int iPlayerType){
		super();
		BasePlayer.mPlayerType = iPlayerType;
		gPlayerHandler = mPlayerHandler;
	}

	public EPlayerStatus getPlayerStatus(){
		// Null when no player exists, so comparisons against status constants then match nothing.
		return (mPlayer != null) ? mPlayer.getPlayerStatus() : null;
	}
	
	public void hideVolumnButton(boolean delay) {
		mLogger.d("hide Play Ctrl On Full Screen");
		// Clearing a pending MSG_PLAYER_HIDE_VOLUMN first keeps only one hide scheduled, so each
		// call restarts the 5 s delay.
		gPlayerHandler.getHandler().removeMessages(BasePlayer.MSG_PLAYER_HIDE_VOLUMN);
		Message msg = new Message();
		msg.what = BasePlayer.MSG_PLAYER_HIDE_VOLUMN;
		if (delay) {
			gPlayerHandler.getHandler().sendMessageDelayed(
					msg, 5000L);
		} else{
			gPlayerHandler.getHandler().sendMessage(msg);
		}
	}
	
	/**
	 * Maps a position onto the bar's 0–1000 scale by multiplying before dividing. For example,
	 * 30000 of a 120000 duration gives 1000*30000/120000 = 250. A zero duration yields 0 instead
	 * of dividing by zero.
	 */
	private int positionToProgress(long lPosition){
		return (mVideoDuration != 0) ? (int)(1000* lPosition / mVideoDuration) : 0;
	}
	
	/**
	 * Runs on each updatePosition from the handler. The duration is read from the player only
	 * while it is unknown (-1 or 0), and the end label is set at that moment.
	 */
	final void initPlayer() {
		if (mPlayer == null) return;

		mCurrentPosition = mPlayer.getCurrentPosition();
		
		if (mVideoDuration == -1 || mVideoDuration ==0){
			mVideoDuration = mPlayer.getDuration();
			endTimeText.setText(Utils.format2String(mVideoDuration));
		}
		
		// 2303: live media, no progress to show
		if (BasePlayer.mMediaType != 2303
				&& progressUpdateEnabled) {
			mLogger.i("refresh Progress ");
			
			startTimeText.setText(Utils.format2String(mCurrentPosition));
			mPlayProgress.setProgress(positionToProgress(mCurrentPosition));
		}

	}

	/**
	 * playControlPosition passes the target position here. Any pending 2423 message is removed
	 * before the new one is posted 500 ms later, so a burst of key presses sends only the last
	 * value as arg1.
	 */
	private void updateVolumeLevel(int volumnStep) {
		Message msg = mPlayerHandler.getHandler().obtainMessage(2423, volumnStep, 0);
		mPlayerHandler.getHandler().removeMessages(2423);
		mPlayerHandler.getHandler().sendMessageDelayed(msg, 500);
	}

	@Override
	public void initView(View rootView) {
		
		
		// Focus is turned off on the bars and progress layout so key focus cannot land on them.
		volumeSeekBar.setFocusable(false);
		// 初始化时间
		startTimeText = (TextView) rootView.findViewById(R.id.tv_l_media_start_time);//开始时间
		startTimeText.setText(Utils.format2String(0L));
		
		endTimeText = (TextView) rootView.findViewById(R.id.tv_l_media_end_time);//结束时间
		endTimeText.setText(Utils.format2String(0L));

		topContainer = rootView.findViewById(R.id.l_layout_top_container);//上部分的layout
		progressLayout = rootView.findViewById(R.id.l_layout_progress);//进度条部分的layout
		progressLayout.setFocusable(false);
		
		mBtnOttPlay = (ImageButton) rootView.findViewById(R.id.img_btn_ott_play_pause);//中间播放按钮
		
		ImageButton imgBtnReturn = (ImageButton) rootView.findViewById(R.id.img_btn_player_return);
		if(imgBtnReturn != null)
		{
			imgBtnReturn.setVisibility(View.GONE);
		}

		mPlayProgress = (SeekBar) rootView.findViewById(R.id.sb_l_player_progress);
		mPlayProgress.setFocusable(false);
		// 1000 matches the scale used by positionToProgress and the /1000 in playControlPosition.
		mPlayProgress.setMax(1000);
		mPlayProgress.setProgress(positionToProgress(mCurrentPosition));
		mPlayProgress.setSecondaryProgress(0);
		if (BasePlayer.mMediaType == 2303) {
			mPlayProgress.setEnabled(false);
		}
		
	}

	@Override
	public void playControlPosition(int direction, long diff) {		
		// Ignored while the quality menu is visible.
		if (mLayoutQuality.getVisibility() != View.VISIBLE) {
			progressUpdateEnabled = false;
			showPlayCtrl();
			
			if (mPlayer != null) {
				// Starts from the bar rather than the player, so repeated presses build on the
				// preview. Example: duration 100000 and progress 500 give 50000; direction 0 with
				// diff 10000 gives 60000 and progress 600.
				long nCurrentPos = mVideoDuration * mPlayProgress.getProgress() / 1000L;
				long nPostion = nCurrentPos;
				if (direction == 0) {
					// A step that would reach the end or go below zero is dropped, not clamped.
					// Any direction other than 0 or 1 leaves the position unchanged.
					if (nPostion + diff < mVideoDuration)
						nPostion += diff;
				} else if (direction == 1) {
					if (nPostion - diff >= 0)
						nPostion -= diff;
				}
				mLogger.e("newPostion=" + nPostion);
				startTimeText.setText(Utils.format2String(nPostion));
				mPlayProgress.setProgress(positionToProgress(nPostion));
				updateVolumeLevel((int) nPostion);
			}
		}

	}

	public void quickPlayHandler(int direction, int reduceTime) {
		// Directions are swapped here: 0 steps backward and any other value steps forward.
		if (direction == 0) {
			playControlPosition(1, reduceTime);
		} else
			playControlPosition(0, reduceTime);
	}


	/**
	 * A completed video is restarted from 0, and an Idle or Error player is re-initialised with
	 * the stored URL and metadata. Any other state toggles pause and play. pausedByUser is cleared
	 * first, so only the pause branch leaves it true.
	 */
	@Override
	public void playOrPause() {
		mLogger.e("playOrPause=======");
		pausedByUser = false;
		if (mPlayer != null) {
			EPlayerStatus nPlayerStatus = getPlayerStatus();
			if (nPlayerStatus == EPlayerStatus.PlaybackCompleted) {
				showPlayCtrl();
				mBtnOttPlay.setImageResource(R.drawable.player_pause_default);
				if (isForTvPadPlayer) {
					mBtnOttPlay.setVisibility(View.GONE);
				}
				mCurrentPosition = 0;
				startTimeText.setText(Utils.format2String(0L));
				mPlayProgress.setProgress(0);

				// init takes the current surface size, so the surface must already be laid out.
				mPlayer.init(mSurfaceView.getWidth(), mSurfaceView.getHeight(), mVideoUrl,
						videoName, videoId, videoTag, vdProfileId, sdProfileId, apkVersion, videoTVchannel);
				playVideo();
			} else if (nPlayerStatus == EPlayerStatus.Idle || nPlayerStatus == EPlayerStatus.Error) {
				showPlayCtrl();
				mBtnOttPlay.setImageResource(R.drawable.player_pause_default);
				if (isForTvPadPlayer) {
					mBtnOttPlay.setVisibility(View.GONE);
				}
				mPlayer.init(mSurfaceView.getWidth(), mSurfaceView.getHeight(), mVideoUrl, videoName,
						videoId, videoTag, vdProfileId, sdProfileId, apkVersion, videoTVchannel);
				playVideo();
			} else {
				mLogger.i("mPlayer.isPlaying() = " + mPlayer.isPlaying());
				if (mPlayer.isPlaying()) {
					showPlayCtrl();
					mBtnOttPlay.setImageResource(R.drawable.player_play_default);
					if (isForTvPadPlayer) {
						mBtnOttPlay.setVisibility(View.VISIBLE);
					}
					mPlayer.pause();
					pausedByUser = true;
					mLogger.i("pause mPlayer.isPlaying() = " + mPlayer.isPlaying());
				} else {
					mPlayer.play();
					mLayoutPreloadedBg.setVisibility(View.GONE);
					mLayoutBuffering.setVisibility(View.GONE);
					mBtnOttPlay.setImageResource(R.drawable.player_pause_default);
					if (isForTvPadPlayer) {
						mBtnOttPlay.setVisibility(View.GONE);
					}
					hidePlayCtrl(false);
				}
			}
		}
	}
	
	@Override
	public void playOrPause(boolean isPlaying){
		if (mPlayer != null) {
			EPlayerStatus nPlayerStatus = getPlayerStatus();
			// Does nothing after completion or an error. It pauses only a player that is playing,
			// but play() is called whenever isPlaying is true. pausedByUser is left unchanged.
			if (nPlayerStatus != EPlayerStatus.PlaybackCompleted && nPlayerStatus != EPlayerStatus.Error) {
				mLogger.i("mPlayer.isPlaying() = " + mPlayer.isPlaying());
				if (!isPlaying && mPlayer.isPlaying()) {					
					showPlayIcon();
					mPlayer.pause();
					mLogger.i("pause mPlayer.isPlaying() = "+ mPlayer.isPlaying());
				} else if (isPlaying) {
					showPauseIcon();
					mPlayer.play();
				}
			}
		}
	}
	
	private void showPlayIcon() {
		mBtnOttPlay.setImageResource(R.drawable.player_play_default);
	}

	private void showPauseIcon() {
		mBtnOttPlay.setImageResource(R.drawable.player_pause_default);
		if (isForTvPadPlayer) {
			mBtnOttPlay.setVisibility(View.GONE);
		}
	}

	private void setControlsVisibility(boolean visible) {
		if (visible) {
			topContainer.setVisibility(View.VISIBLE);
			progressLayout.setVisibility(View.VISIBLE);
			// The button is hidden during a key seek unless the user paused. Otherwise it shows,
			// except on a TV pad, where it shows only when paused by the user.
			if ((!pausedByUser) & (!progressUpdateEnabled)){
				mBtnOttPlay.setVisibility(View.GONE);
			}else{
				if(!isForTvPadPlayer){
					mBtnOttPlay.setVisibility(View.VISIBLE);
				}else{
					if (pausedByUser)
						mBtnOttPlay.setVisibility(View.VISIBLE);
				}
			}
		}else{
			topContainer.setVisibility(View.GONE);
			progressLayout.setVisibility(View.GONE);
			topContainer.setFocusable(false);
			// When the controls hide, the button stays if playback is paused, so the paused state
			// remains visible.
			if ((mPlayer != null) && (mPlayer.isPlaying())){
				mBtnOttPlay.setVisibility(View.GONE);
			}
		}
	}
	
	
	/**
	 * Shows or hides the buffering layout based on bufferPercent; it does not inspect orientation.
	 */
	final void isLandscape() {

		if (bufferPercent < 100) {
			mLayoutBuffering.setVisibility(View.VISIBLE);
			txtPercent.setText(bufferPercent + "%");

		} else {
			mLogger.d("buffering ok");
			mLayoutBuffering.setVisibility(View.GONE);

		}
	}
	
	/**
	 * 显示音量
	 */
	public void showVolumnButton() {
		mLogger.d("showVolumnButton");
		// Removing a pending show first leaves at most one queued before this one is sent at once.
		gPlayerHandler.getHandler().removeMessages(BasePlayer.MSG_PLAYER_SHOW_VOLUMN);
		Message msg = new Message();
		msg.what = BasePlayer.MSG_PLAYER_SHOW_VOLUMN;
		gPlayerHandler.sendMessage(msg);
	}
	
	public ViewGroup getmLayoutQuality() {
		return mLayoutQuality;
	}

	public boolean getmbPlayCtrlShowing(){
		return  playCtrlShowing;
	}
	
	@Override
	protected int getRootViewId() {
		return R.layout.player_ott_layout;
	}

	@Override
	public void onMenuKeyDown() {
        // Only GONE counts as closed; any other visibility takes the close branch. Opening hides
        // the controls, focuses the middle option and re-applies the current bitrateType.
        if (mLayoutQuality.getVisibility() == View.GONE) {
            hidePlayCtrl(false);
            mLayoutQuality.setVisibility(View.VISIBLE);
            mTvQualityMiddle.requestFocus();
            focusOnTvQuality = true;

            setBitrateType(bitrateType);
        } else {
            mLayoutQuality.setVisibility(View.GONE);
            mTvQualityLow.clearFocus();
            mTvQualityMiddle.clearFocus();
            mTvQualityHigh.clearFocus();
            focusOnTvQuality = false;

        }
    }

	@Override
	public void onBackKeyDown() {
		// The first back press closes the quality menu and a later one finishes the activity. A
		// failure, such as getActivity() returning null when detached, is only printed.
		if (mLayoutQuality.getVisibility() == View.VISIBLE) {
			mLayoutQuality.setVisibility(View.GONE);
		} else {
			try{
				getActivity().finish();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	/** Buffering, position, play button and controls of the OTT layout. */
	static class OTTPlayerHandler extends PlayerHandler {
		private final OTTVideoViewFragment fragment;

		OTTPlayerHandler(OTTVideoViewFragment fragment) {
			super(fragment);
			this.fragment = fragment;
		}

		@Override
		void showBufferPercent(int percent) {
			// Stored before isLandscape() reads it to refresh the buffering view.
			fragment.bufferPercent = percent;
			fragment.isLandscape();
		}

		@Override
		void updatePosition() {
			fragment.initPlayer();
		}

		@Override
		void showPlayingIcon(boolean playing) {
			fragment.mBtnOttPlay.setImageResource(playing ? R.drawable.player_pause_default
					: R.drawable.player_play_default);
		}

		@Override
		void seekCompleted() {
			// Ends a key seek, so initPlayer resumes refreshing the time and bar.
			fragment.progressUpdateEnabled = true;
		}

		@Override
		void setPlayCtrlShowing(boolean showing) {
			fragment.playCtrlShowing = showing;
			fragment.setControlsVisibility(showing);
			// Each time the controls are shown, hidePlayCtrl(true) is called.
			if (showing) {
				fragment.hidePlayCtrl(true);
			}
		}
	}

}
