/*
 * Shows the recommended tab: a horizontally scrolling page with a large picture, a live video
 * window beside it, a timeline list and a grid. The timeline list and the grid are filled by
 * loader objects when the presenter calls back with data. The presenter is bound in getPresenter
 * and must exist before initData, onStart and the visibility callbacks use it. It is asked for the
 * live stream path whenever the tab turns visible or resumes, and loadLiveVideoData hands the
 * resulting stream to the player. Clicking the large picture grows the video container to the
 * whole screen; BACK, routed through onKeyDownFragment, either asks for the live path again,
 * leaves full screen or moves focus to the tab button, while isFullScreen, isUserVisible and
 * isFirstResume decide when focus and the tab's checked state are restored.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.NewsInfoN;
import wd.android.app.bean.TimeLineNewsInfo;
import wd.android.app.helper.TrackerHelper;
import ott.android.app.play.MOTTVideoViewListeners;
import ott.android.app.play.OTTVideoView;
import ott.android.app.play.OTTVideoView.PlayerType;
import ott.android.app.play.OTTVideoView.PlayerWindowType;
import ott.android.app.play.OTTVideoView.VideoLayoutType;
import wd.android.app.play.bean.PlayVideoInfo;
import wd.android.app.play.bean.VideoViewConfigure;
import wd.android.app.presenter.TabTuiJianFragmentPresenter;
import wd.android.app.tool.CalDeviceTextViewHeight;
import wd.android.app.tool.ToastUtils;
import wd.android.app.ui.adapter.TabTuiJianGridLoader;
import wd.android.app.ui.adapter.TabTuijianTimeListLoader;
import wd.android.app.ui.fragment.dialog.LiveVideoLeftOptionDialog;
import wd.android.app.ui.interfaces.ITabTuiJianFragmentView;
import wd.android.custom.view.AutoFrameLayout;
import wd.android.custom.view.MHorizontalScrollView;
import wd.android.custom.view.TvFocusFrameLayout;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

/**
 * Lint's fragment-constructor rule is silenced because this constructor takes the context, the tab
 * button and the side panel as arguments, and these fields are set only here.
 */
@SuppressLint("ValidFragment")
public class TabTuiJianFragment extends MyBaseFragment implements View.OnClickListener,ITabTuiJianFragmentView{
	TabTuiJianFragmentPresenter presenter;
	Context context;
	private RadioButton tabButton;
	private LinearLayout sideLayout;
	private View rootView3;
	public MHorizontalScrollView mHScrollView;
	AutoFrameLayout videoContainer;
	private LinearLayout timeListContainer,gridContainer;
	private TabTuijianTimeListLoader timeListLoader;
	private TabTuiJianGridLoader gridLoader;
	View bigPicView;
	TvFocusView focusView;
	private LinearLayout measureContainer;

	/**
	 * Time in milliseconds of the last hint toast; checkRepeatPress measures each BACK press
	 * against it.
	 */
	private long lastToastTime;
	/**
	 * True until exitFullScreen first runs with the tab visible; that first run checks the tab
	 * button and moves focus even when the player was not full screen.
	 */
	private boolean isFirstResume = true;
	/**
	 * Mirrors setUserVisibleHint; it gates the live stream request in onResume and focus restoring
	 * in exitFullScreen.
	 */
	private boolean isUserVisible = false;
	/**
	 * Set by loadLiveVideoData; its flag picks the BACK behaviour in full screen, and while it is
	 * null a click cannot enter full screen.
	 */
	private PlayVideoInfo videoInfo;
	OTTVideoView videoView;

	private LiveVideoLeftOptionDialog leftOptionDialog;
	/**
	 * True between enterFullScreen and exitFullScreen; while set, BACK no longer jumps straight to
	 * the tab button.
	 */
	boolean isFullScreen = false;

	public TabTuiJianFragment(Context context,RadioButton tabButton,LinearLayout sideLayout){
		this.context = context;
		this.tabButton = tabButton;
		this.sideLayout = sideLayout;
	}

	/**
	 * Creates a presenter on first use, or takes the one passed in and rebinds it to this context
	 * and view; either way it is stored in presenter for every later call.
	 */
	@Override
	public BasePresenter getPresenter(BasePresenter mPresenter) {
		if(mPresenter == null){
			presenter = new TabTuiJianFragmentPresenter(context, this);
	    	return presenter;
	    }else{
	    	presenter = (TabTuiJianFragmentPresenter)mPresenter;
	    	presenter.setParam(context, this);
			return presenter;
	    }
	}
	@Override
	public int getRootViewId() {
		return R.layout.fragment_tuijian;
	}
	@Override
	public void initData(Bundle savedInstanceState) {
		// Asks for data once when the fragment initialises; the timeline request is separate and
		// repeats in onStart.
		presenter.requestData();

	}
	@Override
	public void initView(View view, Bundle savedInstanceState) {
		rootView3 = view;
		mHScrollView = (MHorizontalScrollView) UIUtils.findView(view, R.id.hs_tuijian);
		focusView = (TvFocusView) UIUtils.findView(view, R.id.focus_view);
		
		videoView = (OTTVideoView) UIUtils.findView(rootView3, R.id.video_layout);
		// The listener comes from a field initializer, which runs at construction before initView,
		// so it is already set here.
		videoView.setOTTVideoViewListeners(videoViewListener);
		
		videoContainer = (AutoFrameLayout) UIUtils.findView(view, R.id.layout_tuijian_bigpic_video_container);
		bigPicView = UIUtils.findView(view, R.id.layout_tuijian_bigpic);
		// Focus and click on the large picture both come back to this fragment; the click is
		// handled in onClick.
		bigPicView.setOnFocusChangeListener(new TabTuiJianFocusListener(this));
		bigPicView.setOnClickListener(this);
		
		timeListContainer = (LinearLayout) UIUtils.findView(view, R.id.layout_tuijian_timeline_container);
		gridContainer = (LinearLayout) UIUtils.findView(view, R.id.layout_tuijian_gird_container);
		
		TvFocusFrameLayout bigLayout = (TvFocusFrameLayout) UIUtils.findView(view, R.id.layout_tuijian_big);
		bigLayout.setTvFocusView(focusView);
		
		timeListLoader = new TabTuijianTimeListLoader(context, timeListContainer, focusView, this);
		gridLoader = new TabTuiJianGridLoader(context, gridContainer, focusView, this);
		measureContainer = (LinearLayout) UIUtils.findView(view, R.id.layout_tuijian_scrollview_container);
		// Runs last so measureContainer has been looked up; initMeasureViews returns early if it
		// is null.
		initMeasureViews();

	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Requested on every start, not only once like initData, so the timeline is fetched again
		// when the fragment comes back.
		presenter.requesTimeLineData();
	}

	MOTTVideoViewListeners videoViewListener = new TabTuiJianPlayerListener(this);

	// Shows the hint and returns false, unless called again within 1.5 seconds
	private boolean checkRepeatPress(String toaststr) {
		// Example: after a toast at t=0, a press at t=1200 returns true, while a press at t=1600
		// shows the toast again and restarts the 1500 ms window; a repeat press leaves
		// lastToastTime unchanged.
		long now = System.currentTimeMillis();
		if (now - lastToastTime > 1500) {
			lastToastTime = now;
			ToastUtils.showToast(context, toaststr, 1000);
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Returns true when BACK was consumed. In full screen checkRepeatPress is evaluated last, so
	 * the first press only shows a hint and returns false; a second press within 1.5 seconds asks
	 * for the live path for flags 100 and 103 or leaves full screen for 101, 104 and 106, and
	 * other flags fall through with false. Outside full screen BACK moves focus to the tab button
	 * unless it already has it.
	 */
	public boolean onKeyDownFragment(int keyCode, KeyEvent event) {
		boolean flag = false;
		if(keyCode == KeyEvent.KEYCODE_BACK&&isFullScreen
				&&videoView!= null
				&&(videoInfo!=null)
				&&(videoInfo.getFlag() == 100||videoInfo.getFlag()==103)
				&&checkRepeatPress("再次点击返回直播")){
			// isFullScreen stays true on this path; only the live stream is requested again.
			presenter.requesLivePath();
			flag = true;
		}else if(keyCode == KeyEvent.KEYCODE_BACK&&isFullScreen
				&& videoView != null
				&&(videoInfo!=null)
				&&(videoInfo.getFlag()==101||videoInfo.getFlag()==104||videoInfo.getFlag()==106)
				&&checkRepeatPress("再次点击退出全屏播放")){
			exitFullScreen();
			flag = true;
		}else if(keyCode == KeyEvent.KEYCODE_BACK&&!tabButton.hasFocus()
				&&!isFullScreen){
			tabButton.requestFocus();
			flag = true;
		}
		return flag;
	}
	
	

	/**
	 * Puts the video container back in its window, sized by the home video dimensions and offset
	 * by the large picture's width and the live_time_height dimension. onResume calls it whether
	 * or not the player was full screen, so it also sets the windowed layout at start.
	 */
	private void exitFullScreen() {
		sideLayout.setVisibility(View.VISIBLE);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
		lp.width = (int) getResources().getDimension(R.dimen.home_video_win_width);
		lp.height = (int) getResources().getDimension(R.dimen.home_video_win_height);
		lp.leftMargin = (int) getResources().getDimension(R.dimen.tuijian_bigpic_width);
		lp.topMargin = (int) getResources().getDimension(R.dimen.live_time_height);
		// The params object is changed in place, so requestLayout is what makes the new size take
		// effect.
		videoContainer.requestLayout();
		videoView.setVideoLayoutScreen(VideoLayoutType.VIDEO_LAYOUT_SCALE);
		bigPicView.setVisibility(View.VISIBLE);
		setShowScreenSaver(true);
		videoView.setVideoWindowType(PlayerWindowType.HALF);
		// Restores the checked tab and focus only when visible and either on the first pass or
		// after real full screen; for example, a later onResume of a visible tab that was not full
		// screen skips this block.
		if(isUserVisible&&(isFirstResume||isFullScreen)){
			isFirstResume = false;
			isFullScreen = false;
			tabButton.setChecked(true);
			Handler mHandler = new Handler();
			// Posted to the current thread's looper, so the focus change runs after this call
			// returns rather than inside it.
			mHandler.post(new TabTuiJianFocusTask(this));
		}
		// Cleared here too for the case where the block above was skipped.
		isFullScreen = false;
	}

	/**
	 * Sizes the container to the whole screen and hides the side panel, the screen saver and the
	 * focus highlight while playing full screen.
	 */
	private void enterFullScreen(){
		sideLayout.setVisibility(View.GONE);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
		lp.width = UIUtils.getScreenWidth(getActivity());
		lp.height = UIUtils.getScreenHeight(getActivity());
		// Follows mHScrollView's current scrollX; for example, with 600 px scrolled the left
		// margin is 600, so the box starts where the scrolled page is currently shown.
		lp.leftMargin = mHScrollView.getScrollX();
		lp.topMargin = 0;
		videoContainer.setLayoutParams(lp);
		videoContainer.requestLayout();
		Handler mHandler = new Handler();
		// The video layout change is posted so it runs after this method returns, following the
		// size change requested above.
		mHandler.post(new TabTuiJianVideoLayoutTask(this));
		setShowScreenSaver(false);
		isFullScreen = true;
		focusView.setViewGone();
		videoView.setVideoWindowType(PlayerWindowType.FULL);
	}

	@Override
	public void onPause() {
		// Stops the player and drops the presenter's pending refresh messages; onResume asks for
		// the live path again.
		super.onPause();
		if(videoView != null){
			videoView.onDestroyedVideo();
		}
		presenter.removeRefreshMessages();
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		// Always restores the windowed layout, so a fragment paused in full screen comes back
		// windowed.
		exitFullScreen();
		if(isUserVisible){
			presenter.requesLivePath();
		}
	}

	
	@Override
	public boolean isVisibleToUser() {
		return isUserVisible;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isUserVisible = isVisibleToUser;
		Log.e("lkr", "isVisibleToUser="+isVisibleToUser);
		if(isVisibleToUser&&!tabButton.hasFocus()&&bigPicView!=null){
			bigPicView.requestFocus();
		}
		if(isVisibleToUser&&mHScrollView!=null){
			mHScrollView.scrollTo(0, 0);
			mHScrollView.smoothScrollTo(0, 0);	
		}

		if(videoView != null){
			if(isVisibleToUser){
				presenter.requesLivePath();
			}else {
				videoView.onDestroyedVideo();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_tuijian_bigpic:
			if(videoView==null||videoInfo==null){
				break;
			}
			enterFullScreen();
			TrackerHelper.trackEventTuiJian(videoInfo.getTitle(), "推荐_大图", context);
			break;

		}

	}
	@Override
	public void loadHomeGridLoaderData(List<NewsInfoN> newsInfoList) {
		gridLoader.runloadData(newsInfoList);
	}

	@Override
	public void loadHomeTimeListData(List<TimeLineNewsInfo> timeInfoList) {
		timeListLoader.runloadData(timeInfoList);
	}


	@Override
	public void loadLiveVideoData(PlayVideoInfo videoInfo) {
		this.videoInfo = videoInfo;
		VideoViewConfigure configure = new VideoViewConfigure();
		configure.hasDanmu = false;
		videoInfo.setVideoViewConfigure(configure);
		videoView.setVideoInfo(PlayerType.CNTV, videoInfo);
	}


	@Override
	public void onShowIsCollect(boolean isCollect) {
		videoView.setVideoCollect(isCollect);
	}

	/**
	 * Creates the dialog once and reuses it; it is shown only when it is not already added and the
	 * base class's mFragmentHelper is set, so a call while it is showing does nothing.
	 */
	final void showLeftOptionDialog(){
		if(leftOptionDialog == null){
			leftOptionDialog = new LiveVideoLeftOptionDialog(context);
			leftOptionDialog.setOnLiveVideoLeftOptionListener(new TabTuiJianLiveOptionListener(this));
		}
		if(!leftOptionDialog.isAdded()&&mFragmentHelper!=null){
			leftOptionDialog.show(mFragmentHelper);
		}
	}
	private android.widget.LinearLayout.LayoutParams createWrapParams() {
		return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	// Hidden text views used to measure the line heights of each title size
	private void initMeasureViews() {
		// Clearing first keeps a repeated initView from stacking a second set of six views.
		if(measureContainer == null) return;
		measureContainer.removeAllViews();
		
		// Each view holds three spaces so a single line at the given size is measured, and the
		// height goes to the listener passed for that view.
		TextView scroll_text_big = new TextView(context);
		scroll_text_big.setLayoutParams(createWrapParams());
		scroll_text_big.setTextSize(context.getResources().getDimension(R.dimen.timeline_cctv_text_big_title));
		scroll_text_big.setText("   ");
		new CalDeviceTextViewHeight(scroll_text_big).getMaxHeighPerPage(new TabTuiJianTextBigHeightListener(this));
		measureContainer.addView(scroll_text_big);
		
		TextView scroll_text_mid = new TextView(context);
		scroll_text_mid.setLayoutParams(createWrapParams());
		scroll_text_mid.setTextSize(context.getResources().getDimension(R.dimen.timeline_cctv_text_medium_title));
		scroll_text_mid.setText("   ");
		new CalDeviceTextViewHeight(scroll_text_mid).getMaxHeighPerPage(new TabTuiJianTextMidHeightListener(this));
		measureContainer.addView(scroll_text_mid);
		
		TextView scroll_text_little = new TextView(context);
		scroll_text_little.setLayoutParams(createWrapParams());
		scroll_text_little.setTextSize(context.getResources().getDimension(R.dimen.timeline_cctv_text_small_title));
		scroll_text_little.setText("   ");
		new CalDeviceTextViewHeight(scroll_text_little).getMaxHeighPerPage(new TabTuiJianTextLittleHeightListener(this));
		measureContainer.addView(scroll_text_little);
		
		
		// The strong variants use the same three sizes as above; only the listener receiving the
		// height differs.
		TextView scroll_text_big_strong = new TextView(context);
		scroll_text_big_strong.setLayoutParams(createWrapParams());
		scroll_text_big_strong.setTextSize(context.getResources().getDimension(R.dimen.timeline_cctv_text_big_title));
		scroll_text_big_strong.setText("   ");
		new CalDeviceTextViewHeight(scroll_text_big_strong).getMaxHeighPerPage(new TabTuiJianStrongBigHeightListener(this));
		measureContainer.addView(scroll_text_big_strong);
		
		TextView scroll_text_mid_strong = new TextView(context);
		scroll_text_mid_strong.setLayoutParams(createWrapParams());
		scroll_text_mid_strong.setTextSize(context.getResources().getDimension(R.dimen.timeline_cctv_text_medium_title));
		scroll_text_mid_strong.setText("   ");
		new CalDeviceTextViewHeight(scroll_text_mid_strong).getMaxHeighPerPage(new TabTuiJianStrongMidHeightListener(this));
		measureContainer.addView(scroll_text_mid_strong);
		
		TextView scroll_text_little_strong = new TextView(context);
		scroll_text_little_strong.setLayoutParams(createWrapParams());
		scroll_text_little_strong.setTextSize(context.getResources().getDimension(R.dimen.timeline_cctv_text_small_title));
		scroll_text_little_strong.setText("   ");
		new CalDeviceTextViewHeight(scroll_text_little_strong).getMaxHeighPerPage(new TabTuiJianStrongLittleHeightListener(this));
		measureContainer.addView(scroll_text_little_strong);
		
		// INVISIBLE rather than GONE, so the views are still laid out and measured without being
		// drawn.
		measureContainer.setVisibility(View.INVISIBLE);
	}
}
