/*
 * Stand-in for the vendor video tracker SDK (not served): on-demand video details.
 */
package com.alnonia.videotracker.entity;

public class VodMetaInfo {
    /** In seconds. */
    public double videoDuration;
}
