/*
 * Requests news list pages and reports them to listeners. Each request resets its own boolean
 * guard, and the response handler acts only while the guard is false and then sets it, so only the
 * first response after a reset is handled. Lists come from getNewsList2, which picks a branch from
 * the category flags. Only the image-news branch yields a list, and that list is empty because
 * getRealItemList2 receives null.
 */
package wd.android.app.model;

import android.content.Context;
import android.text.TextUtils;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.bean.TotalNewsData;
import wd.android.app.bean.TotalNewsRequestInfo;
import wd.android.app.model.interfaces.ICctvNewsTotalNewsBaseFragmentModel;
import wd.android.app.model.interfaces.ICctvNewsTotalNewsBaseFragmentModel.OnLoadMoreListener;
import wd.android.app.model.interfaces.ICctvNewsTotalNewsBaseFragmentModel.OnNewsListener;
import wd.android.util.util.ObjectUtil;

public class CctvNewsTotalNewsBaseFragmentModel implements
		ICctvNewsTotalNewsBaseFragmentModel {
	
	/**
	 * One guard per request kind; reset when a request starts and set by the first response
	 * handled.
	 */
	boolean isRequestNewsListData;
	boolean isRequestLoadMoreNewsListData;

	/**
	 * The context is not kept.
	 */
	public CctvNewsTotalNewsBaseFragmentModel(Context context) {
		this.isRequestNewsListData = false;
		this.isRequestLoadMoreNewsListData = false;
	}

	/**
	 * Returns null unless the category is not a news category and is an image-news one; the poll,
	 * comment and Taiwan branches leave the result null, and requestInfo is not read.
	 */
	final List<NewsInfo> getNewsList2(TotalNewsCategoryInfo info,
			TotalNewsRequestInfo requestInfo) {
		List<NewsInfo> arrayList = null;
		if (!info.isNewsFlag()) {
			if (info.isImgnewsFlag()) {
				arrayList = getRealItemList2(null);
			} else if (info.isPollFlag() || info.isFocusaskFlag()
					|| info.isDizhenFlag()) {
			} else if (info.isCommentFlag()) {
			} else if (info.isWatchTaiWanFlag()) {
			}
		}
		return arrayList;
	}

	private List<NewsInfo> getRealItemList2(List<NewsInfo> newsList) {
		List<NewsInfo> list = ObjectUtil.newArrayList();
		// Null or empty input gives an empty list, not null.
		if (newsList != null && newsList.size() > 0) {
			for (int i = 0; i < newsList.size(); i++) {
				String itemType = newsList.get(i).getItemType();
				String itemID = newsList.get(i).getItemID();
				// An item is kept only if its type is empty or none of ad_banner_flag,
				// videotopic_flag, live_flag, it_flag and ad_url_flag, and it has a non-empty type
				// or ID; e.g. empty type with empty ID is dropped, while type "news" with empty ID
				// is kept.
				if (TextUtils.isEmpty(itemType)
						|| !itemType.equals("ad_banner_flag")) {// 非广告
					if (!TextUtils.isEmpty(itemType)
							|| !TextUtils.isEmpty(itemID)) {// 没有ID号的不要
						if (TextUtils.isEmpty(itemType)
								|| !itemType.equals("videotopic_flag")) {// 视频主题不要
							if (TextUtils.isEmpty(itemType)
									|| !itemType.equals("live_flag")) { // 直播间不要
								if (TextUtils.isEmpty(itemType)
										|| !itemType.equals("it_flag")) {
									if (TextUtils.isEmpty(itemType)
											|| !itemType.equals("ad_url_flag")) {
										list.add(newsList.get(i));
									}
								}
							}
						}
					}
				}
			}
		}
		return list;
	}

	@Override
	public void requestLoadMoreNewsListData(String url,
			final OnLoadMoreListener listener) {
		if (listener != null) {
			// Reset only when a listener is given, so a call with null leaves the guard as it was.
			this.isRequestLoadMoreNewsListData = false;
			HttpUtil.exec(url, new JsonHttpListener<TotalNewsData>() {
				@Override
				protected void onFailure(Throwable throwable,
						TotalNewsData newsData) {
					listener.onFailure();
				}

				@Override
				protected void onSuccess(int statusCode,
						Map<String, String> headers, TotalNewsData newsData,
						JSONObject response, boolean isJson) {
					if (!CctvNewsTotalNewsBaseFragmentModel.this.isRequestLoadMoreNewsListData) {
						CctvNewsTotalNewsBaseFragmentModel.this.isRequestLoadMoreNewsListData = true;
						// Only a null page reaches onEmpty; a non-null page produces no listener
						// call.
						if (newsData == null) {
							listener.onEmpty();
						} 
					}
				}
			}, true);
		}
	}

	@Override
	public void requestNewsListData(String url, final TotalNewsCategoryInfo info,
			final OnNewsListener listener) {
		// Unlike the load-more request, this guard is reset even when the listener is null.
		this.isRequestNewsListData = false;
		if (listener != null) {
			HttpUtil.exec(url, new JsonHttpListener<TotalNewsRequestInfo>() {

				@Override
				protected void onFailure(Throwable throwable,
						TotalNewsRequestInfo newsRequest) {
					listener.onFailure();
				}

				@Override
				protected void onSuccess(int statusCode,
						Map<String, String> headers,
						TotalNewsRequestInfo newsRequest, JSONObject response,
						boolean isJson) {
					if (!CctvNewsTotalNewsBaseFragmentModel.this.isRequestNewsListData) {
						CctvNewsTotalNewsBaseFragmentModel.this.isRequestNewsListData = true;
						if (newsRequest == null) {
							listener.onFailure();
						} else {
							List<NewsInfo> newsList = getNewsList2(info,
									newsRequest);
							// A null or empty list is reported as failure.
							if (newsList != null
									&& newsList.size() >= 1) {
								listener.onSuccess(newsRequest, newsList);
							} else {
								listener.onFailure();
							}
						}
					}
				}
			}, true);
		}
	}
}
