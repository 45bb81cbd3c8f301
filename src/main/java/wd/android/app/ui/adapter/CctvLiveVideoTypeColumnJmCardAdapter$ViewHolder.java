package wd.android.app.ui.adapter;

import android.widget.TextView;

import wd.android.custom.view.ListenerBackGroundRelativeLayout;

/**
 * Holds one card's title and background layout so a recycled view skips repeated lookups.
 */
public class CctvLiveVideoTypeColumnJmCardAdapter$ViewHolder {
    public ListenerBackGroundRelativeLayout listenerBackGroundRelativeLayout;
    public TextView title;
    final CctvLiveVideoTypeColumnJmCardAdapter adapter;

    public CctvLiveVideoTypeColumnJmCardAdapter$ViewHolder(CctvLiveVideoTypeColumnJmCardAdapter adapter) {
        this.adapter = adapter;
    }
}
