/* Stand-in for the prineria native media engine (com.prineria.mediaEngine, not served): plays
 * through android.media.MediaPlayer and reports BasePlayer2.onEventListener events. Members the
 * app calls only. Return codes: 0 success, -1 failure. Positions are milliseconds. */
package com.prineria.mediaEngine;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MediaPlayer {
    private android.media.MediaPlayer player;
    private SurfaceHolder holder;
    private BasePlayer2.onEventListener listener;
    private boolean prepared;

    public void SetView(SurfaceView view) {
        holder = view == null ? null : view.getHolder();
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    public int Init(Context context, String libPath) {
        player = new android.media.MediaPlayer();
        player.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
                prepared = true;
                post(BasePlayer2.onEventListener.MEDIA_PLAYER_CONNECT_SERVER_OK, 0);
                post(BasePlayer2.onEventListener.MEDIA_PLAYER_PREPARED, 0);
            }
        });
        player.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer mp) {
                post(BasePlayer2.onEventListener.MEDIA_PLAYER_END_OF_FILE, 0);
            }
        });
        player.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
                post(what == android.media.MediaPlayer.MEDIA_ERROR_TIMED_OUT
                        ? BasePlayer2.onEventListener.MEDIA_PLAYER_CONNECT_SERVER_TIMEOUT
                        : BasePlayer2.onEventListener.MEDIA_PLAYER_CONNECT_SERVER_FAIL, extra);
                return true;
            }
        });
        player.setOnInfoListener(new android.media.MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
                if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    post(BasePlayer2.onEventListener.MEDIA_PLAYER_BUFFER_START, extra);
                } else if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    post(BasePlayer2.onEventListener.MEDIA_PLAYER_BUFFER_END, extra);
                }
                return false;
            }
        });
        if (holder != null) {
            player.setDisplay(holder);
        }
        return 0;
    }

    /** Display size; the view scales the video itself. */
    public void init(int width, int height) {
    }

    public void setEventListener(BasePlayer2.onEventListener l) {
        listener = l;
    }

    public int Open(String url) {
        if (player == null) {
            return -1;
        }
        try {
            prepared = false;
            player.reset();
            player.setDataSource(url);
            if (holder != null) {
                player.setDisplay(holder);
            }
            player.prepareAsync();
            post(BasePlayer2.onEventListener.MEDIA_PLAYER_DOWNLOAD_START, 0);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    public void Play() {
        if (player != null && prepared) {
            player.start();
            post(BasePlayer2.onEventListener.MEDIA_PLAYER_STATE_CHANGE, 1);
        }
    }

    public void Pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
            post(BasePlayer2.onEventListener.MEDIA_PLAYER_STATE_CHANGE, 0);
        }
    }

    public void Stop() {
        if (player != null && prepared) {
            player.stop();
            prepared = false;
        }
    }

    public void Uninit() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public int GetDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public int GetPos() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public void SetPos(int msec) {
        if (player != null && prepared) {
            player.seekTo(msec);
        }
    }

    private void post(int what, int extra) {
        if (listener != null) {
            listener.onEvent(what, extra);
        }
    }
}
