/*
 * Shows column programmes in an auto-load grid, with D-pad handling that steps the selection one
 * item at a time and hands focus between the grid and a tab radio button. Data arrives in two
 * requests: loadColumnList takes the first row's link_url, getTuiJianColumnChildData fetches it,
 * and setModuleData turns each row into a module behind a new CctvNewsTVSerialAdapter2. The grid
 * listeners keep the adapter's selected index in step with the grid selection. The key listeners
 * turn that in-page index into a grid position as 12 * pageIndex plus the index. keyBackPending
 * tracks a Delete, F or Back key between its down and up events.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.model.CctvLiveVideoListModule;
import wd.android.app.ui.adapter.CctvNewsTVSerialAdapter2;
import wd.android.app.ui.view.CopyOfAbsAutoLoadGridView;
import wd.android.common.http.HttpUtil;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsTVSerialFragment2 extends MyBaseFragment {

	TextView titleView;

	CopyOfAbsAutoLoadGridView gridView;
	/**
	 * Page number used to turn the adapter's in-page index into a grid position, assuming 12 items
	 * per page. initView resets it to 0.
	 */
	int pageIndex = 0;
	/**
	 * Set on the down event of Delete or F. Cleared on the up event of Delete, F or Back, and
	 * whenever Back moves focus to the tab.
	 */
	boolean keyBackPending = false;
	Context context;
	RadioButton tabRadioButton;

	/**
	 * The helper argument is not stored; the given context is what the adapter receives.
	 */
	public CctvNewsTVSerialFragment2(Context mContext, FragmentHelper helper,
			RadioButton tabRadioButton) {
		this.context = mContext;
		this.tabRadioButton = tabRadioButton;
	}

	@Override
	public int getRootViewId() {
		return R.layout.fragment_cctv_new_tv_serial;
	}

	/**
	 * 加载数据
	 */
	@Override
	public void initData(Bundle savedInstanceState) {
		loadColumnList();
	}

	@Override
	public void initView(View root, Bundle savedInstanceState) {
		// 加载视图
		pageIndex = 0;
		// Pressing down on the tab preselects a grid item. With no adapter or no selection yet, it
		// targets the page's first item (pageIndex 1 gives position 12); otherwise the target is
		// 12 * pageIndex plus the selected index. Returning false lets normal focus search still
		// move focus into the grid.
		tabRadioButton.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				int tabSelectIndex = 0;
				if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					if (event.getAction() == KeyEvent.ACTION_DOWN) {
						if (adapter == null || adapter.getSelectIndex() < 0) {
							tabSelectIndex = pageIndex * 12;
						} else {
							tabSelectIndex = 12 * pageIndex
									+ adapter.getSelectIndex();
						}
						// Positions at or past the list size are skipped, so an empty or short
						// list leaves the grid selection unchanged.
						if (moduleList != null && moduleList.size() > 0
								&& (tabSelectIndex) < moduleList.size()) {
							gridView.setSelection(tabSelectIndex);
						}
					}
				}
				return false;
			}
		});
		// The title view is looked up by a numeric resource id rather than an R constant.
		titleView = (TextView) UIUtils.findView(root, 2131362150);
		gridView = (CopyOfAbsAutoLoadGridView) root
				.findViewById(R.id.CustomGridView1);
		// Replaces the default selector with a transparent drawable, so the grid draws no
		// selection highlight of its own.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

		gridView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					// On gaining focus, the adapter is told the grid's current selection. This
					// listener uses adapter without a null check, so setModuleData must have run
					// first.
					adapter.setSelect(gridView.getSelectedItemPosition());
				}
			}
		});
		gridView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				int tabSelectIndex = 0;
				switch (keyCode) {
				// Up steps one position back: in-page index 5 on page 0 gives position 4. At index
				// 0 or with no selection, it targets (pageIndex + 1) * 12, which is position 12 on
				// page 0. The key is consumed only when the target is in range; otherwise the
				// grid's default handling runs.
				case KeyEvent.KEYCODE_DPAD_UP:
					if (event.getAction() == KeyEvent.ACTION_DOWN) {
						if (adapter.getSelectIndex() <= 0) {
							tabSelectIndex = (pageIndex + 1) * 12;
						} else {
							tabSelectIndex = 12 * pageIndex
									+ adapter.getSelectIndex() - 1;
						}
						if (moduleList != null
								&& moduleList.size() > 0
								&& (tabSelectIndex) < moduleList.size()) {
							gridView.setSelection(tabSelectIndex);
							return true;

						}
					}
					break;
				case KeyEvent.KEYCODE_DPAD_DOWN:
					if (event.getAction() == KeyEvent.ACTION_DOWN) {
						// Down steps one position forward: in-page index 3 on page 0 gives
						// position 4. With no selection it gives 12 * pageIndex + 1. The key is
						// consumed only when the target is in range.
						if (adapter.getSelectIndex() < 0) {
							tabSelectIndex = pageIndex * 12 + 1;
						} else {
							tabSelectIndex = 12 * pageIndex
									+ adapter.getSelectIndex() + 1;
						}
						if (moduleList != null && moduleList.size() > 0
								&& (tabSelectIndex) < moduleList.size()) {
							gridView.setSelection(tabSelectIndex);

							return true;

						}
					}
					break;
				case KeyEvent.KEYCODE_DPAD_LEFT:
					// Left leaves the grid for the tab only from grid position 0 with in-page
					// index 0 or none. In every other case it returns false so the grid moves the
					// selection.
					if (adapter.getSelectIndex() <= 0) {
						if (event.getAction() == KeyEvent.ACTION_DOWN) {
							if (gridView.getSelectedItemPosition() == 0) {
								tabRadioButton.requestFocus();
								return true;
							} else {
								return false;
							}
						}
					}

					break;
				case KeyEvent.KEYCODE_DPAD_RIGHT:
					// Right leaves the grid only when the page is full (page 0 needs at least 12
					// items) and the selection is at in-page slot 11 or beyond. The grid position
					// must also equal pageIndex * 12 + 11, which is 11 on page 0.
					if (moduleList != null
							&& (pageIndex + 1) * 12 <= moduleList.size()) {
						if (adapter.getSelectIndex() >= 11) {
							if (event.getAction() == KeyEvent.ACTION_DOWN) {

								if (gridView.getSelectedItemPosition() == pageIndex * 12 + 11) {
									tabRadioButton.requestFocus();
									return true;
								} else {
									return false;
								}
							}
						}
					}
					break;
				// Delete and F only update keyBackPending; they are never consumed here.
				case KeyEvent.KEYCODE_DEL:
				case KeyEvent.KEYCODE_F:
					if (event.getAction() == KeyEvent.ACTION_UP) {
						keyBackPending = false;
					} else {
						if (keyBackPending) {
							break;
						} else {
							keyBackPending = true;
						}
					}

					break;
				case KeyEvent.KEYCODE_BACK:
					// Back while focus is not on the tab moves focus there and consumes the key.
					// Otherwise Back only clears keyBackPending and returns false.
					if (!tabRadioButton.hasFocus()) {
						keyBackPending = false;
						tabRadioButton.requestFocus();
						return true;
					}
					if (event.getAction() == KeyEvent.ACTION_UP) {
						keyBackPending = false;
					} else {
						if (keyBackPending) {
							keyBackPending = false;
							break;
						} else {
							break;
						}
					}
					break;
				}
				return false;
			}
		});

		// Copies every grid selection change into the adapter, which is where the key listeners
		// read the index back from.
		gridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int index, long id) {
				adapter.setSelect(index);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

	}

	@SuppressWarnings("unchecked")
	private void loadColumnList() {
		// Failures of this request are ignored by the empty error handler.
		HttpUtil.exec("http://m.news-feed.example/special/json/lm/index.json", null,
				new MyBaseHttpHandler(null, true) {
					@Override
					public void success(String url, Object result) {
						if (result != null) {
							List<Map<String, Object>> data = (List<Map<String, Object>>) result;
							// Only the first row of the column list is used.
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
	public void getTuiJianColumnChildData(String urlStr, final String column_id) {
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

	List<CctvLiveVideoListModule> moduleList;

	/**
	 * Builds a new list on each call, so a reload replaces the grid contents rather than
	 * appending. A null or empty response still installs an adapter, with no items.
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
		adapter = new CctvNewsTVSerialAdapter2(context, moduleList,
				CctvNewsTVSerialFragment2.this);
		gridView.setAdapter(adapter);

		// A click also moves the adapter's selection to the clicked position.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				adapter.setSelect(position);
			}
		});
	}

	/**
	 * Null until the first setModuleData. Only the tab listener checks for null before using it.
	 */
	private CctvNewsTVSerialAdapter2 adapter;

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
			// Handles Back the same way as the grid's key listener: if focus is off the tab, clear
			// the flag, focus the tab and consume the key.
			if (!tabRadioButton.hasFocus()) {
				keyBackPending = false;
				tabRadioButton.requestFocus();
				return true;
			}
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	boolean userVisible;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		userVisible = isVisibleToUser;
	}
}
