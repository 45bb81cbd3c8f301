package wd.android.app.ui.fragment.dialog;

import cn.ixtato.player.entity.PlayMode;

/**
 * No-op implementation of every callback. Subclass it and override only the callbacks you need.
 * The setting dialog uses one as its default listener.
 */
public class WatchTvSettingDialog$simplePlayerCustomerListerner
    implements WatchTvSettingDialog$playerCustomerListerner
{

    @Override
    public void setVideoVolumn(String volumeValue)
    {
    }

    @Override
    public void setSurfaceCodecType(int value)
    {
    }

    @Override
    public void setSurfaceScale(int value)
    {
    }

    @Override
    public void setVideoPlayMode(int playMode, int playModeIndex, PlayMode mode)
    {
    }

    @Override
    public void collectVideo()
    {
    }

    @Override
    public void removeCollectedVideo()
    {
    }

    public WatchTvSettingDialog$simplePlayerCustomerListerner()
    {
    }
}
