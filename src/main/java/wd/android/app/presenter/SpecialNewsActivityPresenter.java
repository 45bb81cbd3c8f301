/*
 * Fetches the parts of a special news screen: tab data, first and later content pages, video data,
 * picture lists and a video guide. Each goes through one model call with its own listener built
 * around this presenter. The model only exists after initData has run.
 */
package wd.android.app.presenter;

import android.content.Context;
import android.util.Log;

import wd.android.app.bean.NewsInfo;
import wd.android.app.model.SpecialNewsActivityModel;
import wd.android.app.model.interfaces.ISpecialNewsActivityModel;
import wd.android.app.ui.activity.SpecialNewsActivity.SpecialNewsType;
import wd.android.app.ui.interfaces.ISpecialNewsActivityView;
import wd.android.framework.BasePresenter;

public class SpecialNewsActivityPresenter extends BasePresenter {
	private Context context;
	private ISpecialNewsActivityModel model;
	ISpecialNewsActivityView view;

	public SpecialNewsActivityPresenter(Context context, ISpecialNewsActivityView view) {
		super();
		this.context = context;
		this.view = view;
	}

	@Override
	protected void initData() {
		this.model = new SpecialNewsActivityModel(context);
	}

	@Override
	protected void releaseData() {

	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int type) {

	}

	// =================Logic====================

	public void getTabData(String url, SpecialNewsType type) {
		// The tab type is handed to the listener rather than to the model.
		model.getTabData(url, new SpecialNewsListener(this, type));
	}

	/**
	 * 第一次加载内容
	 */

	public void getFistContentData(String url) {
		this.view.dispLoadingHint();
		model.getContentData2(url, new SpecialNewsListener2(this));
	}

	/**
	 * 加载更多内容
	 */
	public void getLoadMoreData(String url) {
		// Uses the same model call as getFistContentData, but shows no loading hint and passes a
		// load-more listener instead.
		model.getContentData2(url, new SpecialNewsLoadMoreListener(this));
	}

	/**
	 * 视频数据获取
	 */
	public void getVideoData(String url) {
		// Logs the URL at error level under the tag "tag" before every request.
		Log.e("tag", "newsDetailUrl=====" + url);
		model.getVideoData(url, new SpecialVideoListener(this));
	}

	/**
	 * 图片获取
	 */
	public void getPicListData(String url, NewsInfo info) {
		model.getPicListData(url, new SpecialPicListListener(this));
	}

	/**
	 * 视频导视
	 */
	public void getVideoGuidData(String avsetid, String picUrl) {
		model.getVideoGuidData(avsetid, new SpecialVideoGuidListener(this));
	}

	public void setParam(Context context, ISpecialNewsActivityView view) {
		this.context = context;
		this.view = view;
	}
}
