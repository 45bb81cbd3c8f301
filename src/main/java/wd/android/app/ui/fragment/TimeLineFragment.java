/*
 * Shows a timeline of news on a TV screen, with a list of headlines and the selected story's
 * detail in a paged text scroller. The presenter fetches list pages and details and calls back
 * through the view interface: list pages are appended to the adapter, and choosing a row requests
 * that row's detail. Keys page the story left and right, open its photos on centre or enter, fetch
 * the next list page on down at the last row, and open a hot-news menu dialog. The story given at
 * construction decides, by id, which incoming row gets selected.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.NewsDetailInfo;
import wd.android.app.bean.PhotoInfo;
import wd.android.app.bean.TimeLineNewsInfo;
import wd.android.app.helper.KeDaXunFeiHelper;
import wd.android.app.helper.NewsUtils;
import wd.android.app.helper.SettingHelper;
import wd.android.app.presenter.TimeLineFragmentPresenter;
import wd.android.app.ui.activity.MyBaseActivity;
import wd.android.app.ui.adapter.TimeLineNewListAdapter;
import wd.android.app.ui.fragment.dialog.NewsDetailsMenuDialog2;
import wd.android.app.ui.interfaces.ITimeLineFragmentView;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.custom.MyManager;
import wd.android.custom.view.CopyOfFlipPageScroller;
import wd.android.custom.view.TvFocusFrameLayout;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class TimeLineFragment extends MyBaseFragment implements ITimeLineFragmentView {

    /**
     * Index that moveToPosition clamps and uses for the checked and selected row; setCurrentNews
     * does not change it.
     */
    int currentPosition;
    NewsDetailsMenuDialog2 menuDialog;

    StringBuffer menuContent;
    TextView timeLineHintText;
    /**
     * Hot news from the most recently shown detail, handed to the menu dialog; the menu opens only
     * when this list has at least one item.
     */
    List<BaseNewsInfo> hotList;
    TvFocusView focusView;
    /**
     * Photos for the picture viewer; the list is cleared whenever another story's detail is
     * requested, and openPicCheck does nothing while it is empty.
     */
    List<PhotoInfo> photoList = ObjectUtil.newArrayList();
    ListView listView;
    private CopyOfFlipPageScroller pageScroller;
    private String currentImageUrl;
    private ImageView listenNewsIcon;

    private TimeLineFragmentPresenter timeLinePresenter;
    private TimeLineNewListAdapter newListAdapter;
    private TextView titleText;
    private TextView sourceText;
    private TextView topBarDayText;
    private TextView topBarDateText;
    private View collectView;
    private View loadingView;
    private View loadedView;
    private View detailContentView;
    private View detailLoadingView;
    private View detailLoadingMask;

    /**
     * False until the first setCurrentNews call, so that call loads the detail even when its
     * position equals the initial newsIndex.
     */
    private boolean hasSelection;
    /**
     * Last list page requested: initData sets it to 1, and a down press on the last visible row
     * pre-increments it before requesting.
     */
    private int pageIndex = 1;
    private String newsId;
    /**
     * Adapter position of the current story, first taken from the story passed in and handed to
     * the list adapter.
     */
    private int newsIndex;
    Context hostContext;
    /**
     * Current story; loadNewsDetail replaces it, and it feeds browse history, the collect state,
     * photo viewing and the menu.
     */
    BaseNewsInfo newsInfo;
    private NewsDetailInfo detailInfo;

    public TimeLineFragment(Context hostContext, BaseNewsInfo newsInfo, FragmentHelper helper) {
        this.hostContext = hostContext;
        this.newsInfo = newsInfo;
        // newsInfo must not be null; its id later picks which incoming row is selected.
        newsIndex = newsInfo.getNewsCurrentIndex();
        newsId = newsInfo.getNewsID();
    }

    /**
     * Inserts two spaces after the two characters that follow the last '-'. For example,
     * "x-12rest" has its last '-' at index 1 and length 8 > 4, so it becomes "x-12  rest". An
     * empty string, a string with no '-' or with '-' only at index 0, and a string with nothing
     * after those two characters are returned unchanged.
     */
    private String formatDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            int dateLength = date.length();
            int lastLinePosition = date.lastIndexOf("-");
            if ((lastLinePosition > 0) && (dateLength > lastLinePosition + 3)) {
                date = date.substring(0,
                        lastLinePosition + 3)
                        + "  "
                        + date.substring(lastLinePosition + 3);
            }
        }
        return date;
    }

    /**
     * Returns a fresh list with the same items, in the same order. Each item whose id equals
     * newsId gets a delayed selection scheduled. Null or empty input yields an empty list.
     */
    private List<TimeLineNewsInfo> copyListAndLocate(List<TimeLineNewsInfo> dataList) {
        List<TimeLineNewsInfo> newList = new ArrayList<TimeLineNewsInfo>();
        if ((dataList == null) || (dataList.size() < 1)) {
            return newList;
        }
        for (int i = 0; i < dataList.size(); i++) {
            TimeLineNewsInfo data = dataList.get(i);
            if (newsId.equals(data.getItemID())) {
                // Offsets by the adapter's current count because these rows are appended after the
                // existing ones. With 20 rows already present and a match at i = 3, row 23 is
                // selected. The count must be read before addData runs.
                scheduleSelection(newListAdapter.getCount() + i);
            }
            newList.add(data);
        }
        return newList;
    }

    /**
     * Also needs detailInfo from a shown detail, because its title and guid are passed to the
     * picture viewer.
     */
    final void openPicCheck() {
        if ((photoList != null) && (photoList.size() > 0)) {
            StartPageUtils.startPicCheckActivity(hostContext,
                    detailInfo.getTitle(), detailInfo.getGuid(), photoList, newsInfo
                            .getDBInfo());
        }
    }

    /**
     * Makes the chosen row the current story and clears old photos before asking the presenter.
     * The detail comes back later through dispTimeLineFragmentNewsDatilData.
     */
    private void loadNewsDetail(int position) {
        BaseNewsInfo newsInfo = newListAdapter.getItemData(position);// item在view中所占据的位置position从0开始的
        this.newsInfo = newsInfo;
        String detailUrl = newsInfo.getNewsDetailUrl();
        String id = newsInfo.getNewsID();
        currentImageUrl = newsInfo.getNewsImageUrl();
        if (photoList != null) {
            photoList.clear();
        }
        timeLinePresenter.getNewsDetailInfo(detailUrl, id);
    }

    private void setItemListeners(ListView listView) {
        listView.setOnItemSelectedListener(new TimeLineItemSelectedListener(this));
        // 设置item的内容被点击后的回调
        listView.setOnItemClickListener(new TimeLineItemClickListener(this));
    }

    @Override
    public BasePresenter getPresenter(BasePresenter Presenter) {
        // A new presenter is built when none is given; otherwise the given one is cast and rebound
        // to this context and view.
        if (Presenter == null) {
            timeLinePresenter = new TimeLineFragmentPresenter(hostContext, this);
        } else {
            timeLinePresenter = (TimeLineFragmentPresenter) Presenter;
            timeLinePresenter.setParam(hostContext, this);
        }
        return timeLinePresenter;
    }

    /**
     * Puts the detail loading hint up and hides the scroller; only hideDatilLoadingHint makes the
     * scroller visible again.
     */
    private void showNewsDetail(NewsDetailInfo detailInfo) {
        dispDatilLoadingHint();
        String content = detailInfo.getContent();
        String title = detailInfo.getTitle();
        this.detailInfo = detailInfo;
        titleText.setText(title);
        sourceText.setText(detailInfo.getSource() + "      "
                + formatDate(detailInfo.getPubtime()));
        // The story is saved to history first, and the collect mark then reflects the presenter's
        // check for that same story.
        timeLinePresenter.saveBrowserHistory(newsInfo);
        setCollectView(isHistorySaved());
        hotList = (List) detailInfo.getHotList().getItemList();
        detailContentView.setVisibility(View.VISIBLE);
        // Empty content leaves whatever text the scroller already shows.
        if (!TextUtils.isEmpty(content)) {
            pageScroller.setContent(content);
        }
    }

    /**
     * Opens only when menu content is non-empty, hotList has at least one item and a current story
     * exists. The dialog is built once and reused, with its data refreshed on every call.
     */
    private void showMenuDialog(boolean showDialogAnim) {
        if ((menuContent != null)
                && (!TextUtils.isEmpty(menuContent.toString()))
                && (hotList != null) && (hotList.size() >= 1)
                && (newsInfo != null)) {
            if (this.menuDialog == null) {
                this.menuDialog = new NewsDetailsMenuDialog2(hostContext,
                        NewsDetailsMenuDialog2.NewsDatileOrTimeLineType.TIMELINE);
                this.menuDialog.setOnNewsDetailsMenuDialogListener(new TimeLineMenuDialogListener(this));
            }

            menuDialog.setData(menuContent.toString(), hotList, newsInfo);
            // A dialog that is already added is not shown again, and without a fragment helper
            // nothing is shown.
            if (!menuDialog.isAdded()) {
                if (mFragmentHelper != null) {
                    menuDialog.showDialog(mFragmentHelper);
                }
            }
        }
    }

    final void markCollected() {
        setCollectView(true);
    }

    private void scheduleSelection(final int position) {
        // Posts on a Handler for the calling thread's looper. The 100 ms delay lets addData, which
        // runs right after copyListAndLocate, add the rows before the scroll task runs.
        new Handler().postDelayed(new TimeLineScrollToPositionTask(this, position), 100);
    }

    final void markUncollected() {
        setCollectView(false);
    }

    final void moveToPosition(int position) {
        // The edges are caught first. With 10 rows, position 10 clamps currentPosition to 9 and
        // position -1 clamps it to 0; each shows a toast and loads nothing.
        if (position == listView.getAdapter().getCount()) {
            currentPosition = listView.getAdapter().getCount() - 1;
            dispShowHint("已经到当前最后一条");
        } else if (position == -1) {
            currentPosition = 0;
            dispShowHint("已经到第一条");
        } else {
            // After the edges, only positions 0 to count - 1 reach this point; they load the
            // detail and select currentPosition.
            if ((position >= -1) && (position <= listView.getAdapter().getCount())) {
                setCurrentNews(position);
                listView.setItemChecked(currentPosition, false);
                listView.setItemsCanFocus(true);
                listView.setSelection(currentPosition);
            }

        }

    }

    final void setCurrentNews(int position) {
        // Loads only on a change of position or before the first selection. If newsIndex starts at
        // 5, a first call with 5 loads and a second call with 5 does nothing.
        if ((this.newsIndex != position) || (!hasSelection)) {
            this.newsIndex = position;
            hasSelection = true;
            loadNewsDetail(this.newsIndex);
        }
    }

    private boolean isHistorySaved() {
        return timeLinePresenter.checkIfSaveBrowserHistory(newsInfo);
    }

    @Override
    public void dispDatilLoadingHint() {
        detailLoadingView.setVisibility(View.VISIBLE);
        detailLoadingMask.setVisibility(View.VISIBLE);
        pageScroller.setVisibility(View.INVISIBLE);
    }

    /**
     * The host activity must be a MyBaseActivity, or this cast throws.
     */
    @Override
    public void dispDismissLoading() {
        ((MyBaseActivity) mActivity).dismissLoadingDialog();
    }

    @Override
    public void dispLoadingHint() {
        loadingView.setVisibility(View.VISIBLE);
        loadedView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void dispShowHint(String text) {
        Toast.makeText(hostContext, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dispShowLoading() {
        ((MyBaseActivity) mActivity).showLoadingDialog();
    }

    @Override
    public void dispTimeLineFragmentNewsDatilData(NewsDetailInfo detail) {
        showNewsDetail(detail);
    }

    @Override
    public void freshTimeQualaLiaTimeLineNewListAdapter(List<TimeLineNewsInfo> dataList) {
        // copyListAndLocate must run before addData, because it reads the adapter count as the
        // offset for the new rows.
        List<TimeLineNewsInfo> newList = copyListAndLocate(dataList);
        // Only when pageIndex is 0 is the first incoming item's detail requested directly.
        if (pageIndex == 0) {
            initEBookData(dataList);
        }
        newListAdapter.addData(newList);
    }

    @Override
    public int getRootViewId() {
        return R.layout.cctv_news_detail_fragment;
    }

    @Override
    public void hideDatilLoadingHint() {
        detailLoadingView.setVisibility(View.INVISIBLE);
        detailLoadingMask.setVisibility(View.INVISIBLE);
        pageScroller.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingHint() {
        loadingView.setVisibility(View.INVISIBLE);
        loadedView.setVisibility(View.VISIBLE);
    }

    /**
     * Requests page 1, then sizes the title from the text-size setting.
     */
    @Override
    public void initData(Bundle arguments) {
        pageIndex = 1;
        timeLinePresenter.getRequestTimeLineData(pageIndex);
        int textSizeValue = 1;
        if (MyManager.getMyPreference() != null) {
            textSizeValue = SettingHelper.getInstance().getTextSize();
        }
        // The setting maps 0, 1 and 2 to text_size_1, text_size_2 and text_size_3; a missing
        // preference store or any other value keeps text_size_2. Setting 2, for example, yields
        // text_size_3.
        int firstTextSize = (int) getResources().getDimension(R.dimen.text_size_2);
        if (textSizeValue == 2) {
            firstTextSize = (int) getResources().getDimension(R.dimen.text_size_3);
        } else if (textSizeValue == 1) {
            firstTextSize = (int) getResources().getDimension(R.dimen.text_size_2);
        } else if (textSizeValue == 0) {
            firstTextSize = (int) getResources().getDimension(R.dimen.text_size_1);
        }
        titleText.setTextSize(firstTextSize);
    }

    public void initEBookData(List<TimeLineNewsInfo> newsList) {
        if ((newsList != null) && (newsList.size() > 0)) {

            String detailUrl = newsList.get(0).getDetailUrl();
            String itemID = newsList.get(0).getItemID();
            timeLinePresenter.getNewsDetailInfo(detailUrl, itemID);

        }

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        listView = (ListView) UIUtils.findView(rootView, R.id.newlist_list);
        // A transparent selector leaves row highlighting to the focus frame and the adapter.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.requestFocus();
        detailContentView = UIUtils.findView(rootView, R.id.newlist_content);
        collectView = UIUtils.findView(rootView, R.id.news_detail_collect_tag);

        timeLineHintText = (TextView) UIUtils.findView(rootView, R.id.timeline_hint_message);

        listenNewsIcon = (ImageView) UIUtils.findView(rootView, R.id.news_detail_voice_icon);
        titleText = (TextView) UIUtils.findView(rootView, R.id.news_detail_title_text);
        sourceText = (TextView) UIUtils.findView(rootView, R.id.source_and_data_text);
        topBarDayText = (TextView) UIUtils.findView(rootView, R.id.weekday_text);
        topBarDateText = (TextView) UIUtils.findView(rootView, R.id.date_text);

        topBarDayText.setText(NewsUtils.getTimeLineTopBarDay());
        topBarDateText.setText(NewsUtils.getTimeLineTopBarDate());

        loadingView = UIUtils.findView(rootView, R.id.newlist_loading_view);
        loadedView = UIUtils.findView(rootView, R.id.newlist_view);
        detailLoadingView = UIUtils.findView(rootView, R.id.news_detail_loading_tag);
        detailLoadingMask = UIUtils.findView(rootView, R.id.news_detail_loading_mask);

        pageScroller = (CopyOfFlipPageScroller) UIUtils.findView(rootView, R.id.news_detail_flip_scroller);
        int textSize = SettingHelper.getInstance().getRealTextSize();
        pageScroller.setTextSize(textSize);
        pageScroller.setTextColor(getActivity().getResources().getColor(R.color.screen_text_color));

        // The frame layout moves focusView onto focused children; a duration of 1 makes the frame
        // jump almost at once.
        TvFocusFrameLayout mTvFocusFrameLayout = (TvFocusFrameLayout) UIUtils.findView(rootView, R.id.cctv_news_layout);
        focusView = (TvFocusView) UIUtils.findView(rootView, R.id.cctv_news_focus_view);
        focusView.setTranDurAnimTime(1);
        mTvFocusFrameLayout.setTvFocusView(focusView);
        pageScroller.setOnFlipPageChangeListener(new TimeLineFlipPageListener(this));
        // Shows the listen icon unless KeDaXunFeiHelper hides it globally.
        setListenerNews(false);
        setItemListeners(listView);
        newListAdapter = new TimeLineNewListAdapter(hostContext, newsIndex);
        listView.setAdapter(newListAdapter);
    }

    /**
     * True when the last visible row is the adapter's last row; a down press then fetches the next
     * page.
     */
    public boolean isTimeLineLast() {
        return (listView != null)
                && (listView.getLastVisiblePosition() == (newListAdapter
                .getCount() - 1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Left and right page the story and are consumed whenever a scroller exists; a toast
        // reports the first or last page when paging fails.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {

            if (null != pageScroller) {
                boolean mReturn = pageScroller.setPageUp();
                if (!mReturn) {
                    Toast.makeText(hostContext, "已经是新闻首页", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (null != pageScroller) {
                boolean mReturn = pageScroller.setPageDown();
                if (!mReturn) {
                    Toast.makeText(hostContext, "已经是新闻最后一页", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        } else if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
                || (keyCode == KeyEvent.KEYCODE_ENTER)// 回车键
                ) {
            openPicCheck();
            return true;
        } else {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // Down is consumed only at the last row; otherwise it goes to super so the
                    // list can move.
                    if (isTimeLineLast()) {
                        timeLinePresenter.getRequestTimeLineData(++pageIndex);
                        return true;
                    }
                    break;
                // Menu opens the dialog but still passes the key on to super.
                case KeyEvent.KEYCODE_MENU:
                    showMenuDialog(false);
                    break;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setCollectView(boolean isCollect) {
        // true shows the favoured drawable; false restores the collect selector.
        if (isCollect) {
            collectView.setBackgroundResource(R.drawable.online_news_favored);
        } else {
            collectView.setBackgroundResource(R.drawable.online_news_collect_selector);
        }
    }

    public void setListenerNews(boolean docd) {
        // The global helper check wins: once it says gone, the icon stays hidden whatever docd is.
        if (KeDaXunFeiHelper.isListenNewsGone()) {
            listenNewsIcon.setVisibility(View.GONE);
            return;
        }

        if (docd) {
            if (listenNewsIcon != null) {
                listenNewsIcon.setVisibility(View.GONE);
            }

        } else {
            if (listenNewsIcon != null) {
                listenNewsIcon.setVisibility(View.VISIBLE);
            }
        }

    }

}
