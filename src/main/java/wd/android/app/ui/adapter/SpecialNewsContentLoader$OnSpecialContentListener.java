package wd.android.app.ui.adapter;

import wd.android.app.bean.NewsInfo;

/**
 * Callbacks from SpecialNewsContentLoader to the screen that hosts it.
 */
public interface SpecialNewsContentLoader$OnSpecialContentListener {

    public abstract void loadMoreData();

    public abstract void nofifyGetVideoNewsInfo(NewsInfo newsinfo);

    public abstract void nofifyGetAlumnPicList(NewsInfo newsinfo);
}
