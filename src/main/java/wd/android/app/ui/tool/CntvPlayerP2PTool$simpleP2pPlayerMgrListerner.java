package wd.android.app.ui.tool;

import cn.ixtato.player.view.InnerCntvPlayerView;

/**
 * Does nothing, so callers can override only the callbacks they need.
 */
public class CntvPlayerP2PTool$simpleP2pPlayerMgrListerner implements CntvPlayerP2PTool$p2pPlayerMgrListerner{

	@Override
	public void getPlayerView(InnerCntvPlayerView playView,
			int player_source_from, int playMode) {
	}

	@Override
	public void setIsSwitchingToHalf(boolean is_switching_to_half) {
	}
	
}
