/* Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): a plain View
 * that scrolls its danmakus right to left (fixed-top ones stay centred at the top for 4 s).
 * Members the app calls only. The danmaku clock runs while started, not paused and on screen
 * (attached to a window and visible), so comments given while the view is away wait for it. */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private static final long DURATION = 4000;

    private final List<BaseDanmaku> items = new ArrayList<BaseDanmaku>();
    private final List<BaseDanmaku> shown = new ArrayList<BaseDanmaku>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private DanmakuContext config;
    private boolean started;
    private boolean paused;
    private long clock;
    private long runningSince = -1;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        clickListener = listener;
        setOnLongClickListener(listener == null ? null : new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (shown.isEmpty()) {
                    return false;
                }
                clickListener.onDanmakuClick(shown.get(shown.size() - 1));
                return true;
            }
        });
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        IDanmakus danmakus = parser == null ? null : parser.getDanmakus();
        if (danmakus != null) {
            synchronized (items) {
                items.addAll(danmakus.items());
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    @Override
    public void showFPS(boolean show) {
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    public long getCurrentTime() {
        return runningSince < 0 ? clock : clock + SystemClock.uptimeMillis() - runningSince;
    }

    /** Stops or restarts the danmaku clock as the view's state now asks. */
    private void updateClock() {
        boolean run = started && !paused && isShown();
        if (run && runningSince < 0) {
            runningSince = SystemClock.uptimeMillis();
        } else if (!run && runningSince >= 0) {
            clock = getCurrentTime();
            runningSince = -1;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateClock();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clock = getCurrentTime();
        runningSince = -1;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateClock();
        invalidate();
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        synchronized (items) {
            items.add(item);
        }
        postInvalidate();
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }

    @Override
    public void start() {
        started = true;
        paused = false;
        clock = 0;
        runningSince = -1;
        updateClock();
        invalidate();
    }

    @Override
    public void pause() {
        if (started && !paused) {
            paused = true;
            updateClock();
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            updateClock();
            invalidate();
        }
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void release() {
        started = false;
        updateClock();
        synchronized (items) {
            items.clear();
        }
        shown.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) {
            callback.updateTimer(timer);
        }
        float speed = config == null ? 1f : config.scrollSpeedFactor;
        float scale = config == null ? 1f : config.scaleTextSize;
        int width = getWidth();
        boolean hadItems;
        synchronized (items) {
            hadItems = !items.isEmpty();
            int line = 0;
            Iterator<BaseDanmaku> it = items.iterator();
            while (it.hasNext()) {
                BaseDanmaku d = it.next();
                long age = now - d.time;
                if (age < 0) {
                    continue;
                }
                paint.setTextSize((d.textSize > 0 ? d.textSize : 25) * scale);
                paint.setColor(d.textColor);
                String text = d.text == null ? "" : d.text.toString();
                float textWidth = paint.measureText(text);
                float x;
                if (d.type == BaseDanmaku.TYPE_FIX_TOP) {
                    if (age > DURATION) {
                        it.remove();
                        shown.remove(d);
                        continue;
                    }
                    x = (width - textWidth) / 2;
                } else {
                    x = width - age * speed * (width + textWidth) / DURATION;
                    if (x + textWidth < 0) {
                        it.remove();
                        shown.remove(d);
                        continue;
                    }
                }
                if (!shown.contains(d)) {
                    shown.add(d);
                    if (callback != null) {
                        callback.danmakuShown(d);
                    }
                }
                float lineHeight = paint.getFontSpacing() + d.padding * 2;
                canvas.drawText(text, x, d.padding + lineHeight * (line++ % 3 + 1), paint);
            }
            if (hadItems && items.isEmpty() && callback != null) {
                callback.drawingFinished();
            }
        }
        if (!paused && getVisibility() == VISIBLE) {
            postInvalidateDelayed(16);
        }
    }
}
