package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.util.util.UIUtils;

/**
 * Poster and title of one episode row of CctvNewsDialogTVSerialAdapter2, on the ids of the
 * episode rows of CctvNewsDialogTVSerialAdapter.
 */
class VideoViewHolder {
    final CctvNewsDialogTVSerialAdapter2 adapter;
    ImageView imageView;
    TextView titleView;

    VideoViewHolder(CctvNewsDialogTVSerialAdapter2 adapter, View view) {
        this.adapter = adapter;
        imageView = (ImageView) UIUtils.findView(view, R.id.program_img);
        titleView = (TextView) UIUtils.findView(view, R.id.serial_title);
    }
}
