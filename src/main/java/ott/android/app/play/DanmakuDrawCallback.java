/*
 * Reacts to a VideoDanmaView's danmaku renderer. It starts the renderer once it is prepared. Each
 * time drawing finishes, it requests the next comment page, as long as playVideoInfo is set.
 */
package ott.android.app.play;

import android.util.Log;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

class DanmakuDrawCallback implements DrawHandler.Callback {
	final VideoDanmaView danmaView;
	
	
	DanmakuDrawCallback(VideoDanmaView view) {
		this.danmaView = view;
		
	}
	@Override
	public void danmakuShown(BaseDanmaku danmaku) {
	}
	
	@Override
	public void drawingFinished() {
		// load the next page of comments once the current one is drawn
		if(danmaView.playVideoInfo!=null)
		{
			// The page number is increased before the request, so a page value of 3 requests page
			// 4.
			danmaView.page++;
			danmaView.loadComments(danmaView.playVideoInfo.getCommentID(),danmaView.page);
			Log.e("lmf","mPage = "+danmaView.page );
		}
	}
	
	@Override
	public void prepared() {
		danmaView.danmakuView.start();
	}

	@Override
	public void updateTimer(DanmakuTimer timer) { }
}
