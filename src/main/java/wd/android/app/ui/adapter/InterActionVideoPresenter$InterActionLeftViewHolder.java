package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 聊天消息类型的布局的ViewHolder (显示在左侧)
 */
public class InterActionVideoPresenter$InterActionLeftViewHolder extends Presenter.ViewHolder
{

    public TextView mDataSelectorTextView;
    public TextView mDataTextView;
    public ImageView mVideoImage;
    final InterActionVideoPresenter presenter;

    /**
     * mDataTextView is bound to the same id that other holders call mTimeTextView.
     */
    public InterActionVideoPresenter$InterActionLeftViewHolder(InterActionVideoPresenter presenter, View view)
    {
        super(view);
        this.presenter = presenter;
        mDataSelectorTextView = (TextView)view.findViewById(0x7f0e023e);
        mVideoImage = (ImageView)view.findViewById(0x7f0e0244);
        mDataTextView = (TextView)view.findViewById(0x7f0e023d);
    }
}
