package wd.android.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import wd.android.app.ui.view.RoundImageView;

/**
 * Holder for view type 1: a brief line instead of a thumbnail, with container, title, source and
 * icon on the same ids as type 0.
 */
public class CctvNewsSearchResultAdapter2$NOImageViewHolder extends RecyclerView.ViewHolder {
   final  CctvNewsSearchResultAdapter2 adapter;
    FrameLayout container;
    TextView titleView;
    TextView sourceView;
    RoundImageView iconView;
    TextView briefView;

    public CctvNewsSearchResultAdapter2$NOImageViewHolder(CctvNewsSearchResultAdapter2 adapter,View view) {
        super(view);
        this.adapter = adapter;
        container = (FrameLayout) view.findViewById(2131361873);
        titleView = (TextView) view.findViewById(2131361875);//Title
        sourceView = (TextView) view.findViewById(2131361876);//Source
        iconView = (RoundImageView) view.findViewById(2131361877);//icon
        briefView = (TextView) view.findViewById(2131361881);//brief
    }
}
