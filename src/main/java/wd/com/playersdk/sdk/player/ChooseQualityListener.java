/*
 * Callback interface that reports a chosen quality as an int type.
 */
package wd.com.playersdk.sdk.player;

public interface ChooseQualityListener {

    void chooseQuality(int type);
}
