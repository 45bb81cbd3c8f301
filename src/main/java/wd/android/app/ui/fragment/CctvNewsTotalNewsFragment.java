/*
 * Hosts the top level of the news section: it fetches the category list, shows the first
 * category's headline page in the content area, and keeps a left-tab dialog that the Menu key
 * opens. Each show method builds one kind of child fragment for a category, gives it the tab radio
 * button, swaps it into R.id.contentFragment when a fragment helper exists, and records it as
 * currentFragment. isHasFocus and onKeyDownSuper forward to that current child, and Back returns
 * focus to the tab radio button when it lacks it.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.app.ui.fragment.dialog.TotalNewsLeftTabDialog;
import wd.android.common.http.HttpUtil;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.MyLog;

/**
 * <p/>
 * 描述: 新闻板块一级界面</br>
 */
@SuppressLint("ValidFragment")
public class CctvNewsTotalNewsFragment extends MyBaseFragment {
    private CctvNewsTotalNewsBaseFragment currentFragment;
    private Context context;
    TextView titleView;
    private RadioButton tabRadioButton;

    /**
     * titleView shows the first category's title; tabRadioButton is handed to every child and
     * takes focus on Back.
     */
    public CctvNewsTotalNewsFragment(Context context , FragmentHelper helper, RadioButton tabRadioButton, TextView titleView) {
        super();
        this.context = context;
        this.tabRadioButton = tabRadioButton;
        this.titleView = titleView;
    }

    @Override
    public int getRootViewId() {
        return R.layout.news_base_fragment_total_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadCategories();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    public boolean isHasFocus() {
        // False while no child has been shown yet.
        return currentFragment!=null ? currentFragment.isHasFocus():false;
    }

    private TotalNewsLeftTabDialog tabDialog;

    public List<TotalNewsCategoryInfo> getNewsCategoryInfoList(List<TotalNewsCategoryInfo> newsCategoryInfoList) {
        // Returns the list it is given, unchanged.
        return newsCategoryInfoList;
    }

    // 加载左边的分类栏目
    private void loadCategories() {
        MyLog.e("CctvNewsTotalNewsFragment CctvNewsTotalNewsFragment--加载新闻分类数据===isVisibleToUser="+visibleToUser);
        HttpUtil.exec(UrlData.requestTotalNewsUrl, new CategoryListCallback(this));
    }

    /**
     * Last value from setUserVisibleHint; onKeyDown acts on Menu and Back only while it is true.
     */
    private boolean visibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
    }

    /**
     * 加载左侧分类数据
     *
     * @param totalNewsCategoryInfoList
     */
    public void loadTotalNewsLeftTabDialogData(List<TotalNewsCategoryInfo> totalNewsCategoryInfoList) {
        // A null or empty list leaves the title, content area and dialog untouched; otherwise the
        // first category becomes the default.
        if (totalNewsCategoryInfoList != null && totalNewsCategoryInfoList.size() >= 1) {
            totalNewsCategoryInfoList = getNewsCategoryInfoList(totalNewsCategoryInfoList);

            TotalNewsCategoryInfo totalNewsCategoryInfo;
            totalNewsCategoryInfo = totalNewsCategoryInfoList.get(0);

            titleView.setText(totalNewsCategoryInfo.getTitle());
            // 默认显示第一个分类的内容
            showImportantNewsFragment(totalNewsCategoryInfo, false);
            // The dialog is rebuilt for every non-empty list and given the shared listener.
            tabDialog = TotalNewsLeftTabDialog.create(context, totalNewsCategoryInfoList, tabSelectListener);

        }
    }

    /**
     * One listener instance, created with the fragment and handed to each tab dialog.
     */
    private TotalNewsLeftTabDialog.NewsLeftTabSelectListener tabSelectListener = new LeftTabSelectListener(this);

    /**
     * 展示 中心区设置默认分屏
     *
     * @param categoryInfo
     */
    final void showCentralNewsFragment(TotalNewsCategoryInfo categoryInfo) {

        CctvNewsTotalNewsCentralNewsFragment centralNewsFragment = new CctvNewsTotalNewsCentralNewsFragment(context,categoryInfo);
        centralNewsFragment.setTabRadioButton(tabRadioButton);
        if (mFragmentHelper != null) {
            mFragmentHelper.replace(null, R.id.contentFragment,
                    centralNewsFragment);

        }

        // Recorded even when there is no helper and nothing was replaced.
        currentFragment = centralNewsFragment;
    }

    /**
     * 投票模块
     *
     * @param categoryInfo
     */
    final void showVoteNewsFragment(TotalNewsCategoryInfo categoryInfo) {
        CctvNewsTotalNewsVoteNewsFragment voteNewsFragment = new CctvNewsTotalNewsVoteNewsFragment(context,categoryInfo);
        voteNewsFragment.setTabRadioButton(tabRadioButton);
        if (mFragmentHelper != null) {

            mFragmentHelper.replace(null, R.id.contentFragment, voteNewsFragment);

        }

        currentFragment = voteNewsFragment;
    }

    /**
     * 读者模块
     *
     * @param categoryInfo
     */
    final void showCommentFragment(TotalNewsCategoryInfo categoryInfo) {
        CctvNewsTotalNewsCommentFragment voteNewsFragment = new CctvNewsTotalNewsCommentFragment(context, categoryInfo);
        voteNewsFragment.setTabRadioButton(tabRadioButton);
        if (mFragmentHelper != null) {

            mFragmentHelper.replace(null, R.id.contentFragment, voteNewsFragment);

        }

        currentFragment = voteNewsFragment;
    }


    /**
     * 选择头条界面
     *
     * @param categoryInfo
     */
    final void showImportantNewsFragment(TotalNewsCategoryInfo categoryInfo, boolean onClick) {
        CctvNewsTotalNewsImportantNewsFragment importantFregment = new CctvNewsTotalNewsImportantNewsFragment(context,categoryInfo);

        // onClick reaches setShowLoading before the fragment is swapped in.
        importantFregment.setShowLoading(onClick);
        importantFregment.setTabRadioButton(tabRadioButton);
        if (mFragmentHelper != null) {
            mFragmentHelper.replace(null, R.id.contentFragment,
                    importantFregment);
        }
        currentFragment = importantFregment;
    }
    // 地震模块
    final void showEarthQuickFragment(TotalNewsCategoryInfo categoryInfo) {
        CctvNewsTotalNewsEarthQuickFragment earthQuickFragment = new CctvNewsTotalNewsEarthQuickFragment(context, categoryInfo);
        earthQuickFragment.setTabRadioButton(tabRadioButton);
        if (mFragmentHelper != null) {
            mFragmentHelper.replace(null, R.id.contentFragment, earthQuickFragment);
        }
        currentFragment = earthQuickFragment;
    }

    private void showTabDialog() {
        // Shown only after a non-empty category list has created the dialog, and only while a
        // helper exists.
        if (tabDialog != null && mFragmentHelper != null) {
            if (mFragmentHelper != null) {
                mFragmentHelper.showDialog(null, tabDialog);

            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean handlerFlag = false;

            // While hidden, every key goes to the base class. While visible, Menu opens the tab
            // dialog, and Back is consumed only when it moves focus to the tab button; other keys,
            // and Back when the tab already has focus, return false without reaching the base
            // class.
            if (!visibleToUser) {
                handlerFlag = super.onKeyDown(keyCode, event);
            } else {
                switch (keyCode) {
                    // 当按键菜单Menu时显示新闻的分类内容
                    case KeyEvent.KEYCODE_MENU:
                        showTabDialog();
                        handlerFlag = true;

                        break;
                    // 返回键时先让左侧标签获得焦点
                    case KeyEvent.KEYCODE_BACK:
                        if (requestTabFocus()){
                            handlerFlag = true;
                        }

                        break;
                    default:
                        handlerFlag = false;

                        break;
                }
            }

        return handlerFlag;
    }

    /**
     * <p/>
     * 说明: 交给当前子界面处理keydown事件
     *
     * @param keyCode
     * @param event
     * @return
     */

    public boolean onKeyDownSuper(int keyCode, KeyEvent event) {
        // False when no child has been shown.
        return currentFragment!=null? currentFragment.onKeyDownChildSuper(keyCode, event):false;
    }


    /**
     * 请求左边标签按钮的焦点
     *
     * @return 原来没有焦点并已请求焦点时为true，否则false
     */
    final boolean requestTabFocus() {
        boolean flag = false;
        if (!tabRadioButton.hasFocus()) {
            tabRadioButton.requestFocus();
            flag = true;
        }
        return flag;
    }


}
