/*
 * Draws a horizontal time ruler for the time-shift seek bar: two gray border lines, rows of ticks
 * above and below the seek bar band, and time or date labels beneath, all scaled by a
 * TimeShiftParams. Only the four-argument constructor sets the context, parameters and start time
 * that onDraw reads. That constructor also starts a background thread whose run loop asks for a
 * redraw every 100 ms. Detaching interrupts that thread and clears the field, so attaching again
 * starts a fresh one.
 */
package cn.ixtato.player.live.timeshift;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.ixtato.player.R;
import cn.ixtato.player.util.DateUtil;

import cntv.player.core.util.Utils;

/**
 * 数字尺
 */
public class RulerView extends View implements Runnable {

    /**
     * Pixel width used for the layout params, the border lines and the tick count.
     */
    private int width;// 数字尺的宽（固定，如果超出范围，则滚动）
    private LinearLayout.LayoutParams rulerLayoutParams;
    private Paint bitmapPaint;
    private Context mContext;
    private long beginTime;//直播开始时间
    private TimeShiftParams rParams;
    private Thread redrawThread;

    public RulerView(Context context) {
        super(context);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RulerView(Context context, int width, long beginTime, TimeShiftParams rParams) {
        super(context);
        this.mContext = context;
        this.rParams = rParams;

        this.width = width;
        this.beginTime = beginTime;
        rulerLayoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(rulerLayoutParams);

        this.setDrawingCacheBackgroundColor(Color.RED);
        bitmapPaint = new Paint();
        // Started before the view is attached, so the later onAttachedToWindow finds a non-null
        // thread and does not start a second one.
        redrawThread = new Thread(this);
        redrawThread.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Pixels between small ticks, found by dividing seconds per tick by seconds per pixel;
        // with setSecond's values 600 / 5 = 120 px.
        int lineSpaceFill = rParams.littleGrid / rParams.dpToDate; // 格子宽度
        int unitSpace = rParams.bigGrid; // 画大数字的间隔

        // The ruler height h is the seek bar thumb drawable's minimum height, and the seek bar
        // track of height progressHei sits centred inside it.
        int h = mContext.getResources().getDrawable(R.drawable.live_big_timeshift_progress_thumb).getMinimumHeight();
        int progressHei = mContext.getResources().getDimensionPixelOffset(R.dimen.timeshift_seekbar_height);

        bitmapPaint.setStrokeWidth(1.5f); //线宽
        bitmapPaint.setColor(Color.GRAY);

        //画横线
        canvas.drawLine(0f, 0f, width, 0f, bitmapPaint);//上下线
        canvas.drawLine(0f, h, width, h, bitmapPaint);

        //画竖线
        int linePadding = mContext.getResources().getDimensionPixelOffset(R.dimen.timeshift_scale_gap);//竖线与seekbar间距
        // Example with h = 40, progressHei = 10 and linePadding = 2: lineTopStart is 15, big ticks
        // are 11 px and small ticks 7 px, so an upper big tick runs from y = 13 up to 2 and a
        // lower one from 27 down to 38.
        int lineBigHei = ((h - progressHei) / 2) - linePadding * 2;//大刻度
        int lineSmallHei = lineBigHei * 2 / 3;//小刻度
        int lineTopStart = ((h - progressHei) / 2);// 上面竖线起点(刻度与seekbar中间值)
        int lineBottomStart = lineTopStart + progressHei;// 下面竖线起点
        // Rounded up so a partial last interval still gets a tick; a width of 1000 with 120 px
        // spacing gives 9 ticks, the last at x = 960.
        int count = (int) Math.ceil((double) width / (double) lineSpaceFill);// 竖线个数
        for (int i = 0; i < count; i++) {
            // Stroke and colour are reset on each pass because the label drawing below switches
            // the paint to white.
            bitmapPaint.setStrokeWidth(1.5f);
            bitmapPaint.setColor(Color.GRAY);
            int x = i * lineSpaceFill;
            int lineHei = i % unitSpace == 0 ? lineBigHei : lineSmallHei;// 是大刻度还是小刻度
            canvas.drawLine(x, lineTopStart - linePadding, x, lineTopStart - linePadding - lineHei, bitmapPaint);//上刻度线
            canvas.drawLine(x, lineBottomStart + linePadding, x, lineBottomStart + linePadding + lineHei, bitmapPaint);//下刻度线
            bitmapPaint.setColor(Color.WHITE);
            bitmapPaint.setTextSize(mContext.getResources().getDimension(R.dimen.text_size_eight));
            int totalSecond = rParams.littleGrid * i;
            // A tick whose offset from beginTime is a whole number of days gets a date label,
            // left-aligned at the tick; i = 0 always qualifies, so the first tick always shows the
            // date.
            if ((rParams.littleGrid * i) % (24 * 3600) == 0) {//每天的0点
                String str = DateUtil.getTimeString(beginTime + totalSecond * 1000, "MM月dd日");
                canvas.drawText(str, x, h + Utils.getStringBounds(bitmapPaint, str)[1] + 10, bitmapPaint);
            } else if (i % rParams.bigGrid == 0) {
                String str = DateUtil.getTimeString(beginTime + totalSecond * 1000, "HH:mm");
                int strWidth = Utils.getStringBounds(bitmapPaint, str)[0];
                int strHeight = Utils.getStringBounds(bitmapPaint, str)[1];
                canvas.drawText(str, x - strWidth / 2, h + strHeight + 10, bitmapPaint);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mContext != null && redrawThread == null) {
            redrawThread = new Thread(this);
            redrawThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (redrawThread != null) {
            redrawThread.interrupt();
            redrawThread = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {

        // Each cycle sleeps 100 ms and then posts an invalidate. An interrupt during the sleep
        // restores the flag, so the loop ends after one last postInvalidate.
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            postInvalidate();
        }
    }
}
