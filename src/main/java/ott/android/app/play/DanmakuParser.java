/*
 * Parser given to the danmaku renderer for a VideoDanmaView. parse always returns a new, empty
 * Danmakus collection, so the renderer starts with no items.
 */
package ott.android.app.play;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

class DanmakuParser extends BaseDanmakuParser {
	final VideoDanmaView danmaView;
	
	DanmakuParser(VideoDanmaView view) {
		this.danmaView = view;
		
	}

    protected Danmakus createDanmakus() {
        return new Danmakus();
    }

    @Override
    protected IDanmakus parse() {

        return createDanmakus();
    }
}
