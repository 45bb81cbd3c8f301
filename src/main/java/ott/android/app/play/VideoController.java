/*
 * On-screen control layer for the player. It inflates the seek bar, status text, loading view,
 * pause button and next-video hint, all hidden at first, optionally puts a danmaku view beneath
 * them, and owns a VideoSettingDialog for mode, scale, danmaku and collect choices. Remote-control
 * keys are read in dispatchKeyEvent and onKeyDown and either change what is shown or go to the
 * OnVideoControllerListener that OTTVideoView installs. The player side drives it through
 * show/hide methods, setSeekBarProgress and setDanmaVisible; the seek bar's play state is kept as
 * the inverse of the pause button's visibility and is read back by OTTVideoView.
 */
package ott.android.app.play;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.app.play.bean.PlayMode;
import wd.android.app.play.bean.PlayVideoInfo;

public class VideoController extends FrameLayout
{
    /**
     * Next-video hint, filled and shown by showVideoNextHint.
     */
    TextView hintText;
    
    private Context context;
    
    private FrameLayout danmaContainer;
    
    private View pauseButton;
    
    /**
     * Created only when UrlData.barrage_enable equals "1", otherwise null.
     */
    VideoDanmaView danmaView;
    
    private View loadView;
    
    private TextView statusText;
    
    /**
     * Package-visible because OTTVideoView reads and sets its play state directly.
     */
    VideoTitleSeekBarView seekBar;
    
    VideoSettingDialog settingDialog;
    
    /**
     * Must be set before any centre, enter, up or down key press, since dispatchKeyEvent calls it
     * without a null check.
     */
    OnVideoControllerListener controllerListener;
    
    VideoTitleSeekBarView.OnVideoSeekBarChangeListener seekBarListener = new SeekBarChangeListener(this);
    
    VideoSettingDialog.OnVideoSettingListener settingListener = new SettingListener(this);
    
    public VideoController(Context context)
    {
        this(context, null);
    }
    
    public VideoController(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    
    public VideoController(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        // Focusable from the start so it can take focus and receive remote-control keys.
        setFocusable(true);
        initResolve();
        
    }
    
    /*****
     * load初始化View
     */
    private void initResolve()
    {
        LayoutInflater.from(context).inflate(R.layout.view_ott_video_view_layout_item_controller, this);
        
        danmaContainer = (FrameLayout) findViewById(R.id.view_fragment_press_index_layout_item_video_video_controller);
        if (UrlData.barrage_enable.equals("1"))
        {
            // 是否需要弹幕方法
            danmaView = new VideoDanmaView(context);
            danmaView.setDanmuEnable();
            danmaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Index 0 puts it first among the container's children, so it is drawn beneath the
            // others.
            danmaContainer.addView(danmaView, 0);
        }
        else
        {
            danmaView = null;
        }
        
        seekBar = (VideoTitleSeekBarView) findViewById(R.id.view_video_controller_videotitleseekbarview);
        seekBar.setVisibility(View.GONE);
        
        statusText = (TextView) findViewById(R.id.view_video_controller_statustextview);
        statusText.setVisibility(View.GONE);
        
        loadView = findViewById(R.id.view_video_controller_loadframelayout);
        loadView.setVisibility(View.GONE);
        
        pauseButton = findViewById(R.id.view_video_controller_pauseview);
        pauseButton.setVisibility(View.GONE);
        
        hintText = (TextView) findViewById(R.id.view_video_controller_textview);
        hintText.setVisibility(View.GONE);
        
        // Built here, before listeners() attaches settingListener to it.
        settingDialog = new VideoSettingDialog(context);
        settingDialog.setInitSettingView();
        listeners();
    }
    
    private void listeners()
    {
        seekBar.setOnVideoSeekBarChangeListener(seekBarListener);
        settingDialog.setOnVideoSettingListener(settingListener);
    }
    
    /*****
     * 添加外层传过来的监听事件
     * 
     * @param l
     */
    public void setOnVideoControllerListener(OnVideoControllerListener l)
    {
        controllerListener = l;
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        int keyCode = event.getKeyCode();
        
        // Only ACTION_DOWN is handled here; key-up events pass straight through.
        if (event.getAction() != KeyEvent.ACTION_DOWN)
        {
            return super.dispatchKeyEvent(event);
        }
        // First match wins, in this order: BACK closes a visible seek bar and is consumed so it
        // goes no further up the view tree; MENU opens settings only while the seek bar shows;
        // centre or enter toggles play-pause and up or down ask for the menu, both only while the
        // dialog is closed.
        if (seekBar.isShown() && keyCode == KeyEvent.KEYCODE_BACK)
        {
            setHideSeeKBarView(true);
        }
        else if (seekBar.isShown() && !settingDialog.isShowing() && keyCode == KeyEvent.KEYCODE_MENU)
        {
            settingDialog.show(true);
        }
        else if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && !settingDialog.isShowing())
        {
            controllerListener.onPlayPauseChanged();
        }
        else if ((keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) && !settingDialog.isShowing())
        {
            controllerListener.onShowMenu();
        }
        
        else
        {
            // Unmatched keys take the normal dispatch, through which onKeyDown below receives them
            // when this view has focus.
            return super.dispatchKeyEvent(event);
        }
        return true;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_MENU && !settingDialog.isShowing())
        {
            settingDialog.show(true);
        }
        else if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && !seekBar.isShown())
        {
            // Left or right first reveals the seek bar; once it shows, these keys fall through to
            // super.
            setShowSeeKBarView(true);
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
    
    /*****
     * 设置video的进度
     * 
     * @param progress
     *            当前进度
     * @param max
     *            总进度
     */
    public void setSeekBarProgress(int progress, int max)
    {
        // Sets the maximum only when it changes, then the position; OTTVideoView passes both in
        // whole seconds.
        if (max != seekBar.getVideoMax())
        {
            seekBar.setVideoMax(max);
        }
        
        seekBar.setVideoProgress(progress);
    }
    
    /**
     * 设置视频播放的标题
     */
    public void setVideoTitle(String title)
    {
        seekBar.setVideoTitle(title);
    }
    
    /*******
     * 设置video的选项框的类型
     */
    public void setVideoControllerType(OTTVideoView.PlayerWindowType type)
    {
        if (type == OTTVideoView.PlayerWindowType.FULL)
        {
            show();
            if (danmaView != null)
            {
                danmaView.show();
            }
            
        }
        else if (type == OTTVideoView.PlayerWindowType.HALF)
        {
            // HALF hides with INVISIBLE, which keeps the layout space, and drops focus so keys go
            // elsewhere.
            hide();
            if (danmaView != null)
            {
                danmaView.hide();
            }
        }
    }
    
    /*****
     * 设置是否展示
     */
    public void show()
    {
        setVisibility(View.VISIBLE);
        setFocusable(true);
        requestFocus();
    }
    
    public void hide()
    {
        clearFocus();
        setFocusable(false);
        setVisibility(View.INVISIBLE);
    }
    
    /*****
     * 显示load布局
     */
    public void showLoadView(String loadMsg)
    {
        // loadMsg is ignored; only visibility changes.
        loadView.setVisibility(View.VISIBLE);
    }
    
    /****
     * 隐藏load布局
     */
    public void hideLoadView()
    {
        loadView.setVisibility(View.GONE);
    }
    
    /******
     * 显示播放失败的信息
     */
    public void showPlayFail()
    {
        // Only hides the loading view; statusText is not touched.
        loadView.setVisibility(View.GONE);
    }
    
    /*****
     * 隐藏加载失败的信息
     */
    public void hidePlayFail()
    {
        
    }
    
    public void showPauseBt()
    {
        pauseButton.setVisibility(View.VISIBLE);
        // Play state is false while the pause button shows; hidePauseBt sets it back to true, and
        // OTTVideoView compares this state with the player on each progress tick.
        seekBar.setVideoPlayState(false);
    }
    
    public void hidePauseBt()
    {
        pauseButton.setVisibility(View.GONE);
        seekBar.setVideoPlayState(true);
    }
    
    /***
     * 设置弹出菜单的显示和隐藏
     */
    public void setShowSettingView(boolean isShow)
    {
        settingDialog.show(isShow);
    }
    
    /****
     * 设置seekBar的显示和隐藏
     * 
     * @param isShow
     */
    public void setShowSeeKBarView(boolean isShow)
    {
        seekBar.showSeeKBarView(isShow);
    }
    
    public void setHideSeeKBarView(boolean isHide)
    {
        seekBar.hideSeeKBarView(isHide);
    }
    
    public void setHideSettingView(boolean isHide)
    {
        settingDialog.hide(isHide);
    }
    
    public void setDanmaVisible(boolean isVisible)
    {
        if (isVisible)
        {
            // Removed before re-adding because Android's addView throws IllegalStateException for
            // a view that already has a parent; re-adding at index 0 keeps it at the bottom.
            danmaContainer.removeView(danmaView);
            if (danmaView != null && danmaContainer != null)
            {
                danmaContainer.addView(danmaView, 0);
                if (settingDialog != null)
                {
                    settingDialog.setDanmuSettingView(true);
                }
                
            }
        }
        else
        {
            // Removes only when the danmaku view is currently a child of this container, so
            // repeated calls change nothing.
            if (danmaView != null && danmaContainer != null && danmaView.getParent() != null && danmaView.getParent().equals(danmaContainer))
            {
                danmaContainer.removeView(danmaView);
                if (settingDialog != null)
                {
                    settingDialog.setDanmuSettingView(false);
                }
            }
        }
    }
    
    public void setVideoPlayVideoInfo(PlayVideoInfo playVideoInfo)
    {
        if (danmaView != null)
        {
            danmaView.setPlayVideoInfo(playVideoInfo);
        }
    }
    
    public void setVideoMode(List<PlayMode> modes)
    {
        settingDialog.setVideoMode(modes);
    }
    
    /**
     * 设置视频是否显示收藏按钮
     * 
     * @param isCollected
     *            void
     */
    public void setVideoCollect(boolean isCollected)
    {
        settingDialog.setVideoCollect(isCollected);
        
    }
    
    /**
     * 设置视频是否显示弹幕按钮
     * 
     * @param isShow
     *            void
     */
    public void setVideoDanMu(boolean isShow)
    {
        // Without a danmaku view, neither the view nor the dialog's danmaku option is updated.
        if (danmaView != null)
        {
            if (isShow)
            {
                danmaView.setDanmuEnable();
            }
            else
            {
                danmaView.setDanmuDisable();
            }
            settingDialog.setVideoDanMu(isShow);
        }
    }
    
    public void setVideoDanMuRelease()
    {
        if (danmaView != null)
        {
            danmaView.releaseData();
        }
    }
    
    public void setVideoScale(OTTVideoView.VideoLayoutType type)
    {
        settingDialog.setVideoScale(type);
    }
    
    public void setVodSettingView()
    {
        settingDialog.setVodSettingView();
    }
    
    public void setBackSettingView()
    {
        settingDialog.setBackSettingView();
    }
    
    public void setLiveSettingView()
    {
        settingDialog.setLiveSettingView();
    }
    
    public void setHasVideoSeekBar(boolean hasBar)
    {
        seekBar.setHasVideoSeekBar(hasBar);
    }
    
    public void setInitLayoutItemView()
    {
        if (settingDialog != null)
        {
            settingDialog.setInitLayoutItemView();
        }
    }
    
    /*****
     * 视频即将播完时触发
     * 
     * @param nextVideoName
     *            下一个视频的名字 void
     */
    public void showVideoNextHint(String nextVideoName)
    {
        hintText.setText("即将播放：" + nextVideoName);
        hintText.setVisibility(View.VISIBLE);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; HideControllerRunnable runs 5000 ms later, and each call posts its own.
        new Handler().postDelayed(new HideControllerRunnable(this), 5000);
    }
    
    /**
     * Implemented by OTTVideoView.controllerListener; dispatchKeyEvent raises onPlayPauseChanged
     * and onShowMenu directly.
     */
    public interface OnVideoControllerListener
    {
        /**
         * 播放暂停状态发生改变
         */
        void onPlayPauseChanged();
        
        /***
         * 拖动SeeKBar进度条
         * 
         * @param progress
         */
        void onTouchVideoSeekBarProgress(int progress);
        
        /****
         * 点击菜单的时候
         */
        void onShowMenu();
        
        /**
         * 选择视频的显示比例
         * 
         * @param scale
         */
        void onSelectVideoScale(OTTVideoView.VideoLayoutType scale);
        
        /*****
         * 选择视频的码率
         * 
         * @param rate
         */
        void onSelectVideoRate(PlayMode playMd, String rate);
        
        /*****
         * 设置android是否显示弹幕功能
         */
        void onSelectVideoDanmu(boolean isChecked);
        
        /******
         * 点击收藏视频的回调接口
         * 
         * @param isChecked
         */
        void onSelectVideoCollect(boolean isChecked);
        
    }
    
}
