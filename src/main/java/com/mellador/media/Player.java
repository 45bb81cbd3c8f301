package com.mellador.media;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 播放器基类: the native WonderPlayer and the MediaPlayer-based DefaultPlayer. Positions and
 * durations are whole seconds. Status codes are reported to PlayerEventListener.playerStatus.
 */
public abstract class Player {
	public static final int Event_Status_Starting = 1;
	public static final int Event_Status_Loading = 2;
	public static final int Event_Status_Liveing = 3;
	public static final int Event_Status_Pasued = 4;
	public static final int Event_Status_Suspend = 5;
	public static final int Event_Status_Stoping = 6;
	public static final int Event_Status_Stoped = 7;
	public static final int Event_Status_Seeking = 8;
	public static final int Event_Status_SeekOver = 9;
	public static final int Event_Status_Failed = 10;
	public static final int Event_Status_Av_Started = 11;
	/** Also sent by DefaultPlayer when playback completes. */
	public static final int Event_Status_VOD_Stop = 12;
	public static final int Event_Status_BufferingUpdate = 13;
	public static final int Event_Status_LNP_Status = 14;
	public static final int Event_Status_LNP_Ip_Error = 15;

	public abstract void addPlayerEventListener(PlayerEventListener playerEventListener);

	public abstract void removePlayerEventListener(PlayerEventListener playerEventListener);

	public abstract boolean init(SurfaceView sv, String lic, String options, int vW, int vH,
			int jasmineDSmax, int jasmineVDecMax, int renderType);

	public abstract void updateSurface(SurfaceHolder sh, int format, int width, int height, int extra);

	public abstract void start(String url, int startPos);

	public abstract void play();

	public abstract void pause();

	public abstract void resume();

	public abstract void suspend();

	public abstract void seekTo(int sec);

	public abstract void stop();

	public abstract void close();

	public abstract void destroy();

	public abstract int getBufferPercentage();

	public abstract int getDuration();

	public abstract int getPassedSec();

	public abstract int getPlayerStatus();

	public abstract int getheight();

	public abstract int getwidth();

	public abstract void setVideoMode(int mode);

	/**
	 * Players without their own volume control keep the system volume.
	 */
	public void setVolume(float leftVolume, float rightVolume) {
	}
}
