package wd.android.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.ui.view.RoundImageView;

/**
 * Holder for view type 0; the adapter binds thumbnail, title, source and type icon here, and
 * container gets the click and focus listeners.
 */
public class CctvNewsSearchResultAdapter2$ImageViewHolder extends RecyclerView.ViewHolder {
    final  CctvNewsSearchResultAdapter2 adapter;
    FrameLayout container;
    ImageView thumbnail;
    TextView titleView;
    TextView sourceView;
    RoundImageView iconView;
    public CctvNewsSearchResultAdapter2$ImageViewHolder(CctvNewsSearchResultAdapter2 adapter,View view) {
        super(view);
        this.adapter = adapter;
        container = (FrameLayout) view.findViewById(2131361873);
        thumbnail = (ImageView) view.findViewById(2131361874);//image
        titleView = (TextView) view.findViewById(2131361875);//Title
        sourceView = (TextView) view.findViewById(2131361876);//Source
        iconView = (RoundImageView) view.findViewById(2131361877);//icon
    }
}
