package ott.android.app.play;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

class DanmakuClickListener implements IDanmakuView.OnDanmakuClickListener {
	final VideoDanmaView danmaView;

	DanmakuClickListener(VideoDanmaView view) {
		this.danmaView = view;

	}

	@Override
	public void onDanmakuClick(BaseDanmaku latest) {
	}
}
