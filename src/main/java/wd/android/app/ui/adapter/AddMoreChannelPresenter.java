/*
 * A Leanback presenter for the channel subscription list. It inflates one item layout per holder
 * and binds each WatchTVColumn's name and image. It sets the checkbox from the column's saved flag
 * and installs a ChannelSubscribeClickListener that receives the presenter, the holder and the
 * column. The holder looks up its child views once, when it is created, so binding only assigns
 * values.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wd.android.app.bean.WatchTVColumn;
import wd.android.custom.MyManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import wd.android.util.util.UIUtils;

public class AddMoreChannelPresenter extends Presenter {
    Context context;

    public AddMoreChannelPresenter(Context context) {
        this.context = context;
    }


    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // The view is inflated with the parent so it gets layout params, but it is not attached;
        // the presenter's caller attaches the returned holder's view.
        View view = LayoutInflater.from(parent.getContext()).inflate(2130903066, parent, false);
        return new AddMoreChannelPresenter.AddViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {

        WatchTVColumn info = (WatchTVColumn) item;
        AddMoreChannelPresenter.AddViewHolder holder = (AddMoreChannelPresenter.AddViewHolder) viewHolder;

        //在初始化时就需要加载过的频道现在已经有栏目，需要先checkbox选中

        if (holder.tv_book_channel_item_title != null && holder.iv_book_channel_item_icon != null) {
            holder.tv_book_channel_item_title.setText(info.getColumnName());
            MyManager.getAsyncImageManager().loadImage(info.getColumnImage(), holder.iv_book_channel_item_icon, 2130837529);
            // Both branches set the state explicitly because holders are recycled; a holder reused
            // from a checked column would otherwise stay checked.
            if (info.isCheckSave()) {
                holder.cb_book_channel_item_sure.setChecked(true);
            } else {
                holder.cb_book_channel_item_sure.setChecked(false);
            }
        }

        // A new listener is created on every bind and replaces the previous one, so it always
        // refers to the column now bound.
        setOnClickListener(viewHolder, new ChannelSubscribeClickListener(this, holder, info));
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    public static class AddViewHolder extends Presenter.ViewHolder {
        public ImageView iv_book_channel_item_icon;
        public CheckBox cb_book_channel_item_sure;
        public RelativeLayout rl_book_channel_item_root;
        public TextView tv_book_channel_item_title;
        public View mSelectorView;

        public AddViewHolder(View view) {
            super(view);
            iv_book_channel_item_icon = (ImageView) UIUtils.findView(view, 2131624147);
            cb_book_channel_item_sure = (CheckBox) UIUtils.findView(view, 2131624150);
            tv_book_channel_item_title = (TextView) UIUtils.findView(view, 2131624148);
            rl_book_channel_item_root = (RelativeLayout) UIUtils.findView(view, 2131624146);
            mSelectorView = UIUtils.findView(view, 2131624145);
        }
    }
}
