/*
 * Stand-in for the vendor video tracker SDK (not served): one on-demand playback; keeps its state
 * ("preparing", "buffering", "paused", "playing", "ended", "failed") and the video's duration.
 */
package com.alnonia.videotracker.play;

import com.alnonia.videotracker.entity.VideoInfo;
import com.alnonia.videotracker.entity.VodMetaInfo;
import com.alnonia.videotracker.provider.IVodInfoProvider;

public class VodPlay {
    private final VideoInfo videoInfo;
    private final IVodInfoProvider provider;
    private String state;
    private double duration;

    public VodPlay(VideoInfo videoInfo, IVodInfoProvider provider) {
        this.videoInfo = videoInfo;
        this.provider = provider;
    }

    public void beginPerparing() {
        state = "preparing";
    }

    public void endPerparing(boolean success, VodMetaInfo metaInfo) {
        state = success ? "playing" : "failed";
        if (metaInfo != null) {
            duration = metaInfo.videoDuration;
        }
    }

    public void onStateChanged(String newState) {
        state = newState;
    }

    public void endPlay(boolean success) {
        state = success ? "ended" : "failed";
    }
}
