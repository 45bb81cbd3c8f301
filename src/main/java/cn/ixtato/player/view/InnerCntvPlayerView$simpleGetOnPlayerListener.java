package cn.ixtato.player.view;

import cn.ixtato.player.entity.PlayMode;

/**
 * A no-op implementation of every callback, so subclasses override only the events they need.
 */
public class InnerCntvPlayerView$simpleGetOnPlayerListener implements InnerCntvPlayerView$onPlayerListener{

	@Override
	public void onPlayError(int errorNo, String errMsg) {
		
	}

	@Override
	public void onPlayLoading() {
		
	}

	@Override
	public void onPlayComplete() {
		
	}

	@Override
	public void onPlayPauseChanged(boolean pause) {
		
	}

	@Override
	public void onPlayStart() {
		
	}

	@Override
	public void onRateChange(PlayMode mode) {
		
	}
	
}
