/*
 * Stand-in for the vendor video tracker SDK (not served): hands out play objects that keep their
 * playback state; nothing is sent anywhere.
 */
package com.alnonia.videotracker;

import android.content.Context;

import com.alnonia.videotracker.entity.VideoInfo;
import com.alnonia.videotracker.play.LivePlay;
import com.alnonia.videotracker.play.VodPlay;
import com.alnonia.videotracker.provider.ILiveInfoProvider;
import com.alnonia.videotracker.provider.IVodInfoProvider;

public class VideoTracker {
    private static VideoTracker instance;
    private static String device;
    private static String chip;
    private static String mfrs;

    private final String vdProfileId;
    private final String sdProfileId;
    private String userId;

    private VideoTracker(String vdProfileId, String sdProfileId) {
        this.vdProfileId = vdProfileId;
        this.sdProfileId = sdProfileId;
    }

    public static synchronized VideoTracker getInstance(String vdProfileId, String sdProfileId,
            Context context) {
        if (instance == null) {
            instance = new VideoTracker(vdProfileId, sdProfileId);
        }
        return instance;
    }

    public static void setDevice(String value) {
        device = value;
    }

    public static void setChip(String value) {
        chip = value;
    }

    public static void setMfrs(String value) {
        mfrs = value;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public LivePlay newLivePlay(VideoInfo videoInfo, ILiveInfoProvider provider) {
        return new LivePlay(videoInfo, provider);
    }

    public VodPlay newVodPlay(VideoInfo videoInfo, IVodInfoProvider provider) {
        return new VodPlay(videoInfo, provider);
    }
}
