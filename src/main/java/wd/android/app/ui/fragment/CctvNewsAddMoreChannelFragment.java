/*
 * Shows a grid of columns the user can subscribe to, fetched as a JSON list over HTTP. initData
 * starts the request, and ChannelLoadCallback passes the list to setAdapter, which fills the grid
 * and sets the page indicator; the callback then shows or hides the empty view. A click flips the
 * row's checkbox and reports the new state through OnCheckListener, while grid selection moves the
 * indicator. setAdapter uses views bound in initView, so initView must have run before the
 * response arrives.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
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
	/**
	 * Set only by the context constructor; the no-argument constructor leaves it null, and
	 * setAdapter builds the adapter from this field.
	 */
	Context context;
	private CctvNewsAddMoreChannelAdapter adapter;
	OnCheckListener checkListener;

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
		HttpUtil.exec(ChannelUrl, null, new ChannelLoadCallback(this));

	}

	@Override
	public void initView(View view, Bundle savedInstanceState)
	{
		channelGrid = (GridView) UIUtils.findView(view, 2131361861);
		pageIndicator = (TextView) UIUtils.findView(view, 2131361863);
		emptyView = UIUtils.findView(view, 2131361862);
		// A transparent selector means the grid draws no highlight of its own over the items.
		channelGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		
		channelGrid.setOnItemClickListener(new ChannelClickListener(this));
		channelGrid.setOnItemSelectedListener(new ChannelSelectListener(this));
	}
	
	protected void setAdapter(List<Map<String, Object>> list ) {
		// The list is kept even when empty so the selection listener can read its size; a null or
		// empty list leaves the grid and indicator untouched.
		this.channels = list;
		if(null != list && list.size() > 0)
		{
			adapter = new CctvNewsAddMoreChannelAdapter(context);
			adapter.addData(list);
			channelGrid.setAdapter(adapter);
			// Starts at the first column, matching what ChannelSelectListener shows for position
			// 0.
			pageIndicator.setText("1/" + list.size());
		}
	}
	
	public void setOnCheckListener(OnCheckListener listener)
	{
		this.checkListener = listener;
	}

	public interface OnCheckListener
	{
		public void addCheck();
	
		public void deleteCheck();
	}


	/** The column list (a JSON array of column maps) fills the grid; none shows the empty view. */
	static class ChannelLoadCallback extends MyBaseHttpHandler {
		final CctvNewsAddMoreChannelFragment fragment;

		ChannelLoadCallback(CctvNewsAddMoreChannelFragment fragment) {
			this.fragment = fragment;
		}

		@SuppressWarnings("unchecked")
		@Override
		public void success(String url, Object result) {
			// Any result that is not a List is treated as no data, which setAdapter ignores and
			// the empty view below reflects.
			List<Map<String, Object>> list = result instanceof List ? (List<Map<String, Object>>) result : null;
			fragment.setAdapter(list);
			if (fragment.emptyView != null) {
				fragment.emptyView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
			}
		}
	}

	/**
	 * A click flips the row's subscribe box (the adapter's box listener writes the record) and
	 * tells the check listener.
	 */
	static class ChannelClickListener implements AdapterView.OnItemClickListener {
		final CctvNewsAddMoreChannelFragment fragment;

		ChannelClickListener(CctvNewsAddMoreChannelFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			CheckBox chk = (CheckBox) view.findViewById(R.id.cb_book_channel_item_sure);
			if (chk == null) {
				return;
			}
			// Listeners hear the state after the flip: checking calls addCheck, unchecking calls
			// deleteCheck.
			chk.setChecked(!chk.isChecked());
			if (fragment.checkListener != null) {
				if (chk.isChecked()) {
					fragment.checkListener.addCheck();
				} else {
					fragment.checkListener.deleteCheck();
				}
			}
		}
	}

	/** The page indicator shows the selected column, e.g. "3/12". */
	static class ChannelSelectListener implements AdapterView.OnItemSelectedListener {
		final CctvNewsAddMoreChannelFragment fragment;

		ChannelSelectListener(CctvNewsAddMoreChannelFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			if (fragment.channels != null) {
				fragment.pageIndicator.setText((position + 1) + "/" + fragment.channels.size());
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
}
