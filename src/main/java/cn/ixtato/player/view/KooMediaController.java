/*
 * Drives the on-screen playback controls laid over a video anchor view. setAnchorView inflates the
 * layout into this controller, builds the click and seek listeners, then binds the views; show()
 * and hide() attach and detach that root on the anchor with slide animations. Everything that runs
 * later goes through mHandler messages: the auto-hide timeout, the once-a-second progress poll,
 * buffer updates, the volume panel fade, the removal after the hide animation and debounced seeks.
 * The seek bar works on a 0..1000 scale mapped onto mDuration. Key events, drag-to-seek and the
 * slide gestures from the video view all end in mPlayer.seekTo, pause/start or AudioManager volume
 * changes.
 */
package cn.ixtato.player.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.ixtato.player.R;
import cn.ixtato.player.util.DateUtil;
import cn.ixtato.player.util.MyHandler;

import cntv.player.core.util.AnimController;
import cntv.player.core.util.LogUtil;
import cntv.player.core.util.StringUtil;
import cntv.player.media.player.IMediaPlayer;
import cntv.player.media.widget.BaseMediaController;
import wd.com.playersdk.ui.view.VerticalSeekBar;

/**
 * MediaController实现类.
 * 
 */
public class KooMediaController extends BaseMediaController {
	
	/**
	 * Log tag passed to LogUtil for the shorter messages in this class.
	 */
	private static final String TAG = "zl";

	/** 设置播放器状态 */
	private static final int SHOW_PLAY_PROGRESS = 2;
	/**
	 * Message codes handled by mHandler; each removeMessages call below cancels one pending kind,
	 * so codes must stay distinct.
	 */
	private static final int SHOW_BUFFER_PROGRESS = 3;
	private static final int FADE_OUT_CONTROLLER = 1;
	private static final int FADE_OUT_VOLUME = 4;
	private static final int REMOVE_CONTROLLER = 6;
	private static final int MSG_PLAYER_TO_SEEK = 7;
	
	/**
	 * Direction codes for playControlPosition's goStatus argument.
	 */
	private static final int FORWARD = 0;
	private static final int BACKFORWARD = 1;
	/**
	 * Shown in the title view until setFileName replaces it.
	 */
	private String mTitle = "i am not been set!";
	
	/**
	 * Default auto-hide delay in milliseconds used by show(), the key handler and the pause
	 * toggle.
	 */
	private static final int mDefaultTimeout = 10000;
	/**
	 * Full scale of the seek bar; progress p stands for mDuration * p / 1000, so 500 is the
	 * midpoint of the video.
	 */
	private static final int PLAYER_PROGRESS_MAX_LENGTH = 1000;
	/**
	 * Last seek-bar progress seen by onProgressChanged; show() treats 1000 as playback finished.
	 */
	int mProgress;

	 /**
	  * Only set by the Activity constructor; the seek hint is repositioned only when it is
	  * non-null.
	  */
	 Activity mActivity;
	
	/** 业务功能相关字段 */
	private int mCurrentBufferPercentage;
	/**
	 * True after doPauseResume paused the player; updatePauseButton may force it back to false on
	 * first play.
	 */
	boolean isPaused;
	/**
	 * While true, show() does nothing and the play/pause button and handlePauseOrResume are
	 * ignored.
	 */
	boolean isAdPlaying;
	/**
	 * Live mode: no progress polling, no seeking from messages or gestures, and panels are toggled
	 * without animation.
	 */
	boolean isLiveFlag; 
	/**
	 * When true, show() returns before attaching or scheduling anything.
	 */
	private boolean isHideMediaController;

	/**
	 * Media length in milliseconds, as used by format2String; zero until updatePlayProgress,
	 * setDuration or a gesture fills it in.
	 */
	long mDuration;
	/**
	 * Assigned and read nowhere in this class.
	 */
	protected long bufferTime;
	
	OnClickPauseListener mOnClickPauseListener;
	
	/** 显示 */
	public boolean mIsAnimShowing;
	/**
	 * Set while the bottom hide animation runs so a repeated hide() call is ignored.
	 */
	public boolean mIsAnimHiding;
	/**
	 * True once the controls are fully shown; cleared when mRoot is removed from the anchor.
	 */
	public boolean mShowing;
	
	/** 宿主 */
    ViewGroup mAnchor;
    private Context mContext;

    /** 界面布局 */
    private LinearLayout mLlTimeShiftAdjust;
    private LinearLayout mLlPlayMode; // 播放模式
    private RelativeLayout mRlTop; //头部
    private LinearLayout mLlBottom;  //底部
    private LinearLayout mLlLeft;   //左部
    private LinearLayout mLlRight;   //右部
    
    // 手势组件
    View mGestureView;
    ImageView ivGestureDirection;
    RelativeLayout mRlRootGesture;
    TextView tvGestureCur;
    TextView tvGestureTotal;
    
    // 播放组件
	View mRoot;
	private ImageButton mPauseButton;
	SeekBar mScheduleProgress;
	private TextView mEndTime;
	TextView mCurrentTime;
	private TextView mFileName;
	/**
	 * Hides the bottom bar and, like isLiveFlag, makes show and hide skip animations.
	 */
	private boolean isHideJindu;
	
	// 音量组件
	LinearLayout mLlVerticalVolume;
	/**
	 * Volume slider with range 0..mMaxVolume, kept in step with the music stream by setVolume.
	 */
	VerticalSeekBar mVsbVolume;
	private View mVolumeView;
	/**
	 * Music stream maximum read once in the constructor; setVolume clamps to it.
	 */
	private int mMaxVolume;
	/**
	 * Volume baseline for vertical slides, re-read from AudioManager at each slide start.
	 */
	int mCurrentVolume;
	AudioManager mAudioManager;
	
	/**
	 * Small time label that follows the seek bar thumb while dragging.
	 */
	TextView jinduBottomHint;
	/** 根布局宽度 */
	RelativeLayout rl_root;
	/**
	 * Widths captured on the first pre-draw pass with a positive size; the got* flags stop later
	 * passes from overwriting them.
	 */
	int rootMediaControlWidth;
	boolean gotRootWidth=false;
	int seekBarWidth;
	boolean gotSeekBarWidth=false;
	int jinduBottomHintWidth;
	boolean gotJinduBottomHintWidth=false;

	/**
	 * Target seek position in ms, set by the seek bar and horizontal slides.
	 */
	protected long newPosition;
	/**
	 * Playback position when a drag or slide began; slide offsets are added to it.
	 */
	protected long nowPosition;
	protected String newTime;
	protected int newPercent;

	/** 事件监听 */
	private OnHiddenListener mHiddenListener;
	private OnShownListener mShownListener;

	private SeekBar.OnSeekBarChangeListener mSeekListener;
	private View.OnClickListener mPauseListener;
	/**
	 * Remembers a pause chosen by the user so updatePauseButton and updatePause do not override
	 * it.
	 */
	boolean isVideoPaused;

	/**
	 * Layout-inflation constructor; reads the music stream range and level so the volume panel can
	 * start in sync.
	 */
	public KooMediaController(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        //获取当前音量
        mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
	
	/**
	 * Constructor used when the host Activity is known, which enables seek-hint positioning in
	 * onProgressChanged.
	 */
	public KooMediaController(Context context, Activity activity) {
		super(context);
		mContext = context;
		mActivity = activity;
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        //获取当前音量
        mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}



    /**
     * Returns true only for portrait; landscape and undefined orientations both give false.
     */
    public boolean isPortraitScreen(){
        Configuration mConfiguration = mContext.getResources().getConfiguration(); ///获取设置的配置信息
        int ori = mConfiguration.orientation; 
        if(ori == Configuration.ORIENTATION_PORTRAIT){
          return true;
        }else if(ori == Configuration.ORIENTATION_LANDSCAPE){
          return false;
        }else{
        	return false;
        }
    }

	
	/**
	 * 点击暂停 & 播放
	 */
	final void doPauseResume() {
		// Toggling on a playing player pauses it and stops the progress poll; show(..., false)
		// then reschedules the auto-hide without restarting the poll, so the bar freezes while
		// paused.
		if (mPlayer == null) {
			return;
		}
		
		if (mPlayer.isPlaying()) {
			mPlayer.pause();
			isPaused = true;
			mHandler.getHandler().removeMessages(SHOW_PLAY_PROGRESS);
			show(mDefaultTimeout, false);
		} else {
			mPlayer.start();
			isPaused = false;
			show(mDefaultTimeout, true);
		}
		
		// Done last so the button reflects the isPaused value just written.
		updatePauseButton();
	}
	
	
	/**
	 * 更新缓冲进度条
	 */
	final void updateBufferProgress() {
		// The buffer percentage 0..100 is multiplied by 10 to match the 0..1000 bar, e.g. 45%
		// becomes secondary progress 450.
		if (mPlayer == null) {
			return;
		}
		
		int percent = mCurrentBufferPercentage = mPlayer.getBufferPercentage();
		
		if (mScheduleProgress != null) {
			mScheduleProgress.setSecondaryProgress(percent * 10);
		}
	}
	
	/**
	 * 初始化顶部组件布局
	 */ 
	private void initControllerView(View v) {
		// Any of these views may be missing from the layout, so every later use checks for null.
		mRlTop = (RelativeLayout) v.findViewById(R.id.rl_top);
		mLlBottom = (LinearLayout) v.findViewById(R.id.ll_bottom);
		mLlLeft = (LinearLayout) v.findViewById(R.id.ll_left);
		mLlRight = (LinearLayout) v.findViewById(R.id.ll_right);
		mLlPlayMode = (LinearLayout) v.findViewById(R.id.ll_play_mode);
		mLlTimeShiftAdjust = (LinearLayout) v.findViewById(R.id.ll_time_shift_layout); // 时移播放时的调整布局
		
		
		mPauseButton = (ImageButton) v.findViewById(R.id.ibtn_play_pause);
		// mPauseListener must exist before this runs, which is why setAnchorView calls
		// setViewListeners first.
		if (mPauseButton != null) {
			mPauseButton.setOnClickListener(mPauseListener);
		}
		
		// 设置播放进度条
		this.mScheduleProgress = (SeekBar) v.findViewById(R.id.sb_player_seekbar);
		if (this.mScheduleProgress != null) {
			if (this.mScheduleProgress instanceof SeekBar) {
				SeekBar seeder = mScheduleProgress;
				seeder.setOnSeekBarChangeListener(mSeekListener);
				seeder.setThumbOffset(1);
			}
			// Fixes the bar scale to 0..1000 that every progress calculation here assumes.
			this.mScheduleProgress.setMax(PLAYER_PROGRESS_MAX_LENGTH);
		}

		this.mEndTime = (TextView) v.findViewById(R.id.tv_total_time);
		this.mCurrentTime = (TextView) v.findViewById(R.id.tv_current_time);
		this.mFileName = (TextView) v.findViewById(R.id.tv_video_name);
		if (mFileName != null) {
			mFileName.setText(mTitle);
		}

		//进度微提示
		jinduBottomHint = (TextView)v.findViewById(R.id.jinduBottomHint);

		//根布局全屏MediaControl宽度
		rl_root = (RelativeLayout)v.findViewById(R.id.rl_root);

		// The widths are not known until layout, so pre-draw observers capture them for the hint
		// positioning in onProgressChanged.
		getSeekBarWidth();
		getJinduBottomHintWidth();
		getRootMediaControlWidth();
	}

	/**
	 * Registers a pre-draw listener that stores the first positive measured width; returning true
	 * lets each draw proceed, and the listener stays registered afterwards.
	 */
	private void getSeekBarWidth(){
		if(mScheduleProgress!=null){
			//预加载获得ScheduleProgress/SeekBar的宽度
			ViewTreeObserver observer = this.mScheduleProgress.getViewTreeObserver();
			observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener(){
				@Override
				public boolean onPreDraw() {
					int tempSeekBarWidth = mScheduleProgress.getMeasuredWidth();
					if(tempSeekBarWidth>0 && !gotSeekBarWidth){
						seekBarWidth = tempSeekBarWidth;
						gotSeekBarWidth = true;
						LogUtil.d("zl", "== alan 20151230 getSeekBarWidth seekBarWidth= "+seekBarWidth);
					}
					return true;
				}
			});
		}
	}

	/**
	 * Same capture pattern as getSeekBarWidth, for the hint label's width.
	 */
	private void getJinduBottomHintWidth(){
		if(jinduBottomHint!=null){
			//预加载获得进度微提示的宽度
			ViewTreeObserver observer_jinduBottomHint = jinduBottomHint.getViewTreeObserver();
			observer_jinduBottomHint.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener(){
				@Override
				public boolean onPreDraw() {
					int tempJinduBottomHintWidth = jinduBottomHint.getMeasuredWidth();
					if(tempJinduBottomHintWidth>0 && !gotJinduBottomHintWidth){
						gotJinduBottomHintWidth = true;
						jinduBottomHintWidth = tempJinduBottomHintWidth;
						LogUtil.d("zl", "== alan 20151230 getJinduBottomHintWidth jinduBottomHintWidth= "+jinduBottomHintWidth);
					}
					return true;
				}
			});
		}
	}

	/**
	 * Same capture pattern, for the root layout's width, which bounds the hint's right edge.
	 */
	private void getRootMediaControlWidth(){
		if(rl_root!=null){
			//预加载获得根布局的宽度
			ViewTreeObserver observer_rootMediaControl = rl_root.getViewTreeObserver();
			observer_rootMediaControl.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener(){
				@Override
				public boolean onPreDraw() {
					int tempRootMediaControlWidth = rl_root.getMeasuredWidth();
					if(tempRootMediaControlWidth>0 && !gotRootWidth){
						gotRootWidth = true;
						rootMediaControlWidth = tempRootMediaControlWidth;
						LogUtil.d("zl", "== alan 20151230 getRootMediaControlWidth rootMediaControlWidth= "+rootMediaControlWidth);
					}
					return true;
				}
			});
		}
	}

	/**
	 * 初始化手势面板布局
	 */ 
	private void initGestureView(View view) {
		// The gesture panel reuses the ids tv_current_time and tv_total_time, so these are looked
		// up in the gesture view, not in mRoot.
		mRlRootGesture = (RelativeLayout) view.findViewById(R.id.rl_root_gesture);
		ivGestureDirection = (ImageView) view.findViewById(R.id.iv_gesture_direction);
		tvGestureCur = (TextView) view.findViewById(R.id.tv_current_time);
		tvGestureTotal = (TextView) view.findViewById(R.id.tv_total_time);
	}
	
	
	/**
	 * 初始化音量面板布局
	 */ 
	private void initVolumeView(View view) {
		// Requires both views in the given layout; the slider is set up at once with the stream
		// range and current level.
		mLlVerticalVolume = (LinearLayout) view.findViewById(R.id.ll_vetical_volume);
		mVsbVolume = (VerticalSeekBar) view.findViewById(R.id.vsb_volume);
		mVsbVolume.setMax(mMaxVolume);
		mVsbVolume.setProgress(mCurrentVolume);
	}
	
	
	/**
	 * 发送Seek消息
	 * */
	private void sendSeekMessage(int newPositionSeek){
		LogUtil.d(TAG, "== sendSeekMessage!!");
		// Removing pending seeks before sending means a burst of calls within one second produces
		// a single seek to the last position; the position travels as an int in arg1.
		Message message = mHandler.getHandler().obtainMessage(MSG_PLAYER_TO_SEEK, newPositionSeek, 0);
		// 延时seek，避免反复seek操作
		mHandler.getHandler().removeMessages(MSG_PLAYER_TO_SEEK);
		mHandler.getHandler().sendMessageDelayed(message, 1000);
	}
	
	/**
	 * Moves only the bar; getPercent returns 0 while mDuration is still zero.
	 */
	private void setProgressValue(long newPositionSeek){
		if (this.mScheduleProgress != null) {
			int percentLive = getPercent(newPositionSeek);
			this.mScheduleProgress.setProgress(percentLive);
		}
	}
	
	private void setViewListeners() {
		this.mPauseListener = new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				int id = v.getId();
				// Clicks are ignored during ads; the resulting pause state is stored as the user's
				// choice and reported to the listener.
				if (id == R.id.ibtn_play_pause && !isAdPlaying) {
					doPauseResume();
					isVideoPaused = isPaused;
					if (mOnClickPauseListener != null) {
						mOnClickPauseListener.onClickPause(isPaused);
					}
				}
			}
		};

		/* 设置播放进度条事件 */
		this.mSeekListener = new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStartTrackingTouch(final SeekBar bar) {

				// Shows the controls without starting the poll and cancels any queued progress
				// update, so the poll cannot move the thumb under the finger.
				show(mDefaultTimeout, false);
				mHandler.getHandler().removeMessages(SHOW_PLAY_PROGRESS);

				// 避免在拖动进度条时controller隐藏掉
				mHandler.getHandler().removeMessages(FADE_OUT_CONTROLLER);
			}

			@Override
			public void onProgressChanged(final SeekBar bar, final int progress, final boolean fromuser) {
				mProgress = progress;
				LogUtil.d(TAG, "== onProgressChanged 1");
				if (mPlayer == null) {
					LogUtil.d(TAG, "== onProgressChanged 2");
					return;
				}
				
				LogUtil.d(TAG, "== onProgressChanged 3");
				// Maps bar progress to milliseconds, e.g. duration 600000 and progress 250 give
				// 150000.
				newPosition = mDuration * progress / PLAYER_PROGRESS_MAX_LENGTH;
				newPercent = mPlayer.getBufferPercentage();
				newTime = StringUtil.generateTime(newPosition);
				
				if(mCurrentTime!=null){
					mCurrentTime.setText(newTime);
				}


				//计算底部微提示进度条位置
				if((jinduBottomHint!=null) && seekBarWidth>0 && jinduBottomHintWidth>0){
					LogUtil.d(TAG, "== onProgressChanged 4");
					if (mActivity!=null && rootMediaControlWidth>0) {

						//屏幕宽- 拖动条宽
						int valueDiff = (rootMediaControlWidth - seekBarWidth)/2;
						//提示起始偏移距( 结尾时不会超越屏幕宽)
						int jinduBottomHintMarginLeft = valueDiff - jinduBottomHintWidth/2;

						//滚动拖动条的左偏移
						int maxValue = mScheduleProgress.getMax();
						// Integer arithmetic runs before the float conversion, so the result is
						// truncated; e.g. width 1600 at progress 500 gives 800.
						float seekLeftPosition = (seekBarWidth * progress / maxValue);

						//计算提示最终的偏移=滚动拖动条的左偏移+起始偏移距
						FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)jinduBottomHint.getLayoutParams();
						// Example: root 1920, bar 1600, hint 100 give valueDiff 160 and start 110;
						// at progress 500 the margin is 910, and it is capped at 1820 so the hint
						// stays inside the root.
						int ceil = (int) Math.ceil(jinduBottomHintMarginLeft+seekLeftPosition);
						params.leftMargin = ceil;
						if(params.leftMargin>(rootMediaControlWidth-jinduBottomHintWidth)){
							params.leftMargin = (rootMediaControlWidth-jinduBottomHintWidth);
						}
						jinduBottomHint.setLayoutParams(params);
						jinduBottomHint.setText(DateUtil.format2String(newPosition));
						LogUtil.d(TAG, "== onProgressChanged seekLeftPosition= "+seekLeftPosition);
						LogUtil.d(TAG, "== onProgressChanged jinduBottomHintMarginLeft= "+jinduBottomHintMarginLeft);
					}else{
						LogUtil.d(TAG, "== onProgressChanged 5");
					}
				}
			}

			@Override
			public void onStopTrackingTouch(final SeekBar bar) {
				if (mPlayer == null) {
					return;
				}
				// Records the position at release, then seeks to the newPosition worked out during
				// the drag.
				nowPosition = mPlayer.getCurrentPosition();
				mPlayer.seekTo(newPosition);
				// With a play listener present, playback is paused and reported as loading;
				// clearing mIsVideoPlay also makes the slide handlers ignore gestures until it is
				// set again.
				if (mOnVideoPlayListener != null) {
					mIsVideoPlay = false;
					mPlayer.pause();
					mOnVideoPlayListener.onVideoLoading();
				}
			}
		};

	}
	
	/** 播放进度条设置 */
	final void updatePlayProgress() {
		if (mPlayer == null) {
			return;
		}

		long position = 0;
		
		long curdur = mPlayer.getDuration();
		long curPos = mPlayer.getCurrentPosition();
		
		// 获得信息
		position = curPos;
		mDuration = curdur;
		
		// The bar moves only when mIsSeekComplete is true, which playControlPosition clears, and
		// only when the duration is known, which avoids division by zero.
		if (mScheduleProgress != null && mIsSeekComplete && mDuration > 0) {
			// Example: position 150000 of 600000 gives progress 250.
			final long pos = PLAYER_PROGRESS_MAX_LENGTH * position / mDuration;
			this.mScheduleProgress.setProgress((int) pos);
		}
		
		// 设置播放时间
		if (mCurrentTime != null) {
			// The displayed time is capped at the duration.
			mCurrentTime.setText(StringUtil.generateTime(position > mDuration ? mDuration : position));
		}

		// 设置总时间
		if (mEndTime != null) {
			mEndTime.setText(StringUtil.generateTime(mDuration));
		}

		// Schedules the next tick only while visible, so polling ends by itself after hide.
		if (mShowing || mIsAnimShowing) {
			updatePauseButton();
			// Aims the next tick at the next whole second, e.g. position 12345 gives a 655 ms
			// delay.
			final long delay = 1000L - position % 1000L;
			mHandler.sendEmptyMessageDelayed(SHOW_PLAY_PROGRESS, delay);
		}
	}
	
	/**
	 * Resets position, duration and pause state for a new video; mIsFirstPlay true lets
	 * updatePauseButton treat the next start as playing.
	 */
	public void clear(){
		newPosition = 0L;
		nowPosition = 0L;
		mDuration = 0L;
		newPercent = 0;
		mProgress = 0;
		mIsFirstPlay = true;
		mIsVideoPlay = false;
		isPaused = false;
		isVideoPaused = false;
		LogUtil.i(TAG, "Mediacontroller clear mIsVideoPlay = " + mIsVideoPlay);
	}
	
	/**
	 * 处理输入事件，比如声音事件，快进快退等
	 */
	@Override
	public boolean dispatchKeyEvent(final KeyEvent event) {
		final int keyCode = event.getKeyCode();
		// Repeat count 0 ignores key auto-repeat; the toggle runs only on ACTION_DOWN, yet both
		// down and up are consumed.
		if (event.getRepeatCount() == 0 && (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE)) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				doPauseResume();
			}
			if (mPauseButton != null) {
			}
		} else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
			if (mPlayer != null) {
				if (mPlayer.isPlaying()) {
					mPlayer.pause();
					updatePauseButton();
				}
			}
		} else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
			hide();
		} else {
			// Any other key shows the controls again and then goes to normal dispatch.
			show(mDefaultTimeout);
			return super.dispatchKeyEvent(event);
		}
		return true;
	}
	
	/**
	 * Returns true if controller is showing
	 */
	@Override
    public boolean isShowing() {
		return mShowing;
	}
	
	public View getAnchorView() {
		return mAnchor;
	}
	
	/**
	 * Inflated on first use; setControllerView can swap in another view.
	 */
	public View getControllerView() {
		if (mRoot == null) {
			mRoot = makeControllerView();
		}
		return mRoot;
	}
	
	/**
	 * The same pause path as the on-screen button, for callers outside the view.
	 */
	public void handlePauseOrResume() {
		if(!isAdPlaying){
			doPauseResume();
			isVideoPaused = isPaused;
			if (mOnClickPauseListener != null) {
				mOnClickPauseListener.onClickPause(isPaused);
			}
		}
	}
	
	/**
	 * true puts the bottom bar below the top bar and shows the hint; false hides both, moves the
	 * bottom bar to the parent's bottom and hides it too.
	 */
	public void handleViewDispForOttPlay(boolean playStat) {
		if (playStat){
			if (mLlBottom != null){//默认效果
				if (isLiveFlag || isHideJindu){
					mLlBottom.setVisibility(View.GONE);
				}else{
					mLlBottom.setVisibility(View.VISIBLE);
				}
			}
			if(mRlTop != null){
				mRlTop.setVisibility(View.VISIBLE);
			}
			if(jinduBottomHint != null){
				jinduBottomHint.setVisibility(View.VISIBLE);
			}
			if (mLlBottom != null){
				// New layout params each call replace any earlier rule; BELOW needs the parent to
				// be a RelativeLayout holding rl_top.
				RelativeLayout.LayoutParams llRroot = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT); 
				llRroot.addRule(RelativeLayout.BELOW, R.id.rl_top); 
				mLlBottom.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
				mLlBottom.setOrientation(LinearLayout.HORIZONTAL);
				mLlBottom.setClickable(false);
				mLlBottom.setFocusable(false);
				mLlBottom.setLayoutParams(llRroot);
			}
		}else{
			if(mRlTop != null){
				mRlTop.setVisibility(View.GONE);
			}
			if(jinduBottomHint != null){
				jinduBottomHint.setVisibility(View.GONE);
			}
			if (mLlBottom != null){//显示和隐藏底部
				RelativeLayout.LayoutParams llRroot = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT); 
				llRroot.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE); 
				mLlBottom.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
				mLlBottom.setOrientation(LinearLayout.HORIZONTAL);
				mLlBottom.setClickable(false);
				mLlBottom.setFocusable(false);
				mLlBottom.setLayoutParams(llRroot);
				mLlBottom.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void hide() {
		// Plain hide() always animates.
		hide(true);
	}
	
	/**
	 * Overrides the duration until updatePlayProgress reads it from the player again.
	 */
	public void setDuration(int i) {
		mDuration = i;
	}
	
	public void hide(boolean isWithAnim) {
		
		// Exits when there is no anchor, nothing is shown, or a hide animation is already running.
		if (mAnchor == null || !mShowing || mIsAnimHiding) {
			return;
		}
		
		// Cancels the auto-hide and both polls so none of them acts on the hidden controls.
		mHandler.getHandler().removeMessages(FADE_OUT_CONTROLLER);
		mHandler.getHandler().removeMessages(SHOW_PLAY_PROGRESS);
		mHandler.getHandler().removeMessages(SHOW_BUFFER_PROGRESS);
		
		
		AnimController.getInstance().scaleOut(mLlPlayMode, 200, 0);
		AnimController.getInstance().scaleOut(mLlVerticalVolume, 200, 0);
		AnimController.getInstance().slideBottomOut(mLlTimeShiftAdjust, 350, 0);
		// 播放控制区域动画
		AnimController.getInstance().slideRightOut(mLlRight, 350, 0);

		if (mHiddenListener != null ) {
			mHiddenListener.onHidden();
		}
		
		// Without animation the root is removed at once; otherwise the bottom animation's end
		// posts REMOVE_CONTROLLER, which removes it and clears the flags.
		if (!isWithAnim && mAnchor != null) {
			mAnchor.removeView(mRoot);
			mShowing = false;
		}else{
			
			/* 设置点击隐藏的动画 */
			Animation anim_top = AnimationUtils.loadAnimation(mContext, R.anim.base_push_up_out);
			Animation anim_bottom = AnimationUtils.loadAnimation(mContext, R.anim.base_push_down_out);
			Animation anim_left = AnimationUtils.loadAnimation(mContext, R.anim.base_push_left_out);
			
			anim_bottom.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					mIsAnimHiding = true;
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mHandler.sendEmptyMessage(REMOVE_CONTROLLER);
				}
			});
			
			// In live or hidden-progress mode the panels are just set GONE and the state is
			// cleared at once, while mRoot stays on the anchor; show() detaches and re-adds it
			// later.
			if((isLiveFlag || isHideJindu)){
				if (mRlTop != null && mRlTop.isShown()) {
					mRlTop.setVisibility(View.GONE);
				}
				
				if (mLlBottom != null && mLlBottom.isShown()) {
					mLlBottom.setVisibility(View.GONE);
				}
				
				if (mLlLeft != null && mLlLeft.isShown()) {
					mLlLeft.setVisibility(View.GONE);
				}
				
				mIsAnimHiding = false;
				mShowing = false;
			}else{
				if (mRlTop != null && mRlTop.isShown()) {
					mRlTop.startAnimation(anim_top);
				}
				
				if (mLlBottom != null && mLlBottom.isShown()) {
					mLlBottom.startAnimation(anim_bottom);
				}
				
				if (mLlLeft != null && mLlLeft.isShown()) {
					mLlLeft.startAnimation(anim_left);
				}
			}
			
		}
		
	}

	/** 隐藏进度条，只是不显示，并不影响接受响应鼠标点击 */
	public void hideProgressBar() {
		// INVISIBLE keeps the bar's layout space, unlike GONE.
		if (mScheduleProgress != null) {
			mScheduleProgress.setVisibility(View.INVISIBLE);
		}
	}

	/** 更新播放按钮 */
	private void updatePauseButton() {
		// Does nothing until the root, button and player all exist.
		if(mRoot==null||mPauseButton==null||mPlayer==null){
			return;
		}
			// On first play the button counts as playing unless the user had paused.
			if(mIsFirstPlay&&!isVideoPaused){
				isPaused = false;
			}
			// While playing the button is hidden; while paused the play icon is shown.
			if (!isPaused) {
				mPauseButton.setImageResource(R.drawable.player_pause);
				mPauseButton.setVisibility(View.GONE);
			} else {
				mPauseButton.setImageResource(R.drawable.player_play);
				mPauseButton.setVisibility(View.VISIBLE);
			}
	}

	/** 显示进度条 */
	public void showProgressBar() {
		if (mScheduleProgress != null) {
			mScheduleProgress.setVisibility(View.VISIBLE);
		}
	}
	
    /**
     * Inflating with this as root attaches the layout to this controller, so the view returned is
     * the controller itself.
     */
    protected View makeControllerView() {
		
		return LayoutInflater.from(mContext).inflate(R.layout.player_control_vod_fullscreen, this);
	}
	
	@Override
    public void onFinishInflate() {
		// Binds views only when a root already exists; setAnchorView also binds them.
		if (mRoot != null) {
			initControllerView(mRoot);
		}
	}
	
	/**
	 *  前进后退控制播放
	 * @param goStatus 类型  0前进/1后退
	 * @param q 移动长度
	 */
	public void playControlPosition(int goStatus, long q) {
		// Needs a player and a seek bar; the step starts from the bar's current value, not the
		// player position.
		if (mPlayer == null) {
			return;
		}
		if (mScheduleProgress == null) {
			return;
		}
		
		// Stops updatePlayProgress from overwriting the bar until the seek finishes elsewhere.
		mIsSeekComplete = false;
		
		// Example: duration 600000 at progress 250 gives realPos 150000.
		long realPos = mDuration * mScheduleProgress.getProgress() / PLAYER_PROGRESS_MAX_LENGTH;
		
		if(goStatus == FORWARD){ // 前进
			// 设置最大, 视频时长
			if(realPos + q < mDuration){
				realPos = realPos + q;
			}
		} else if(goStatus == BACKFORWARD){ // 后退
			// 设置为0点
			if(realPos - q >= 0){
				realPos = realPos - q;
			}
		}
		LogUtil.d(TAG,"== alan 20160125 playControlPosition,newPosition_="+realPos);
		
		// show 进度条
		setProgressValue(realPos);
		// show 微提示
		if(jinduBottomHint!=null && realPos > 0){
			jinduBottomHint.setText(format2String(realPos));
		}
		LogUtil.d(TAG,"== alan 20160125 playControlPosition,realPos="+(mDuration * mScheduleProgress.getProgress() / PLAYER_PROGRESS_MAX_LENGTH));
		// Seeks through the debounced handler message, so rapid key presses collapse into one
		// seek.
		sendSeekMessage((int)realPos);
	}

	/**
	 * Treats the value as milliseconds: 3725000 gives 01:02:05, and 125000 gives 02:05 with no
	 * hour field.
	 */
	private String format2String(long newPosition){

		long totalSeconds = newPosition / 1000; // 秒
		long seconds = totalSeconds % 60;
		long minutes = (totalSeconds / 60) % 60;
		long hours = totalSeconds / 3600;

		if(hours >0){
			return String.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
		}else{
			return String.format("%02d:%02d", minutes, seconds).toString();
		}
	}

	/**
	 * Clears the captured widths and adds new observers so the next layouts re-measure; the
	 * earlier observers stay registered too.
	 */
	public void reGetWidthForFreshTime(){
		gotSeekBarWidth = false;
		getSeekBarWidth();

		gotJinduBottomHintWidth = false;
		getJinduBottomHintWidth();

		gotRootWidth = false;
		getRootMediaControlWidth();
	}

	/**
	 * 获得position对应的进度值(0~1000)
	 * @param position 需要计算的position
	 */
	private int getPercent(long position) {
		// A zero duration returns 0 instead of dividing by zero.
		if (mDuration != 0) {
			return (int) (PLAYER_PROGRESS_MAX_LENGTH * position / mDuration);
		} else {
			return 0;
		}
	}

	/** 播成播广设置 */
	public void setAdPlaying(boolean is) {
		isAdPlaying = is;
	}
	
	public boolean isAdPlaying() {
		return isAdPlaying;
	}
	
	public boolean isPaused() {
		return isPaused;
	}

	@Override
    protected void setAnchorView(ViewGroup view) {
		mAnchor = view;
		mRoot = getControllerView();
		setViewListeners();
		initControllerView(mRoot);
	}
	
	/**
	 * 设置Controller自定义View.
	 * 
	 * @param v
	 */
	public void setControllerView(final View v) {
		// Detaches the old root and clears display state; the new view is not bound, and show()
		// will attach it.
		if (mAnchor != null) {
			mAnchor.removeView(mRoot);
			mShowing = false;
			mIsAnimShowing = false;
			mIsAnimHiding = false;
		}
		mRoot = v;
	}
	
	@Override
	public void setFileName(final String title) {
		mTitle = title;
		if (this.mFileName != null) {
			this.mFileName.setText(mTitle);
		}
	}
	
	/**
	 * Requires the gesture layout to contain the ids read in initGestureView.
	 */
	public void setGestureView(View view) {
		mGestureView = view; 
		initGestureView(mGestureView);
	}
	
	/**
	 * Hides the bottom bar at once when enabled; turning it off shows nothing until show or
	 * handleViewDispForOttPlay runs.
	 */
	public void setIsHideJindu(boolean isHideJindu) {
		this.isHideJindu = isHideJindu;
		if (isHideJindu && mLlBottom != null){
			mLlBottom.setVisibility(View.GONE);
		}
	}
	
	public void setIsHideMediaController(boolean isHideMediaController) {
		this.isHideMediaController = isHideMediaController;
	}
	
	public void setLiveFlag(boolean liveFlag) {
		this.isLiveFlag = liveFlag;
	}
	
	public void setOnClickPauseListener(
			OnClickPauseListener mOnClickPauseListener) {
		this.mOnClickPauseListener = mOnClickPauseListener;
	}
	
	public void setOnHiddenListener(final OnHiddenListener listener) {
		mHiddenListener = listener;
	}
	
	public void setOnShownListener(final OnShownListener listener) {
		mShownListener = listener;
	}

	/** 视频播放监听 */
	@Override
	protected void setPlayerListeners() {
		// Lets the base class register its listeners first, then syncs the button and attaches the
		// slide gestures.
		super.setPlayerListeners();
		updatePauseButton();
		// 设置滑动事件
		if (mVideoView != null) {
			mVideoView.setOnSlideListener(new MySlideListener());
		}
	}

	/**
	 * Handles slide gestures from the video view; each callback does nothing unless a video is
	 * playing and a player exists.
	 */
	class MySlideListener implements IMediaPlayer.OnSlideListener {
		@Override
		public void onSlideEnd(int slideState, int distance) {
			if (!mIsVideoPlay) {
				return;
			}
			
			if (mPlayer == null) {
				return;
			}
			
			switch (slideState) {
			// A tap with no slide fades the volume panel, hides the gesture panel and shows the
			// controls.
			case 400: // 无滑动
				mHandler.getHandler().sendEmptyMessage(FADE_OUT_VOLUME);
				if (mRlRootGesture != null) {
					mRlRootGesture.setVisibility(View.GONE);
				}
				show();
				break;
			case 401: // 水平滑动，调整播放进度
			case 402:
				if (mGestureView != null && !isLiveFlag && mPlayer != null) {
					mRlRootGesture.setVisibility(View.GONE);
					// Each distance unit counts as 1000 ms from the position saved at slide start;
					// nowPosition is then refreshed for the next gesture.
					newPosition = nowPosition + distance * 1000;
					nowPosition = mPlayer.getCurrentPosition();

					if(mDuration == 0){
						return ;
					}
					// Clamps to 0..mDuration, then pulls a target at the end back by one second;
					// e.g. 610000 on a 600000 video becomes 599000.
					if(newPosition <= 0L){
						newPosition = 0L;
					}
					if(newPosition >= mDuration){
						newPosition = mDuration;
					}
					if(newPosition>=mDuration){
						newPosition = mDuration - 1000L;
					}
						
					mPlayer.seekTo(newPosition);
					if (mOnVideoPlayListener != null) {
						mIsVideoPlay = false;
						mPlayer.pause();
						mOnVideoPlayListener.onVideoLoading();
					}
				}
				break;
			case 403: // 垂直滑动，调整音量
			case 404:
				if (mLlVerticalVolume != null) {
					// The panel fades after two seconds only while the controls are hidden;
					// otherwise show() restarts the controls' timeout.
					if (!isShowing()) {
						mHandler.getHandler().sendEmptyMessageDelayed(FADE_OUT_VOLUME, 2000);
					} else {
						show();
					}
					// The baseline moves by the final distance.
					mCurrentVolume -= distance;
				}
				break;
			default:
				break;
			}
		}

		@Override
		public void onSlideStart(int slideState) {
			if (!mIsVideoPlay) {
				return;
			}

			if (mPlayer == null) {
				return;
			}

			switch(slideState){
					case 401:
					case 402:
					//判断是否live直播
					if(mGestureView != null && !isLiveFlag && mPlayer != null){
						if (mLlVerticalVolume != null) {
							mLlVerticalVolume.setVisibility(View.GONE);
							mHandler.getHandler().removeMessages(FADE_OUT_VOLUME);
						}
						mRlRootGesture.setVisibility(View.VISIBLE);
						// 获得当前播放位置
						nowPosition = mPlayer.getCurrentPosition();
						if (isShowing()) {
							mHandler.getHandler().removeMessages(SHOW_PLAY_PROGRESS);
							mHandler.getHandler().removeMessages(FADE_OUT_CONTROLLER);
						}
					}
					break;
			case 403:
			case 404:
				if (mLlVerticalVolume != null) {
					// 显示音量调节面板
					mLlVerticalVolume.setVisibility(View.VISIBLE);
					// 获取当前音量
					mCurrentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
					mVsbVolume.setProgress(mCurrentVolume);
					mHandler.getHandler().removeMessages(FADE_OUT_VOLUME);
					if (isShowing()) {
						mHandler.getHandler().removeMessages(SHOW_PLAY_PROGRESS);
						mHandler.getHandler().removeMessages(FADE_OUT_CONTROLLER);
					}
				}
				break;
			default:
				break;
			}
		}

		@Override
		public void onSliding(int slideState, int distance) {
			if (!mIsVideoPlay) {
				return;
			}

			if (mPlayer == null) {
				return;
			}
			
			switch(slideState){
			case 400:
				LogUtil.i(TAG, "SLIDE_STATE_NONE distance = " + distance);
				break;
			case 401:
				//判断是否live直播
				if(mGestureView != null && !isLiveFlag && mPlayer != null){
					ivGestureDirection.setBackgroundResource(R.drawable.player_next);
					tvGestureTotal.setText(StringUtil.generateTime(mDuration));
					// Previews the target without seeking, e.g. start 30000 and distance 15 give
					// 45000, shown as progress 75 on a 600000 video; the seek happens in
					// onSlideEnd.
					long s = nowPosition + distance * 1000;
					// 计算当前播放时间
					mDuration = mDuration == 0 ? mPlayer.getDuration() : mDuration;
					if(s > mDuration){
						mCurrentTime.setText(StringUtil.generateTime(mDuration));
						tvGestureCur.setText(StringUtil.generateTime(mDuration));
					}else{
						mCurrentTime.setText(StringUtil.generateTime(s));
						tvGestureCur.setText(StringUtil.generateTime(s));
					}

					if(mDuration > 0){
						int progress = (int) (PLAYER_PROGRESS_MAX_LENGTH * s / (mDuration));
						mScheduleProgress.setProgress(progress);
					}
				}
			break;
			case 402:
				// 判断是否live直播
				if(mGestureView != null && !isLiveFlag && mPlayer != null){
					ivGestureDirection.setBackgroundResource(R.drawable.player_previous);
					// 设置总时间
					mDuration = mDuration == 0 ? mPlayer.getDuration() : mDuration;
					tvGestureTotal.setText(StringUtil.generateTime(mDuration));
					long s = nowPosition + distance * 1000;
					tvGestureCur.setText(StringUtil.generateTime(s));
					mCurrentTime.setText(StringUtil.generateTime(s));
					// Backward previews move the bar only for non-negative targets, though the
					// labels still update.
					if (mDuration>0 && s >= 0) {
						int progress = (int) (s * PLAYER_PROGRESS_MAX_LENGTH / (mDuration));
						mScheduleProgress.setProgress(progress);
					}
				}
				break;
			case 403:
				// The level is always worked out from the baseline read at slide start, so the
				// distance is a running total, not a per-event step.
				setVolume(mCurrentVolume -distance);
				break;
			case 404:
				setVolume(mCurrentVolume -distance);
				break;
			default:
				break;	
			}
		}
	}
	
	/**
	 * Does nothing without the volume panel; clamps to 0..mMaxVolume, e.g. 18 becomes 15 when the
	 * maximum is 15, then sets the music stream with the system volume UI and moves the slider.
	 */
	public void setVolume(int length){
		if (mLlVerticalVolume != null) {
	        if (length < 0) {
	        	length = 0;
	        } else if (length > mMaxVolume) {
	        	length = mMaxVolume;
	        }
			
	        if (mAudioManager != null) {
		        //设置当前音量
				mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, length, AudioManager.FLAG_SHOW_UI);
				if (mVsbVolume != null) {
					mVsbVolume.setProgress(length);
				}
			}
		}
	}
	
	public void setVolumeView(View view) {
		mVolumeView = view; 
		initVolumeView(mVolumeView);
	}
	
	/**
	 * Runs every delayed action in this class; each case reads controller fields as they are when
	 * the message arrives.
	 */
	MyHandler mHandler = new MyHandler() {
		@Override
		public void handleMessage(Message msg) {
			int pos;
			int what = msg.what;
			switch (what) {
			case FADE_OUT_CONTROLLER:
				hide();
				break;
			case SHOW_PLAY_PROGRESS:
				updatePlayProgress();
				break;
			case SHOW_BUFFER_PROGRESS:
				updateBufferProgress();
				break;
			case FADE_OUT_VOLUME:
				/* 音量面板淡出 */
				AnimController.getInstance().fadeOut(mLlVerticalVolume, 350, 0);
				break;
			case REMOVE_CONTROLLER:
				// Sent when the hide animation ends; finishing the hide here keeps mShowing true
				// until the root is gone.
				if (mAnchor != null) {
					mAnchor.removeView(mRoot);
					mIsAnimHiding = false;
					mShowing = false;
					LogUtil.i(TAG, "MediaController hide mAnchor.removeView(mRoot)...");
				}
				break;
			case MSG_PLAYER_TO_SEEK:
				pos = msg.arg1;
				// Seeks queued for live streams are dropped.
				if(isLiveFlag){ // 直播
					LogUtil.d(TAG,"== MSG_PLAYER_TO_SEEK, isLiveFlag= true,can't seek to!!");
				}else{ 
					if (mPlayer != null){
						LogUtil.d(TAG,"== alan 20160125 handle MSG_PLAYER_TO_SEEK , newPosition_=" + pos);
						mPlayer.seekTo(pos);
						if(mOnVideoPlayListener != null){
							mIsVideoPlay = false;
							mPlayer.pause();
							mOnVideoPlayListener.onVideoLoading();
						}
					}
				}
			break;
			default:
				break;
			}
		}
	};
	
	@Override
	public void show() {
		show(mDefaultTimeout);
	}

	/**
	 * Show the controller on screen. It will go away automatically after
	 * 'timeout' milliseconds of inactivity.
	 *
	 * @param timeout
	 *            The timeout in milliseconds.
	 */
	@Override
	public void show(int timeout) {
		show(timeout, true);
	}

	/**
	 * Ads and the hide flag block everything, including the timeout and polling below.
	 */
	public void show(int timeout, boolean showProgress) {
		if (isAdPlaying) {
			return;
		}
			
		if (isHideMediaController) {
			return;
		}
		
		// Attaches only when not shown and an anchor exists; a show already animating returns
		// here.
		if (!mShowing && mAnchor != null) {
			if (mIsAnimShowing) {
				return ;
			}
			
			// If mRoot is still attached somewhere (a hide in live mode or with the progress hidden
			// keeps it), it is detached here and added again below.
			ViewParent rootParent = mRoot.getParent();
			if (rootParent != null && rootParent instanceof ViewGroup)
			{
				LogUtil.i(TAG, "MediaController show rootParent is not null...");
				((ViewGroup)rootParent).removeView(mRoot);
			}
			// Set before addView so a nested show call returns early.
			mIsAnimShowing = true;
			// FILL_PARENT makes the root cover the whole anchor.
			ViewGroup.LayoutParams tlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			
			mAnchor.addView(mRoot, tlp);
			
			if (mFileName != null) {
			}
			
			
			if (mShownListener != null) {
				mShownListener.onShown();
			}
			
			/* 设置点击弹出动画 */
			Animation anim_top = AnimationUtils.loadAnimation(mContext, R.anim.base_push_up_in);
			Animation anim_bottom = AnimationUtils.loadAnimation(mContext, R.anim.base_push_down_in);
			Animation anim_left = AnimationUtils.loadAnimation(mContext, R.anim.base_push_left_in);
			
			anim_bottom.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					mIsAnimShowing = true;
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mIsAnimShowing = false;
					mShowing = true;
				}
			});
			
			// In live or hidden-progress mode the panels become visible at once and the shown
			// state is set immediately.
			if((isLiveFlag || isHideJindu)){
				if (mRlTop != null && !mRlTop.isShown()) {
					mRlTop.setVisibility(View.VISIBLE);
				}
				
				if (mLlBottom != null && mLlBottom.isShown() && !isLiveFlag && !isHideJindu) {
					mLlBottom.setVisibility(View.VISIBLE);
				}
				
				if (mLlLeft != null && !mLlLeft.isShown()) {
					mLlLeft.setVisibility(View.VISIBLE);
				}
				
				mIsAnimShowing = false;
				mShowing = true;
			}else{
				// Panels are animated only if already visible; the bottom animation's end sets
				// mShowing.
				if (mRlTop != null && mRlTop.isShown()) {
					mRlTop.startAnimation(anim_top);
				}
				
				if (mLlBottom != null && mLlBottom.isShown()) {
					mLlBottom.startAnimation(anim_bottom);
				}
				
				if (mLlLeft != null && mLlLeft.isShown()) {
					mLlLeft.startAnimation(anim_left);
				}
			}
			
		}
		
		updatePauseButton();

		// Each call restarts the auto-hide timer and cancels a pending volume fade.
		mHandler.getHandler().removeMessages(FADE_OUT_VOLUME);
		mHandler.getHandler().removeMessages(FADE_OUT_CONTROLLER);
		mHandler.sendEmptyMessageDelayed(FADE_OUT_CONTROLLER, timeout);
		
		// 直播时去掉轮询
		if (showProgress && !isLiveFlag) {
			mHandler.sendEmptyMessage(SHOW_PLAY_PROGRESS);
			mHandler.sendEmptyMessage(SHOW_BUFFER_PROGRESS);
		}
		
		// A bar at full scale counts as playback complete, and is reported on every show until
		// mProgress changes.
		if (mProgress == 1000 && mOnVideoPlayListener != null) {
			mOnVideoPlayListener.onVideoPlayComplete();
		}
	}
	
	/**
	 * Calls the toggle only when the user had not paused; if the player is not playing, the toggle
	 * starts it.
	 */
	public void updatePause() {
		if (mPlayer != null && !isVideoPaused) {
			doPauseResume();
		}
	}
	
	/**
	 * Called from hide() before the hide animation starts.
	 */
	public interface OnHiddenListener {
		void onHidden();
	}

	/**
	 * Called from show() right after the root is attached, before the animations.
	 */
	public interface OnShownListener {
		void onShown();
	}
	
	/**
	 * Receives the pause state after a button or handlePauseOrResume toggle.
	 */
	public interface OnClickPauseListener {
		void onClickPause(boolean isPaused);
	}

}
