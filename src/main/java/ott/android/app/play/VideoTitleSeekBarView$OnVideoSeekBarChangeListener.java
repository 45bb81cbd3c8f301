package ott.android.app.play;

import android.widget.SeekBar;

/**
 * Callbacks from VideoTitleSeekBarView. onTrackingTouchProgressChanged fires once per key release
 * with the final progress.
 */
public interface VideoTitleSeekBarView$OnVideoSeekBarChangeListener {

    void onShow();// 显示监听

    void onHide();// 隐藏监听

    void onTrackingTouchProgressChanged(SeekBar seekBar, int progress );// 滚动条拖动停止事件
}
