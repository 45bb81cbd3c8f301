/*
 * Stand-in for the vendor video tracker SDK (not served): one live playback; keeps its state
 * ("preparing", "buffering", "paused", "playing", "ended", "failed").
 */
package com.alnonia.videotracker.play;

import com.alnonia.videotracker.entity.LiveMetaInfo;
import com.alnonia.videotracker.entity.VideoInfo;
import com.alnonia.videotracker.provider.ILiveInfoProvider;

public class LivePlay {
    private final VideoInfo videoInfo;
    private final ILiveInfoProvider provider;
    private String state;

    public LivePlay(VideoInfo videoInfo, ILiveInfoProvider provider) {
        this.videoInfo = videoInfo;
        this.provider = provider;
    }

    public void beginPerparing() {
        state = "preparing";
    }

    public void endPerparing(boolean success, LiveMetaInfo metaInfo) {
        state = success ? "playing" : "failed";
    }

    public void onStateChanged(String newState) {
        state = newState;
    }

    public void endPlay(boolean success) {
        state = success ? "ended" : "failed";
    }
}
