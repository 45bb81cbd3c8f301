/*
 * Lays out a programme guide as a row of TextViews inside a given LinearLayout, with one cell per
 * programme and one blank cell per gap. Each cell's width is its duration in seconds divided by
 * the seconds-per-pixel factor of a TimeShiftParams. create stores the parameters, time range and
 * click listener and then rebuilds the row, while clear swaps in new parameters and empties the
 * row. The row's measured height is recorded after a build, and later builds or clears reuse it so
 * the container keeps that height while its width spans the whole scale.
 */
package cn.ixtato.player.live.timeshift;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixtato.player.R;
import cn.ixtato.player.entity.LiveEpg;
import cn.ixtato.player.entity.LiveEpg.Program;
import cn.ixtato.player.util.DateUtil;

import java.util.List;
import java.util.Map;

public class TimeShiftEPG {

    private LinearLayout llEpgLayout;
    private LinearLayout.LayoutParams epgTextParams; // 每一个EPG的布局
    private TextView tvEpg; // 每一个EPG
    private Context context;
    private View.OnClickListener callBack; // 点击回调
    /**
     * Milliseconds; addEPG divides both by 1000 to compare them with programme times, which are in
     * seconds.
     */
    private long beginTime, endTime;//开始和结束时间
    private TimeShiftParams rParams;
    private int bgColor = 0x00000000; // 隔行切换背景色
    private int black, dkgray;//黑色的EPG，深灰色的EPG
    /**
     * Stays 0 until the first build with a guide finishes, and fixHeight does nothing until then.
     */
    private int llEpgHeight;

    public TimeShiftEPG(Context context, LinearLayout llEpgLayout) {
        this.context = context;
        this.llEpgLayout = llEpgLayout;
    }

    private void addEPG(Map<String, LiveEpg> epg) {
        // Old cells are removed first so repeated create calls replace the row instead of
        // appending to it.
        llEpgLayout.removeAllViewsInLayout();// 移除之前的EPG
        llEpgLayout.setVisibility(View.VISIBLE);
        fixHeight();//先设置高度
        bgColor = black;//用来给下面判断背景颜色
        if (epg != null) {
            long startTime = beginTime / 1000;
            // This local shadows the field for the rest of the method and holds seconds, not
            // milliseconds.
            long endTime = this.endTime / 1000;

            // tmpTime stays 0 until a programme has been placed, which is how the loop recognises
            // the first programme.
            long tmpTime = 0;//上一个节目的开始时间
            long tmpEndTime = 0;//上一个节目的结束时间
            // The map must hold an entry keyed by beginTime's day in yyyyMMdd form; only that
            // day's programmes are laid out.
            List<Program> programList = epg.get(DateUtil.getTimeString(beginTime, "yyyyMMdd")).getProgram();
            for (int i = 0; i < programList.size(); i++) {
                Program e = programList.get(i);

                String programName = e.getT();
                long programBeginSec = e.getSt();//单位秒
                long programEndSec = e.getEt();//单位秒
                long programDuration = e.getDuration();//单位秒
                String showTime = e.getShowTime();
                // A program reaching endTime gets no named cell, only a blank one up to endTime.
                // The loop then moves on with tmpEndTime at endTime, so later ones add no blank.
                if (programEndSec >= endTime) // 节目的结束时间不小于end，不应该进入下面的计算方式
                {
                    programEndSec = endTime; // 程序结束的时间为end
                    long blankTime = programEndSec - (tmpTime == 0L ? startTime : tmpEndTime); // 空白的时间

                    if (blankTime > 0L) {
                        createText((int) blankTime, "");
                    }
                    tmpTime = programBeginSec;
                    tmpEndTime = endTime;
                    continue;
                }
                long blankTime = 0L;
                if (tmpTime == 0L) { // 如果是第一个节目(判断依据:上一个节目的时间为初始值)，则空白的时间需要用（节目的开始时间-参数中的开始时间）
                    // Example: with startTime 3600 and a first programme starting at 3900, a 300 s
                    // blank cell (60 px at 5 s per px) is placed before it.
                    blankTime = programBeginSec - startTime;
                } else { // 不是第一个节目，则空白的时间需要用（节目的开始时间-上一个节目的结束时间）
                    blankTime = programBeginSec - tmpEndTime;
                }

                if (programDuration < 0) {//没有时长时，以下一个节目的开始时间为准，最后一个节目以节目单结束时间为准
                    // Gaps are dropped for such programmes. A programme at 1000 whose next one
                    // starts at 1600 gets a duration of 600, which is a 120 px cell at 5 s per px.
                    blankTime = 0;
                    if (i == programList.size() - 1) {
                        tmpEndTime = (int) endTime;
                    } else {
                        tmpEndTime = programList.get(i + 1).getSt();
                    }
                    programDuration = (int) (tmpEndTime - programBeginSec);
                } else {
                    tmpEndTime = programEndSec;
                }
                // The blank cell is added before the programme cell so the cells stay in time
                // order.
                if (blankTime > 0L) {
                    createText((int) blankTime, "");
                }
                // The cell text is the show time followed by the name; setting tmpTime afterwards
                // makes the next pass measure its gap from tmpEndTime.
                createText(programDuration, showTime + " " + programName);
                tmpTime = programBeginSec;
            }

            // measure(0, 0) passes UNSPECIFIED specs, so the recorded height is the row's natural
            // height with its current cells.
            llEpgLayout.measure(0, 0);
            llEpgHeight = llEpgLayout.getMeasuredHeight();
        }
    }

    private void createText(long time, String programName) {
        // Seconds become pixels by integer division, so remainders under one pixel are lost; 299 s
        // at 5 s per px gives 59 px.
        time /= rParams.dpToDate;
        epgTextParams = new LinearLayout.LayoutParams((int) time, LinearLayout.LayoutParams.MATCH_PARENT);
        epgTextParams.gravity = Gravity.CENTER;
        tvEpg = new TextView(context);
        tvEpg.setTextColor(Color.WHITE);
        tvEpg.setBackgroundResource(R.drawable.bg_epg_text);
        tvEpg.getBackground().setAlpha(100);
        bgColor = bgColor == black ? dkgray : black; // 背景颜色，隔行变色

        tvEpg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tvEpg.setTextSize(16);

        // A marquee scrolls only while the view is selected or focused, and the focusable flags
        // below are what let it run.
        tvEpg.setEllipsize(TextUtils.TruncateAt.MARQUEE);// 循环滚动
        // A limit of -1 repeats the marquee indefinitely.
        tvEpg.setMarqueeRepeatLimit(-1); // 重复播放
        tvEpg.setSingleLine(true); // 不能多行显示
        tvEpg.setFocusable(true);
        tvEpg.setFocusableInTouchMode(true);
        tvEpg.setPadding(10, 5, 10, 5);

        tvEpg.setText(programName);
        tvEpg.setLayoutParams(epgTextParams);
        // Blank cells get the same listener as programme cells.
        tvEpg.setOnClickListener(callBack);

        llEpgLayout.addView(tvEpg);
    }

    private void fixHeight() {
        if (llEpgHeight == 0) return;
        // The width is the whole span of the scale in pixels, for example 86400 / 5 = 17280 px
        // under setSecond.
        int totalPx = rParams.secondToCanvas / rParams.dpToDate;
        LinearLayout.LayoutParams epgParams = new LinearLayout.LayoutParams(totalPx, this.llEpgHeight);
        llEpgLayout.setLayoutParams(epgParams);
    }

    public void clear(TimeShiftParams rParams) {
        this.rParams = rParams;
        llEpgLayout.removeAllViewsInLayout();
        llEpgLayout.invalidate();
        fixHeight();//先设置高度
    }

    public void create(Map<String, LiveEpg> epg, TimeShiftParams rParams, long beginTime, long endTime, View.OnClickListener callBack) {
        this.rParams = rParams;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.callBack = callBack;
        black = Color.parseColor("#000000");
        dkgray = Color.parseColor("#6e6f6e");
        addEPG(epg);
    }
}
