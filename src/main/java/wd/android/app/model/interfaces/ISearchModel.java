package wd.android.app.model.interfaces;

/**
 * Each search request reports through its own listener type.
 */
public interface ISearchModel {
	public void requestDefaultWordData(ISearchModel$OnSearchDefaultWordListener listener);
	public void requestResultData(String keyword,ISearchModel$OnSearchResultListener listener);
	public void requestSearchHotWordData(ISearchModel$SearchHotWordListener listener);
	public void requestSearchRelateWordData(String keyword, ISearchModel$SearchRelateWordListener listener);
	public void requestSearchResultData(String keyword,ISearchModel$SearchActivityModelListener listener);
	/**
	 * Load-more and video searches take a pageNumber, while the first result request does not.
	 */
	public void requestSearchResultLoadMoreData(String keyword,int pageNumber, ISearchModel$SearchResultLoadMoreListener listener);
	public void requestSearchVideoData(String keyword,int pageNumber, ISearchModel$OnSearchVideoListener listener);
	public void requestSearchLanmuData(String keyword, ISearchModel$OnSearchLanmuListener listen);

}
