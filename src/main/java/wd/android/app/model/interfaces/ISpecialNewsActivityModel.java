/*
 * Declares five URL-based requests for a special-topic screen: tab details, content lists, video
 * data, video guide data and picture lists. Each request is answered through its own listener.
 */
package wd.android.app.model.interfaces;

import wd.android.app.bean.SpecialTabDetailInfo;
import java.util.Map;
import wd.android.app.bean.PicOrVideoInfo;
import java.util.List;
import wd.android.app.bean.SpecialNewsInfo;

public interface ISpecialNewsActivityModel {
	public void getTabData(String url,ISpecialNewsActivityModel.OnSPecialNewsActivityListener listener);
	public void getContentData2(String url,ISpecialNewsActivityModel.OnSpecialNewsListener listener);
	public void getVideoData(String url,ISpecialNewsActivityModel.OnSpecialVideoListener listener);
	public void getVideoGuidData(String url,ISpecialNewsActivityModel.OnSpecialVideoGuidListener listener);
	public void getPicListData(String url,ISpecialNewsActivityModel.OnSpecialPicListDataListener listener);

	/**
	 * The tab listener declares only a success method, so no failure can be reported through it.
	 */
	public interface OnSPecialNewsActivityListener{
			public void mTabLoader(SpecialTabDetailInfo specialTabDetailInfo);
		
		}

	/**
	 * Video results arrive as an untyped String-to-Object map, as video-guide results do.
	 */
	public interface OnSpecialVideoListener{
			public void getVideo(Map<String, Object> map);
			public void onFail();
		}

	/**
	 * Its success method has the same name, getVideoGuid, as the video-guide listener's but
	 * carries a PicOrVideoInfo instead of a map.
	 */
	public interface OnSpecialPicListDataListener{
			public void getVideoGuid(PicOrVideoInfo picOrVideoInfo);
			public void onFail();
		}

	public interface OnSpecialVideoGuidListener{
			public void getVideoGuid(Map<String, Object> map);
			public void onFail();
		}

	/**
	 * Content loading is the only request here whose listener has an empty callback besides
	 * success and failure.
	 */
	public interface OnSpecialNewsListener{
			public void mContentLoader(List<SpecialNewsInfo> specialNewsInfos);
			public void onEmpty();
			public void onFail();
		}
}
