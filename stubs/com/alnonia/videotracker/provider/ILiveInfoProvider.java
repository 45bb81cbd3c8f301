/*
 * Stand-in for the vendor video tracker SDK (not served): the player's live figures.
 */
package com.alnonia.videotracker.provider;

public interface ILiveInfoProvider {
    double getBitrate();

    double getFramesPerSecond();
}
