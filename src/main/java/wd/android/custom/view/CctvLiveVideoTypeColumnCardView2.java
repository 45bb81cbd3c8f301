/*
 * A FrameLayout that shows a one-column leanback grid of WatchTVColumn items, loads them through
 * CctvLiveVideoTypeColumnCardViewPresenter, and lets a click subscribe the selected column.
 * Loading follows a small state machine: init resets the state, loadData then either schedules a
 * delayed request, adds a list held back earlier, or does nothing. The presenter reports back
 * through the ICctvLiveVideoTypeColumnView callbacks below, which clear mRequesting and either
 * fill the adapter or store the list while the view is hidden. Focus changes and subscriptions go
 * to the OnSubscribeListener, and DPAD left sends focus to the view given to init.
 */
package wd.android.custom.view;

import android.content.Context;
import android.os.Handler;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildSelectedListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.ChannelRecordSQLModel;
import wd.android.app.presenter.CctvLiveVideoTypeColumnCardViewPresenter;
import wd.android.app.ui.adapter.CctvLiveVideoTypeColumnCardAdapter;
import wd.android.app.ui.adapter.VideoAddChannelPresenter;
import wd.android.app.ui.interfaces.ICctvLiveVideoTypeColumnView;
import wd.android.util.util.UIUtils;

public class CctvLiveVideoTypeColumnCardView2 extends FrameLayout implements ICctvLiveVideoTypeColumnView {

    private List<WatchTVColumn> columnList;
    private CctvLiveVideoTypeColumnCardAdapter mAdapter;
    /**
     * Created with no Looper argument, so it posts to the thread that built this view; it runs the
     * delayed request.
     */
    private Handler mHandler = new Handler();
    private CctvLiveVideoTypeColumnCardViewPresenter mCctvLiveVideoTypeColumnCardViewPresenter;
    CustomVerticalGridView mVerticalGridView;
    OnSubscribeListener mListener;

    public enum DataState {NOT_DATA, NOT_ADD_DATA, OK_DATA}

    /**
     * NOT_DATA means a request is needed, NOT_ADD_DATA means a list arrived while hidden and waits
     * in columnList, OK_DATA means the adapter is filled.
     */
    DataState mDataState = DataState.NOT_DATA;

    /**
     * Set when a delayed request is scheduled and cleared by the presenter callbacks or by the
     * delayed task finding the view hidden, so repeated loadData calls never overlap requests.
     */
    private boolean mRequesting = false;

    Context mContext;
    /**
     * Kept up to date by onChildSelected; the click and removal paths read the grid's selected
     * position directly instead.
     */
    int mSelectedPosition = 0;

    public CctvLiveVideoTypeColumnCardView2(Context context) {
        this(context, null);
    }

    public CctvLiveVideoTypeColumnCardView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CctvLiveVideoTypeColumnCardView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // The layout must be inflated into this view before findViewById can return the grid.
        inflate(mContext, R.layout.view_leanback_gradview_show, this);
        mCctvLiveVideoTypeColumnCardViewPresenter = new CctvLiveVideoTypeColumnCardViewPresenter(mContext, this);
        mVerticalGridView = (CustomVerticalGridView) findViewById(R.id.vgv_show);
        mVerticalGridView.setNumColumns(1);
        mVerticalGridView.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ITEM);
        mVerticalGridView.setHasFixedSize(true);

        VideoAddChannelPresenter presenter = new VideoAddChannelPresenter(mContext);
        // arryAdapter holds the WatchTVColumn items, and bridgeAdapter wraps it so the grid can
        // bind them through VideoAddChannelPresenter.
        arryAdapter = new ArrayObjectAdapter(presenter);
        bridgeAdapter = new ItemBridgeAdapter(arryAdapter);
        FocusHighlightHelper.setupBrowseItemFocusHighlight(
                bridgeAdapter, FocusHighlight.ZOOM_FACTOR_MEDIUM, false);
        mVerticalGridView.setAdapter(bridgeAdapter);
        // Listeners are set on every bind, so a recycled item view always refers to its current
        // holder.
        bridgeAdapter.setAdapterListener(new ItemBridgeAdapter.AdapterListener() {
            @Override
            public void onBind(final ItemBridgeAdapter.ViewHolder holder) {
                holder.getViewHolder().view.setOnFocusChangeListener(new OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (mListener != null) {
                            mListener.onFocusChange(v, hasFocus);
                        }
                    }
                });
                holder.getViewHolder().view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        CheckBox checkBox = (CheckBox) UIUtils.findView(
                                holder.getViewHolder().view,
                                R.id.vhold_button_subscribe);
                        boolean isChecked = checkBox.isChecked();
                        // The column comes from the grid's selected position, not from the holder;
                        // a clicked item is the focused and therefore selected one.
                        WatchTVColumn column = (WatchTVColumn) arryAdapter.get(mVerticalGridView.getSelectedPosition());
                        // Only an unchecked box acts: the record is updated with "0", the event
                        // tracked, the listener told, then the item removed from the grid.
                        if (!isChecked) {
                            new ChannelRecordSQLModel().updatedChannelRecord(column.getColumnID(), "0");
                            TrackerHelper.trackEventMy(column.getColumnName(), "订阅成功", mContext);
                            mListener.subscribe(column);
                            removeOneColumn();
                            Toast.makeText(mContext, "订阅成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // 重写视图左侧获取下一个焦点
                holder.getViewHolder().view.setOnKeyListener(new OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_DPAD_LEFT:
                                // Only ACTION_DOWN moves focus to mView and consumes the key; the
                                // matching ACTION_UP returns false, so init must have set mView
                                // first.
                                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                    mView.requestFocus();
                                    return true;
                                }
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });
            }
        });

        mVerticalGridView.setOnChildSelectedListener(new OnChildSelectedListener() {

            @Override
            public void onChildSelected(ViewGroup parent, View view, int position, long id) {
                mSelectedPosition = position;
            }
        });
    }

    ArrayObjectAdapter arryAdapter;
    ItemBridgeAdapter bridgeAdapter;

    final void removeOneColumn() {
        // Reads the selection before removal, so the index still points at the clicked column.
        int index = mVerticalGridView.getSelectedPosition();
        WatchTVColumn column = (WatchTVColumn) arryAdapter.get(index);
        // The item is taken out of the backing adapter, which tells the grid about the removal.
        arryAdapter.removeItems(index, 1);
        // The full refresh is posted so it runs after the current event has finished, after
        // removeItems has already notified the grid.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                bridgeAdapter.notifyDataSetChanged();
            }
        });
        Toast.makeText(mContext, "取消订阅", Toast.LENGTH_SHORT).show();
    }

    // 初始化
    View mView;

    /**
     * Must be called before loadData, as the existing note says, so each reuse starts with a fresh
     * request.
     */
    public void init(View view) {
        mView = view;
        // 初始化数据的状态,一定要在加载数据的前面
        mDataState = DataState.NOT_DATA;
    }

    /**
     * Example: the first call finds NOT_DATA and schedules a request; a reply while hidden sets
     * NOT_ADD_DATA; the next call inserts the stored list and moves to OK_DATA; later calls do
     * nothing.
     */
    public void loadData() {
        switch (mDataState) {
            case NOT_DATA:
                requesData();
                break;
            case NOT_ADD_DATA:
                // Inserts at index 0, ahead of anything already in the adapter.
                arryAdapter.addAll(0, columnList);
                mDataState = DataState.OK_DATA;
                break;
            case OK_DATA:
                break;
            default:
                requesData();
                break;
        }
    }

    private void requesData() {
        // 没资料的时候,请求数据
        // 延迟请求，快速移动时，过滤掉部分请求
        if (mRequesting) {
            return;
        }
        mRequesting = true;
        // After 500 ms the view is checked again; if it is not shown, the state and flag are reset
        // so a later loadData can retry.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShown()) {
                    requesMyChannelData();
                } else {
                    mDataState = DataState.NOT_DATA;
                    mRequesting = false;
                }
            }
        }, 500);
    }

    final void requesMyChannelData() {
        mCctvLiveVideoTypeColumnCardViewPresenter.loadData();
    }

    @Override
    public void dispLoadingHint() {
    }

    @Override
    public void hideLoadingHint() {
    }

    @Override
    public void dispFilureView() {
        // Resetting to NOT_DATA makes the next loadData send a new request.
        mDataState = DataState.NOT_DATA;
        mRequesting = false;
    }

    @Override
    public void dispOnEmpty() {
        // Only the flag is cleared; the state stays as it was, so the next loadData asks again.
        mRequesting = false;
    }

    @Override
    public void freshCctvLiveVideoTypeListAdapter(List<WatchTVColumn> columnList) {
        mRequesting = false;
        // isShown checks this view and its ancestors, so a hidden parent also defers the insert.
        if (isShown()) {
            arryAdapter.addAll(0, columnList);
            mDataState = DataState.OK_DATA;
        } else {
            // 保存数据，待视图显示时再添加
            this.columnList = columnList;
            mDataState = DataState.NOT_ADD_DATA;
        }
    }

    public interface OnSubscribeListener {
        void onFocusChange(View v, boolean hasFocus);

        /**
         * Not called by this view; only onFocusChange and subscribe are used here.
         */
        void noSubscribe(WatchTVColumn video);

        void subscribe(WatchTVColumn video);
    }

    public void setOnSubscribeListener(OnSubscribeListener listener) {
        mListener = listener;
    }
}
