/*
 * Provides a do-nothing implementation of both the video view and controller listener interfaces.
 * A subclass can then override only the events it cares about.
 */
package ott.android.app.play;

import java.util.List;

import wd.android.app.play.bean.PlayMode;
import wd.android.app.play.bean.PlayVideoInfo;

/**
 * Every method body is empty, so an unmodified instance ignores all events.
 */
public class MOTTVideoViewListeners implements OnOTTVideoViewListeners,
        VideoController.OnVideoControllerListener {

    @Override
    public void onShowMenu() {

    }

    @Override
    public void onPlayProgress(int position, long currentPostion, long duration) {

    }

    @Override
    public void onPlayStop() {

    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onPlayEndPrepared(long duration) {
    }

    @Override
    public void onTouchVideoSeekBarProgress(int progress) {

    }

    @Override
    public void onSelectVideoDanmu(boolean isChecked) {

    }

    @Override
    public void onSoonPlayComplete() {

    }

    @Override
    public void onPlayCompletion() {

    }

    @Override
    public void onSelectVideoRate(PlayMode lpm, String rate) {

    }

    @Override
    public void onPlayStart() {

    }

    @Override
    public void onSelectVideoScale(OTTVideoView.VideoLayoutType videoLayoutType) {

    }

    @Override
    public void onSelectVideoCollect(boolean isCollect) {

    }

    /**
     * Receives the chosen play URL, the mode list, and flags for live and P2P playback.
     */
    @Override
    public void onPlayBeginPreparingPath(String playUrl,
                                         List<PlayMode> modeList, boolean isLive, boolean isP2pMode) {
    }

    @Override
    public void onPlayBeginPreparing() {
    }

    @Override
    public void onPlayInfoBufferingEnd() {
    }

    @Override
    public void onPlayInfoBufferingStart() {
    }

    @Override
    public void onPlayError() {
    }

    public void onCurrentPlayVideoInfo(PlayVideoInfo playVideoInfo) {
    }

    /** 播放列表最后一个视频播完（没有自动播放下一个） */
    public void onPlayCompletionNotAuto() {
    }

    @Override
    public void onPlayPauseChanged() {
    }

}
