package ott.android.app.play;

import wd.android.app.play.bean.PlayMode;

public interface VideoSettingDialog$OnVideoSettingListener
{
    void onShow();
    
    void onHide();
    
    /** 选择清晰度 **/
    void onSelectRate(PlayMode playMode, String msg);
    
    /** 选择画面比例 **/
    void onSelectScale(OTTVideoView$VideoLayoutType layoutType);
    
    /** 收藏 **/
    void onSelectCollect(boolean isCollect);
    
    /**
     * Only the dialog's listener has this callback; VideoSetting's listener has none for danmu.
     */
    void onSelectDanmu(boolean isOpen);
}
