/*
 * Declares search requests for default words, hot words, related words, news results with
 * load-more paging, videos and columns, each with its own listener. Listener shapes differ: some
 * offer onEmpty and others only success and failure. The failure method is named onFail in some
 * listeners and onFailure in others, so an implementer must match each one exactly.
 */
package wd.android.app.model.interfaces;

import java.util.List;
import wd.android.app.bean.SearchVedioDetailInfo;
import wd.android.app.bean.SearchNewsInfo;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.bean.SearchHotwordInfo;
import wd.android.app.bean.SearchRelateWord;

public interface ISearchModel {
	public void requestDefaultWordData(ISearchModel.OnSearchDefaultWordListener listener);
	public void requestResultData(String keyword,ISearchModel.OnSearchResultListener listener);
	public void requestSearchHotWordData(ISearchModel.SearchHotWordListener listener);
	public void requestSearchRelateWordData(String keyword, ISearchModel.SearchRelateWordListener listener);
	public void requestSearchResultData(String keyword,ISearchModel.SearchActivityModelListener listener);
	/**
	 * Load-more and video searches take a page number along with the keyword, while the other
	 * keyword searches do not.
	 */
	public void requestSearchResultLoadMoreData(String keyword,int pageNumber, ISearchModel.SearchResultLoadMoreListener listener);
	public void requestSearchVideoData(String keyword,int pageNumber, ISearchModel.OnSearchVideoListener listener);
	public void requestSearchLanmuData(String keyword, ISearchModel.OnSearchLanmuListener listen);

	public interface OnSearchVideoListener{
			public void onEmpty();
			public void onSuccess(List<SearchVedioDetailInfo> videoList);
			public void onFail();
		}

	public interface SearchResultLoadMoreListener{
			public void onEmpty();
			public void onSuccess(List<SearchNewsInfo> searchNewsList);
			public void onFailure();
		}

	/**
	 * This column listener returns WatchTVColumn objects, the same type the channel record model
	 * lists.
	 */
	public interface OnSearchLanmuListener{
			public void onFail();
			public void onSucess(List<WatchTVColumn> columns);
		}

	/**
	 * Success echoes the keyword back together with the result list.
	 */
	public interface SearchActivityModelListener{
			public void onSuccess(List<SearchNewsInfo> searActiTittleInfolis,
					String keyword);
			public void onEmpty();
			public void onFailure();
		}

	/**
	 * Hot-word success passes a hotword string as well as a SearchHotwordInfo list, but it has no
	 * empty case.
	 */
	public interface SearchHotWordListener{
			public void onFailure();
			public void onSuccess(List<SearchHotwordInfo> defaultWordList, String hotword);
		}

	public interface SearchRelateWordListener{
			public void onSuccess(List<SearchRelateWord> relateWordList
					);
			public void onEmpty();
			public void onFailure();
		}

	public interface OnSearchResultListener{
			public void onSucess(List<SearchNewsInfo> list);
			public void onFail();
		}

	/**
	 * This default-word listener delivers the same SearchHotwordInfo list type as the hot-word
	 * listener, but it has no extra string.
	 */
	public interface OnSearchDefaultWordListener {
			public void onSucess(List<SearchHotwordInfo> list);
			public void onFail();
		}
}
