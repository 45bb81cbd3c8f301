package wd.android.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.ui.view.RoundImageView;

/**
 * Holder for view type 0. coverImage sits on the same id as iconView in the other holders and
 * receives the item-type icon.
 */
public class CctvNewsSearchResultListAdapter$ImageViewHolder extends RecyclerView.ViewHolder {
    final CctvNewsSearchResultListAdapter adapter;
    FrameLayout container;
    ImageView thumbnail;
    TextView titleView;
    TextView sourceView;
    RoundImageView coverImage;

    public CctvNewsSearchResultListAdapter$ImageViewHolder(CctvNewsSearchResultListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        container = (FrameLayout) view.findViewById(2131361873);
        thumbnail = (ImageView) view.findViewById(2131361874);//image
        titleView = (TextView) view.findViewById(2131361875);//Title
        sourceView = (TextView) view.findViewById(2131361876);//Source
        coverImage = (RoundImageView) view.findViewById(2131361877);//icon
    }
}
