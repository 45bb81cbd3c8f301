package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.ui.adapter.CctvNewsSearchResultAdapter2;
import wd.android.app.ui.adapter.CctvNewsSearchResultAdapter2.OnItemPositionChangeListener;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsSearchResultFragment extends MyBaseFragment implements CctvNewsSearchResultAdapter2.OnItemPositionChangeListener {

	private RecyclerView recyclerView;
	private TextView countView;
	private List<Map<String,Object>> items = ObjectUtil.newArrayList();
	CctvNewsSearchResultAdapter2 adapter;
	private MyHandler handler = new SearchResultHandler(this);
	private int currentPosition;
	int pageNumber;
	boolean loadingMore;
	String keyword;
	MyBaseFragment$MyBaseHttpHandler httpHandler = new SearchResultHttpHandler(this);

	private Context context;
	
	public CctvNewsSearchResultFragment(Context context,List<Map<String,Object>> list,String k) {
		this.context = context;
		this.keyword = k;
		if (list != null) {
			items.addAll(list);
		}
	}
	@Override
	public void OnItemPositionChange(int position) {
		// Adapter positions are zero-based and the counter is one-based, so position 0 shows
		// "1/n".
		currentPosition=position+1;
		if (items!= null && items.size() > 0) {
			countView.setText(currentPosition+"/"+items.size());
		}
		else {
			countView.setText("0/0");
		}
	}

	@Override
	public int getRootViewId() {
		return R.layout.cctv_dc_news_search_result_fragment;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The counter starts at the first item before any position change is reported.
		countView.setText("1/"+items.size());
		adapter = new CctvNewsSearchResultAdapter2(context,handler);
		adapter.setOnItemPositionChangeListener(this);
		adapter.runLoader(items);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Appends a loaded page to the adapter. The total shown is the constructor list size plus this
	 * page's count. items itself is left unchanged.
	 */
	public void initData(Map<String, Object> map) {
		List<Map<String,Object>> data = MapUtil.getList(map, "items");
		if (adapter != null) {
			adapter.addData(data);
		}
		int itemSize = items.size();
		int dataSize = data.size();
		int totalCount = itemSize + dataSize;
		countView.setText(currentPosition + "/" + totalCount );
	}

	@Override
	public void initView(View self, Bundle savedInstanceState) {
		countView = (TextView)UIUtils.findView(self, R.id.tv_image_onfocus_count);
		recyclerView = (RecyclerView)UIUtils.findView(self,R.id.rv_rh_prom);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
		recyclerView.setLayoutManager(gridLayoutManager);
	}
}
