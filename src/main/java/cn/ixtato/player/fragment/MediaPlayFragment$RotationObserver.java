package cn.ixtato.player.fragment;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

/**
 * Watches the system accelerometer_rotation setting and turns mOrientationListener on or off to
 * match.
 */
class MediaPlayFragment$RotationObserver extends ContentObserver {
    final MediaPlayFragment this$0;
    
    ContentResolver mResolver;

    public MediaPlayFragment$RotationObserver(cn.ixtato.player.fragment.MediaPlayFragment fragment, Handler handler) {
        super(handler);
        this.this$0 = fragment;
        this.mResolver = this.this$0.mContext.getContentResolver();
        return;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Orientation sensing stays on only when getRotationStatus() is 1 and the video is both
        // isPort and isAutoScreen. Any other state disables it.
        if ((this.this$0.getRotationStatus() != 1) || ((!this.this$0.videoInfo.isPort()) || (!this.this$0.videoInfo.isAutoScreen()))) {
            this.this$0.mOrientationListener.disable();
        } else {
            this.this$0.mOrientationListener.enable();
        }
        return;
    }

    public void startObserver() {
        // false means only this exact setting URI is watched, not any URIs below it.
        this.mResolver.registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), false, this);
        return;
    }

    /**
     * Call this to match startObserver. The resolver keeps this observer until it is unregistered.
     */
    public void stopObserver() {
        this.mResolver.unregisterContentObserver(this);
        return;
    }
}
