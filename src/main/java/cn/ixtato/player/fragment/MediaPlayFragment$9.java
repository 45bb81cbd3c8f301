package cn.ixtato.player.fragment;

import cntv.player.core.CBoxStaticParam;
import cntv.player.core.util.LogUtil;
import cntv.player.media.player.IMediaPlayer;


class MediaPlayFragment$9 implements IMediaPlayer.OnErrorListener {
    final MediaPlayFragment this$0;

    MediaPlayFragment$9(cn.ixtato.player.fragment.MediaPlayFragment fragment) {
        super();
        this.this$0 = fragment;
    }

    @Override
    public boolean onError(IMediaPlayer player, int what, int extra) {
        LogUtil.i("zl", "MediaPlayFragment onErrorListener....");
        this.this$0.stopPlayer(false);
        // Non-live playback, or a rate other than 200, switches by convertPlay at the current
        // rate. Live at rate 200 retries play once, counted in mP2pBufferCount. A second error
        // clears P2P_INIT_SUCCESS_STATE and converts from 200. Returning true marks the error as
        // handled.
        if ((!this.this$0.isLiveFlag) || (this.this$0.currentRate != 200)) {
            this.this$0.convertPlay(this.this$0.currentRate);
        } else if (this.this$0.mP2pBufferCount >= 1) {
            CBoxStaticParam.P2P_INIT_SUCCESS_STATE = false;
            this.this$0.convertPlay(200);
        } else {
            LogUtil.i("zl", "MediaPlayFragment p2p play onErrorListener(), p2p play again ....");
            this.this$0.mP2pBufferCount = (this.this$0.mP2pBufferCount + 1);
            this.this$0.play(this.this$0.videoInfo.getRate());
        }
        return true;
    }
}
