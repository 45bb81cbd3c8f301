/*
 * Shows a five-column grid of news cards for one category, with a menu-key dialog for switching
 * categories. initData asks the presenter for the category list. When that list arrives through
 * showDialog, the first category is selected (title set, news requested) and the left-tab dialog
 * is built from the list. The presenter then passes results back through the fresh*Adapter
 * callbacks, which fill the ArrayObjectAdapter that the ItemBridgeAdapter shows in the grid;
 * further pages are appended at its end. Keys, clicks and focus go through small listener classes
 * that hold this fragment. Loading shows either in the fragment or as an activity dialog,
 * depending on useActivityLoading.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.NewsCardType;
import wd.android.app.bean.NewsInfoN;
import wd.android.app.bean.PollInfoDataBase;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.bean.TotalNewsRequestInfo;
import wd.android.app.presenter.TabNewsFragmentPresenter;
import wd.android.app.ui.activity.MyBaseActivity;
import wd.android.app.ui.adapter.GridNewsNoImagePresenter;
import wd.android.app.ui.adapter.GridNewsPresenter;
import wd.android.app.ui.adapter.GridNewsPresenterSelector;
import wd.android.app.ui.fragment.dialog.TotalNewsLeftTabDialog;
import wd.android.app.ui.interfaces.ITabNewsFragmentView;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.framework.BasePresenter;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.UIUtils;

/**
 * The lint check is suppressed because the only constructor takes arguments.
 */
@SuppressLint("ValidFragment")
public class TabNewsFragment extends MyBaseFragment implements ITabNewsFragmentView
{


    /**
     * titleView belongs to the host and shows the current category's title; pageIndicator shows a
     * "0/N" count after each refresh.
     */
    TextView titleView, pageIndicator;
    RadioButton tabButton;
    /**
     * bottomBar is hidden when newsGrid.getScrollToSlideBottom reports true for the selected
     * position, and shown otherwise.
     */
    View bottomBar, footerView;
    CustomVerticalGridView newsGrid;
    TabNewsFragmentPresenter newsPresenter;
    ArrayObjectAdapter arrayAdapter;
    ItemBridgeAdapter bridgeAdapter;
    /**
     * Set by both selectCategory and replaceAdapter.
     */
    TotalNewsCategoryInfo currentCategory;


    Context hostContext;
    View contentView;
    private TotalNewsLeftTabDialog leftTabDialog;
    boolean useActivityLoading = false;//弹窗加载等待，或者透明加载等待

    public TabNewsFragment(Context context, FragmentHelper helper, RadioButton button, TextView titleView)
    {
        hostContext = context;
        this.titleView = titleView;
        tabButton = button;
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter)
    {
        if (null == presenter)
        {
            newsPresenter = new TabNewsFragmentPresenter(hostContext, this);
        } else
        {
            newsPresenter = (TabNewsFragmentPresenter) presenter;
            newsPresenter.setParam(hostContext, this);
        }
        return newsPresenter;
    }

    @Override
    public int getRootViewId()
    {
        return R.layout.layout_news;
    }

    /**
     * Only the category menu is requested here; news loading starts once categories arrive through
     * showDialog.
     */
    @Override
    public void initData(Bundle bundle)
    {
        newsPresenter.getNewsMenuData();
    }

    @Override
    public void initView(View view, Bundle bundle)
    {
        // Resetting here keeps a new view from inheriting the earlier view's contentView and
        // loading mode.
        contentView = null;
        useActivityLoading = false;

        pageIndicator = UIUtils.findView(view, R.id.page_indicator);
        bottomBar = UIUtils.findView(view, R.id.bottom_bar);
        newsGrid = (CustomVerticalGridView) view.findViewById(R.id.newsGrid);
        // The grid starts out expecting more data; freshLoadMoreNewsListAdapter turns this off
        // when a page comes back empty.
        newsGrid.setNumColumns(5);
        newsGrid.setHasMoreData(true);
        newsGrid.setFocusScrollStrategy(CustomVerticalGridView.FOCUS_SCROLL_ITEM);

        // The selector picks a card presenter per item: GridNewsPresenter for NEWS and
        // GridNewsNoImagePresenter for NEWS_NOIMAGE.
        final GridNewsPresenterSelector gridNewsPresenterSelector = new GridNewsPresenterSelector();
        gridNewsPresenterSelector.addClassPresenter(NewsCardType.NEWS, new GridNewsPresenter());
        gridNewsPresenterSelector.addClassPresenter(NewsCardType.NEWS_NOIMAGE, new GridNewsNoImagePresenter());

        // arrayAdapter holds the data. bridgeAdapter feeds it to the RecyclerView-based grid and,
        // through adapterListener, fits each item view with click and focus listeners.
        arrayAdapter = new ArrayObjectAdapter(gridNewsPresenterSelector);
        bridgeAdapter = new ItemBridgeAdapter(arrayAdapter);
        bridgeAdapter.setAdapterListener(adapterListener);

        newsGrid.setAdapter(bridgeAdapter);
        newsGrid.setOnLoadMoreListener(new TabNewsLoadMoreListener(this));
        newsGrid.setOnNextFocusUpListener(new TabNewsNextFocusUpListener(this));
        newsGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener()
        {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition)
            {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                if (newsGrid.getScrollToSlideBottom(position))
                {
                    bottomBar.setVisibility(View.GONE);
                } else
                {
                    bottomBar.setVisibility(View.VISIBLE);
                }
            }
        });

        tabButton.setOnKeyListener(new TabNewsKeyListener(this));
    }

    /**
     * A null or empty list does nothing: no category is selected and leftTabDialog stays null, so
     * showLeftTabDialog does nothing either. Otherwise the first category is loaded and a dialog
     * listing every category is created but not shown; it appears only on the menu key.
     */
    public void loadTotalNewsLeftTabDialogData(List<TotalNewsCategoryInfo> newsCategoryInfos)
    {

        if (newsCategoryInfos != null && newsCategoryInfos.size() >= 1)
        {
            getNewsCategoryInfoList(newsCategoryInfos);
            selectCategory(newsCategoryInfos.get(0));
            leftTabDialog = TotalNewsLeftTabDialog.create(hostContext, newsCategoryInfos, tabSelectListener);
        }
    }

    public List<TotalNewsCategoryInfo> getNewsCategoryInfoList(List<TotalNewsCategoryInfo> newsCategoryInfos)
    {
        return newsCategoryInfos;
    }

    /**
     * Nothing is shown before the category list has built the dialog, without a helper, or while
     * the dialog is already added.
     */
    private void showLeftTabDialog()
    {
        if (leftTabDialog != null && mFragmentHelper != null && !leftTabDialog.isAdded())
        {
            mFragmentHelper.showDialog(null, leftTabDialog);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * Like selectCategory, but it leaves the title text alone and clears contentView.
     */
    protected void replaceAdapter(TotalNewsCategoryInfo category)
    {
        contentView = null;
        currentCategory = category;
        newsPresenter.loadNewsData(category);
    }

    private boolean userVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {

        this.userVisible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    private ItemBridgeAdapter.AdapterListener adapterListener = new NewsAdapterListener();

    /**
     * The click listener is set in onBind, so it is replaced whenever a holder is bound to a new
     * item. The focus listener is set once, when the holder is created.
     */
    class NewsAdapterListener extends ItemBridgeAdapter.AdapterListener {
        /**
         * Gives the listener classes built from this adapter listener a path back to the fragment.
         */
        final TabNewsFragment fragment = TabNewsFragment.this;
        @Override
        public void onBind(final ItemBridgeAdapter.ViewHolder viewHolder)
        {
            viewHolder.getViewHolder().view.setOnClickListener(new TabNewsItemClickListener(this, viewHolder));
        }

        @Override
        public void onCreate(ItemBridgeAdapter.ViewHolder viewHolder)
        {
            viewHolder.getViewHolder().view.setOnFocusChangeListener(new TabNewsItemFocusListener(this, viewHolder));
            super.onCreate(viewHolder);
        }
    }

    private TotalNewsLeftTabDialog.NewsLeftTabSelectListener tabSelectListener = new TabNewsLeftTabSelectListener(this);

    /**
     * Sets the title and current category, then asks the presenter for that category's news; the
     * grid fills later through freshNewsListAdapter.
     */
    private void selectCategory(TotalNewsCategoryInfo newsCategoryInfo)
    {
        titleView.setText(newsCategoryInfo.getTitle());
        currentCategory = newsCategoryInfo;
        newsPresenter.loadNewsData(newsCategoryInfo);
    }

    final void onCategoryChanged(TotalNewsCategoryInfo newsCategoryInfo)
    {
    }

    final void onCategoryReset(TotalNewsCategoryInfo newsCategoryInfo)
    {
    }

    final void onCategoryCleared(TotalNewsCategoryInfo newsCategoryInfo)
    {
    }

    /**
     * Replaces the grid contents with poll entries and posts TabNewsNotifyTask to the calling
     * thread's looper, so it runs after this call returns. pollInfoDataBaseList must be non-null,
     * because size is read without a check. With 12 entries the indicator reads "0/12".
     */
    @Override
    public void freshPollListAdapter(List<PollInfoDataBase> pollInfoDataBaseList)
    {
        if (arrayAdapter != null)
        {
            arrayAdapter.clear();
            arrayAdapter.addAll(0, pollInfoDataBaseList);
        }
        new Handler().post(new TabNewsNotifyTask(this, pollInfoDataBaseList));
        pageIndicator.setText("0/" + pollInfoDataBaseList.size());
    }

    /**
     * Clears focus from any focused card, then swaps the data. The range notify and
     * TabNewsFocusTask run only while the tab is visible, so a hidden tab does not pull focus.
     * With 20 items this notifies range 0..20 and shows "0/20".
     */
    @Override
    public void freshNewsListAdapter(TotalNewsRequestInfo info, List<NewsInfoN> newsInfoNs)
    {
        if (newsGrid != null && newsGrid.getFocusedChild() != null)
        {
            newsGrid.clearChildFocus(newsGrid.getFocusedChild());
        }
        if (arrayAdapter != null)
        {
            arrayAdapter.clear();
            arrayAdapter.addAll(0, newsInfoNs);
        }

        if (userVisible)
        {
            if (bridgeAdapter != null)
            {
                bridgeAdapter.notifyItemRangeChanged(0, newsInfoNs.size());
            }
            new Handler().post(new TabNewsFocusTask(this));
        }
        pageIndicator.setText(0 + "/" + newsInfoNs.size());
    }

    /**
     * A null or empty page ends paging: no more data is expected and the loading flag is turned
     * off. Otherwise the selected position is read before the append. For example, with 40 items
     * and 38 selected, 20 items are added at index 40 and TabNewsSelectPositionTask later gets 38.
     */
    @Override
    public void freshLoadMoreNewsListAdapter(List<NewsInfoN> newsInfoNs)
    {
        if (newsInfoNs == null || newsInfoNs.size() < 1)
        {

            newsGrid.setHasMoreData(false);
            newsGrid.setLoadingMore(false);
        } else
        {
            int position = newsGrid.getSelectedPosition();
            arrayAdapter.addAll(arrayAdapter.size(), newsInfoNs);

            new Handler().post(new TabNewsSelectPositionTask(this, position));
        }
    }

    /**
     * BACK away from the tab button returns focus to it and is consumed. MENU always returns true,
     * even when showLeftTabDialog shows nothing. Everything else returns false.
     */
    public boolean onKeyDownSuper(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
            {
                if (!tabButton.hasFocus())
                {
                    tabButton.requestFocus();
                    return true;
                }
            }
            break;
            case KeyEvent.KEYCODE_MENU:
            {
                showLeftTabDialog();
                return true;
            }
        }
        return false;
    }

    /**
     * The presenter delivers the category list here.
     */
    @Override
    public void showDialog(List<TotalNewsCategoryInfo> newsCategoryInfolist)
    {
        loadTotalNewsLeftTabDialogData(newsCategoryInfolist);
    }

    @Override
    public int getLoadingViewId()
    {
        return R.layout.layout_loading_fragment;
    }

    @Override
    protected void hideLoadingView()
    {
        super.hideLoadingView();
    }

    @Override
    protected void dispLoadingView()
    {
        super.dispLoadingView();
    }
    /**
     * The fragment's loading view is always hidden. The activity dialog is also dismissed when
     * useActivityLoading is true, in which case mActivity must be a MyBaseActivity.
     */
    @Override
    public void hideLoadingHint()
    {
            hideLoadingView();
        if (useActivityLoading)
        {
            ((MyBaseActivity) mActivity).dismissLoadingDialog();
        }

    }

    /**
     * Shows exactly one indicator: the activity's loading dialog when useActivityLoading is true,
     * otherwise the fragment's own loading view.
     */
    @Override
    public void dispLoadingHint()
    {

        if (useActivityLoading)
        {
            ((MyBaseActivity) mActivity).showLoadingDialog();
        } else
        {
            dispLoadingView();
        }
    }

    @Override
    public void dispShowToast(String content)
    {

        Toast.makeText(hostContext, content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dispOnEmpty()
    {
        Toast.makeText(hostContext, "数据已经全部加载！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dispFilureView()
    {

        Toast.makeText(hostContext, "加载数据失败！", Toast.LENGTH_SHORT).show();
    }
}
