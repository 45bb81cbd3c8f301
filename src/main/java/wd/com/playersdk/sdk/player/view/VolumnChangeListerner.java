/*
 * Callback interface that receives a new volume level as an int.
 */
package wd.com.playersdk.sdk.player.view;

public abstract interface VolumnChangeListerner {
    public abstract void changeVolumn(int volume);
}
