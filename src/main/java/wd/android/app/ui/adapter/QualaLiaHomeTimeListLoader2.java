/*
 * Shows a time-line block inside a given LinearLayout: a header with the current day and date,
 * followed by five fixed rows that the constructor builds once before asking the fragment to
 * request time-line data. loadData fills those rows from a filtered list and tags each row layout
 * with its news map. onClick reads that tag to open TimeLineActivity with the map and log a
 * tracking event. Rows are never added or removed after construction, and loadData only rewrites
 * their contents.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.helper.MobileAppTrackerHelper;
import wd.android.app.helper.NewsUtils;
import wd.android.app.ui.activity.TimeLineActivity;
import wd.android.app.ui.fragment.CctvNewsTuiJianFragment2;
import wd.android.app.tool.Utility;
import wd.android.custom.MyManager;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

/**
 * 时间链信息，显示5条
 * 
 */
public class QualaLiaHomeTimeListLoader2 implements View.OnClickListener {

	private LinearLayout container;
	private Context context;
	CctvNewsTuiJianFragment2 fragment;

	public QualaLiaHomeTimeListLoader2(Context context,
			LinearLayout container, CctvNewsTuiJianFragment2 fragment) {
		this.context = context;
		this.fragment = fragment;
		this.container = container;
		// The views are built before the data request, so the rows exist whenever the data
		// arrives.
		initViews();

		requestTimeLine();
	}

	private List<TimeLineViewHolder> itemViews = ObjectUtil.newArrayList();

	private void initViews() {
		View itemView = null;
		View top = LayoutInflater.from(context).inflate(
				R.layout.item_time_linear_top, null);
		dayText = (TextView) UIUtils.findView(top, R.id.item_day);
		dateText = (TextView) UIUtils.findView(top, R.id.item_date);
		dayText.setText(NewsUtils.getTimeLineTopBarDay());
		dateText.setText(NewsUtils.getTimeLineTopBarDate());
		container.addView(top);
		itemViews.clear();
		for (int i = 0; i < 5; i++) {
			itemView = LayoutInflater.from(context).inflate(
					R.layout.item_time_linear_view, null);
			TimeLineViewHolder holder = new TimeLineViewHolder(this, itemView);
			itemViews.add(holder);
			if (i == 0) {
				// Pressing up on the first row moves focus to the view with id
				// guide_maintab_tuijian.
				holder.itemLayout.setNextFocusUpId(R.id.guide_maintab_tuijian);
			}
			container.addView(itemView);
		}
	}

	private void requestTimeLine() {
		fragment.requesTimeLineData();

	}

	public void loadData(List<Map<String, Object>> data) {
		data = NewsUtils.getFilterNewsList(data);
		// For example, 3 news after filtering fill rows 0-2, hide the divider line of row 2, and
		// leave rows 3 and 4 as they were, while 8 news fill all 5 rows.
		int length = Math.min(data.size(), itemViews.size());
		for (int i = 0; i < length; i++) {
			Map<String, Object> map = data.get(i);
			TimeLineViewHolder holder = itemViews.get(i);

			String itemTitle = MapUtil.getString(map,"itemTitle");
			String newsTime = NewsUtils.getNewsTime(map);
			String url = NewsUtils.getUrl(map);
			// The row index is written into the map itself, so the map later passed to
			// TimeLineActivity carries it under pos.
			map.put("pos", i);
			holder.itemLayout.setTag(map);
			holder.timeText.setText(newsTime);

			holder.titleText.setText(itemTitle);

			if (TextUtils.isEmpty(url)) {
				holder.image.setVisibility(View.GONE);
			} else {
				MyManager.getAsyncImageManager().loadImage(url, holder.image,
						R.drawable.grid_list_pic_2);
				holder.image.setVisibility(View.VISIBLE);
			}
			holder.markView.setVisibility(View.GONE);
			if (i == length - 1) {
				holder.lineView.setVisibility(View.GONE);
			}
		}
	}

	private TextView dayText;
	private TextView dateText;

	@Override
	public void onClick(View view) {
		Map<String, Object> item = (Map<String, Object>) view.getTag();
		// A view without a map tag is ignored.
		if (item != null) {
			String name = MapUtil.getString(item,"itemTitle");
			Utility.startActivity(context, TimeLineActivity.class, item);
			MobileAppTrackerHelper.trackEventTuiJian(name, "推荐_时间链", context);
		}
	}

}
