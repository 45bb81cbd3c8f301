package wd.android.app.ui.tool;

import cn.ixtato.player.view.InnerCntvPlayerView;

/**
 * setP2PHalfPlay calls setIsSwitchingToHalf(true); playVideoByInnerView calls getPlayerView.
 */
public interface CntvPlayerP2PTool$p2pPlayerMgrListerner {
	public void getPlayerView(InnerCntvPlayerView playView, int player_source_from, int playMode);
	public void  setIsSwitchingToHalf(boolean is_switching_to_half);
}
