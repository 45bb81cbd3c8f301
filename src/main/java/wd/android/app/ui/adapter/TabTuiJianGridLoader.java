/*
 * Lays out a fixed recommendation block of six news cells, two beside a header view in the first
 * row and four in the second, and fills them from a news list. Each cell's holder registers this
 * loader as its click listener; onClick reads the news item stored in the cell's tag, and
 * openNewsItem picks the page to open from the item's news type. runloadData must run after init,
 * which builds the holders, and it also rebuilds newsList, which the details page receives along
 * with the clicked item's position.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.NewsInfoN;
import wd.android.app.helper.NewsUtils;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.fragment.TabTuiJianFragment;
import wd.android.app.ui.utils.NewsInfoUtils;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.custom.MyManager;
import wd.android.custom.view.TvFocusView;
import wd.android.util.util.ObjectUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import wd.android.util.util.UIUtils;

public class TabTuiJianGridLoader implements View.OnClickListener {

	public FrameLayout newes_video_layout;
	/**
	 * Holds only the items on screen, in cell order, so indexOf returns an item's cell position.
	 */
	private List<BaseNewsInfo> newsList = ObjectUtil.newArrayList();
	private Context context;
	private LinearLayout container;
	TvFocusView focusView;
	TabTuiJianFragment fragment;

	public TabTuiJianGridLoader(Context context, LinearLayout container,
			TvFocusView focusview , TabTuiJianFragment fragment) {

		this.context = context;
		this.container = container;
		this.focusView = focusview;
		this.fragment = fragment;
		init();
	}

	private void openNewsItem(BaseNewsInfo newsInfo) {

		// Resets the item's saved flag and logs a tracking event before any page opens.
		newsInfo.setNewsISaved(false);
		TrackerHelper.trackEventTuiJian(newsInfo.getNewsTitle(), "推荐_列表", this.context);

		// A null news type throws here, because only the later checks test for empty.
		if (newsInfo.getNewsType().equals("classtopic_flag")
				|| newsInfo.getNewsType().equals("listtopic_flag")) {

			StartPageUtils.startSpecialNewsPage(context, newsInfo);

		} else if (!TextUtils.isEmpty(newsInfo.getNewsType())
				&& newsInfo.getNewsType().equals("album_flag")) {

			StartPageUtils.startPicCheckActivity(context, newsInfo.getNewsTitle(),
					newsInfo.getNewsID());
		} else if (!TextUtils.isEmpty(newsInfo.getNewsType())
				&& newsInfo.getNewsType().equals("vod_flag")
				|| !TextUtils.isEmpty(newsInfo.getNewsType())
				&& newsInfo.getNewsType().equals("video_flag")) {

			// Reached for a non-empty type equal to "vod_flag" or "video_flag"; in the condition
			// above, && binds tighter than ||.
			StartPageUtils.openLiveVideoActivity(context, PlayVideoInfoHelper.getVodVideo(
					newsInfo.getNewsTitle(), newsInfo.getNewsVideoID(), newsInfo.getDBInfo()));

		} else if (!TextUtils.isEmpty(newsInfo.getNewsType())
				&& newsInfo.getNewsType().equals("it_flag")) {
			StartPageUtils.openInterAction(context, newsInfo);

		} else {

			// Every other type opens the details page at the item's place in newsList; an item
			// missing from the list gives -1.
			int pos = newsList.indexOf(newsInfo);
			StartPageUtils.startNewsDetailsPage(context, pos, newsList);
		}
	}

	public View getHeadView() {

		return View.inflate(context, R.layout.tab_tuijian_item_head, null);
	}

	private List<TabTuiJianGridLoader.ViewHolder> holders = ObjectUtil.newArrayList();

	public void init() {
		// The constructor calls this; a second call rebuilds the holders and appends two more rows
		// to the container.
		holders.clear();

		LinearLayout row1 = (LinearLayout) View.inflate(context, R.layout.holder_linearlayout,
				null);
		LinearLayout row2 = (LinearLayout) View.inflate(context, R.layout.holder_linearlayout,
				null);
		View head = getHeadView();
		row1.addView(head);

		for (int i = 0; i < 6; i++) {

			View itemView = View.inflate(context, R.layout.tab_tuijian_item, null);
			TabTuiJianGridLoader.ViewHolder holder = new TabTuiJianGridLoader.ViewHolder(this, itemView);
			holders.add(holder);
			// Cells 0 and 1 follow the header in row1, and cells 2 to 5 go in row2.
			if (i < 2) {
				row1.addView(itemView);
			} else if (i < 6) {
				row2.addView(itemView);

			} else {
				break;
			}
		}
		this.container.addView(row1);
		this.container.addView(row2);

	}

	@Override
	public void onClick(View v) {

		BaseNewsInfo tag = (BaseNewsInfo) v.getTag();
		// Cleared cells have a null tag, so clicking them does nothing.
		if (tag != null) {
			openNewsItem(tag);
		}

	}

	public void runloadData(List<NewsInfoN> list) {

		// Only the filtered list is shown and indexed.
		List<NewsInfoN> newsInfos = NewsUtils.getFilterNewsListN(list);
		newsList.clear();
		// Shows at most 6 items; with 4 filtered items, holders 4 and 5 are cleared and their
		// tags reset.
		int max = Math.min(newsInfos.size(), holders.size());

		for (int i = 0; i < max; i++) {
			BaseNewsInfo cardInfo = newsInfos.get(i);
			newsList.add(cardInfo);

			TabTuiJianGridLoader.ViewHolder viewHolder = holders.get(i);
			String text = cardInfo.getNewsTitle();
			String date = cardInfo.getNewsDate();
			String url = cardInfo.getNewsImageUrl();
			// Each shown item records its cell index, which matches its place in newsList.
			cardInfo.setNewsCurrentIndex(i);
			viewHolder.itemView.setTag(cardInfo);

			viewHolder.dateView.setText(date);
			viewHolder.titleView.setText(text);

			int typeid = NewsInfoUtils.getBaseItemTypeID(2,
					cardInfo.getNewsTypeAndCategory());
			viewHolder.typeIcon.setImageResource(typeid);

			// With no image URL the image view is hidden; otherwise the image loads
			// asynchronously, with the default shape as a placeholder.
			if (TextUtils.isEmpty(url)) {
				viewHolder.imageView.setVisibility(View.GONE);
			} else {
				MyManager.getAsyncImageManager().loadImage(url, viewHolder.imageView,
						R.drawable.common_image_default_shape);
				viewHolder.imageView.setVisibility(View.VISIBLE);
			}

		}

		for (int i = max; i < holders.size(); i++) {
			TabTuiJianGridLoader.ViewHolder viewHolder = holders.get(i);
			viewHolder.itemView.setTag(null);
			viewHolder.dateView.setText("");
			viewHolder.titleView.setText("");
			viewHolder.typeIcon.setImageDrawable(null);
			viewHolder.imageView.setVisibility(View.GONE);
		}

	}

	public static class ViewHolder {
		final TabTuiJianGridLoader loader;
		View itemView;
		RelativeLayout imageContainer;
		ImageView imageView;
		RelativeLayout textContainer;
		TextView titleView;
		TextView dateView;
		ImageView typeIcon;

		public ViewHolder(TabTuiJianGridLoader loader, View view) {
			super();
			this.loader = loader;
			// The click listener and the tag go on this view found inside the inflated layout, and
			// onClick reads the tag back from it.
			itemView = UIUtils.findView(view, 2131624258);
			imageContainer = (RelativeLayout) UIUtils.findView(view, 2131624747);
			imageView = (ImageView) UIUtils.findView(view, 2131624259);
			textContainer = (RelativeLayout) UIUtils.findView(view, 2131624520);
			titleView = (TextView) UIUtils.findView(view, 2131624327);
			dateView = (TextView) UIUtils.findView(view, 2131624495);
			typeIcon = (ImageView) UIUtils.findView(view, 2131624263);
			itemView.setOnClickListener(loader);
			// Focus changes go to GridItemFocusListener, which receives both the holder and the
			// loader.
			itemView.setOnFocusChangeListener(new GridItemFocusListener(this, loader));
		}
	}
}
