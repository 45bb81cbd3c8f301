/*
 * Leanback presenter for channel tiles. onCreateViewHolder inflates book_channel_item into an
 * AddViewHolder. onBindViewHolder shows the WatchTVColumn's name and image, sets the checkbox from
 * its saved flag, and attaches an AddChannelClickListener built from this presenter, the holder
 * and the column. Binding expects the item to be a WatchTVColumn and the holder an AddViewHolder;
 * any other type fails the casts.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.bean.WatchTVColumn;
import wd.android.custom.MyManager;
import wd.android.util.util.UIUtils;

/**
 * 电视直播通道信息展示
 */
public class VideoAddChannelPresenter extends Presenter {

    /**
     * Context given at construction; it is package-visible, so code holding this presenter can
     * read it.
     */
    Context context;

    public VideoAddChannelPresenter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object data) {
        final WatchTVColumn column = (WatchTVColumn) data;
        final AddViewHolder addViewHolder = ((AddViewHolder) holder);
        // Text, image and checkbox are set only when both the title and the icon views were found;
        // the click listener is attached either way.
        if (addViewHolder.tv_book_channel_item_title != null && addViewHolder.iv_book_channel_item_icon != null) {
            // 频道名称
            addViewHolder.tv_book_channel_item_title.setText(column.getColumnName());
            // 频道背景
            MyManager.getAsyncImageManager().loadImage(column.getColumnImage(), addViewHolder.iv_book_channel_item_icon,
                    R.drawable.default_live);
            // 是否选中
            if (column.isCheckSave()) {
                addViewHolder.cb_book_channel_item_sure.setChecked(true);
            } else {
                addViewHolder.cb_book_channel_item_sure.setChecked(false);
            }
        }
        // A new listener is made on each bind. On a reused holder it replaces the one bound to the
        // previous column.
        setOnClickListener(holder, new AddChannelClickListener(this, addViewHolder, column));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated against the parent for its layout params, but not attached; the framework adds
        // the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_channel_item, parent, false);

        return new AddViewHolder(view);
    }

    /**
     * Nothing is released on unbind, so the last listener stays set until the next bind replaces
     * it.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder holder) {

    }

    /**
     * Caches the tile's icon, title, checkbox and root layout, found once when the view is
     * created.
     */
    public static class AddViewHolder extends ViewHolder {
        public ImageView iv_book_channel_item_icon;
        public TextView tv_book_channel_item_title;
        public CheckBox cb_book_channel_item_sure;
        public LinearLayout rl_book_channel_item_root;

        public AddViewHolder(View itemView) {
            super(itemView);
            iv_book_channel_item_icon = (ImageView) UIUtils.findView(itemView,
                    R.id.iv_book_channel_item_icon);
            cb_book_channel_item_sure = (CheckBox) UIUtils.findView(itemView,
                    R.id.cb_book_channel_item_sure);
            tv_book_channel_item_title = (TextView) UIUtils.findView(itemView,
                    R.id.tv_book_channel_item_title);
            rl_book_channel_item_root = (LinearLayout) UIUtils.findView(itemView,
                    R.id.rl_book_channel_item_root);
        }
    }
}
