/*
 * Shows the headline block of an earthquake bulletin: a composed title, a fixed source label, the
 * time and the level. It keeps its own map, filled by runLoad, and binds from both runLoad and
 * initData, so the fill happens once both the data and the views exist.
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
 * 地震详情页面标题
 * 
 * 
 */
public class CctvNewsDetailEarthQuickTitleFragment extends MyBaseFragment {


	private HashMap<String,Object> data;
	private TextView title;
	private TextView source;
	private TextView time;
	private TextView level;
	public CctvNewsDetailEarthQuickTitleFragment() {
		super();
		this.data=ObjectUtil.newHashMap();
	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	@Override
	public int getRootViewId() {
		return R.layout.fragment_cctvnews_news_detail_earthquick_title;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		title= (TextView) UIUtils.findView(view, R.id.tv_cctvnews_news_detail_earth_title_title);
		source= (TextView) UIUtils.findView(view, R.id.tv_cctvnews_news_detail_earth_title_source);
		time= (TextView) UIUtils.findView(view, R.id.tv_cctvnews_news_detail_earth_title_time);
		level= (TextView) UIUtils.findView(view, R.id.tv_cctvnews_news_detail_earth_title_level);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		bindData();
	}

	
	private void bindData(){
		// title serves as the marker that initView has already found the four views.
		if(data!=null&&data.size()>0&&title!=null){
			String placeString =MapUtil.getString(data, "place");
			String timeString =MapUtil.getString(data, "earthquake_time");
			String levelString=MapUtil.getString(data, "level");
			// The parts are joined with no separators, so time "T", place "P" and level "5.0" give
			// "TP发生5.0地震".
			String s =timeString+placeString+"发生"+levelString+"地震";
			title.setText(s);
			// The source label is fixed text and is not read from the map.
			source.setText("中国地震台网");
			time.setText(timeString);
			level.setText(levelString);
		}
	}
	
	
	/**
	 * Replaces the stored data rather than merging into it, then rebinds.
	 */
	public void runLoad(Map<String, Object> map) {
		this.data.clear();
		this.data.putAll(map);
		bindData();
	}

}
