package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Plain holder created for every inflated row; getView fills its fields after construction.
 */
public class CctvLiveVideoTypeListAdapter$ViewHolder {
    public View lineView;
    public ImageView logo;
    public TextView title;
    public LinearLayout view;
    final CctvLiveVideoTypeListAdapter adapter;

    public CctvLiveVideoTypeListAdapter$ViewHolder(CctvLiveVideoTypeListAdapter adapter) {
        this.adapter = adapter;
    }
}
