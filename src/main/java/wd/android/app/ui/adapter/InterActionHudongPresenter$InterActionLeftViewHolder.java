package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 互动评论的布局的ViewHolder (显示在左侧)
 */
public class InterActionHudongPresenter$InterActionLeftViewHolder extends Presenter.ViewHolder
{

    public ImageView mUserIcon;
    public TextView mUserName;
    public TextView mTimeTextView;
    public TextView mFavoriteCount;
    public TextView mMsgContent;
    final InterActionHudongPresenter presenter;

    /**
     * Every id looked up here must exist in the inflated view with the cast type. A missing id
     * leaves the field null and binding then fails.
     */
    public InterActionHudongPresenter$InterActionLeftViewHolder(InterActionHudongPresenter presenter, View view)
    {
        super(view);
        this.presenter = presenter;
        mUserIcon = (ImageView)view.findViewById(0x7f0e0234);
        mUserName = (TextView)view.findViewById(0x7f0e0235);
        mTimeTextView = (TextView)view.findViewById(0x7f0e0236);
        mFavoriteCount = (TextView)view.findViewById(0x7f0e0237);
        // Unlike its neighbours this id is 0x7f0e0239, not 0x7f0e0238.
        mMsgContent = (TextView)view.findViewById(0x7f0e0239);
    }
}
