/*
 * Fills the title block of the central-ask detail page from a map given to the constructor.
 * initView calls bindViews once, which sets a title, a date line and an icon. Each field falls
 * back to a second key when the first is empty: itemTitle then votetitle, itemImage's imgUrl1 then
 * voteimage, and pubDate then created.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import wd.android.app.R;
import wd.android.custom.MyManager;
import wd.android.framework.BasePresenter;
import wd.android.util.util.MapUtil;
import wd.android.util.util.UIUtils;

/**
 * 问政详情页面的标题
 * 
 * 
 */

@SuppressLint("ValidFragment")
public class CctvNewsDetailCentralAskTitleFragment extends MyBaseFragment {
	private Map<String, Object> detail;





	public CctvNewsDetailCentralAskTitleFragment(Map<String, Object> detail) {
		super();
		this.detail = detail;

	}

	/**
	 * Builds the date line from pubDate when present, and otherwise copies created as it is.
	 */
	private String getDateText(Map<String, Object> detail2) {
		String string ="";
		StringBuffer buffer =new StringBuffer(string);
		string = MapUtil.getString(detail2, "pubDate");
		// pubDate is epoch milliseconds held as a string. For example, "0" becomes 1970/01/01
		// 08:00 in a UTC+8 default zone, and a non-numeric value makes parseLong throw.
		if (!TextUtils.isEmpty(string)) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm",
					Locale.getDefault());
			String timeText = dateFormat.format(new Date(Long.parseLong(string)));
			buffer.append(timeText);
		} else {
			// The fallback value is appended verbatim, with no reformatting.
			string = MapUtil.getString(detail2, "created");
			buffer.append(string);
		}

		return buffer.toString();
	}

	private void bindViews(View view) {
		TextView titleTextView,subTitleTextView;
		ImageView imageView;
		String ss;
		titleTextView = (TextView) UIUtils.findView(view, R.id.tv_news_detail_central_ask_title_title);
		subTitleTextView = (TextView) UIUtils.findView(view, R.id.tv_news_detail_central_ask_title_subtitle);
		imageView = (ImageView) UIUtils.findView(view, R.id.iv_news_detail_central_ask_title_icon);
		// With a null map, all three views keep their layout defaults.
		if(detail!=null){
			ss = MapUtil.getString(detail, "itemTitle");
			if (TextUtils.isEmpty(ss)) {
				ss = MapUtil.getString(detail, "votetitle");
			}
			titleTextView.setText(ss);
			ss = getDateText(detail);
			subTitleTextView.setText(ss);
			ss = getImageUrl(detail);
			MyManager.getAsyncImageManager().loadImage(ss,imageView);
		}
	}


	private String getImageUrl(Map<String, Object> detail2) {
		
		// imgUrl1 is read from the nested itemImage map, while the voteimage fallback is read from
		// the top level of the detail map.
		Map<String, Object> map=MapUtil.getMap(detail2, "itemImage");
		String ss=MapUtil.getString(map, "imgUrl1");
		if (TextUtils.isEmpty(ss)) {
			ss = MapUtil.getString(detail2, "voteimage");
		}
		return ss;
	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	@Override
	public int getRootViewId() {
		return R.layout.fragment_cctvnews_news_detail_central_ask_title;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		
		bindViews(view);

	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	

}
