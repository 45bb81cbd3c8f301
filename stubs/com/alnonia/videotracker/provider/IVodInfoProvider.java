/*
 * Stand-in for the vendor video tracker SDK (not served): the player's on-demand figures;
 * position in seconds.
 */
package com.alnonia.videotracker.provider;

public interface IVodInfoProvider {
    double getBitrate();

    double getFramesPerSecond();

    double getPosition();
}
