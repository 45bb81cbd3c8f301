/*
 * Adds D-pad seeking to a SeekBar and draws the thumb bitmap with the current time text above the
 * bar's position. Left and right key presses move the progress by a step chosen in setMax, and
 * external updates are blocked meanwhile. On key release the listener gets the final progress
 * once. The bar hides itself 3 s after showing or after the last key release, through a
 * handler-posted runnable that each key press cancels.
 */
package ott.android.app.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.SeekBar;

import java.util.Locale;

import wd.android.app.R;

/**
 * 时间进度条 -> 在用户操纵进度条时能够显示实时的影片时间点
 */
public class VideoSeekBar extends android.widget.SeekBar {
    private Handler handler;
    private OnVideoSeekBarChangeListener listener;
    private Runnable hideRunnable;
    private Bitmap thumbBitmap;
    /**
     * Taken from the progress drawable's bounds on the first draw and kept after that.
     */
    private int barWidth;
    private Paint textPaint;
    private float textWidth, imageWidth, imageHeight;
    private int textSize = 20;
    private String timeText;
   private int textPadding;
   private int thumbOffset;
    /**
     * Cleared during a key seek, so that playback updates through setBarProgress do not overwrite
     * the position the user is choosing.
     */
    private boolean progressUpdatable = true;

    /**
     * 按键按下后置位，抬起时据此只通知一次进度变化
     */
    private boolean keyPressed = false;

    /**
     * key down 一次后，进度前进动长
     */
    private int keyStep = 3;

    public VideoSeekBar(Context context) {
        this(context, null);
    }

    public VideoSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSeekBar(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        setFocusable(true);
        this.handler = new Handler();
        this.hideRunnable = new HideSeekBarRunnable2(this);
        init();
    }

    /**
     * The time is read as whole seconds. For example, 3725 gives hour 1, minute 2, second 5,
     * formatted as 01:02:05.
     */
    private String formatTime(long time) {
        StringBuffer sb;
        long mill = time % 60;
        long minute = time / 60 % 60;
        long hour = time / 3600;
        if (hour >= 0) {
            sb = new StringBuffer();
            sb.append(String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, minute, mill));
        } else {
            sb = new StringBuffer();
            sb.append(String.format(Locale.ENGLISH, "%02d:%02d", minute, mill));
        }
        return sb.toString();

    }

    private void init() {
        loadBitmap();
        initPaint();
    }

    private void initPaint() {
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTypeface(Typeface.DEFAULT);
        this.textPaint.setTextSize(textSize);
        this.textPaint.setColor(Color.WHITE);
    }

    private void loadBitmap() {
        this.thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.video_seek_thumb_pic);
        if (this.thumbBitmap != null) {
            this.imageWidth = this.thumbBitmap.getWidth();
            this.imageHeight = this.thumbBitmap.getHeight();
            Log.e("VideoSeekBar", "mImgWidth=" + this.imageWidth);
            Log.e("VideoSeekBar", "mImgHei=" + this.imageHeight);
        } else {
            this.imageWidth = 0.0f;
            this.imageHeight = 0.0f;
        }
    }

    private float getTextHei() {
        Paint.FontMetrics fm = this.textPaint.getFontMetrics();
        // Line height from font top to descent, rounded up, with 2 px of margin.
        return ((float) Math.ceil((double) (fm.descent - fm.top))) + 2.0f;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = true;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            this.handler.removeCallbacks(this.hideRunnable);
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            this.handler.postDelayed(this.hideRunnable, 3000);
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            return super.dispatchKeyEvent(event);
        }
        return result;
    }

    public void hideSeeKBarView(boolean fromUser) {
        setVisibility(GONE);
        clearFocus();
        this.handler.removeCallbacks(this.hideRunnable);
        if (this.listener != null) {
            this.listener.onHide();
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            this.textWidth = this.textPaint.measureText(timeText);
            if (barWidth == 0) {
                this.barWidth = getProgressDrawable().getBounds().width();
            }
            // The division is integer and truncates. With barWidth 400, progress 30 and max 120,
            // the thumb is drawn at x = 100, and the text is centred on the thumb's middle.
            float xFactor = this.barWidth * getProgress() / getMax();
            float x = ((((this.barWidth * getProgress()) / getMax()) + this.imageWidth / 2.0f) - this.textWidth / 2.0f) + this.thumbOffset + this.textPadding;
            // The text baseline sits 18 px below the thumb's vertical centre, plus a quarter of
            // the line height.
            float y = ((this.imageHeight / 2.0f) + 18.0f) + (getTextHei() / 4.0f);
            canvas.drawBitmap(this.thumbBitmap, xFactor, 0.0f, this.textPaint);
            canvas.drawText(this.timeText, x, y, this.textPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        keyPressed = true;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            this.progressUpdatable = false;
            // The new value is clamped to [0, max]. With step 6, progress 2 moves to 0, not -4.
            int progress = Math.max(0, getProgress() - keyStep);
            this.timeText = formatTime(progress);
            VideoSeekBar.super.setProgress(progress);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            this.progressUpdatable = false;
            int progress = Math.min(getMax(), getProgress() + keyStep);
            this.timeText = formatTime(progress);
            VideoSeekBar.super.setProgress(progress);
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the release after a left or right press notifies the listener, with the final
        // progress. Updates from playback resume after that.
        if (keyPressed) {
            keyPressed = false;
            if (this.listener != null) {
                this.listener.onTrackingTouchProgressChanged(this, getProgress());
            }
            this.progressUpdatable = true;
        }
        return true;
    }

    /**
     * Ignored while a key seek is in progress, so that the playing position does not jump back
     * under the user.
     */
    public synchronized void setBarProgress(int progress) {
        if (this.progressUpdatable) {
            this.timeText = formatTime(progress);
            VideoSeekBar.super.setProgress(progress);
        }
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
        // Longer media gets a larger step. For example, max 600 gives a step of 3, and max 2000
        // gives a step of 10.
        if (max < 180) {
            this.keyStep = 1;
            return;
        } else if (max < 300) {
            this.keyStep = 2;
            return;
        } else if (max < 900) {
            this.keyStep = 3;
            return;
        } else if (max < 1800) {
            this.keyStep = 6;
            return;
        } else {
            this.keyStep = 10;
            return;
        }
    }

    public void setOnVideoSeekBarChangeListener(OnVideoSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void showSeeKBarView(boolean fromUser) {
        // Focus is needed so that the D-pad keys reach this bar.
        setVisibility(VISIBLE);
        requestFocus();
        // Each show restarts the 3 s hide timer. A hide removes all pending ones.
        this.handler.removeCallbacks(this.hideRunnable);
        this.handler.postDelayed(this.hideRunnable, 3000);
        if (this.listener != null) {
            this.listener.onShow();
        }
    }

    public interface OnVideoSeekBarChangeListener {

        void onHide();

        void onShow();

        void onTrackingTouchProgressChanged(SeekBar seekBar, int progress);
    }
}
