/*
 * Plays live video in an OTTVideoView that LiveVideoActivityPresenter feeds. initData attaches the
 * player listener and asks the presenter to start playback, and the presenter returns the
 * PlayVideoInfo list through loadLiveVideoData. The activity blocks the framework back action and
 * handles the back key itself, with a 1.5-second double-press window that either requests the live
 * path again or leaves. onStop destroys the video and onRestart asks the presenter to replay, so
 * playback follows the activity's visible lifecycle.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import java.util.List;

import wd.android.app.R;
import ott.android.app.play.MOTTVideoViewListeners;
import ott.android.app.play.OTTVideoView;
import wd.android.app.play.bean.PlayVideoInfo;
import wd.android.app.presenter.LiveVideoActivityPresenter;
import wd.android.app.tool.ToastUtils;
import wd.android.app.ui.fragment.dialog.LiveVideoLeftOptionDialog;
import wd.android.app.ui.interfaces.ILiveVideoActivityView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

/**
 * 直播播放
 */
public class LiveVideoActivity extends MyBaseActivity implements ILiveVideoActivityView {
    // 直播
    private OTTVideoView ottVideoView;
    /**
     * Created or rebound in getPresenter; its results come back to this activity through the
     * ILiveVideoActivityView methods.
     */
    LiveVideoActivityPresenter presenter;
    PlayVideoInfo playVideoInfo;
    private LiveVideoLeftOptionDialog leftOptionDialog;
    /**
     * For flags 100, 103 and 105, picks one of two back-key branches: true makes a double press
     * request the live path, and false makes it exit.
     */
    boolean isLiveStarted = false;

    /**
     * Time of the last hint toast. The 1.5-second window is measured from this value, which
     * changes only when a new hint is shown.
     */
    private long lastToastTime;

    // 1.5秒内第二次调用返回true，否则显示提示并返回false
    private boolean showExitHint(String content) {
        // Example: a press at t=0 shows the toast and returns false; a press at t=1200 ms returns
        // true; a press at t=2000 ms shows the toast again and restarts the window.
        boolean isExit = false;
        long now = System.currentTimeMillis();
        if (now - lastToastTime > 1500) {
            lastToastTime = now;
            ToastUtils.showToast(this, content, 1000);
        } else
            isExit = true;
        return isExit;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // isLiveStarted is tested before showExitHint, so short-circuiting lets at most one branch
        // call it per key event. On a first press every branch is false and the event falls
        // through to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && ottVideoView != null
                && playVideoInfo != null
                && (playVideoInfo.getFlag() == 100 || playVideoInfo.getFlag() == 103
                || playVideoInfo.getFlag() == 105)
                && isLiveStarted
                && showExitHint("再次点击返回直播")) {
            presenter.requesLivePath();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK
                && ottVideoView != null
                && playVideoInfo != null
                && (playVideoInfo.getFlag() == 100 || playVideoInfo.getFlag() == 103
                || playVideoInfo.getFlag() == 105)
                && !isLiveStarted
                && showExitHint("再次点击退出播放")) {
            // super.onBackPressed is called directly because this class's own onBackPressed does
            // nothing.
            super.onBackPressed();// 退出播放
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK
                && ottVideoView != null
                && playVideoInfo != null
                && (playVideoInfo.getFlag() == 101 || playVideoInfo.getFlag() == 104
                || playVideoInfo.getFlag() == 106)
                && showExitHint("再次点击退出播放")) {
            // 点击返回显示提示，再次点击退出播放
            super.onBackPressed();// 退出播放
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    //region override
    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        if (presenter == null) {
            // When no presenter is passed in, a new one is built with this activity as both
            // context and view.
            return this.presenter = new LiveVideoActivityPresenter(this, this);
        }
        this.presenter = (LiveVideoActivityPresenter) presenter;
        this.presenter.setParam(this, this);
        return this.presenter;
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_live_video;
    }

    @Override
    public void onBackPressed() {
        // 自定义实现，不调用父类的onBackPressed
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 视频播放
        ottVideoView.setOTTVideoViewListeners(videoViewListeners);
        // Relies on initView having already set ottVideoView. The listener field is initialized
        // with the instance, so it exists before this call.
        presenter.playLivePath();
    }

    MOTTVideoViewListeners videoViewListeners= new LiveVideoPlayerListener(this);


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // 视频播放
        ottVideoView = (OTTVideoView) UIUtils.findView(view, R.id.ottVideoView);

    }

    @Override
    public void loadLiveVideoData(List<PlayVideoInfo> list)
    {
        ottVideoView.setVideoInfo(list);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop destroys the video, so playback has to be started again on restart.
        presenter.rePlayLivePath();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers a stop that happens before initView has found the view.
        if (ottVideoView != null)
            ottVideoView.onDestroyedVideo();
    }

    /**
     * Returning true makes the base class's canStartScreenSaver false, so no screen saver runs
     * during playback.
     */
    @Override
    public boolean onIsCloseScreenSaver() {
        // true不启动屏幕保护，false反之
        return true;
    }

    @Override
    public void onShowIsCollect(boolean isCollect) {
        ottVideoView.setVideoCollect(isCollect);
    }

    @Override
    public void onShowLiveVideoMenu() {
        // The dialog and its listener are created once and then reused. The isAdded check stops a
        // second menu request from showing the dialog twice.
        if (leftOptionDialog == null) {
            leftOptionDialog = new LiveVideoLeftOptionDialog(this);
            leftOptionDialog.setOnLiveVideoLeftOptionListener(new LiveVideoOptionListener(this));
        }
        if (!leftOptionDialog.isAdded()) {
            leftOptionDialog.show(mFragmentHelper);
        }
    }
}
