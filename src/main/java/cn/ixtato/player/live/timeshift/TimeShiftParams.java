/*
 * Holds the scale shared by the time-shift ruler and guide: tick spacing in seconds, ticks per
 * labelled tick, total span in seconds and seconds per pixel. There are three presets that
 * overwrite these fields, and the constructor applies the one-day preset.
 */
package cn.ixtato.player.live.timeshift;

import android.widget.HorizontalScrollView;

public class TimeShiftParams {
    public int littleGrid; //小格子标尺
    public int bigGrid; //大格子标尺
    public int dayToCanvas; //天数与canvas的转换系数
    public int hourToCanvas; //小时与canvas的转换系数
    public int secondToCanvas; //秒与canvas的转换系数
    /**
     * Seconds per pixel; a width in pixels is a number of seconds divided by this value.
     */
    public int dpToDate; //dp与时间的转换系数
    public int unitType; //单位 秒、小时、天
    public int seekPoint; //滑动单位

    private HorizontalScrollView mainLayout;

    public TimeShiftParams(HorizontalScrollView mainLayout) {
        this.mainLayout = mainLayout;
        setSecond();
    }

    public void setDay() {
        littleGrid = 4 * 3600; //4小时
        bigGrid = 6; //24小时
        seekPoint = 1;
        dayToCanvas = 7;
        hourToCanvas = 24 * dayToCanvas;
        secondToCanvas = hourToCanvas * 60 * 60; //24 * 60 * 60 * 7 == 604800秒;
        // Fits the 7-day span into the scroll view's current width. A width of 0 throws
        // ArithmeticException, so this must run after layout.
        dpToDate = secondToCanvas / mainLayout.getWidth();
        unitType = 302;
    }

    public void setHour() {
        littleGrid = 60 * 60;
        bigGrid = 6 * 1;
        seekPoint = 1;
        dayToCanvas = 7;
        hourToCanvas = 24 * dayToCanvas;
        secondToCanvas = hourToCanvas * 60 * 60; //24 * 60 * 60 * 7 == 604800秒;
        dpToDate = 60;
        unitType = 301;
    }

    public void setSecond() {
        littleGrid = 10 * 60;//10分钟
        bigGrid = 1 * 6;//1小时
        seekPoint = 1;
        dayToCanvas = 1;
        hourToCanvas = 24 * dayToCanvas;
        secondToCanvas = hourToCanvas * 60 * 60; //24 * 60 * 60 == 86400秒;
        dpToDate = 5;
        unitType = 300;
    }
}
