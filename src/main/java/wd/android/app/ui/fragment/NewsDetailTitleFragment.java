/*
 * Fills the header of the news detail page: title, thumbnail, author, date, a poll marker, and a
 * hint row. The hint row's text and count depend on whether OK plays a video or opens big
 * pictures. initView finds all the views, and onAddNewsDetailData and the setPress methods need
 * them in place. No presenter is used.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.custom.MyManager;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class NewsDetailTitleFragment extends MyBaseFragment {

	private BaseNewsInfo newsInfo;
	private TextView titleView;
	private TextView authorView;
	private TextView dateView;
	private ImageView thumbnailView;
	private View pollFlagView;
	private View playVideoView;
	private TextView countView;
	private TextView hintView;
	private LinearLayout countLayout;
	private View countIconView;

	/**
	 * Keeps the item from the constructor; onAddNewsDetailData replaces it before anything is
	 * drawn.
	 */
	public NewsDetailTitleFragment(BaseNewsInfo newsInfo) {
		this.newsInfo = newsInfo;
	}

	@Override
	public int getRootViewId() {
		return R.layout.fragment_title_newsdetail;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		titleView = (TextView) view.findViewById(R.id.tv_detail_title);
		authorView = (TextView) view.findViewById(R.id.tv_detail_aothor);
		dateView = (TextView) view.findViewById(R.id.tv_detail_date);
		thumbnailView = (ImageView) view.findViewById(R.id.iv_detail_small_img);
		playVideoView = view.findViewById(R.id.play_video);
		pollFlagView = UIUtils.findView(view, R.id.poll_flag);
		countView = (TextView) view.findViewById(R.id.tv_detail_count);
		hintView = (TextView) view.findViewById(R.id.tv_detail_hint);
		countLayout = (LinearLayout) view.findViewById(R.id.count_layout);
		countIconView = view.findViewById(R.id.count_icon);
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	public BasePresenter getPresenter(BasePresenter p) {
		return null;
	}

	/**
	 * The thumbnail loads asynchronously, with icon_logo_small shown until it arrives. The author
	 * is set to fixed text here and can be overwritten later through setAuthorContent.
	 */
	public void onAddNewsDetailData(BaseNewsInfo newsInfo) {
		this.newsInfo = newsInfo;

		titleView.setText(this.newsInfo.getNewsTitle());
		MyManager.getAsyncImageManager().loadImage(this.newsInfo.getNewsImageUrl(), thumbnailView, R.drawable.icon_logo_small);

		authorView.setText("示例频道 ");
		dateView.setText(this.newsInfo.getNewsDate());
		// getNewsTypeAndCategory() must not return null here, because equals is called on its
		// result. Only the exact value "poll_flag" shows the marker.
		if (newsInfo.getNewsTypeAndCategory().equals("poll_flag")) {
			pollFlagView.setVisibility(View.VISIBLE);
		} else {
			pollFlagView.setVisibility(View.GONE);
		}
	}

	public void setAuthorContent(String auther) {
		authorView.setText(auther);
	}

	/**
	 * Sets the video hint. With a count of 0 or less, the count text and icon are hidden but the
	 * row stays visible, so setPressOKPlayVideo(0) shows the hint alone.
	 */
	public void setPressOKPlayVideo(int value) {
		hintView.setText("键播放视频");
		playVideoView.setVisibility(View.VISIBLE);
		countView.setText(String.valueOf(value));
		if (value > 0) {
			countView.setVisibility(View.VISIBLE);
			countIconView.setVisibility(View.VISIBLE);
			countLayout.setVisibility(View.VISIBLE);
		} else {
			countView.setVisibility(View.GONE);
			countIconView.setVisibility(View.GONE);
			countLayout.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Sets the big-picture hint and hides the video marker. A count of 0 or less hides the whole
	 * count row, while the video variant keeps it. The count text is set even when it is hidden.
	 */
	public void setPressOKShowBigPic(int value) {
		playVideoView.setVisibility(View.GONE);
		hintView.setText("键浏览大图");
		countView.setText(String.valueOf(value));
		if (value > 0) {
			countView.setVisibility(View.VISIBLE);
			countIconView.setVisibility(View.VISIBLE);
			countLayout.setVisibility(View.VISIBLE);
		} else {
			countLayout.setVisibility(View.GONE);
		}

	}

}
