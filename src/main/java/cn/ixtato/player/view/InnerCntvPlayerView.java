/*
 * A vertical LinearLayout that inflates a player layout, hosts a MediaPlayFragment in its
 * inner_play_area container and relays the fragment's playback events to a VideoTrackerTool and an
 * optional simpleGetOnPlayerListener. startPlay is the entry point: it stores the activity, video
 * info and FragmentManager, then initData picks a channel id, adds the fragment and sets the
 * background. mpFrag is shared by nearly every public method; it stays null until addPlayer runs
 * with a non-null FragmentManager, and until then the forwarding methods do nothing or return
 * fallbacks. The bottom key hint is shown on playback events and hidden again by a message queued
 * through mHandler after ten seconds.
 */
package cn.ixtato.player.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.ixtato.player.R;
import cn.ixtato.player.entity.PlayMode;
import cn.ixtato.player.entity.VideoInfo;
import cn.ixtato.player.fragment.MediaPlayFragment;

import cn.ixtato.player.util.MyHandler;
import cn.ixtato.player.util.VideoTrackerTool;
import cn.ixtato.player.util.VideoTrackerTool.simplePosListener;

import cntv.player.core.util.LogUtil;
import cntv.player.core.util.ToastUtil;

import java.util.List;

public class InnerCntvPlayerView extends LinearLayout {

	private static final String TAG = "InnerCntvPlayerView";
	/**
	 * Message codes handled by mHandler: 1 shows the bottom hint, 0 hides it and 2 applies msg.obj
	 * as the rootView background.
	 */
	private static final int dispBottomHintBtn = 1;
	private static final int hideBottomHintBtn = 0;
	private static final int nofitySetViewBg = 2;
	/**
	 * Hide delay in milliseconds: 10 * 1000 = 10000 ms, ten seconds.
	 */
	private static final int delayHideBtnTime = 10 * 1000;
	private FragmentManager mFragmentManager;
	/**
	 * Player fragment; created on demand by addPlayer and set back to null by removePlayer, so
	 * every forwarding method checks it first.
	 */
	private MediaPlayFragment mpFrag;
	private VideoInfo videoInfo;
	/**
	 * isLiveFlag comes from the video info flag in setVideoInfo; isP2PCdnSwitching is only stored
	 * by startPlay.
	 */
	private boolean isLiveFlag, isP2PCdnSwitching;
	private String channelId;
	private String channelUrl;
	private LayoutInflater inflater;
	private View nView;
	/**
	 * Set true once inner_play_area gets its first global layout pass; reset to false by initView.
	 */
	private boolean mInnerPlayAreaLoaded;
	private LinearLayout inner_play_area;
	private boolean isHideMediaController;
	private boolean isHideQuickHint;
	/**
	 * When true, onPlayError keeps the fragment attached instead of removing it.
	 */
	boolean isRootFragmentPause;
	private LinearLayout idtip_key_left_right;
	RelativeLayout rootView;
	boolean isUseDefaulBg;
	RelativeLayout bottomOpHint;
	LinearLayout idtip_key_menu;
	/**
	 * When true, neither dispBottomHintBtn nor the show message makes bottomOpHint visible.
	 */
	boolean isNeedHideBottomHint;
	/**
	 * Decides the menu tip's visibility each time the bottom hint is shown.
	 */
	boolean isNeedHideLeftOptionMenu;
	boolean playVideoError;//播放出错时为true，此时不自动隐藏bottomOpHint；
	/**
	 * These two flags let one begin/end preparing pair reach the tracker per addPlayer call;
	 * addPlayer resets both.
	 */
	boolean isVdDoBeginPerparing = false;
	boolean isVdDoEndPerparing = false;
	Context mContext;
	FragmentActivity mFragmentActivity;
	VideoTrackerTool mVideoTrackerTool;
	/**
	 * Optional listener; stays null unless setSimpleGetOnPlayerListenerr is given a non-null one.
	 */
	InnerCntvPlayerView.simpleGetOnPlayerListener mSimpleGetOnPlayerListener;
	
	/**
	 * Inflates at once, so the views found by findViews exist before any public method runs.
	 */
	public InnerCntvPlayerView(Context context) {
		super(context);
		mContext = context;
		this.setOrientation(VERTICAL);
		initView();
	}
	public InnerCntvPlayerView(Context c, AttributeSet attrs) {
		super(c, attrs);
		mContext = c;
		this.setOrientation(VERTICAL);
		initView();
	}
	
	/**
	 * The hide case leaves the hint visible while playVideoError is true; the show case also
	 * queues a hide after delayHideBtnTime, without first removing hide messages already pending.
	 */
	MyHandler mHandler = new MyHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case hideBottomHintBtn:
				if(bottomOpHint != null && !playVideoError)
					bottomOpHint.setVisibility(View.INVISIBLE);
				break;
			case dispBottomHintBtn:
				if(bottomOpHint != null && !isNeedHideBottomHint){
					bottomOpHint.setVisibility(View.VISIBLE);
					if(idtip_key_menu != null)
						idtip_key_menu.setVisibility(isNeedHideLeftOptionMenu ? View.GONE : View.VISIBLE);
					Message msgHide = new Message();
					msgHide.what = hideBottomHintBtn;
					mHandler.sendMessageDelayed(msgHide, delayHideBtnTime);
				}
				break;
			case nofitySetViewBg:
				Drawable drawable = (Drawable)msg.obj;
				if(drawable != null && rootView != null)
					rootView.setBackgroundDrawable(drawable);
				break;
			}
		}
	};

	// 初始化数据。
	private void initData() {
		playVideoError = false;
		
		this.getPlayInfo();
		addPlayer();
		if(isUseDefaulBg && rootView != null){
			// Posted with a 1 ms delay. The drawable is loaded only if the activity is not
			// finishing, then sent as a nofitySetViewBg message so the handler applies it to
			// rootView.
			mHandler.getHandler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// Drops any further queued copy of this runnable so it runs once per post.
					mHandler.getHandler().removeCallbacks(this);
					if (mFragmentActivity != null && mFragmentActivity.isFinishing()) {
						LogUtil.d(TAG, "== InnerCntvPlayerView initData mFragmentActivity != null && mFragmentActivity.isFinishing()!");
					} else {
						Drawable drawable = mContext.getResources().getDrawable(R.drawable.player_loading_bg);
						Message msg = mHandler.getHandler().obtainMessage();
						msg.what = nofitySetViewBg;
						msg.obj = drawable;
						msg.sendToTarget();
					}
				}
			}, 1);
		} else {
			// Without the default background the root is painted black.
			rootView.setBackgroundColor(mContext.getResources().getColor(R.color.black));
		}

		// Live streams hide the left/right key tip and on-demand videos show it.
		if (isLiveFlag) {
			if(idtip_key_left_right != null)
				idtip_key_left_right.setVisibility(View.GONE);
		} else {
			if(idtip_key_left_right != null)
				idtip_key_left_right.setVisibility(View.VISIBLE);
		}
		// Checked after the live check, so a hidden quick hint wins over the on-demand case.
		if (isHideQuickHint && idtip_key_left_right !=null)
			idtip_key_left_right.setVisibility(View.GONE);
	}
	
	/**
	 * A new tracker is built on every call. Its position callback clamps negative positions to 0,
	 * so -1 becomes 0. Profile, title and live fields are set and initVd runs only for a non-null
	 * VideoInfo; isLiveFlag must already be updated by setVideoInfo.
	 */
	private void initVideoTrackData(VideoInfo videoInfo) {
		mVideoTrackerTool = new VideoTrackerTool(mContext);
		mVideoTrackerTool.setSimplePosListener(new VideoTrackerTool.simplePosListener(){
			@Override
			public long getCurrentPos() {
				long currentPosition = getCurrentPosition();
				return currentPosition >= 0 ? currentPosition : 0;
			}
		});
		if(videoInfo != null) {
			mVideoTrackerTool.setVdProfileId(videoInfo.getVdProfileId());
			mVideoTrackerTool.setSdProfileId(videoInfo.getSdProfileId());
			mVideoTrackerTool.setVideoId(videoInfo.getVid());
			mVideoTrackerTool.setVideoName(videoInfo.getTitle());
			mVideoTrackerTool.setVideoTag(videoInfo.getVideoTag());
			mVideoTrackerTool.setVideoUrl(videoInfo.getDetailUrl());

			mVideoTrackerTool.setApkVersion(videoInfo.getApkVersion());
			mVideoTrackerTool.setVideoTVchannel(videoInfo.getVideoTVchannel());
			mVideoTrackerTool.setLiveFlag(isLiveFlag);
			mVideoTrackerTool.initVd();
		}
	}

	/** 检查 inner_play_area 是否加载完成。 */
	private void checkInnerPlayAreaViewLoaded() {
		// Without a container the flag is cleared and no listener is added. Otherwise the listener
		// is never removed, so it runs on every layout pass but sets and logs the flag only the
		// first time.
		if(nView != null)
			inner_play_area = (LinearLayout) nView.findViewById(R.id.inner_play_area);
		if (inner_play_area == null) {
			mInnerPlayAreaLoaded = false;
			return;
		}
		ViewTreeObserver vto = inner_play_area.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (!mInnerPlayAreaLoaded) {
					mInnerPlayAreaLoaded = true;
					LogUtil.d(TAG, "==InnerCntvPlayerView mInnerPlayAreaLoaded =" + mInnerPlayAreaLoaded);
				}
			}
		});
	}

	private void initView() {
		mInnerPlayAreaLoaded = false;

		inflater = LayoutInflater.from(mContext);
		// Inflated with a null parent and attached by addView, so the layout's root takes the
		// layout params that addView supplies.
		nView = inflater.inflate(R.layout.inner_cntv_player_view, null);
		findViews();
		addView(nView);

	}

	/**
	 * 设置引用了MediaPlayFragment的容器类fragmentManager。
	 */
	private void setFragmentManager(FragmentManager fm) {
		this.mFragmentManager = fm;
	}

	/**
	 * A null VideoInfo shows an error dialog but leaves isLiveFlag at its previous value, and
	 * startPlay still goes on. A flag of 101 sets isLiveFlag; any other value clears it.
	 */
	private void setVideoInfo(VideoInfo info) {
		this.videoInfo = info;
		if (this.videoInfo == null) {
			playError(0, "MediaPlayActivity get VideoInfo null...");
		} else {
			isLiveFlag = (this.videoInfo.getFlag() == 101) ? true : false;
		}
	}

	private void setCategoryUrl(String url) {
		this.channelUrl = url;
		// A null url is replaced by a fixed default address.
		if (channelUrl == null) {
			channelUrl = "http://api.player.example/json/zhibo/index.json";
		}
	}

	// 播出错误的提示框。
	private void playError(int errorCode, String msg) {
		// Shows a dialog with one button that only dismisses it; errorCode does not affect what is
		// shown.
		new AlertDialog.Builder(this.mContext).setTitle("提示").setMessage(msg)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}

	private void getPlayInfo() {
		channelId = this.videoInfo != null ? this.videoInfo.getChannelId() : null;
		// Falls back to a fixed channel id when there is no VideoInfo or it has no channel id.
		if (channelId == null) {
			channelId = "cctv6";
		}
	}

    /**
     * Acts only on a fragment that is attached and has a manager; otherwise mpFrag is kept as is.
     * commitAllowingStateLoss lets the removal run after the activity has saved its state.
     * Clearing mpFrag makes the next addPlayer build a new fragment.
     */
    final void removePlayer(){
		if (mpFrag != null && mpFrag.isAdded() && mFragmentManager != null) {
			FragmentTransaction fragTransaction = mFragmentManager.beginTransaction();
			fragTransaction.remove(mpFrag);
			fragTransaction.commitAllowingStateLoss();
			mpFrag = null;
		}
    }

	/**
	 * Applies isHideMediaController to the controller's visibility and passes the same flag to the
	 * controller.
	 */
	final void handleMediaControllerDisp(){
		if(mpFrag != null){
			KooMediaController mKooMediaController = mpFrag.getMediaController();
			if(mKooMediaController != null){
				if(isHideMediaController)
					mKooMediaController.setVisibility(View.GONE);
				else
					mKooMediaController.setVisibility(View.VISIBLE);
				mKooMediaController.setIsHideMediaController(isHideMediaController);
			}
		}
	}
	
	// add a PlayFragement
	private void addPlayer() {
		// Resets the preparing flags so the tracker's begin/end preparing pair can fire again for
		// this player.
		isVdDoBeginPerparing = false;
		isVdDoEndPerparing = false;
		// With no FragmentManager nothing is added and mpFrag stays null.
		if (mFragmentManager != null) {
			FragmentTransaction fragTransaction = mFragmentManager.beginTransaction();
			if (mpFrag == null)
				mpFrag = MediaPlayFragment.newInstance(this.videoInfo);
			// An already attached fragment is reused, and the user only gets a toast.
			if (mpFrag.isAdded()) {
				ToastUtil.showToast(this.mContext, "您已经添加播放器了....", Toast.LENGTH_SHORT);
			} else {
				if (mFragmentActivity != null && mFragmentActivity.isFinishing()) {
					LogUtil.d(TAG, "== InnerCntvPlayerViewaddPlayer mFragmentActivity != null && mFragmentActivity.isFinishing()!");
				} else {
					if(nView != null)
						inner_play_area = (LinearLayout) nView.findViewById(R.id.inner_play_area);
					if (inner_play_area == null) {
						LogUtil.d(TAG, "== InnerCntvPlayerView inner_play_area == null!");
					} else {
						LogUtil.d(TAG, "== InnerCntvPlayerView start to replace inner_play_area with mpFrag !");
						// The transaction only adds into the container. commit work is scheduled
						// rather than run at once, so the listener set just below is in place
						// before the fragment is attached.
						fragTransaction.add(R.id.inner_play_area, mpFrag);
						fragTransaction.commitAllowingStateLoss();
						LogUtil.d(TAG, "== InnerCntvPlayerView start to replace inner_play_area with mpFrag done!");
						mpFrag.setOnPlayerListener(new MediaPlayFragment.OnPlayerListener() {

							@Override
							public void onPlayComplete() {
								LogUtil.d(TAG, "== mpFrag onPlayComplete!");
								if(mVideoTrackerTool != null)
									mVideoTrackerTool.doEndPlay(true);
								if(mSimpleGetOnPlayerListener != null)
									mSimpleGetOnPlayerListener.onPlayComplete();
								dispBottomHintBtn();
								playVideoError = false;
							}

							@Override
							public void onPlayError(int errorNo, String errMsg) {
								LogUtil.i(TAG, "mediaplayActivity onPlayError,errorNo = " + errorNo + ",errMsg = " + errMsg);
								if(mVideoTrackerTool != null)
									mVideoTrackerTool.doEndPlay(false);
								// Removes the fragment so a later addPlayer builds a new one.
								if (!isRootFragmentPause) { // 根Fragment已暂停时不移除播放器。
									removePlayer();
								}
								if(isUseDefaulBg && rootView != null)
									rootView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.player_loading_bg));
								// playVideoError is set after the hide timer is restarted; when
								// the hide message fires ten seconds later the flag is true, so
								// the hint stays visible.
								dispBottomHintBtn();
								handleMediaControllerDisp();
								if(mSimpleGetOnPlayerListener != null)
									mSimpleGetOnPlayerListener.onPlayError(errorNo, errMsg);
								playVideoError = true;
							}

							@Override
							public void onPlayLoading(long currentPos) {
								// First call with a tracker: begin is reported, then the next
								// check reports end with currentPos in the same call. Later calls
								// skip both and only report buffering. With no tracker both flags
								// stay false.
								if (!isVdDoBeginPerparing) {
									if(mVideoTrackerTool != null) {
										isVdDoBeginPerparing = true;
										isVdDoEndPerparing = false;
										mVideoTrackerTool.doBeginPreparing();
									}
								}

								if (isVdDoBeginPerparing && !isVdDoEndPerparing) {
									if(mVideoTrackerTool != null) {
										isVdDoEndPerparing = true;
										mVideoTrackerTool.doEndPerparing(currentPos);
									}
								}

								if(mVideoTrackerTool != null)
									mVideoTrackerTool.doOnStateChanged("buffering");
								if (mSimpleGetOnPlayerListener != null)
									mSimpleGetOnPlayerListener.onPlayLoading();
							}

							@Override
							public void onPlayPauseChanged(boolean paused) {
								LogUtil.d(TAG, "== mpFrag onPlayPauseChanged!");
								if(mVideoTrackerTool != null){
									// Maps the paused flag to the tracker's "paused" or "playing"
									// state.
									if (paused)
										mVideoTrackerTool.doOnStateChanged("paused");
									else
										mVideoTrackerTool.doOnStateChanged("playing");
								}
								if(mSimpleGetOnPlayerListener != null)
									mSimpleGetOnPlayerListener.onPlayPauseChanged(paused);
								
								dispBottomHintBtn();
								handleMediaControllerDisp();
								playVideoError = false;
							}

							@Override
							public void onPlayStart(long totalTime) {
								LogUtil.d(TAG, "== mpFrag onPlayStart!");
								if(mVideoTrackerTool != null)
									mVideoTrackerTool.doOnStateChanged("playing");
								// Black replaces the loading drawable once playback starts.
								rootView.setBackgroundColor(mContext.getResources().getColor(R.color.black));
								dispBottomHintBtn();
								handleMediaControllerDisp();
								if(mSimpleGetOnPlayerListener != null)
									mSimpleGetOnPlayerListener.onPlayStart();
								playVideoError = false;
							}

							@Override
							public void onRateChange(PlayMode mode) {
								if(mSimpleGetOnPlayerListener != null)
									mSimpleGetOnPlayerListener.onRateChange(mode);
							}

							// Hidden and volume events are not relayed.
							@Override
							public void onPlayHidden() {
							}

							@Override
							public void onVolumeChange(PlayMode mode) {
							}
							
						});
					}
					
				}
				
			}
		}
	}
	
	private void findViews() {
		// Looks up the ids in the inflated nView; an id that is missing leaves its field null.
		bottomOpHint = (RelativeLayout) nView.findViewById(R.id.bottomOpHint);
		rootView = (RelativeLayout) nView.findViewById(R.id.rootView);
		idtip_key_menu = (LinearLayout) nView.findViewById(R.id.idtip_key_menu);
		idtip_key_left_right = (LinearLayout) nView.findViewById(R.id.idtip_key_left_right);
	}
	
	/**
	 * Shows the hint unless isNeedHideBottomHint is set, and always cancels pending hide messages
	 * and queues a new one, so each call restarts the ten-second timer.
	 */
	public void dispBottomHintBtn(){
		if(bottomOpHint != null && !isNeedHideBottomHint){
			bottomOpHint.setVisibility(View.VISIBLE);
			if(idtip_key_menu != null)
				idtip_key_menu.setVisibility(isNeedHideLeftOptionMenu ? View.GONE : View.VISIBLE);
		}
		mHandler.getHandler().removeMessages(hideBottomHintBtn);
		Message msg = new Message();
		msg.what = hideBottomHintBtn;
		mHandler.sendMessageDelayed(msg, delayHideBtnTime);
	}

	/**
	 * Handles no keys and always returns false.
	 */
	public boolean handlerOnKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	/**
	 * Ignored until a fragment exists.
	 */
	public void setPlayMode(int i) {
		if(mpFrag != null)
	      mpFrag.setPlayMode(i);
	}

	public List<PlayMode> getModeList() {
		return mpFrag != null ? mpFrag.getModeList() : null;
	}

	public PlayMode getCurrentMode() {
		return mpFrag != null ? mpFrag.getCurrentMode() : null;
	}

	public AudioManager getAudioManager() {
		return mpFrag != null ? mpFrag.getAudioManager() : null;
	}

	/**
	 * Fixed fallbacks of 15 and 6 are returned while there is no fragment.
	 */
	public int getMaxVolume() {
		return mpFrag != null ? mpFrag.getMaxVolume() : 15;
	}

	public int getCurrentVolume() {
		return mpFrag != null ? mpFrag.getCurrentVolume() : 6;
	}
	
	/**
	 * Returns 0 while there is no fragment; the tracker also clamps negative values.
	 */
	public long getCurrentPosition() {
		return mpFrag != null ? mpFrag.getCurrentPosition() : 0;
	}
	
   /**
    * False when there is no fragment or controller.
    */
   public boolean isPaused(){
	   if(mpFrag != null){
    		KooMediaController mKooMediaController = mpFrag.getMediaController();
    		if(mKooMediaController != null)
    			return mKooMediaController.isPaused();
    	}
	   return false;
   }
    
    /**
     * 开始播放时候，调用获取播放地址，及播放相关信息。
     * @param vidofInfo         VideoInfo类型对象，直播的时候，获取直播流id,点播的时候，获取视频id
     * @param fragmentManager   Fragment管理器
     * @param fragmentActivity  所在的Activity，已结束时不再开始播放
     * @param url               直播的时候，获取频道栏目认证地址
     * @param isUseDefaulBg     是否使用默认的背景
     * @param isP2PCdnSwitching cdn是否切换
     */
    public void startPlay(VideoInfo vidofInfo,FragmentManager fragmentManager,FragmentActivity fragmentActivity,String url,boolean isUseDefaulBg, boolean isP2PCdnSwitching){
    	// If the activity is already finishing, only these two fields change. Otherwise the order
    	// matters: setVideoInfo sets isLiveFlag before the tracker reads it, and isUseDefaulBg and
    	// the manager are stored before initData reads them.
    	this.isP2PCdnSwitching = isP2PCdnSwitching;
    	this.mFragmentActivity = fragmentActivity;
		if (fragmentActivity != null && fragmentActivity.isFinishing()) {
			LogUtil.d(TAG, "== InnerCntvPlayerViewstartPlay mFragmentActivity != null && mFragmentActivity.isFinishing()!");
		} else {
	    	setVideoInfo(vidofInfo);
	    	initVideoTrackData(vidofInfo);
	    	this.isUseDefaulBg = isUseDefaulBg;
	    	setFragmentManager(fragmentManager);    //设置FragmentManager,此参数不能为空
	    	setCategoryUrl(url);
			initData();
		}
    }
    
    /**
     * Reports a normal end to the tracker only; the fragment stays attached.
     */
    public void releaseCntvView() {
    	if(mVideoTrackerTool != null)
    		mVideoTrackerTool.doEndPlay(true);
    }
    
    /**
     * 用于第三方OTT应用快进快退
     * @param actionFlag 动作标志
     * @param offset     偏移量
     */
    public void quickPlayHandler(int actionFlag,int offset){
		// Forwards to the controller; does nothing before a fragment and controller exist.
		if(mpFrag != null){
			KooMediaController mKooMediaController = mpFrag.getMediaController();
			if(mKooMediaController != null)
				mKooMediaController.playControlPosition(actionFlag, offset);
		}
    }
    
    public void setSimpleGetOnPlayerListenerr(InnerCntvPlayerView.simpleGetOnPlayerListener listener) {
    	// null is ignored, so the current listener is kept and can't be cleared this way.
    	if (listener != null)
    		mSimpleGetOnPlayerListener = listener;
    }
	//隐藏或者显示MediaController 中的jindutiao
	public void setIsHideQuickHint(boolean isHide){
		// Also stored so later initData calls keep the left/right tip hidden.
		isHideQuickHint = isHide;
		if(isHide){
			if(idtip_key_left_right != null)
				idtip_key_left_right.setVisibility(View.GONE);
		}else{
			if(idtip_key_left_right != null)
				idtip_key_left_right.setVisibility(View.VISIBLE);
		}
		if(mpFrag != null){
			KooMediaController mediaController = mpFrag.getMediaController();
			if(mediaController != null)
				mediaController.setIsHideJindu(isHide);
		}
	}

    /**
     * 设置是否需要隐藏播放控制条
     * @param isHide
     */
	public void setIsHideMediaController(boolean isHide){
		// Changes the controller's flag now; its visibility changes at the next
		// handleMediaControllerDisp, which runs on start, pause and error events.
		isHideMediaController = isHide;
		if(mpFrag != null){
			KooMediaController mediaController = mpFrag.getMediaController();
			if(mediaController != null)
				mediaController.setIsHideMediaController(isHide);
		}
	}
	
	public void showControlView(boolean isYonghuQiangzhi){
		if(mpFrag != null){
			KooMediaController mediaController = mpFrag.getMediaController();
			if(mediaController != null)
				mediaController.show(10000, isYonghuQiangzhi);
		}
	}

	public void hideControlView(boolean isYonghuQiangzhi){
		if(mpFrag != null){
			KooMediaController mediaController = mpFrag.getMediaController();
			if(mediaController != null)
				mediaController.hide(isYonghuQiangzhi);
		}
	}
    /**
     * 用于OTT中控制播放器界面的显示
     */
	 public void handleViewDispForOttPlay(boolean disp){
		if(mpFrag != null){
			KooMediaController mController = mpFrag.getMediaController();
			if(mController != null)
				mController.handleViewDispForOttPlay(disp);
		}
	}
	 /**
	  * Forwards to the controller; ignored before a fragment exists.
	  */
	 public void handlePauseOrResume(){
			if(mpFrag != null){
				KooMediaController mController = mpFrag.getMediaController();
				if(mController != null)
					mController.handlePauseOrResume();
			}
		}
    /**
     * 设置是否使用默认背景，不使用时为黑色背景
     * @param isUseDefaulbg
     */
    public void setIsUseDefaulBg(boolean isUseDefaulbg){
    	// Turning the default on does not set the drawable; it is applied on the next initData or
    	// play error.
    	this.isUseDefaulBg = isUseDefaulbg;
    	if(!isUseDefaulbg)
    		rootView.setBackgroundColor(mContext.getResources().getColor(R.color.black));
    }
    
    /**
     * 重新计算视频播放进度位置
     */
    public void reGetWidthForFreshTime(){
		if(mpFrag != null){
			KooMediaController mController = mpFrag.getMediaController();
			if(mController != null)
				mController.reGetWidthForFreshTime();
		}
    }
    
    /**
     * 设置根Fragment是否处于暂停状态
     * @param isRootFragmentPause true 时播放出错不移除播放器
     */
    public void setIsRootFragmentPause(boolean isRootFragmentPause) {
        // Read by onPlayError when deciding whether to remove the fragment.
        this.isRootFragmentPause = isRootFragmentPause;	
    }
    
    /**
     * 判断是否处于播放错误状态
     */
    public boolean isPlayVideoError(){
    	// True from a play error until the next complete, pause change or start event, or until
    	// initData resets it.
    	return playVideoError;
    }
    
    /**
     * 设置是否隐藏底部操作按钮提示
     */
    public void setIsNeedHideBottomHint(boolean isNeedHide){
    	// Affects later shows only; a hint already visible stays visible.
    	this.isNeedHideBottomHint = isNeedHide;
    }
    
    /**
     * 隐藏底部操作按钮提示
     */
    public void hideBottomHintBtn(){
    	// Unlike the timed hide, this ignores playVideoError; pending hide messages stay queued.
    	if(bottomOpHint != null)
    		bottomOpHint.setVisibility(View.INVISIBLE);
    }
    
    
    /**
     *隐藏或显示菜单操作提示
     * @param isShow
     */
    public void hideMenuOperationHintBtn(boolean isShow){
    	// Stores the inverse so later hint shows keep this choice.
    	isNeedHideLeftOptionMenu = !isShow;
    	if(idtip_key_menu != null)
    		idtip_key_menu.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
    
    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
    
    public MediaPlayFragment getMediaPlayFragment(){
    	return mpFrag;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean isNeedAutoPlay = false;
    	// A first back press in landscape switches the fragment to portrait and is consumed. Any
    	// other key, including back in portrait, goes to the fragment's volume handler and then to
    	// the superclass.
    	if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && mpFrag != null && !mpFrag.isPortraitScreen()){
    			mpFrag.setPortrait();
    			isNeedAutoPlay = true;
    	} else
			if(mpFrag != null)
				mpFrag.onKeyDownVolume(keyCode, event);
    	return isNeedAutoPlay ? true : super.onKeyDown(keyCode, event);
    }

	/**
	 * Events that addPlayer's fragment listener relays to the caller.
	 */
	public interface onPlayerListener {

		/**
		 * 在视频播放错误时回调此方法
		 */
		void onPlayError(int errorNo,String errMsg);

		/**
		 * 在视频播放加载时回调此方法
		 */
		void onPlayLoading();

		/**
		 * 在视频播放结束时回调此方法
		 */
		void onPlayComplete();

		/**
		 * 视频播放暂停状态改变时回调此方法
		 */
		void onPlayPauseChanged(boolean pause);

		/**
		 * 在视频播放开始时回调此方法
		 */
		void onPlayStart();

		/**
		 *  清晰度切换时回调此方法
		 */
		void onRateChange(PlayMode mode);	
	}

	/**
	 * Callbacks that do nothing, so a caller overrides only the events it needs.
	 */
	public static class simpleGetOnPlayerListener implements InnerCntvPlayerView.onPlayerListener{

		@Override
		public void onPlayError(int errorNo, String errMsg) {

		}

		@Override
		public void onPlayLoading() {

		}

		@Override
		public void onPlayComplete() {

		}

		@Override
		public void onPlayPauseChanged(boolean pause) {

		}

		@Override
		public void onPlayStart() {

		}

		@Override
		public void onRateChange(PlayMode mode) {

		}

	}
}
