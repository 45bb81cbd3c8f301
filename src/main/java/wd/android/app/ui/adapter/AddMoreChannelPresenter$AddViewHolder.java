package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter$ViewHolder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wd.android.util.util.UIUtils;

public class AddMoreChannelPresenter$AddViewHolder extends Presenter$ViewHolder {
    public ImageView iv_book_channel_item_icon;
    public CheckBox cb_book_channel_item_sure;
    public RelativeLayout rl_book_channel_item_root;
    public TextView tv_book_channel_item_title;
    public View mSelectorView;

    /**
     * Child views are looked up once when the card is inflated and reused on every later bind of
     * this holder.
     */
    public AddMoreChannelPresenter$AddViewHolder(View view) {
        super(view);
        iv_book_channel_item_icon = (ImageView) UIUtils.findView(view, 2131624147);
        cb_book_channel_item_sure = (CheckBox) UIUtils.findView(view, 2131624150);
        tv_book_channel_item_title = (TextView) UIUtils.findView(view, 2131624148);
        rl_book_channel_item_root = (RelativeLayout) UIUtils.findView(view, 2131624146);
        mSelectorView = UIUtils.findView(view, 2131624145);
    }
}
