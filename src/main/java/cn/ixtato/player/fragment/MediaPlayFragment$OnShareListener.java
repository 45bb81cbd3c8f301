package cn.ixtato.player.fragment;

import cn.ixtato.player.entity.VideoInfo;

/**
 * Callback for the share action. It receives the VideoInfo to share.
 */
public interface MediaPlayFragment$OnShareListener {
    
    /**
     * 分享
     */
    public void onShare(VideoInfo info);
}
