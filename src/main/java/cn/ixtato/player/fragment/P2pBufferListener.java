/*
 * Handles the result of P2P buffering for the host fragment. Success passes the buffered URL to
 * normal playback and records the time. Failure either reports an error, retries once, or falls
 * back to convertPlay.
 */
package cn.ixtato.player.fragment;

import cn.ixtato.player.R;

import cntv.player.core.CBoxP2P;
import cntv.player.core.util.LogUtil;

class P2pBufferListener implements CBoxP2P.OnP2PBufferListener {
    private final MediaPlayFragment fragment;

    P2pBufferListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void p2pBufferFailed(int errCode, String errStr) {
        LogUtil.i("zl", "p2pBufferFailed start play slow.... errInfo = " + errStr
                + ",errNum = " + errCode);
        if (errCode == 504) {// 加载小片失败（版权受限）
            LogUtil.i("zl", "MediaPlayFragment p2pBufferFailed() live video copyright is limit errNum  " + errCode);
            fragment.playError(504, R.string.error_invalid_copyright);

        } else {
            if (fragment.mP2pBufferCount < 1) {
                LogUtil.i("zl", "MediaPlayFragment p2pBufferFailed() p2p play again ....");
                fragment.mP2pBufferCount += 1;
                fragment.play(fragment.videoInfo.getRate());
            } else {
                fragment.convertPlay(200);
            }
        }
    }

    @Override
    public void p2pBufferSuccess(String url) {
        LogUtil.i("zl", "p2pBufferSuccess start play fast....");
        // p2pBufferTime minus startPlayTime is the buffering delay in milliseconds; it is only
        // logged.
        fragment.p2pBufferTime = System.currentTimeMillis();
        LogUtil.i("zl", "p2pBuffer Time = " + (fragment.p2pBufferTime - fragment.startPlayTime));
        fragment.normalPlay(url);
    }
}
