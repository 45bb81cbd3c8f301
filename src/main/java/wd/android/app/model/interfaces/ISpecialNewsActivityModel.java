package wd.android.app.model.interfaces;

/**
 * Every request takes a url and answers through a listener specific to that content.
 */
public interface ISpecialNewsActivityModel {
	public void getTabData(String url,ISpecialNewsActivityModel$OnSPecialNewsActivityListener listener);
	public void getContentData2(String url,ISpecialNewsActivityModel$OnSpecialNewsListener listener);
	public void getVideoData(String url,ISpecialNewsActivityModel$OnSpecialVideoListener listener);
	public void getVideoGuidData(String url,ISpecialNewsActivityModel$OnSpecialVideoGuidListener listener);
	public void getPicListData(String url,ISpecialNewsActivityModel$OnSpecialPicListDataListener listener);
}
