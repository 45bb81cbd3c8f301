/*
 * Shows the interaction messages for one news item passed in the "intent_page" extra. The
 * presenter loads page 1 and then further pages, and its callbacks switch the screen between the
 * data, error, refresh-error and empty views. Rows sit in a leanback ArrayObjectAdapter whose
 * selector picks a row presenter by interaction type. A title fragment on the left shows either
 * the news header or the selected row. A comment fragment fills the content container. The MENU
 * key toggles whether the article is saved as collected through HistorySQLModel.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.InterActionDataInfo;
import wd.android.app.bean.InterActionMsgInfo;
import wd.android.app.bean.InterActionType;
import wd.android.app.model.HistorySQLModel;
import wd.android.app.presenter.InteractionCommentActivityPresenter;
import wd.android.app.ui.adapter.InterActionLiveTypePresenter;
import wd.android.app.ui.adapter.InterActionMoreImagePresenter;
import wd.android.app.ui.adapter.InterActionNoImagePresenter;
import wd.android.app.ui.adapter.InterActionOneImagePresenter;
import wd.android.app.ui.adapter.InterActionPresenterSelector;
import wd.android.app.ui.adapter.InterActionVideoPresenter;
import wd.android.app.ui.fragment.InterActionTitleFragment;
import wd.android.app.ui.fragment.InteractionCommentFragment;
import wd.android.app.ui.interfaces.IInteractionCommentActivityView;
import wd.android.custom.view.CustomVerticalGridView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

public class InteractionCommentActivity extends MyBaseActivity implements
        IInteractionCommentActivityView {
    InteractionCommentActivityPresenter presenter;
    CustomVerticalGridView gridView;
    ArrayObjectAdapter rowAdapter;
    BaseNewsInfo newsInfo;
    InterActionTitleFragment titleFragment;
    InterActionMsgInfo latestInfo;
    SwipeRefreshLayout refreshLayout;
    /**
     * Reset to 1 whenever a fresh first page replaces the list.
     */
    int page = 1;
    private View errorView;
    private View dataView;
    private View refreshErrorView;
    private View emptyView;
    private ItemBridgeAdapter.AdapterListener adapterListener = new InteractionCommentAdapterListener(this);

    // Shows the comment fragment in the content area
    private void canStartScreenSaver() {
        if (isFinishing()) {
            return;
        }
        // A new fragment instance replaces the current one on every call. Nothing happens if the
        // activity is finishing or has no fragment helper.
        InteractionCommentFragment fragment = new InteractionCommentFragment(this,
                newsInfo);
        if (mFragmentHelper != null) {
            mFragmentHelper.replace(null, R.id.interaction_comment_container,
                    fragment);
        }
    }

    private void toggleCollect() {
        // collectArticle and cancelCollect re-query the database themselves, so each toggle reads
        // the collect state twice.
        if (!isCollected()) {
            collectArticle();
        } else {
            cancelCollect();
        }
    }

    final boolean isCollected() {
        // A fresh HistorySQLModel is built per query. Without newsInfo the article counts as not
        // collected.
        if (newsInfo != null) {
            return new HistorySQLModel().checkIfSaveNewsCollect(newsInfo.getDBInfo());
        }
        return false;
    }

    private void saveCollectHistory() {
        if (newsInfo != null) {
            HistorySQLModel history = new HistorySQLModel();
            history.saveNewsCollectHistory(newsInfo.getDBInfo());
        }
    }

    private void deleteCollectHistory() {
        if (newsInfo != null) {
            HistorySQLModel history = new HistorySQLModel();
            history.deleteNewsCollectHistory(newsInfo.getDBInfo());
        }
    }

    private void collectArticle() {
        if (!isCollected()) {
            saveCollectHistory();
            if (titleFragment != null) {
                titleFragment.setCollect(true);
            }
        } else {
            Toast.makeText(this,
                    "亲,您已经收藏过此文章啦!", Toast.LENGTH_SHORT).show();
        }
    }

    private void cancelCollect() {
        if (isCollected()) {
            deleteCollectHistory();
            if (titleFragment != null) {
                titleFragment.setCollect(false);
            }
        } else {
            Toast.makeText(this,
                    "亲,您已经取消过此文章啦!", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void dispFilureView() {
        // Load-more is cleared first so the grid can trigger it again. A failure during
        // pull-to-refresh shows the refresh-error view and a toast. Any other failure swaps the
        // whole data area for the retry error view.
        gridView.setLoadingMore(false);
        if (refreshLayout != null && refreshLayout.isRefreshing()){
            refreshErrorView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.INVISIBLE);
            refreshLayout.setRefreshing(false);
            Toast.makeText(this, "获取最新数据失败！", Toast.LENGTH_SHORT)
                    .show();
        }else{
            errorView.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void dispLoadingHint() {
        // While the swipe spinner is visible, the full loading view is suppressed so two
        // indicators are never shown at once.
        if (refreshLayout == null ||
                !refreshLayout.isRefreshing()){
            dispLoadingView();
        }
    }

    @Override
    public void dispOnEmpty() {
        // An empty page during load-more means the end of the data, so further loading is turned
        // off. Otherwise the first load itself was empty.
        if (gridView.isLoadMoreing()) {
            Toast.makeText(this, "全部数据加载完成！", Toast.LENGTH_SHORT)
                    .show();
            gridView.setHasMoreData(false);
            gridView.setLoadingMore(false);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.INVISIBLE);
            if (refreshLayout != null && refreshLayout.isRefreshing()){
                refreshLayout.setRefreshing(false);
            }
            if (titleFragment != null) {
                titleFragment.setTextContent(null);
            }
            if (errorView.getVisibility() != View.VISIBLE &&
                    (refreshLayout == null || !refreshLayout.isRefreshing())) {
                canStartScreenSaver();
            }
            // With no messages, the title panel falls back to the news item's own title, date and
            // image, with live type "1".
            if (newsInfo != null) {
                InterActionDataInfo info = new InterActionDataInfo();
                info.setLiveTitle(newsInfo.getNewsTitle());
                info.setLiveDate(newsInfo.getNewsDate());
                info.setLiveImage(newsInfo.getNewsImageUrl());
                info.setLiveType("1");
                freshLeftTitleData(info);
            }
        }
    }

    @Override
    public void dispShowToast(String object) {

    }

    @Override
    public void freshInterAcionLiveAdapter(List<InterActionMsgInfo> list) {
        // list.get(0) requires at least one element; an empty result is routed to dispOnEmpty
        // instead.
        latestInfo = list.get(0);
        dataView.setVisibility(View.VISIBLE);
        refreshErrorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        if (rowAdapter != null) {
            rowAdapter.clear();
            gridView.setVisibility(View.VISIBLE);
            gridView.setHasMoreData(true);
            page = 1;
            // The list is cleared and refilled from index 0, and load-more is re-enabled for the
            // new first page.
            rowAdapter.addAll(0, list);
        }
        // This check runs before setRefreshing(false), so a pull-to-refresh result does not
        // recreate the comment fragment.
        if (errorView.getVisibility() != View.VISIBLE &&
                (refreshLayout == null || !refreshLayout.isRefreshing())) {
            canStartScreenSaver();
        }
        if (refreshLayout != null && refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
            Toast.makeText(this, "获取最新数据成功", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void freshInterAcionLoadMoreLiveAdapter(List<InterActionMsgInfo> list) {
        if (rowAdapter != null) {
            gridView.setVisibility(View.VISIBLE);
            // New rows are appended after the existing ones, and the loading flag is cleared so
            // the next load-more can fire.
            rowAdapter.addAll(rowAdapter.size(), list);
            gridView.setLoadingMore(false);
        }
    }

    @Override
    public void freshLeftTitleData(InterActionDataInfo dataInfo) {
        // Only the first call creates and attaches the title fragment. Later calls, including
        // those from dispOnEmpty, change nothing.
        if (titleFragment == null) {
            titleFragment = new InterActionTitleFragment(this,
                    dataInfo);
            if (!titleFragment.isAdded() && !isFinishing()
                    && mFragmentHelper != null) {

                mFragmentHelper.replace(null,
                        R.id.interaction_comment_title, titleFragment);
            }
            if (!isFinishing()){

                // The update task is queued to run after the current message, once the fragment
                // transaction has been issued.
                new Handler().post(new InteractionCommentUpdateTask(this));
            }
        }
    }

    @Override
    public int getLoadingViewId() {
        return R.layout.loading_view;
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        if (presenter == null) {
            this.presenter = new InteractionCommentActivityPresenter(this,
                    this);
            return this.presenter;
        }
        this.presenter = (InteractionCommentActivityPresenter) presenter;
        this.presenter.setParam(this, this);
        return this.presenter;
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_interaction_comment;
    }

    @Override
    public void hideLoadingHint() {
        hideLoadingView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The intent must carry the "intent_page" extra, since getNewsDetailUrl is called on it
        // without a null check. presenter must already exist from getPresenter.
        newsInfo = (BaseNewsInfo) getIntent().getSerializableExtra("intent_page");
        presenter.loadInterActionData(newsInfo.getNewsDetailUrl(), 1);
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        refreshLayout = UIUtils.findView(contentView, R.id.interaction_refresh_layout);
        gridView = UIUtils.findView(contentView, R.id.interaction_list_view);
        errorView = UIUtils.findView(contentView, R.id.interaction_retry_error);
        refreshErrorView = UIUtils.findView(contentView, R.id.interaction_refresh_error);
        dataView = UIUtils.findView(contentView, R.id.interaction_comment_content);
        emptyView = UIUtils.findView(contentView, R.id.interaction_retry_empty);

        gridView.setNumColumns(1);
        gridView.requestFocus();
        gridView.setHasMoreData(true);
        // Key repeats are throttled to 100 ms, and the extra layout space pre-lays out rows beyond
        // the visible area.
        gridView.setPressInterval(100);
        gridView.setExtraLayoutSpace(getResources()
                .getDimensionPixelSize(R.dimen.dp_50));
        gridView.setScrollbarFadingEnabled(true);
        gridView.setOnLoadMoreListener(new InteractionCommentLoadMoreListener(this));

        // Each interaction type maps to its own row presenter, so rows of different layouts can be
        // mixed in one adapter.
        InterActionPresenterSelector comment = new InterActionPresenterSelector();
        comment.addClassPresenter(InterActionType.VIDEO_TYPE,
                new InterActionVideoPresenter());
        comment.addClassPresenter(InterActionType.ONE_IMAGE_TYPE,
                new InterActionOneImagePresenter());
        comment.addClassPresenter(InterActionType.MORE_IMAGE_TYPE,
                new InterActionMoreImagePresenter());
        comment.addClassPresenter(InterActionType.NO_IMAGE_TYPE,
                new InterActionNoImagePresenter());
        comment.addClassPresenter(InterActionType.LIVE_TYPE,
                new InterActionLiveTypePresenter());
        rowAdapter = new ArrayObjectAdapter(comment);
        ItemBridgeAdapter adapter = new ItemBridgeAdapter(rowAdapter);
        adapter.setAdapterListener(adapterListener);
        gridView.setAdapter(adapter);
        gridView
                .setOnChildViewHolderSelectedListener(new InteractionCommentSelectedListener(this));
    }

    // 按键捕获事件.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bool;
        // Only the MENU key's down event toggles the collect state. Returning true consumes it so
        // the base class never sees it.
        if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
            toggleCollect();
            bool = true;
        } else {
            bool = super.onKeyDown(keyCode, event);
        }
        return bool;
    }
}
