/* Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): members the app calls only. */
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    int DANMAKU_STYLE_STROKEN = 2;

    float getDensity();
}
