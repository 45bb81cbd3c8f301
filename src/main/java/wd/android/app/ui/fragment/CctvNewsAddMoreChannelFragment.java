package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import wd.android.app.ui.adapter.CctvNewsAddMoreChannelAdapter;
import wd.android.common.http.HttpUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsAddMoreChannelFragment extends MyBaseFragment
{
	GridView channelGrid;
	TextView pageIndicator;
	View emptyView;
	List<Map<String, Object>> channels;
	Context context;
	private CctvNewsAddMoreChannelAdapter adapter;
	OnCheckListener checkListener;

	/**
	 * Used when the framework recreates the fragment; context then stays null.
	 */
	public CctvNewsAddMoreChannelFragment()
	{

	}

	public CctvNewsAddMoreChannelFragment(Context context)
	{
		this.context = context;
	}

	@Override
	public int getRootViewId()
	{
		return 2130903054;
	}

	@Override
	public void initData(Bundle savedInstanceState)
	{
		String ChannelUrl = "http://m.news.tvportal.example/special/json/lm/index.json";
		// Sends no request parameters; the response is handled by ChannelLoadCallback.
		HttpUtil.exec(ChannelUrl, null, new ChannelLoadCallback(this));

	}

	@Override
	public void initView(View view, Bundle savedInstanceState)
	{
		channelGrid = (GridView) UIUtils.findView(view, 2131361861);
		pageIndicator = (TextView) UIUtils.findView(view, 2131361863);
		emptyView = UIUtils.findView(view, 2131361862);
		// A transparent selector hides the grid's default highlight.
		channelGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		
		channelGrid.setOnItemClickListener(new ChannelClickListener(this));
		channelGrid.setOnItemSelectedListener(new ChannelSelectListener(this));
	}
	
	/**
	 * channels is stored even when null or empty, but the adapter and page indicator are set only
	 * for a non-empty list. For example, 12 channels show "1/12".
	 */
	protected void setAdapter(List<Map<String, Object>> list ) {
		this.channels = list;
		if(null != list && list.size() > 0)
		{
			adapter = new CctvNewsAddMoreChannelAdapter(context);
			adapter.addData(list);
			channelGrid.setAdapter(adapter);
			pageIndicator.setText("1/" + list.size());
		}
	}
	
	public void setOnCheckListener(OnCheckListener listener)
	{
		this.checkListener = listener;
	}

	/**
	 * Set through setOnCheckListener; the fragment holds at most one.
	 */
	public interface OnCheckListener
	{
		public void addCheck();
	
		public void deleteCheck();
	}
}
