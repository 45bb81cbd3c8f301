/*
 * Shows the body of an earthquake bulletin in seven TextViews: message, time, latitude, longitude,
 * depth, level and place. Data arrives through runLoad, which replaces the contents of an internal
 * map and rebinds. initData also binds, so whichever comes last, the data or the views, triggers
 * the fill.
 */
package wd.android.app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import wd.android.app.R;
import wd.android.framework.BasePresenter;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

/**
 * 地震速报详情页面正文
 * 
 * 
 */
public class CctvNewsDetailEarthQuickContentFragment extends MyBaseFragment {


	/**
	 * The fragment owns this map: runLoad copies entries into it rather than keeping the caller's
	 * map.
	 */
	private HashMap<String,Object> data;
	private TextView msg;
	private TextView time;
	private TextView latitude;
	private TextView longitude;
	private TextView depth;
	private TextView level;
	private TextView place;
	public CctvNewsDetailEarthQuickContentFragment() {
		super();
		this.data =ObjectUtil.newHashMap();
	}


	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	@Override
	public int getRootViewId() {
		return R.layout.fragment_cctvnews_news_detail_earthquick_content;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		msg= (TextView) UIUtils.findView(view, R.id.tv_cctvnews_news_detail_earth_content_msg);
		time= (TextView) UIUtils.findView(view, R.id.tv_cctvnews_news_detail_earth_content_time);
		latitude= (TextView) UIUtils.findView(view, R.id.tv_cctvnews_news_detail_earth_content_latitude);
		longitude= (TextView) UIUtils.findView(view, R.id.tv_cctvnews_news_detail_earth_content_longitude);
		depth= (TextView) UIUtils.findView(view, R.id.tv_cctvnews_news_detail_earth_content_depth);
		level= (TextView) UIUtils.findView(view, R.id.tv_cctvnews_news_detail_earth_content_level);
		place= (TextView) UIUtils.findView(view, R.id.tv_cctvnews_news_detail_earth_content_place);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
			bindData();
	}
	
	
	private void bindData(){
		// Binding is skipped until there is data and initView has found the views, with msg as the
		// marker. A runLoad before the views exist therefore only stores the data.
		if(data!=null&&data.size()>0&&msg!=null){
			msg.setText(MapUtil.getString(data, "msg"));
			time.setText(MapUtil.getString(data, "earthquake_time"));
			// Units are appended to the raw strings, so latitude "39.9" shows as 39.9° and depth
			// "10" shows as 10千米.
			latitude.setText(MapUtil.getString(data,"latitude")+"°");
			longitude.setText(MapUtil.getString(data,"longitude")+"°");
			depth.setText(MapUtil.getString(data,"depth")+"千米");
			level.setText(MapUtil.getString(data,"level"));
			place.setText(MapUtil.getString(data,"place"));
		}
	}
	
	/**
	 * A null map makes putAll throw. An empty map clears the stored data, and the views keep their
	 * previous text because bindData then skips.
	 */
	public void runLoad(Map<String, Object> map) {
		this.data.clear();
		this.data.putAll(map);
		bindData();
	}

}
