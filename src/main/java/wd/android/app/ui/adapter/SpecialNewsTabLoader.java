/*
 * Builds a column of topic tabs in a container shown as an overlay. loaderData adds one clickable
 * view for each topic that has a name and asks the listener for the first topic's content. openTab
 * and closeTab toggle the container's visibility, and openTab also focuses the tab whose tag
 * equals selectedIndex.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.SpecialTopicListInfo;
import wd.android.util.util.UIUtils;

public class SpecialNewsTabLoader {

	int selectedIndex = 0;
	SpecialNewsTabLoader.OnSpecialTabListener listener;
	private View tabView;
	private LinearLayout tabContainer;
	private Context context;
	private FrameLayout container;
	private boolean isOpen = false;

	public SpecialNewsTabLoader(Context context, FrameLayout container,
			SpecialNewsTabLoader.OnSpecialTabListener listener) {

		this.context = context;
		this.container = container;
		this.listener = listener;

		initView();
	}

	private void initView() {

		tabView = View.inflate(context, R.layout.tab_specail, null);
		tabContainer = UIUtils.findView(tabView, R.id.tabContentsLinearLayoutId);
		container.addView(tabView);
		container.setBackgroundColor(0x80000000);

	}

	public void closeTab() {
		// The isOpen guard turns repeated close calls, like repeated open calls, into no-ops.
		if (isOpen) {
			isOpen = false;
			container.setVisibility(View.GONE);
		}
	}

	public boolean isOpen() {
		return isOpen;
	}

	public void loaderData(List<SpecialTopicListInfo> list) {
		// Nothing is built when there is no listener or when the list is null or empty.
		if (listener != null && list != null && list.size() >= 1) {

			int size = list.size();
			for (int i = 0; i < size; i++) {
				SpecialTopicListInfo contentsListInfo = list.get(i);

				// Entries with an empty forum name get no view, but tags still use the list index.
				// Tags can therefore skip numbers, and findViewWithTag in openTab can find
				// nothing.
				if (!TextUtils.isEmpty(contentsListInfo.getForumName())) {
					View contentView = View.inflate(context, R.layout.tab_special_contents_items,
							null);
					TextView tabTextView = UIUtils.findView(contentView,
							R.id.tabTextTitleTextViewId);
					tabTextView.setText(contentsListInfo.getForumName());

					contentView.setTag(i);

					contentView.setOnClickListener(new SpecialTopicTabClickListener(this,
							contentsListInfo));
					// The first content request is made only when entry 0 has a name; it passes
					// the forum name as the listener's second argument and false for isRefresh.
					if (i == 0) {

						selectedIndex = 0;
						String forumUrl = contentsListInfo.getForumUrl();
						String forumName = contentsListInfo.getForumName();
						listener.getTabContentData(forumUrl, forumName, false);
					}

					if (i == size - 1) {
						// This setting is overridden below when the last entry has a view, because
						// that view is then the last child.
						contentView.setNextFocusDownId(R.id.specialTabId);
					}

					tabContainer.addView(contentView);
				}
			}
			if (tabContainer != null) {
				View view = tabContainer.getChildAt(tabContainer.getChildCount() - 1);
				if (view != null) {
					// Points DOWN focus at the last tab itself, so pressing DOWN keeps focus on
					// it.
					view.setNextFocusDownId(view.getId());
				}
			}

		}
	}

	public void openTab() {
		if (!isOpen) {
			isOpen = true;

			container.setVisibility(View.VISIBLE);
			// Tags are boxed Integers and findViewWithTag compares them with equals, so the int
			// selectedIndex matches.
			View selectedView = tabContainer.findViewWithTag(selectedIndex);
			if (selectedView != null)
				selectedView.requestFocus();

		}

	}

	public interface OnSpecialTabListener {

		public abstract void getTabContentData(String FormUrl, String extraUrl, boolean isRefresh);
	}
}
