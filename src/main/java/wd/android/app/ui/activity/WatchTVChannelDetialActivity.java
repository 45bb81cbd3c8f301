/*
 * Shows one column's detail page: header image, name and air time from the serialized column in
 * the launching intent, plus a four-row horizontal grid of its earlier videos loaded by the
 * presenter. initData relies on the views that initView finds and on the presenter field that
 * getPresenter sets. The presenter reports back through dispBeforeAdapter, with the video list and
 * a featured video, or through onFailure. Both of these switch the loading, error and brief views.
 * resetWatchTVColumn takes the column's saved state. Button and grid-item handlers are built with
 * a reference to this activity and read its package-visible fields.
 */
package wd.android.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import cn.tallafen.tv.R;
import wd.android.app.bean.TvVideoInfo;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.bean.WatchTVPositionType;
import wd.android.app.global.UrlData;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.presenter.WatchTVChannelDetialPresenter;
import wd.android.app.ui.adapter.WatchTVDetailPresenterSelctor;
import wd.android.app.ui.adapter.WatchTvChannelDetailBottomPresenter;
import wd.android.app.ui.adapter.WatchTvChannelDetailCenterPresenter;
import wd.android.app.ui.adapter.WatchTvChannelDetailTopPresenter;
import wd.android.app.ui.interfaces.IWatchTVChannelDetialView;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.custom.MyManager;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

public class WatchTVChannelDetialActivity extends MyBaseActivity implements IWatchTVChannelDetialView {

    private ImageView columnImage;
    private TextView columnNameText;
    private TextView channelTimeText;
    private View playButton;  //播放按钮
    View listButton;  //列表
    private View collectButton; //收藏按钮
    /**
     * Featured video from the last dispBeforeAdapter; until then it is null and
     * canStartScreenSaver does nothing.
     */
    TvVideoInfo videoInfo;
    /**
     * Backs the grid through the ItemBridgeAdapter and renders items with the position-type
     * presenter selector built in initView.
     */
    private ArrayObjectAdapter rowAdapter;

    private View loadingLayout;
    private View errorView;
    Context context;

    /**
     * Row count of the grid; the arrow logic also treats each run of NUM_COLUM adapter positions
     * as one group.
     */
    public final static int  NUM_COLUM = 4;
    HorizontalGridView gridView;
    TextView titleText;
    TextView briefText;  //简介标签
    View briefView;

    private ProgressBar progressBar;
    /**
     * Set from the column's saved flag in resetWatchTVColumn.
     */
    boolean isSubscribed;//是否被订阅
    TextView subscribeText; //订阅 or 已订阅 内容
    View headerView;
    ImageView headerIcon;
    ImageView collectIcon;
    View scrollUpView;
    View upArrow; //列表向上箭头
    View downArrow; //列表下面箭头
    /**
     * Filled only by resetWatchTVColumn; initData reads its own local column from the intent
     * instead.
     */
    WatchTVColumn column;
    private WatchTVChannelDetialPresenter presenter;

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        // The first call creates a fresh presenter. A presenter passed in is cast and rebound to
        // this activity with setParam, so its callbacks reach the current views.
        if (presenter == null) {
            this.presenter = new WatchTVChannelDetialPresenter(this, this);
            return this.presenter;
        }else{
            this.presenter = (WatchTVChannelDetialPresenter) presenter;
            this.presenter.setParam(this, this);
            return this.presenter;
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_watchtv_channel_detial;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        context=this;
        // Used without a null check, so the launching intent must carry a WatchTVColumn under
        // "intent_page".
        WatchTVColumn column = (WatchTVColumn) getIntent().getSerializableExtra("intent_page");
        //设置栏目头像
        MyManager.getAsyncImageManager().loadImage(column.getColumnImage(), columnImage, R.drawable.default_head);
        columnNameText.setText(column.getColumnName());
        channelTimeText.setText(column.getChannelTime());

        // The loading indicators stay up until dispBeforeAdapter or onFailure hides them.
        progressBar.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        // The list URL is the column video base URL with the column id appended as an id query
        // parameter.
        presenter.getBeforeTvList(UrlData.column_video_list_url + "&id=" + column.getColumnID());

        presenter.loadDataIsSaved(column);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        columnImage = (ImageView) UIUtils.findView(rootView, R.id.watchtv_channel_detial_column_image);
        columnNameText = (TextView) UIUtils.findView(rootView, R.id.watchtv_channel_detial_column_name_text);
        channelTimeText = (TextView) UIUtils.findView(rootView, R.id.watchtv_channel_detial_time_text);
        playButton = UIUtils.findView(rootView, R.id.watchtv_channel_detial_play_button);
        listButton = UIUtils.findView(rootView, R.id.watchtv_channel_detial_list_button);
        collectButton = UIUtils.findView(rootView, R.id.watchtv_channel_detial_subscribe_action);
        titleText = (TextView) UIUtils.findView(rootView, R.id.watchtv_channel_detial_title);
        gridView = (HorizontalGridView) UIUtils.findView(rootView, R.id.gridView);
        briefText = (TextView) UIUtils.findView(rootView, R.id.watchtv_channel_detial_brief_text);
        briefView = UIUtils.findView(rootView, R.id.watchtv_channel_detial_brief_view);

        headerView = UIUtils.findView(rootView, R.id.watchtv_channel_detial_subscribe_view);
        headerIcon = (ImageView) UIUtils.findView(rootView, R.id.watchtv_channel_detial_subscribe_icon);
        subscribeText = (TextView) UIUtils.findView(rootView, R.id.watchtv_channel_detial_subscribe_text);
        collectIcon = (ImageView) UIUtils.findView(rootView, R.id.watchtv_channel_detial_subscribe_image);
        scrollUpView = UIUtils.findView(rootView, R.id.watchtv_channel_detial_scroll_up);
        upArrow = UIUtils.findView(rootView, R.id.watchtv_channel_detial_up_arrow);
        downArrow = UIUtils.findView(rootView, R.id.watchtv_channel_detial_down_arrow);
        progressBar = (ProgressBar) UIUtils.findView(rootView, R.id.progress_bar);
        loadingLayout = UIUtils.findView(rootView, R.id.loading_layout);
        errorView=UIUtils.findView(rootView,R.id.error_view);
        // Lets the brief text scroll when it is longer than the view shows.
        briefText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // 监听事件
        playButton.requestFocus();
        playButton.setOnFocusChangeListener(new WatchTVFocusListener(this));
        playButton.setOnClickListener(new WatchTVClickListener(this));
        playButton.setOnKeyListener(new WatchTVKeyListener(this));
        listButton.setOnFocusChangeListener(new WatchTVListFocusListener(this));
        listButton.setOnKeyListener(new WatchTVRightKeyListener(this));
        collectButton.setOnFocusChangeListener(new WatchTVSubscribeFocusListener(this));
        collectButton.setOnClickListener(new WatchTVChannelSubscribeListener(this));
        // Each grid item is rendered by one of three presenters keyed on WatchTVPositionType.
        WatchTVDetailPresenterSelctor selectorChannel = new WatchTVDetailPresenterSelctor();
        selectorChannel.addClassPresenter(WatchTVPositionType.TOP,  new WatchTvChannelDetailTopPresenter());
        selectorChannel.addClassPresenter(WatchTVPositionType.CENTER,  new WatchTvChannelDetailCenterPresenter());
        selectorChannel.addClassPresenter(WatchTVPositionType.BOTTOM, new WatchTvChannelDetailBottomPresenter());
        rowAdapter = new ArrayObjectAdapter(selectorChannel);
        ItemBridgeAdapter bridgeAdapter = new ItemBridgeAdapter(rowAdapter);
        // Four rows per column, so adapter positions 0-3 fill the first column, 4-7 the next, and
        // so on.
        gridView.setNumRows(NUM_COLUM);
        gridView.setHorizontalMargin(getResources().getDimensionPixelSize(R.dimen.horizontal_margin));
        // FOCUS_SCROLL_ITEM scrolls only as far as needed to bring the focused item into view.
        gridView.setFocusScrollStrategy(HorizontalGridView.FOCUS_SCROLL_ITEM);
        gridView.setAdapter(bridgeAdapter);
        gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                int count = parent.getAdapter().getItemCount();
                // col is the size of the last group. E.g. 10 items give 10 % 4 = 2, so positions 8
                // and 9 are last; 8 items give 4, so positions 4 to 7 are last.
                int col = count % NUM_COLUM == 0 ? NUM_COLUM : count % NUM_COLUM;
                // On the first group only the up arrow is hidden and the down arrow keeps its state.
                // On the last group the down arrow is hidden and the up arrow shown. Both show on a
                // middle position. When count is NUM_COLUM or less, the first branch always wins.
                if(position >= 0 && position < NUM_COLUM){ //第一行
                    upArrow.setVisibility(View.GONE);
                }else if(position < count && position >= count - col){//最后一行
                    downArrow.setVisibility(View.GONE);
                    upArrow.setVisibility(View.VISIBLE);
                }else{
                    upArrow.setVisibility(View.VISIBLE);
                    downArrow.setVisibility(View.VISIBLE);
                }
            }
        });
        // Attaches focus, click and key handlers to each grid item view as holders are created and
        // bound.
        bridgeAdapter.setAdapterListener(new ChannelAdapterListener(this));

    }


    @Override
    public void resetWatchTVColumn(WatchTVColumn column) {
        this.column = column;
        // The label and the flag both come from the column's checkSave value.
        subscribeText.setText(column.isCheckSave() ? "已订阅" : "订阅");
        isSubscribed = column.isCheckSave();
    }

    /**
     * Tracks a play event and opens the live video activity with VOD info built from the featured
     * video's title, play id and DB form. It does nothing until dispBeforeAdapter has set
     * videoInfo.
     */
    final void canStartScreenSaver() {
        if (videoInfo != null) {
            TrackerHelper.trackEventWatchTVLanMU(videoInfo.getVideoTitle(), "播放", context);
            String videoPlayID = videoInfo.getVideoPlayID();
            String title = videoInfo.getVideoTitle();
            StartPageUtils.openLiveVideoActivity(context,
                    PlayVideoInfoHelper.getVodVideo(title, videoPlayID, videoInfo.toDbInfo()));
        }
    }


    private void insertVideos(List<TvVideoInfo> topvideos){
        // Adds at index 0, so each call places its batch ahead of any items already in the grid.
        rowAdapter.addAll(0, topvideos);
    }

    @Override
    public void dispBeforeAdapter(List<TvVideoInfo> topvideos, TvVideoInfo videoInfo) {
        // Clears the loading and error states before filling in content, the reverse of onFailure.
        progressBar.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        briefText.setVisibility(View.VISIBLE);
        this.videoInfo = videoInfo;
        // videoInfo is dereferenced directly, so the presenter must pass a non-null featured
        // video.
        titleText.setText(this.videoInfo.getVideoTitle());
        briefText.setText(this.videoInfo.getBrief());
        insertVideos(topvideos);
    }

    @Override
    public void onFailure() {
        // Leaves only the error view shown and hides the brief along with the loading views.
        errorView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        briefText.setVisibility(View.GONE);
    }

    /**
     * Static nested listener that holds the activity explicitly; its item handlers receive this
     * listener and the item's holder.
     */
    static class ChannelAdapterListener extends ItemBridgeAdapter.AdapterListener {
        final WatchTVChannelDetialActivity activity;

        ChannelAdapterListener(WatchTVChannelDetialActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCreate(ItemBridgeAdapter.ViewHolder viewHolder) {
            super.onCreate(viewHolder);
            // Set in onCreate, so each item view keeps one focus handler across rebinds.
            viewHolder.getViewHolder().view.setOnFocusChangeListener(new WatchTVChannelFocusListener(this,viewHolder));
        }

        @Override
        public void onBind(ItemBridgeAdapter.ViewHolder viewHolder) {
            super.onBind(viewHolder);
            // Click and key handlers are replaced on every bind with new ones holding the current
            // holder.
            viewHolder.getViewHolder().view.setOnClickListener(new WatchTVChannelItemClickListener(this,viewHolder));
            viewHolder.getViewHolder().view.setOnKeyListener(new WatchTVChannelItemKeyListener(this, viewHolder));
        }
    }
}
