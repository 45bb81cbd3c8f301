/*
 * Shows a centered dialog over a news detail with a collect button, a next button, a listen-news
 * panel and a row of recommended news items. setupView finds the views and attaches listeners, and
 * setupData then inflates three item rows and binds whatever list is already held. setData can be
 * called before or after that: it stores the tag and the current news, then refreshes whichever
 * views exist. Collection state is never cached; each check, save or delete uses a new
 * HistorySQLModel with the current news's DB info. The collect button's tag and drawable mirror
 * the latest check.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.helper.KeDaXunFeiHelper;
import wd.android.app.model.HistorySQLModel;
import wd.android.app.ui.utils.NewsInfoUtils;
import wd.android.custom.MyManager;
import wd.android.custom.view.CustomListenNewsFrameLayout;
import wd.android.framework.BasePresenter;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

/**
 * 新闻详细信息弹出框
 */
@SuppressLint("ValidFragment")
public class NewsDetailsMenuDialog2 extends MyBaseDialog implements
		DialogInterface.OnKeyListener {

	/**
	 * Caches the views of one inflated recommended-item row so bindNewsItems can fill them without
	 * looking them up again.
	 */
	public static class ViewHolder {

		public View grid_list_item;
		public View mSelectorView;

		public ImageView newsTypeImage;
		public ImageView sortImg;
		public TextView title;
		public TextView time;
		final NewsDetailsMenuDialog2 owner;

		public ViewHolder(NewsDetailsMenuDialog2 owner, View itemView) {
			this.owner = owner;

			grid_list_item = itemView.findViewById(R.id.grid_list_item);
			sortImg = (ImageView) itemView.findViewById(R.id.sort_img);
			title = (TextView) itemView.findViewById(R.id.tv_title);
			newsTypeImage = (ImageView) UIUtils.findView(itemView,
					R.id.iv_type_img);
			time = (TextView) UIUtils.findView(itemView, R.id.tv_time);
			mSelectorView = UIUtils.findView(itemView, R.id.selector_view);
		}

	}

	/**
	 * Stored as the collect button's tag: ADD pairs with the normal drawable (not yet collected),
	 * CANCEL with the processed one (already collected).
	 */
	public static enum CollectionType {
		ADD, CANCEL
	}

	public static enum NewsDatileOrTimeLineType {
		NEWSDATILE, TIMELINE
	}

	/**
	 * Host callbacks registered through setOnNewsDetailsMenuDialogListener and kept in
	 * menuListener.
	 */
	public interface OnNewsDetailsMenuDialogListener {
		public void onClickForword();

		public void onClickNext();

		public void addCollection();

		public void cancleCollection();
	}

	/**
	 * The dialog's own copy of the recommended list; setData replaces its contents rather than the
	 * reference, so the field stays non-null.
	 */
	List<BaseNewsInfo> newsList = ObjectUtil.newArrayList();

	NewsDatileOrTimeLineType displayType;
	Context context;
	CustomListenNewsFrameLayout listenNewsLayout;
	View nextButton;

	BaseNewsInfo currentNews;
	private View collectButton;
	private String newsTag;
	private String category;
	private ViewGroup itemContainer;
	private View bottomView;

	/**
	 * One holder per inflated row, rebuilt by createItemViews.
	 */
	private List<ViewHolder> viewHolders = ObjectUtil.newArrayList();

	OnNewsDetailsMenuDialogListener menuListener;

	@Override
	public boolean cancelable() {
		return false;
	}

	/**
	 * Clears the holder list first, then always inflates exactly three rows into itemContainer. It
	 * binds the list already held, so news passed to setData before the view existed still
	 * appears.
	 */
	private void createItemViews() {
		viewHolders.clear();
		for (int i = 0; i < 3; i++) {
			int resource = R.layout.circus_list_item3;
			View itemView = View.inflate(context, resource, null);
			ViewHolder holder = new ViewHolder(this, itemView);

			viewHolders.add(holder);
			itemContainer.addView(itemView);
		}
		bindNewsItems(newsList);
	}

	private void bindNewsItems(List<BaseNewsInfo> newsList) {
		if (newsList == null || newsList.size() < 1
				|| viewHolders == null || viewHolders.size() < 1)
			return;
		// Binds only as many rows as both sides allow: 5 news items and 3 rows bind 3, while 2
		// items leave the third row with its inflated defaults.
		int count = Math.min(viewHolders.size(), newsList.size());
		for (int i = 0; i < count; i++) {
			ViewHolder holder = viewHolders.get(i);
			BaseNewsInfo newInfo = newsList.get(i);
			String title = newInfo.getNewsTitle();
			holder.newsTypeImage.setImageResource(NewsInfoUtils
					.getBaseItemTypeID(2,
							newInfo.getNewsTypeAndCategory()));
			MyManager.getAsyncImageManager().loadImage(newInfo.getNewsImageUrl(),
					holder.sortImg);
			holder.title.setText(title);
			holder.time.setText(newInfo.getNewsDate());
			// Writes the row position (0, 1 or 2) into the news object itself, so the entry in
			// newsList is changed in place.
			newInfo.setNewsCurrentIndex(i);
			// Fresh listeners are attached on every bind, replacing those from an earlier setData.
			holder.grid_list_item
					.setOnClickListener(new NewsDetailsRecommendClickListener(
							this, title, newInfo));
			holder.grid_list_item
					.setOnFocusChangeListener(new ViewHolderFocusChangeListener(
							this, holder));
		}
	}

	public NewsDetailsMenuDialog2(Context context,
			NewsDatileOrTimeLineType type) {
		this.context = context;
		this.displayType = type;
	}

	/**
	 * Queries the database on every call; with no current news it reports false, so the button
	 * shows the ADD state.
	 */
	private boolean isCollected() {
		if (currentNews != null) {
			HistorySQLModel historySqlModel = new HistorySQLModel();
			return historySqlModel.checkIfSaveNewsCollect(currentNews.getDBInfo());
		}
		return false;
	}

	private void saveCollection() {
		if (currentNews != null) {
			HistorySQLModel historySqlModel = new HistorySQLModel();
			historySqlModel
					.saveNewsCollectHistory(currentNews.getDBInfo());
		}
	}

	private void removeCollection() {
		if (currentNews != null) {
			HistorySQLModel historySqlModel = new HistorySQLModel();
			historySqlModel
					.deleteNewsCollectHistory(currentNews.getDBInfo());
		}
	}

	/**
	 * Re-checks the database before saving, so a repeat click only shows a toast; after a save the
	 * button refresh switches it to CANCEL.
	 */
	final void onCollectClicked() {

		if (isCollected()) {
			Toast.makeText(context, "亲,您已经收藏过此文章啦!", Toast.LENGTH_SHORT)
					.show();
		} else {
			saveCollection();
			setCollectionBtBackground();
		}
	}

	/**
	 * Mirror of onCollectClicked: deletes only when the news is stored, otherwise shows a toast.
	 */
	final void onCancelCollectClicked() {

		if (isCollected()) {
			removeCollection();
			setCollectionBtBackground();
		} else {
			Toast.makeText(context, "亲,您已经取消过此文章啦!", Toast.LENGTH_SHORT)
					.show();
		}

	}

	@Override
	public int displayWindowLocation() {
		return Gravity.CENTER;
	}

	@Override
	public int getConvertViewId() {
		return R.layout.item_recoommend_news;
	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	/**
	 * Only the back key is consumed: the dialog is dismissed and the listen panel's speech
	 * stopped. Other keys return false and follow default dialog handling.
	 */
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

		boolean handled = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			dismiss();
			if (listenNewsLayout != null) {
				listenNewsLayout.setStopSpeaking();
			}
			handled = true;
			break;
		}
		return handled;
	}

	public void setCollectionBtBackground() {
		if (collectButton != null) {
			CollectionType tag;
			if (isCollected()) {
				tag = CollectionType.CANCEL;
			} else {
				tag = CollectionType.ADD;
			}

			collectButton.setTag(tag);
			switch (tag) {
			case ADD:
				collectButton.setBackgroundResource(R.drawable.shoucangnormal);
				break;
			case CANCEL:
				collectButton
						.setBackgroundResource(R.drawable.shoucangprocessed);
				break;
			}
		}
	}

	/**
	 * The collect button and the listen panel are refreshed only if setupView has already run. A
	 * null or empty list keeps the previous list and rows. Otherwise the list is copied and bound,
	 * which only reaches rows once createItemViews has built them.
	 */
	public void setData(String newsTag, List<BaseNewsInfo> newsList,
			BaseNewsInfo currentNews) {
		this.newsTag = newsTag;
		this.currentNews = currentNews;
		setCollectionBtBackground();
		if (listenNewsLayout != null) {
			listenNewsLayout.setData(currentNews, newsTag);
		}
		if (newsList != null && newsList.size() > 0) {
			this.newsList.clear();
			this.newsList.addAll(0, newsList);
			bindNewsItems(this.newsList);
		}
	}

	/**
	 * true hides the hint view, false shows it; does nothing before setupView has found the view.
	 */
	public void setHintListener(boolean isListenNewsGone) {
		if (isListenNewsGone == true) {
			if (hintView != null) {
				hintView.setVisibility(View.GONE);
			}
		} else {
			if (hintView != null) {
				hintView.setVisibility(View.VISIBLE);
			}
		}
	}

	private View hintView;
	private boolean hintHandled;

	/**
	 * When set to true before setupView runs, the hint is hidden whatever KeDaXunFeiHelper
	 * reports.
	 */
	public void setHintListnerHandler(boolean hintHandled) {
		this.hintHandled = hintHandled;
	}

	public void setOnNewsDetailsMenuDialogListener(
			OnNewsDetailsMenuDialogListener listener) {
		this.menuListener = listener;
	}

	@Override
	public void setupData(Bundle savedInstanceState) {
		setCollectionBtBackground();
		if (listenNewsLayout != null) {
			listenNewsLayout.setData(currentNews, newsTag);
		}
		if (itemContainer != null) {
			createItemViews();
		}
	}

	@Override
	public void setupView(View convertView, Bundle savedInstanceState) {
		getDialog().setOnKeyListener(this);
		hintView = UIUtils.findView(convertView, R.id.hint_view);
		collectButton = UIUtils.findView(convertView, R.id.btn_collect);
		nextButton = UIUtils.findView(convertView, R.id.btn_next);
		listenNewsLayout = (CustomListenNewsFrameLayout) UIUtils.findView(
				convertView, R.id.listen_news_layout);
		itemContainer = (ViewGroup) UIUtils.findView(convertView,
				R.id.item_container);
		bottomView = UIUtils.findView(convertView, R.id.bottom_view);
		// Pointing a button's focus target at itself keeps D-pad right on next, and left on
		// collect, from moving focus away.
		nextButton.setNextFocusRightId(R.id.btn_next);
		collectButton.setNextFocusLeftId(R.id.btn_collect);
		listenNewsLayout.setData(currentNews, newsTag);
		// With listen news gone, collect's right neighbour is also itself, so focus stays on the
		// button.
		if (KeDaXunFeiHelper.isListenNewsGone()) {
			collectButton.setNextFocusRightId(R.id.btn_collect);
		}

		collectButton.setOnClickListener(new CollectionClickListener2(this));
		collectButton.setOnKeyListener(new NewsDetailsDpadListener(this));
		nextButton.setOnKeyListener(new NewsDetailsDpadListener2(this));
		nextButton.setOnClickListener(new NewsDetailsToggleClickListener(this));
		listenNewsLayout.setOnCustomListenNewsFrameLayoutListener(new NewsDetailsListenFrameListener(this));
		
		// Without the handler flag, the hint follows the listen-news setting; with it, the hint is
		// always hidden.
		if (hintHandled != true) {
			setHintListener(KeDaXunFeiHelper.isListenNewsGone());
		} else {
			setHintListener(true);
		}
	}

	/**
	 * The isAdded check keeps the same fragment from being shown twice.
	 */
	public void showDialog(FragmentHelper fh) {
		if (!this.isAdded()) {
			fh.showDialog(null, this);
		}
	}

	/**
	 * Needs setupView to have run, since listenNewsLayout is used without a null check.
	 */
	public void theLastOne(boolean theLastOne) {
		listenNewsLayout.theLastOne(theLastOne);
	}
}
