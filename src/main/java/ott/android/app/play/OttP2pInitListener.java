package ott.android.app.play;

import cntv.player.core.CBoxP2P.OnP2PInitListener;
import cntv.player.core.util.Utils;

class OttP2pInitListener implements OnP2PInitListener {
  //Error initializing P2P
  @Override
  public void p2pInitFailed() {
    view.onInitP2PFailed();
  }

  //P2P initialized
  @Override
  public void p2pInitSuccess() {
    view.onInitP2PSuccess();
  }

  //P2P init progress, only the highest value is kept
  @Override
  public void p2pInitUpdate(String script) {
    int value = Utils.filterNum(script);
    // pendingFlag only rises. Updates of 40 then 30 both display 40, so the shown progress never
    // goes backwards.
    view.pendingFlag = value > view.pendingFlag ? value : view.pendingFlag;
    view.onInitP2PUpdate(String.valueOf(view.pendingFlag));
  }

  final BaseOTTVideoView view;

  OttP2pInitListener(BaseOTTVideoView baseOTTVideoView) {
    this.view = baseOTTVideoView;
  }//end func
}//end class
