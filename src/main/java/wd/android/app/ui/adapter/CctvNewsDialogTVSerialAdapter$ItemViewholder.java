package wd.android.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.util.util.UIUtils;

/**
 * Holds the poster image, which takes clicks and focus, and the episode title.
 */
class CctvNewsDialogTVSerialAdapter$ItemViewholder extends RecyclerView.ViewHolder {
    final CctvNewsDialogTVSerialAdapter adapter;
    ImageView imageView;
    TextView titleView;

    public CctvNewsDialogTVSerialAdapter$ItemViewholder(CctvNewsDialogTVSerialAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        this.imageView = (ImageView) UIUtils.findView(view, R.id.program_img);
        this.titleView = (TextView) UIUtils.findView(view, R.id.serial_title);
    }
}
