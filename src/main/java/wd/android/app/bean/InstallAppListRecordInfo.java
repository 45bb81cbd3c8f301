package wd.android.app.bean;

import android.graphics.drawable.Drawable;

/**
 * Holds an installed app's name and its Drawable icon, set through setters after the empty
 * constructor; it does not implement Serializable.
 */
public class InstallAppListRecordInfo
{
    private String AppName;
    private Drawable Icon;

    public InstallAppListRecordInfo()
    {
    }

    public String getAppName()
    {
        return AppName;
    }

    public Drawable getIcon()
    {
        return Icon;
    }

    public void setAppName(String appName)
    {
        AppName = appName;
    }

    public void setIcon(Drawable icon)
    {
        Icon = icon;
    }

}
