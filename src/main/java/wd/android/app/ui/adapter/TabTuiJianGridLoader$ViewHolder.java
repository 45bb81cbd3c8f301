package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wd.android.util.util.UIUtils;

/**
 * Views of one tile in the recommendation grid; the loader is the click listener for every tile.
 */
public class TabTuiJianGridLoader$ViewHolder {
    final TabTuiJianGridLoader loader;
    View itemView;
    RelativeLayout imageContainer;
    ImageView imageView;
    RelativeLayout textContainer;
    TextView titleView;
    TextView dateView;
    ImageView typeIcon;

    public TabTuiJianGridLoader$ViewHolder(TabTuiJianGridLoader loader, View view) {
        super();
        this.loader = loader;
        // onClick reads the tag runloadData sets on this same itemView, so the click listener must
        // stay on it.
        itemView = UIUtils.findView(view, 2131624258);
        imageContainer = (RelativeLayout) UIUtils.findView(view, 2131624747);
        imageView = (ImageView) UIUtils.findView(view, 2131624259);
        textContainer = (RelativeLayout) UIUtils.findView(view, 2131624520);
        titleView = (TextView) UIUtils.findView(view, 2131624327);
        dateView = (TextView) UIUtils.findView(view, 2131624495);
        typeIcon = (ImageView) UIUtils.findView(view, 2131624263);
        itemView.setOnClickListener(loader);
        itemView.setOnFocusChangeListener(new GridItemFocusListener(this, loader));
    }
}
