package wd.android.app.ui.adapter;

public interface SpecialNewsTabLoader$OnSpecialTabListener {

    /**
     * The tab loader passes the forum name as the second argument.
     */
    public abstract void getTabContentData(String FormUrl, String extraUrl, boolean isRefresh);
}
