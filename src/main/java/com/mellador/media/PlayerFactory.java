/*
 * Chooses the Player implementation: DefaultPlayer when isUsePlayer is true, otherwise
 * WonderPlayer, which returns null if its native libraries fail to load.
 */
package com.mellador.media;

import android.content.Context;
import android.os.PowerManager;

public class PlayerFactory {

    public static Player getPlayerInstance(Context context, String vo_jni_path, boolean isNeon, int method, boolean isUsePlayer) {
        // A null context skips the power-service lookup; the player choice below does not depend
        // on it.
        if (context != null) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                    "BackLight");
        }

        if (isUsePlayer) {
            return DefaultPlayer.getInstance(vo_jni_path, isNeon, method);
        } else {
            return WonderPlayer.getInstance(vo_jni_path, isNeon, method);
        }
    }

}
