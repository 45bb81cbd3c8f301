/*
 * Drives the P2P initialisation progress dialog on the host fragment. Update messages show or
 * refresh the dialog, and both success and failure cancel it if it is showing.
 */
package cn.ixtato.player.fragment;

import cntv.player.core.CBoxP2P;
import cntv.player.core.util.LogUtil;
import cntv.player.core.util.Utils;

class P2pInitListener implements CBoxP2P.OnP2PInitListener {
    private final MediaPlayFragment fragment;

    P2pInitListener(MediaPlayFragment mediaPlayFragment) {
        this.fragment = mediaPlayFragment;
    }

    @Override
    public void p2pInitFailed() {
        LogUtil.i("zl", "p2pInitFailed... ");
        if (fragment.mDialog != null && fragment.mDialog.isShowing()) {
            fragment.mDialog.cancel();
        }
    }

    @Override
    public void p2pInitSuccess() {
        LogUtil.i("zl", "p2pInitSuccess... ");
        if (fragment.mDialog != null && fragment.mDialog.isShowing()) {
            fragment.mDialog.cancel();
        }
    }

    @Override
    public void p2pInitUpdate(String msgInfo) {
        // Updates are ignored unless videoInfo enables P2P progress.
        if (fragment.videoInfo.isP2pProgress()) {
            LogUtil.i("zl", "displayInfo = " + msgInfo);
            LogUtil.i("zl", "Utils.filterNum(msgInfo) = " + Utils.filterNum(msgInfo));
            int num = Utils.filterNum(msgInfo);
            // Progress only moves forward: the number from Utils.filterNum(msgInfo) replaces
            // mP2pInitProgress only when it is larger, so an update of 40 after 60 still shows
            // 60%.
            fragment.mP2pInitProgress = num > fragment.mP2pInitProgress ? num : fragment.mP2pInitProgress;
            // A null or empty message leaves the dialog alone. The first non-empty update only
            // shows the dialog and makes it non-cancelable; the percentage text is set from the
            // next update on.
            if (msgInfo != null && !"".equals(msgInfo)) {
                if (fragment.mDialog.isShowing()) {
                    fragment.mDialog.setMessage("p2p正在初始化中(" + fragment.mP2pInitProgress + "%)");
                } else {
                    fragment.mDialog.show();
                    fragment.mDialog.setCancelable(false);
                }
            }
        }

    }
}
