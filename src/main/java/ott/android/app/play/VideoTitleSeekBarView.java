/*
 * A D-pad driven TV player overlay showing the title, play/pause icon, current and total time and
 * a seek bar. Left/right presses move the bar by a step derived from the duration and freeze
 * external progress updates while seeking. On key release the final position goes out through
 * OnVideoSeekBarChangeListener. Showing the overlay takes focus and schedules HideSeekBarRunnable
 * three seconds later; each key press cancels that timer and each release restarts it. All
 * positions are formatted as seconds.
 */
package ott.android.app.play;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import wd.android.app.R;


public class VideoTitleSeekBarView extends RelativeLayout {

    private boolean isTracking = false;// 是否拖拽中
    private TextView titleView;// 标题文本
    private View playStateIcon;// 播放/暂停状态图标
    private SeekBar progressSeekBar;// 进度滚动条
    private TextView currentTimeView;// 当前播放时间
    private TextView totalTimeView;// 总播放时间
    private View seekBarLayout;// 播放进度条布局
    private VideoTitleSeekBarView.OnVideoSeekBarChangeListener seekBarChangeListener;// 滚动条拖动响应监听
    private Context context;
    private boolean progressUpdateEnabled = true;// 按键拖动滚动条时，不再刷新滚动条
    /**
     * Seconds moved per left/right press; setVideoMax replaces the default of 3 based on the
     * duration.
     */
    private int stepSize = 3;
    private boolean hasSeekBar = true;// 播放器SeeKBar是否允许显示
    private boolean videoPlayState;// 当前图标表示的播放状态

    public VideoTitleSeekBarView(Context context) {
        this(context, null);
    }

    public VideoTitleSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTitleSeekBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 获得集中焦点
        this.setFocusable(true);
        this.context = context;
        initViews();
    }

    /**
     * 将秒数转为播放用的时间字符串
     */
    private String formatTime(long milisesconds) {
        // Input is treated as seconds despite the parameter name: 3725 gives 1 h, 2 min, 5 s,
        // formatted 01:02:05.
        long seconds = milisesconds % 60;
        long minutes = (milisesconds / 60) % 60;
        long hours = milisesconds / 3600;
        // Hours is negative only for negative input, so non-negative values use the three-field
        // form, e.g. 75 gives 00:01:15.
        if (hours < 0) {
            return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
                    .toString();
        } else {
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes,
                    seconds).toString();
        }
    }

    /**
     * Handler bound to the creating thread's looper; runs hideRunnable for the auto-hide timeout.
     */
    private Handler hideHandler = new Handler();
    private Runnable hideRunnable = new HideSeekBarRunnable(this);

    private void initViews() {
        View.inflate(context, R.layout.video_seekbar_layout, this);
        titleView = (TextView) findViewById(R.id.tv_title);
        currentTimeView = (TextView) findViewById(R.id.tv_current_time);
        totalTimeView = (TextView) findViewById(R.id.tv_total_time);
        progressSeekBar = (SeekBar) findViewById(R.id.seekbar_view);
        playStateIcon = findViewById(R.id.play_status_icon);
        seekBarLayout = findViewById(R.id.layout_seekbar);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Cancelling on key down and re-posting on key up keeps the overlay up while a key is held
        // and hides it three seconds after release.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            hideHandler.removeCallbacks(hideRunnable);
        }

        if (event.getAction() == KeyEvent.ACTION_UP) {
            hideHandler.postDelayed(hideRunnable, 3000);
        }

        // Only left and right reach normal dispatch, and thus onKeyDown/onKeyUp; every other key
        // is consumed here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            return super.dispatchKeyEvent(event);
        }
        return true;
    }

    /**
     * 获得当前视频的时长
     */
    public int getVideoMax() {
        return progressSeekBar.getMax();
    }

    /**
     * 隐藏视频需要的控制层
     */
    public void hideSeeKBarView(boolean withAnim) {
        setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        seekBarLayout.setVisibility(View.GONE);
        clearFocus();

        // Drops a pending auto-hide so the timer does not fire onHide a second time.
        hideHandler.removeCallbacks(hideRunnable);

        if (seekBarChangeListener != null) {
            seekBarChangeListener.onHide();
        }
    }

    /**
     * 左右键调整播放进度
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the seek bar disabled, arrow keys are swallowed without seeking or reporting.
        if (!hasSeekBar) {
            return true;
        }
        isTracking = true;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Blocking setVideoProgress keeps playback updates from overwriting the position being
            // chosen. With step 3, progress 10 goes to 7 and progress 2 clamps to 0.
            progressUpdateEnabled = false;
            int progress = progressSeekBar.getProgress() - stepSize;
            if (progress < 0) {
                progress = 0;
            }
            currentTimeView.setText(formatTime(progress));
            progressSeekBar.setProgress(progress);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            progressUpdateEnabled = false;
            int progress = progressSeekBar.getProgress() + stepSize;
            // Clamped to the maximum, e.g. 598 + 3 with max 600 becomes 600.
            if (progress > progressSeekBar.getMax()) {
                progress = progressSeekBar.getMax();
            }
            currentTimeView.setText(formatTime(progress));
            progressSeekBar.setProgress(progress);
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!hasSeekBar) {
            return true;
        }
        // Reports the final position once per press-and-release, then re-enables progress updates.
        if (isTracking) {
            isTracking = false;
            // 通知监听器
            if (seekBarChangeListener != null) {
                seekBarChangeListener.onTrackingTouchProgressChanged(progressSeekBar,
                        progressSeekBar.getProgress());
            }
            progressUpdateEnabled = true;
        }
        return true;
    }

    /**
     * 是否显示播放器SeeKBar
     */
    public void setHasVideoSeekBar(boolean hasSeek) {
        hasSeekBar = hasSeek;
        // Disabling hides the overlay at once, and later shows keep the seek bar layout hidden.
        if (!hasSeekBar) {
            hideSeeKBarView(false);
        }
    }

    /**
     * SeekBar的监听器，改变自定义展示形式
     */
    public void setOnVideoSeekBarChangeListener(VideoTitleSeekBarView.OnVideoSeekBarChangeListener listener) {
        seekBarChangeListener = listener;
    }

    /**
     * 设置视频总时长，并据此确定每次按键的步长
     */
    public void setVideoMax(int max) {
        progressSeekBar.setMax(max);
        totalTimeView.setText(formatTime(max));
        // Under 180 moves 1, under 300 moves 2, under 900 moves 3, under 1800 moves 6, otherwise
        // 10; e.g. 1200 gives 6.
        if (max < 180) {
            stepSize = 1;
        } else if (max < 300) {
            stepSize = 2;
        } else if (max < 900) {
            stepSize = 3;
        } else if (max < 1800) {
            stepSize = 6;
        } else {
            stepSize = 10;
        }
    }

    /**
     * 设置当前播放的状态
     */
    public void setVideoPlayState(boolean isPlay) {
        videoPlayState = isPlay;
        if (isPlay) {
            playStateIcon.setBackgroundResource(R.drawable.bg_icon_video_seekbar_pause);
        } else {
            playStateIcon.setBackgroundResource(R.drawable.bg_icon_video_seekbar_play);
        }
    }

    public boolean getVideoPlayState() {
        return videoPlayState;
    }

    /**
     * 设置视频的当前进度
     */
    public void setVideoProgress(int millis) {
        // Ignored while a key seek is in progress; formatTime reads the value as seconds, so it
        // must use the same unit as setVideoMax.
        if (progressUpdateEnabled) {
            currentTimeView.setText(formatTime(millis));
            progressSeekBar.setProgress(millis);
        }
    }

    /**
     * 设置视频标题
     */
    public void setVideoTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 显示视频需要的控制层
     */
    public void showSeeKBarView(boolean withAnim) {
        setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        if (hasSeekBar) {
            seekBarLayout.setVisibility(View.VISIBLE);
        } else {
            seekBarLayout.setVisibility(View.GONE);
        }
        // Focus lets key events reach dispatchKeyEvent; removing the timer before re-posting
        // avoids stacking hide callbacks.
        this.requestFocus();
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler.postDelayed(hideRunnable, 3000);
        if (seekBarChangeListener != null) {
            seekBarChangeListener.onShow();
        }
    }

    /**
     * onShow and onHide come from showSeeKBarView and hideSeeKBarView, and the progress callback
     * comes from onKeyUp with the bar's final progress.
     */
    public interface OnVideoSeekBarChangeListener {

        void onShow();// 显示监听

        void onHide();// 隐藏监听

        void onTrackingTouchProgressChanged(SeekBar seekBar, int progress );// 滚动条拖动停止事件
    }
}
