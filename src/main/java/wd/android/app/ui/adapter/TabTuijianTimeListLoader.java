/*
 * Builds the recommendation timeline column inside a given LinearLayout. The constructor inflates
 * a header showing the day and date from NewsUtils, then five fixed item rows, each wrapped in a
 * TimeListItemHolder that makes this loader its click listener. runloadData later fills those rows
 * from a filtered list and tags each row with its news bean. A click reads the tag back to open
 * the timeline page and log a tracking event. The TvFocusView and fragment fields are reached by
 * TimeListFocusListener through the holders.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.TimeLineNewsInfo;
import wd.android.app.helper.NewsUtils;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.ui.fragment.TabTuiJianFragment;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.custom.MyManager;
import wd.android.custom.view.TvFocusView;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

public class TabTuijianTimeListLoader implements View.OnClickListener {

	private Context context;
	private LinearLayout container;

	private TextView dayView;
	private TextView dateView;

	/**
	 * One holder per inflated row, in display order; runloadData walks it in step with the data
	 * list.
	 */
	private List<TimeListItemHolder> itemHolders = ObjectUtil.newArrayList();
	/**
	 * Shared focus frame that TimeListFocusListener moves when a row gains focus.
	 */
	TvFocusView focusView;
	/**
	 * Fragment whose horizontal scroll view is reset to the left when a row gains focus.
	 */
	TabTuiJianFragment fragment;

	public TabTuijianTimeListLoader(Context context, LinearLayout container,
			TvFocusView tvFocusView, TabTuiJianFragment fragment) {
		this.context = context;
		this.fragment = fragment;
		this.container = container;
		this.focusView = tvFocusView;
		// Views are built during construction, so the rows exist before any data arrives.
		setupViews();
	}

	private void setupViews() {
		View headerView = LayoutInflater.from(context).inflate(
				R.layout.tuijian_time_list_head, null);
		dayView = (TextView) UIUtils.findView(headerView, R.id.tv_day);
		dateView = (TextView) UIUtils.findView(headerView, R.id.tv_date);
		String dayText = NewsUtils.getTimeLineTopBarDay();
		String dateText = NewsUtils.getTimeLineTopBarDate();
		dayView.setText(dayText);
		dateView.setText(dateText);
		container.addView(headerView);

		// 创建5个列表项
		itemHolders.clear();
		// Always five rows, so at most five news items are shown.
		for (int i = 0; i < 5; i++) {
			View itemView = LayoutInflater.from(context).inflate(
					R.layout.txt_item_layout, null);
			TimeListItemHolder holder = new TimeListItemHolder(this, itemView);
			itemHolders.add(holder);
			// Only the first row sends UP focus to R.id.animTextview.
			if (i == 0) {
				holder.rootView.setNextFocusUpId(R.id.animTextview);
			}
			container.addView(itemView);
		}
	}

	@Override
	public void onClick(View v) {
		// The tag is set by runloadData, so a row that was never filled has no tag, and clicking
		// it does nothing.
		BaseNewsInfo timeLineNewsDetailInfo = (BaseNewsInfo) v.getTag();
		if (timeLineNewsDetailInfo != null) {
			String newsTitle = timeLineNewsDetailInfo.getNewsTitle();
			// 跳转时间轴
			StartPageUtils.startTimeLinePage(context, timeLineNewsDetailInfo);
			// 推荐点击浏览统计
			TrackerHelper.trackEventTuiJian(newsTitle, "推荐_时间链",
					context);
		}
	}

	/**
	 * Fills rows from data after filtering with NewsUtils.getFilterNewsList3. The count is the
	 * smaller of the filtered size and 5. For example, 8 filtered items fill all five rows, while
	 * 3 fill rows 0–2 and leave rows 3–4 as inflated.
	 */
	public void runloadData(List<TimeLineNewsInfo> data) {

		List<TimeLineNewsInfo> newDataList = NewsUtils
				.getFilterNewsList3(data);
		int count = Math.min(newDataList.size(), itemHolders.size());

		for (int i = 0; i < count; i++) {
			TimeLineNewsInfo itemData = newDataList.get(i);
			TimeListItemHolder holder = itemHolders.get(i);
			String newsTitle = itemData.getNewsTitle();
			String newsDate = itemData.getNewsDate();
			String coverImgUrl = itemData.getNewsImageUrl();
			// Stores the row index on the bean itself, so later readers of the tag know its
			// position.
			itemData.setNewsCurrentIndex(i);

			// 封装数据
			holder.rootView.setTag(itemData);
			holder.dateText.setText(newsDate);
			holder.titleView.setText(newsTitle);
			// With no cover URL the image is hidden. Otherwise the async loader shows
			// default_txt_background until the image arrives.
			if (TextUtils.isEmpty(coverImgUrl)) {
				holder.imageView.setVisibility(View.GONE);
			} else {
				MyManager.getAsyncImageManager().loadImage(coverImgUrl,
						holder.imageView, R.drawable.default_txt_background);
				holder.imageView.setVisibility(View.VISIBLE);
			}
			// 隐藏标签
			holder.labelView.setVisibility(View.GONE);
			// 隐藏 分割线
			if (i == count - 1) {
				holder.dividerView.setVisibility(View.INVISIBLE);
			}
		}
	}

}
