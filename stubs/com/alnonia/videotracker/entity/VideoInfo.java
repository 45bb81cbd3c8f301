/*
 * Stand-in for the vendor video tracker SDK (not served): what is being played.
 */
package com.alnonia.videotracker.entity;

public class VideoInfo {
    public final String videoId;
    public String VideoOriginalName;
    public String VideoName;
    public String VideoUrl;
    public String VideoTVChannel;
    public String extendProperty1;
    public String Cdn;
    private String videoTag;

    public VideoInfo(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }
}
