package cn.ixtato.player.fragment;

import cntv.player.media.player.IMediaPlayer;
import cntv.player.media.player.IMediaPlayer$OnPreparedListener;

class MediaPlayFragment$7 implements IMediaPlayer$OnPreparedListener {
    final MediaPlayFragment this$0;

    MediaPlayFragment$7(cn.ixtato.player.fragment.MediaPlayFragment fragment) {
        super();
        this.this$0 = fragment;
    }

    /**
     * Start at once when prepared, so every source plays by itself without waiting for a user
     * action.
     */
    @Override
    public void onPrepared(IMediaPlayer player) {
        this.this$0.mVideoView.start();
        return;
    }
}
