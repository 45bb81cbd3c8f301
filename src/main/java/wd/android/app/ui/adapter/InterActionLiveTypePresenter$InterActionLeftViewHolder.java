package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 聊天消息类型的布局的ViewHolder (显示在左侧)
 */
public class InterActionLiveTypePresenter$InterActionLeftViewHolder extends Presenter.ViewHolder
{

    public TextView mDataSelectorTextView;
    public ImageView mVideoImage;
    final InterActionLiveTypePresenter presenter;

    /**
     * Both ids must be present in the inflated view. The image id sorts before the text id here,
     * but each field maps to its own id.
     */
    public InterActionLiveTypePresenter$InterActionLeftViewHolder(InterActionLiveTypePresenter presenter, View view)
    {
        super(view);
        this.presenter = presenter;
        mDataSelectorTextView = (TextView)view.findViewById(0x7f0e023b);
        mVideoImage = (ImageView)view.findViewById(0x7f0e023a);
    }
}
