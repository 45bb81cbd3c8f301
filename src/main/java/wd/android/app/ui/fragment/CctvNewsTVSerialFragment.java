/*
 * Shows a five-column grid of programme entries fetched in two network steps. initData calls
 * loadColumnList, and the first row of that result supplies the link and column id passed to
 * getTuiJianColumnChildData. That response is mapped by setModuleData into modules behind a new
 * adapter, which also receives this fragment, the tab radio button and the tab views.
 * setUserVisibleHint records visibility, so onKeyDown acts on Back only while the fragment is
 * shown; Back then returns focus to the tab and cancels requests tied to the context.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.app.model.CctvLiveVideoListModule;
import wd.android.app.ui.adapter.CctvNewsTVSerialAdapter;
import wd.android.app.ui.view.XRecyclerView;
import wd.android.common.http.HttpUtil;
import wd.android.framework.ui.FragmentHelper;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsTVSerialFragment extends MyBaseFragment {

	private XRecyclerView recyclerView;
	TextView titleView;
	ImageView moreView;

	/**
	 * Holds the index the adapter reported as selected just before the latest click moved its
	 * highlight. It stays -1 until the first click.
	 */
	int selectedIndex = -1;
	CctvNewsTVSerialAdapter adapter;
	String columnId;
	Context context;
	RadioButton tabRadioButton;
	private List<View> tabViews;

	/**
	 * The helper argument is not stored. The context given here, not the attached activity, is
	 * what the layout manager, the adapter and request cancelling use.
	 */
	public CctvNewsTVSerialFragment(Context mContext, FragmentHelper helper,
			RadioButton tabRadioButton, List<View> tabViews) {
		this.context = mContext;
		this.tabRadioButton = tabRadioButton;
		this.tabViews = tabViews;
	}

	MyHandler handler = new MyHandler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};

	private List<CctvLiveVideoListModule> moduleList;

	@Override
	public int getRootViewId() {
		return R.layout.fragment_cctv_tv_serial1;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		loadColumnList();
	}

	@Override
	public void initView(View root, Bundle savedInstanceState) {
		titleView = (TextView) UIUtils.findView(root, R.id.tv_serial_title);
		moreView = (ImageView) UIUtils.findView(root, R.id.tv_serial_more);

		recyclerView = (XRecyclerView) root.findViewById(R.id.recyclerView);

		recyclerView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		// Five columns per row, so the 15-item threshold in setModuleData equals three full rows.
		GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
		recyclerView.setLayoutManager(layoutManager);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the fragment is not visible to the user, every key gets the base class handling.
		if (!userVisible) {
			return super.onKeyDown(keyCode, event);
		}
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The first Back from inside the grid moves focus up to the tab, cancels requests tied
			// to the context and consumes the key. A Back while the tab already has focus falls
			// through to the base class.
			if (!tabRadioButton.hasFocus()) {
				tabRadioButton.requestFocus();
				HttpUtil.cancel(context);
				return true;
			}

			break;
		}

		return super.onKeyDown(keyCode, event);
	}

	@SuppressWarnings("unchecked")
	private void loadColumnList() {
		MyLog.e("CctvNewsTVSerialFragment CctvNewsTVSerialFragment--加载栏目列表");
		HttpUtil.exec(UrlData.lm_list_url, null,
				new MyBaseHttpHandler(null, true) {
					@Override
					public void success(String url, Object result) {
						if (result != null) {
							// Only the first row of the column list is read: its link_url is
							// fetched next, and its column_id is kept in columnId.
							List<Map<String, Object>> data = (List<Map<String, Object>>) result;
							getTuiJianColumnChildData(
									MapUtil.getString(data.get(0), "link_url"),
									MapUtil.getString(data.get(0), "column_id"));
						}
					};

					public void error(String url, int stateCode,
							Throwable throwable, String strResult) {
					};
				});
	}

	@SuppressWarnings("unchecked")
	public void getTuiJianColumnChildData(String urlStr, String column_id) {
		MyLog.e("CctvNewsTVSerialFragment CctvNewsTVSerialFragment--加载节目列表");
		// columnId is set before the request is sent, so it names the latest requested column
		// whether or not that request succeeds.
		this.columnId = column_id;
		HttpUtil.exec(urlStr, null, new MyBaseHttpHandler(null, true) {
			@Override
			public void success(String url, Object result) {
				if (result != null) {
					List<Map<String, Object>> data = (List<Map<String, Object>>) result;
					setModuleData(data);

				}
			};
		});
	}

	/**
	 * Builds a new list on each call, so a reload replaces the grid contents rather than
	 * appending. Each row's columnImage, columnName and columnVideoUrl become one module. A null
	 * or empty response still installs an adapter, with no items.
	 */
	protected void setModuleData(List<Map<String, Object>> data) {
		moduleList = ObjectUtil.newArrayList();
		CctvLiveVideoListModule module = new CctvLiveVideoListModule();
		if (data != null && data.size() > 0) {
			for (int i = 0; i < data.size(); i++) {
				module = new CctvLiveVideoListModule();
				module.setcolumnImage(MapUtil.getString(data.get(i),
						"columnImage"));
				module.setChannelName(MapUtil.getString(data.get(i),
						"columnName"));
				module.setcolumnVideoUrl(MapUtil.getString(data.get(i),
						"columnVideoUrl"));
				moduleList.add(module);
			}
		}
		adapter = new CctvNewsTVSerialAdapter(context, moduleList,
				CctvNewsTVSerialFragment.this,tabViews);
		adapter.setTabRadioButton(tabRadioButton);
		recyclerView.setAdapter(adapter);
		// With fewer than 15 items (e.g. 12) the more arrow is hidden. Nothing here makes it
		// visible again, so it stays hidden on later reloads in this view.
		if (adapter.getItemCount() < 15) {
			moreView.setVisibility(View.GONE);
		}
		adapter.setAdapterListener(new CctvNewsTVSerialAdapter.AdapterListener() {

			@Override
			public void onItemViewOnClick(final int position, View v) {
				// Reads the previous selection before setSelect moves the highlight to the clicked
				// position.
				selectedIndex = adapter.getSelectIndex();
				adapter.setSelect(position);
			}
		});

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Mirrors the hint into userVisible, the flag onKeyDown checks first.
		userVisible = isVisibleToUser;
	}

	boolean userVisible;
}
