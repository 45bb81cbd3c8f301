/* Stand-in for the OSMP player SDK (com.telvinex, not served): members the app calls only.
 * The vendor licence check stays in force and this stand-in holds no licence: the engine
 * initialises, but every open fails with VO_OSMP_ERR_LICENSE_FAIL after reporting
 * VO_OSMP_CB_LICENSE_FAIL to the listener, so nothing is ever played. */
package com.telvinex.OSMPPlayerImpl;

import android.view.SurfaceView;

import com.telvinex.OSMPPlayer.VOCommonPlayer;
import com.telvinex.OSMPPlayer.VOCommonPlayerListener;
import com.telvinex.OSMPPlayer.VOOSMPInitParam;
import com.telvinex.OSMPPlayer.VOOSMPOpenParam;
import com.telvinex.OSMPPlayer.VOOSMPType;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_RETURN_CODE;

public class VOCommonPlayerImpl implements VOCommonPlayer {
    private VOCommonPlayerListener listener;
    private boolean initialized;

    @Override
    public VO_OSMP_RETURN_CODE init(VOOSMPType.VO_OSMP_PLAYER_ENGINE engine, VOOSMPInitParam param) {
        initialized = true;
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE setView(SurfaceView view) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE setViewSize(int width, int height) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE setOnEventListener(VOCommonPlayerListener l) {
        listener = l;
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE setDeviceCapabilityByFile(String filePath) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    /** Licence material is accepted for storage but never validates. */
    @Override
    public VO_OSMP_RETURN_CODE setLicenseFilePath(String path) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE setLicenseContent(byte[] data) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE open(String url, VOOSMPType.VO_OSMP_SRC_FLAG flag,
            VOOSMPType.VO_OSMP_SRC_FORMAT format, VOOSMPOpenParam openParam) {
        if (!initialized) {
            return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_UNINITIALIZE;
        }
        if (listener != null) {
            listener.onVOEvent(VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_LICENSE_FAIL, 0, 0, null);
        }
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_LICENSE_FAIL;
    }

    @Override
    public VO_OSMP_RETURN_CODE start() {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_LICENSE_FAIL;
    }

    @Override
    public VO_OSMP_RETURN_CODE pause() {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE resume(SurfaceView view) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_LICENSE_FAIL;
    }

    @Override
    public VO_OSMP_RETURN_CODE stop() {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE close() {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE destroy() {
        initialized = false;
        listener = null;
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public VO_OSMP_RETURN_CODE suspend(boolean keepAudio) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }

    @Override
    public long getPosition() {
        return 0;
    }

    @Override
    public long setPosition(long msec) {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public VOOSMPType.VO_OSMP_STATUS getPlayerStatus() {
        return VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_STOPPED;
    }

    @Override
    public VO_OSMP_RETURN_CODE setVolume(float left, float right) {
        return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
    }
}
