package wd.android.app.ui.adapter;

import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 聊天消息类型的布局的ViewHolder (显示在左侧)
 */
public class InterActionMoreImagePresenter$InterActionLeftViewHolder extends Presenter.ViewHolder
{

    public TextView mDataSelectorTextView;
    public TextView mTimeTextView;
    public View mTwoRootView;
    public ImageView mVideoImage1;
    public ImageView mVideoImage2;
    public ImageView mVideoImage3;
    public ImageView mVideoImage4;
    final InterActionMoreImagePresenter presenter;

    /**
     * mTwoRootView is kept as a plain View because only its visibility is changed. It sits between
     * the second and third image ids, matching the first row holding images 1 and 2 and the second
     * row holding 3 and 4.
     */
    public InterActionMoreImagePresenter$InterActionLeftViewHolder(InterActionMoreImagePresenter presenter, View view)
    {
        super(view);
        this.presenter = presenter;
        mDataSelectorTextView = (TextView)view.findViewById(0x7f0e023e);
        mVideoImage1 = (ImageView)view.findViewById(0x7f0e023f);
        mVideoImage2 = (ImageView)view.findViewById(0x7f0e0240);
        mVideoImage3 = (ImageView)view.findViewById(0x7f0e0242);
        mVideoImage4 = (ImageView)view.findViewById(0x7f0e0243);
        mTwoRootView = view.findViewById(0x7f0e0241);
        mTimeTextView = (TextView)view.findViewById(0x7f0e023d);
    }
}
