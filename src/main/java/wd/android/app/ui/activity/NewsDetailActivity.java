/*
 * Shows one news item as a title fragment above a content fragment, with a presenter doing the
 * loading and calling back through the view methods here. initView asks the presenter for the
 * current item and builds both fragments from it. Later callbacks store the item, the HTML text,
 * the photo list, the video id and the related news, and pass display changes on to the fragments.
 * Each key press goes to the presenter first. OK opens the photos or the video that the HTML
 * callback reported, and Menu opens a menu dialog once HTML has loaded and related news exists.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.NewsDetailInfo;
import wd.android.app.bean.PhotoInfo;
import wd.android.app.bean.PollDatilInfo;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.presenter.NewsDetailActivityPresenter;
import wd.android.app.ui.fragment.NewsDetailContentFragment2;
import wd.android.app.ui.fragment.NewsDetailTitleFragment;
import wd.android.app.ui.fragment.dialog.NewsDetailsMenuDialog2;
import wd.android.app.ui.fragment.dialog.NewsDetailsMenuDialog2.NewsDatileOrTimeLineType;
import wd.android.app.ui.interfaces.INewsDetailActivityView;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.framework.BasePresenter;

public class NewsDetailActivity extends MyBaseActivity implements INewsDetailActivityView {


    NewsDetailContentFragment2 contentFragment;
    private NewsDetailsMenuDialog2 menuDialog;
    private String videoId;
    private List<PhotoInfo> photoList;
    private boolean htmlLoaded = false;
    private String htmlContent;
    private List<BaseNewsInfo> relatedNewsList;
    private BaseNewsInfo newsInfo;
    private NewsDetailTitleFragment titleFragment;


    protected NewsDetailActivityPresenter mDetailActivityPresenter;

    /**
     * With no presenter passed in, a new one is created; otherwise the given one is cast and
     * rebound to this activity with setParam. Either way mDetailActivityPresenter must be set here
     * before initView and onKeyDown use it.
     */
    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        if (presenter == null) {
            mDetailActivityPresenter = new NewsDetailActivityPresenter(this, this);
            return mDetailActivityPresenter;
        } else {
            mDetailActivityPresenter = (NewsDetailActivityPresenter) presenter;
            mDetailActivityPresenter.setParam(this, this);
            return mDetailActivityPresenter;
        }
    }

    @Override
    public void onAddNewsDetailData(BaseNewsInfo info) {
        // The stored item is read later by the menu dialog and by openPicsOrVideo. Both fragments
        // are used without null checks, so this callback must come after initView.
        newsInfo = info;
        titleFragment.onAddNewsDetailData(info);
        contentFragment.onAddNewsDetailData(info);


    }

    @Override
    public void onShowNewsDetailMenuDialog(Object list) {
        // The list is cast without a check and only stored. canStartScreenSaver needs it non-empty
        // before it will open the menu dialog.
        relatedNewsList = ((List<BaseNewsInfo>) list);
    }


    @Override
    public void onInitNewsDetailData() {
        mDetailActivityPresenter.requestInitNewsDetailData();
    }

    @Override
    public void onHtmlSuccess(boolean isVideo, String videoId, int photoCount, List<PhotoInfo> photoList, CharSequence text) {
        // htmlLoaded and htmlContent together gate the Menu key in onKeyDown.
        htmlLoaded = true;
        this.videoId = videoId;
        this.photoList = photoList;
        // text must be a String or null, since it is cast rather than converted.
        htmlContent = (String) text;
        if (titleFragment != null) {
            // Sets what the title fragment tells the user OK will do, video or big pictures, for
            // the given photo count.
            if (isVideo) {
                titleFragment.setPressOKPlayVideo(photoCount);
            } else {
                titleFragment.setPressOKShowBigPic(photoCount);
            }
        }

        // A dialog that was already opened once is refreshed with the new HTML. Otherwise the data
        // is supplied when it is first created.
        if (menuDialog != null) {
            menuDialog.setData(htmlContent, relatedNewsList, newsInfo);
        }

    }

    @Override
    public void onRefreshPollNewsDetailContent(PollDatilInfo pollDatilInfo, String displayTime) {
        contentFragment.refreshPollNewsData(displayTime, pollDatilInfo);
    }

    @Override
    public void setShowToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setShowListenNews() {
        if (contentFragment != null) {
            contentFragment.setShowListenNews();
        }
    }

    @Override
    public void setHideListenNews() {
        if (contentFragment != null) {
            contentFragment.setHideListenNews();
        }
    }

    @Override
    public void setShowCollect(boolean islogin) {
        if (contentFragment != null) {
            contentFragment.setShowCollect(islogin);
        }
    }

    @Override
    public void setHideCollect() {
        if (contentFragment != null) {
            contentFragment.setHideCollect();
        }
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_news_detail;
    }


    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        BaseNewsInfo newsInfo = mDetailActivityPresenter.getCurrentNewsInfo();
        titleFragment = new NewsDetailTitleFragment(newsInfo);
        contentFragment = new NewsDetailContentFragment2(newsInfo, this);
        mFragmentHelper.replace(null, R.id.news_detail_info_title, titleFragment);
        mFragmentHelper.replace(null, R.id.news_detail_info_content, contentFragment);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }


    /**
     * Opens the menu dialog for the current item, but only when the item is set, is not of type
     * "poll_flag" and has at least one related news item.
     */
    private void canStartScreenSaver() {


        if (newsInfo != null) {
            String type = newsInfo.getNewsTypeAndCategory();
            if (!TextUtils.isEmpty(type) && type.equals("poll_flag")) {
                return;
            }
            if (relatedNewsList == null || relatedNewsList.size() < 1) {
                return;
            }

            // The dialog and its listener are created once and then reused on each later Menu
            // press.
            if (menuDialog == null) {
                menuDialog = new NewsDetailsMenuDialog2(NewsDetailActivity.this, NewsDatileOrTimeLineType.NEWSDATILE);
                menuDialog.setOnNewsDetailsMenuDialogListener(new NewsDetailMenuListener(this));
            }
            // Data is pushed again on every open, so the dialog shows the latest HTML and related
            // list.
            menuDialog.setData(htmlContent, relatedNewsList, newsInfo);
            // Skips showing when the dialog is already added, so a second Menu press does not show
            // it twice.
            if (!menuDialog.isAdded()) {
                if (mFragmentHelper != null) {
                    menuDialog.showDialog(mFragmentHelper);
                }
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The presenter gets first refusal on every key. Anything it consumes never reaches the
        // checks below.
        if (mDetailActivityPresenter.onKeyDownPresenter(keyCode, event)) {
            return true;
        }

        // OK is always consumed, even when there is nothing to open.
        if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
            openPicsOrVideo();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Menu is consumed even before the HTML arrives, so the base class never receives it.
            if (TextUtils.isEmpty(htmlContent) || !htmlLoaded) {
                return true;
            }
            canStartScreenSaver();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Photos win over video. With one or more photos the picture viewer opens, and videoId goes
     * along with them. With no photos, the video plays only if videoId is non-empty. newsInfo must
     * already be set, since it is read without a check.
     */
    private void openPicsOrVideo() {
        if (photoList != null && photoList.size() >= 1) {
            StartPageUtils.startPicCheckActivity(this, newsInfo.getNewsTitle(), videoId, photoList, newsInfo.getDBInfo());
        } else {
            if (TextUtils.isEmpty(videoId)) {
                return;
            }
            StartPageUtils.openLiveVideoActivity(this, PlayVideoInfoHelper.getVodNews(newsInfo.getNewsTitle(), videoId, newsInfo.getDBInfo()));
        }

    }

    @Override
    public boolean onIsCloseScreenSaver() {
        return true;
    }

    @Override
    public void dispLoadingHint() {
        contentFragment.dispFragmentLoadingHint();
    }

    @Override
    public void hideLoadingHint() {
        contentFragment.hideFragmentLoadingHint();
    }

    @Override
    public void resetCollectLogo(boolean isCollect) {
        contentFragment.resetCollectLogo(isCollect);

    }

    @Override
    public void onRefreshNewsDetailContent(String params, String dBType, NewsDetailInfo newsDetailInfo) {
        contentFragment.refreshNewsData(params, dBType, newsDetailInfo);
    }

    /**
     * Paging information is ignored by this activity.
     */
    @Override
    public void getPageInfo(int pageIndex, int total, String dbType, boolean isAddList) {

    }

    @Override
    public void theLastOne(boolean the) {
        // Forwarded only if the menu dialog has been created. Before the first Menu press the call
        // is dropped.
        if (menuDialog != null) {
            menuDialog.theLastOne(the);
        }
    }


}
