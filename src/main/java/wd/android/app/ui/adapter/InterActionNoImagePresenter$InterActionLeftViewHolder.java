package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 聊天消息类型的布局的ViewHolder (显示在左侧)
 */
public class InterActionNoImagePresenter$InterActionLeftViewHolder extends Presenter.ViewHolder
{

    public TextView mDataSelectorTextView;
    public ImageView mVideoImage;
    public TextView mTimeTextView;
    final InterActionNoImagePresenter presenter;

    /**
     * Uses the same text and time ids as the other message holders, so the layouts share those
     * view ids.
     */
    public InterActionNoImagePresenter$InterActionLeftViewHolder(InterActionNoImagePresenter presenter, View view)
    {
        super(view);
        this.presenter = presenter;
        mDataSelectorTextView = (TextView)view.findViewById(0x7f0e023e);
        mVideoImage = (ImageView)view.findViewById(0x7f0e0244);
        mTimeTextView = (TextView)view.findViewById(0x7f0e023d);
    }
}
