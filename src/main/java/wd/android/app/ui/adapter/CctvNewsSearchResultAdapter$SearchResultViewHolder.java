package wd.android.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wd.android.util.util.UIUtils;

/**
 * Holds one result's image, its title, and the layout that takes focus and clicks.
 */
public  class CctvNewsSearchResultAdapter$SearchResultViewHolder extends RecyclerView.ViewHolder {

    final CctvNewsSearchResultAdapter adapter;
    ImageView imageView;
    TextView titleView;

    LinearLayout itemLayout;

    public CctvNewsSearchResultAdapter$SearchResultViewHolder(CctvNewsSearchResultAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = (ImageView) UIUtils.findView(itemView, R.id.search_result_item_image);
        titleView = (TextView) UIUtils.findView(itemView, R.id.search_result_item_title);
        itemLayout = (LinearLayout) UIUtils.findView(itemView,R.id.search_result_item_layout);
    }
}
