package ott.android.app.play;

import wd.android.app.play.bean.PlayMode;

/**
 * Callbacks from VideoSetting rows. In ViewHolder, onSelectRate receives the mode's play URL as
 * msg.
 */
public interface VideoSetting$OnVideoSettingListener
{
    void onShow();
    
    void onHide();
    
    /** 选择清晰度 **/
    void onSelectRate(PlayMode playMode, String msg);
    
    /** 选择画面比例 **/
    void onSelectScale(OTTVideoView$VideoLayoutType layoutType);
    
    /** 收藏 **/
    void onSelectCollect(boolean isCollect);
}
