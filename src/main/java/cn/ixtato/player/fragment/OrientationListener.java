/*
 * Turns raw sensor angles into sensor-portrait or sensor-landscape requests on the host fragment.
 * Angles near 0, 180 or 360 count as portrait, and 70–120 or 230–310 count as landscape. Other
 * angles fall in a dead zone that changes nothing, and ORIENTATION_UNKNOWN (-1) matches no range.
 */
package cn.ixtato.player.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

class OrientationListener extends OrientationEventListener {
    private final MediaPlayFragment fragment;

    OrientationListener(MediaPlayFragment mediaPlayFragment, Context context) {
        super(context);
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // A switch is applied only after the opposite direction's flag has been set. For example,
        // a reading of 90 sets isAutoPortToLand but requests landscape only if an earlier portrait
        // reading set isAutoLandToPort. The currentScreen check avoids requesting the orientation
        // already in use.
        if ((orientation >= 0 && orientation <= 30) || (orientation >= 330)
                || (orientation > 170 && orientation < 190)) {// 自动竖向屏幕
            fragment.isAutoLandToPort = true;
            if (fragment.isAutoPortToLand) {
                if (fragment.currentScreen != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                    fragment.setActivityOriention(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
            }
        } else if ((orientation >= 230 && orientation <= 310)// 自动横向屏幕
                || (orientation >= 70 && orientation <= 120)) {
            fragment.isAutoPortToLand = true;
            if (fragment.isAutoLandToPort) {
                if (fragment.currentScreen != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    fragment.setActivityOriention(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            }
        }
    }
}
