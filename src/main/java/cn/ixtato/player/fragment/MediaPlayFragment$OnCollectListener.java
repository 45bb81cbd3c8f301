package cn.ixtato.player.fragment;

import cn.ixtato.player.entity.VideoInfo;

/**
 * Callback for the collect action. It receives the VideoInfo being collected.
 */
public interface MediaPlayFragment$OnCollectListener {
    
    /**
     * 收藏
     */
    public void onCollect(VideoInfo info);
}
