/* Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): members the app calls only. */
package master.flame.danmaku.danmaku.model;

import java.util.List;

public interface IDanmakus {
    void addItem(BaseDanmaku item);

    List<BaseDanmaku> items();
}
