/*
 * Second column detail screen. It loads the column from the launching intent, shows its name, air
 * time and image, and asks the presenter for all channel videos, while the local channel-record
 * database supplies the subscription state. The presenter drives the screen through the view
 * callbacks: loading hints toggle a spinner, empty or failed loads put an empty-state fragment in
 * the container, and result lists replace it with a new WatchTVChannelListFragment. Subscribing
 * writes state "0" or "1" for the column id to the database and posts a refresh task. The menu key
 * opens a date selector dialog.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import cn.tallafen.tv.R;
import wd.android.app.bean.TvVideoInfo;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.ChannelRecordSQLModel;
import wd.android.app.presenter.WatchTVChannelDetailActivityPresenter;
import wd.android.app.ui.fragment.MyBaseFragment;
import wd.android.app.ui.fragment.WatchTVChannelListFragment;
import wd.android.app.ui.fragment.WatchTVChannelOnEmptyFragment;
import wd.android.app.ui.fragment.dialog.DataSelectorDialog;
import wd.android.app.ui.interfaces.IWatchTVChannelDetailActivityView;
import wd.android.custom.MyManager;
import wd.android.custom.view.TvFocusFrameLayout;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

public class WatchTVChannelDetialActivity2 extends MyBaseActivity implements IWatchTVChannelDetailActivityView {
    private TextView titleText;
    private TextView timeText;  //播出时间
    private ImageView columnImage;
    private TextView videoTitleText; //当前视频标题
    private View subscribeButton;
    private TextView subscribeText; //订阅标题
    private ImageView subscribeIcon;
    private View subscribeFocusView; //订阅焦点框
    TextView countText;
    View selectorButton;
    View closeButton;
    /**
     * Shared focus frame; registered with the container layout in initView and passed to each
     * channel list fragment.
     */
    TvFocusView focusView;
    private View loadingView;
    /**
     * Most recently built list fragment; every showChannelList call replaces it.
     */
    WatchTVChannelListFragment channelListFragment;
    /**
     * Whichever fragment was last put into the container, list or empty-state.
     */
    MyBaseFragment currentFragment;

    /**
     * Holds the full list from freshChannelFragmentAdapter; selector results do not overwrite it.
     */
    List<TvVideoInfo> videoList = ObjectUtil.newArrayList();
    WatchTVColumn column;
    /**
     * Starts false; IsInfoSaved sets it from the database and toggleSubscribe flips it.
     */
    boolean isSubscribed; //是否被订阅
    TvVideoInfo videoInfo;
    WatchTVChannelDetailActivityPresenter presenter;

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        // The first call creates a new presenter; otherwise the given one is cast and rebound to
        // this activity.
        if (presenter == null) {
            this.presenter = new WatchTVChannelDetailActivityPresenter(this, this);
            return this.presenter;
        }else{
            this.presenter = (WatchTVChannelDetailActivityPresenter) presenter;
            this.presenter.setParam(this, this);
            return this.presenter;
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_watchtv_channel_detial2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be a WatchTVColumn under "intent_page"; it is used below without a null check.
        column = (WatchTVColumn) getIntent().getSerializableExtra("intent_page");
        MyManager.getAsyncImageManager().loadImage(column.getColumnImage(), columnImage, R.drawable.default_head);
        titleText.setText(column.getColumnName());
        timeText.setText("播出时间：" + column.getChannelTime());
        presenter.loadAllChannelData(column.getColumnID());
        // Subscription state is read directly from the database, apart from the presenter's load.
        IsInfoSaved(column);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        titleText=(TextView)UIUtils.findView(rootView,R.id.title);
        timeText=(TextView)UIUtils.findView(rootView,R.id.time_text);
        columnImage=(ImageView)UIUtils.findView(rootView,R.id.column_image);
        videoTitleText=(TextView)UIUtils.findView(rootView,R.id.play_text);
        subscribeText=(TextView)UIUtils.findView(rootView,R.id.subscribe_text);
        subscribeIcon=(ImageView)UIUtils.findView(rootView,R.id.subscribe_icon_image);
        subscribeButton=UIUtils.findView(rootView,R.id.subscribe_button);
        subscribeFocusView=UIUtils.findView(rootView,R.id.subscribe_focus_view); //订阅焦点框
        countText=(TextView)UIUtils.findView(rootView,R.id.text_count);
        selectorButton=UIUtils.findView(rootView,R.id.selector_button);
        closeButton=UIUtils.findView(rootView,R.id.close);
        loadingView=UIUtils.findView(rootView,R.id.progress_bar_layout); //加载中
        TvFocusFrameLayout focusFrameLayout=(TvFocusFrameLayout)UIUtils.findView(rootView,R.id.container);
        focusView=(TvFocusView)UIUtils.findView(rootView,R.id.focus_view);
        focusFrameLayout.setTvFocusView(focusView);
        //监听事件
        subscribeButton.setOnClickListener(new WatchTVChannel2PlayClickListener(this));
        subscribeFocusView.setOnClickListener(new WatchTVChannel2ActionClickListener(this));
        closeButton.setOnClickListener(new WatchTVChannel2ResetClickListener(this));
        subscribeButton.setOnFocusChangeListener(new WatchTVChannel2FocusViewListener(this));
        subscribeFocusView.setOnFocusChangeListener(new WatchTVChannel2RefreshFocusListener(this));
        closeButton.setOnFocusChangeListener(new WatchTVChannel2FocusListener(this));
        subscribeFocusView.setOnKeyListener(new WatchTVChannel2KeyListener(this));

    }

    @Override
    public void hideLoadingHint() {
        setLoadingVisible(false);
    }


    @Override
    public void dispLoadingHint() {
        setLoadingVisible(true);
    }

    @Override
    public void dispOnEmptyView() {
        // Each call creates a new empty-state fragment and swaps it into the container.
        WatchTVChannelOnEmptyFragment fragment=new WatchTVChannelOnEmptyFragment();
        if(!fragment.isAdded()){
            currentFragment=fragment;
            mFragmentHelper.replace(null, R.id.fragment_container, fragment);
        }
    }

    @Override
    public void dispFilureView() {
        // A failed load shows the same empty-state fragment as an empty result.
        WatchTVChannelOnEmptyFragment fragment=new WatchTVChannelOnEmptyFragment();
        if(!fragment.isAdded()){
            currentFragment=fragment;
            mFragmentHelper.replace(null, R.id.fragment_container, fragment);
        }
    }

    @Override
    public void freshChannelFragmentAdapter(List<TvVideoInfo> tvVideoList, TvVideoInfo videoInfo) {
        // videoInfo must be non-null; its title fills the now-playing label.
        videoTitleText.setText( videoInfo.getVideoTitle());
        this.videoInfo = videoInfo;
        // videoList is refilled in place rather than reassigned, so existing references to it see
        // the new contents.
        if(videoList!=null){
            videoList.clear();
            videoList.addAll(tvVideoList);
        }
        // The unfiltered list uses NO_SELECTOR_TYPE; date-filtered lists from
        // freshChannelFragmentSelectorAdapter use SELECTOR_TYPE.
        showChannelList(tvVideoList, WatchTVChannelListFragment.SelectorType.NO_SELECTOR_TYPE);
    }


    @Override
    public void freshChannelFragmentSelectorAdapter(List<TvVideoInfo> videoSelectorList) {
        showChannelList(videoSelectorList, WatchTVChannelListFragment.SelectorType.SELECTOR_TYPE);
    }

    /**
     * Focuses the view only when it exists, is shown and does not already hold focus.
     */
    void requestFocusIfVisible(View view){
        if(view!=null&&!view.hasFocus()&&view.getVisibility()==View.VISIBLE){
            view.requestFocus();
        }
    }
    private void showChannelList(List<TvVideoInfo> list,WatchTVChannelListFragment.SelectorType selectorType){
        // A new fragment is built for every list, carrying the column, selector type and shared
        // focus view.
        channelListFragment=new WatchTVChannelListFragment(this,list,column,selectorType,focusView);
        channelListFragment.requestGridViewFocus();
        channelListFragment.setOnWatchTVChannelListFragmentListener(new WatchTVChannel2ListenerAdapter(this));
        // Skipped while the activity is finishing, so no fragment transaction starts on a closing
        // screen.
        if(!channelListFragment.isAdded()&&!this.isFinishing()){
            currentFragment=channelListFragment;
            if(mFragmentHelper!=null){
                mFragmentHelper.replace(null, R.id.fragment_container, channelListFragment);
            }

        }
    }

    private void canStartScreenSaver() {
        // Shows the date selector; WatchTVChannel2DateSelectListener handles the chosen date.
        DataSelectorDialog leftTabDialog = new DataSelectorDialog(this);
        leftTabDialog.setOnDataSelectorDialogListener(new WatchTVChannel2DateSelectListener(this));
        if (!leftTabDialog.isAdded()) {
            mFragmentHelper.showDialog(null, leftTabDialog);
        }
    }

    /**
     * Changes visibility only on a real VISIBLE/GONE transition; an INVISIBLE spinner is left as
     * it is in both directions.
     */
    void setLoadingVisible(boolean show){
        if(loadingView!=null){
            if(show){
                if(loadingView.getVisibility()==View.GONE){
                    loadingView.setVisibility(View.VISIBLE);
                }
            }else{
                if(loadingView.getVisibility()==View.VISIBLE){
                    loadingView.setVisibility(View.GONE);
                }
            }
        }
    }
    // 订阅
    final void toggleSubscribe() {
        // Flips isSubscribed first, then writes the matching record state for the column id, "0"
        // when subscribing and "1" when cancelling, with a tracking event and a toast for each.
        if (!isSubscribed) { //没有被收藏
            isSubscribed = true;
            ChannelRecordSQLModel model = new ChannelRecordSQLModel();
            model.updatedChannelRecord(column.getColumnID(), "0"); //0 表示收藏
            TrackerHelper.trackEventMy(column.getColumnName(), "订阅成功", this);
            Toast.makeText(WatchTVChannelDetialActivity2.this, "订阅成功", Toast.LENGTH_SHORT).show();

        }else{
            isSubscribed = false;
            ChannelRecordSQLModel model = new ChannelRecordSQLModel();
            model.updatedChannelRecord(column.getColumnID(), "1");//1标识已经被删除
            TrackerHelper.trackEventMy(column.getColumnName(), "取消订阅", this);
            Toast.makeText(WatchTVChannelDetialActivity2.this, "取消订阅", Toast.LENGTH_SHORT).show();
        }
        Handler handler =new Handler();
        // A Handler created here uses the current thread's looper, so the refresh runs after this
        // click handling returns.
        handler.post(new WatchTVChannel2RefreshTask(this));
    }

    //更新订阅状态
    final void updateSubscribeState(boolean hasSubscribe){
        // While subscribed, the label shows the cancel text when the focus frame has focus and the
        // subscribed text otherwise; when not subscribed it always shows the subscribe text.
        if (hasSubscribe) {
            if(subscribeFocusView.hasFocus()){
                subscribeText.setText("取消订阅");
            }else{
                subscribeText.setText("已订阅");
            }
        } else {
            subscribeText.setText("订阅");
        }
        // Background resources are picked by the subscribed flag; the icon image switches between
        // the two share drawables.
        subscribeText.setBackgroundResource(hasSubscribe ? 2131492869 : 2131492868);
        subscribeIcon.setBackgroundResource(hasSubscribe ? 2131492869 : 2131492870);
        subscribeIcon.setImageResource(hasSubscribe ?R.drawable.ic_share_fill_tv_mine2:R.drawable.ic_share_fill_tv_mine);
    }

    //检索数据库是否存在该栏目
    public void IsInfoSaved(WatchTVColumn column){
        // Loads every record with state "0" and compares ids; a match sets isSubscribed, which
        // this method never clears.
        ChannelRecordSQLModel channelRecordSQLModel =new ChannelRecordSQLModel();
        List<WatchTVColumn> list = channelRecordSQLModel.getAllChannelRecord("0");
        for (int i =0;i<list.size();i++){
            String dbId = list.get(i).getColumnID();
            String jindiId = column.getColumnID();
            // Both ids must be non-empty, so a record or column without an id never matches.
            if(!TextUtils.isEmpty(jindiId)&&!TextUtils.isEmpty(dbId)&&jindiId.equals(dbId)){
                isSubscribed = true;
            }
            // Called once per record inside the loop, so with no stored records it is not called
            // at all.
            updateSubscribeState(isSubscribed);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // MENU on key down opens the date selector and consumes the event; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
            canStartScreenSaver();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
