/*
 * A card with a ListView of TV columns where clicking a row toggles its subscription. init must be
 * called first: it resets the load state and stores the view that takes focus on DPAD_LEFT.
 * loadData then either asks the presenter for data after a 500 ms delay, or adds a list that
 * arrived while the card was hidden. The presenter delivers results through
 * freshCctvLiveVideoTypeListAdapter, which adds them only if the card is shown and otherwise keeps
 * them for the next loadData. A click takes the row out of the adapter, writes the new state to
 * the channel record table, logs a tracking event, tells the listener and shows a toast.
 */
package wd.android.custom.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.ChannelRecordSQLModel;
import wd.android.app.presenter.CctvLiveVideoTypeColumnCardViewPresenter;
import wd.android.app.ui.adapter.CctvLiveVideoTypeColumnCardAdapter2;
import wd.android.app.ui.interfaces.ICctvLiveVideoTypeColumnView;

public class CctvLiveVideoTypeColumnCardView extends FrameLayout implements ICctvLiveVideoTypeColumnView {
	Context mContext;
	View mView;
	
	ListView mListView;
	OnSubscribeListener mListener;
	CctvLiveVideoTypeColumnCardAdapter2 mAdapter;
	View mItemSelectedView;
	int mSelectedPosition = 0;
	public CctvLiveVideoTypeColumnCardView(Context context) {
		this(context,null);
	}
	public CctvLiveVideoTypeColumnCardView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public CctvLiveVideoTypeColumnCardView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;

		initView();

	}
	private void initView() {
		inflate(mContext, 2130903206, this);
		// The presenter reports back to this view and is used by requesMyChannelData.
		mCctvLiveVideoTypeColumnCardViewPresenter=new CctvLiveVideoTypeColumnCardViewPresenter(mContext,this);
		mListView = (ListView) findViewById(2131624063);
		mAdapter = new CctvLiveVideoTypeColumnCardAdapter2(mContext);
		mListView.setAdapter(mAdapter);
		// A transparent selector hides the ListView's default highlight.
		mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		mListView.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (mListener != null) {
					mListener.onFocusChange(v, hasFocus);
				}
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,final int position,
					long id) {
				// The clicked column is removed whichever way it goes; isCheckSave picks the
				// branch, with false writing "1" and calling noSubscribe, true writing "0" and
				// calling subscribe.
				WatchTVColumn tmp = mAdapter.removeColumnData(position);
		        if (!tmp.isCheckSave()) {
		        	if (mListener != null) {
						mListener.noSubscribe(tmp);
					}
		        	ChannelRecordSQLModel md = new ChannelRecordSQLModel();
		        	md.updatedChannelRecord(tmp.getColumnID(), "1");//取消
		        	TrackerHelper.trackEventMy("视频内容",
		        			"取消订阅",mContext);
					Toast.makeText(mContext, "取消订阅", Toast.LENGTH_SHORT).show();
				} else {
					//订阅
					if (mListener != null) {
						mListener.subscribe(tmp);
					}
					//更新数据库记录
					ChannelRecordSQLModel md = new ChannelRecordSQLModel();
		        	md.updatedChannelRecord(tmp.getColumnID(), "0");//订阅
		        	TrackerHelper.trackEventMy("视频内容",
		        			"栏目订阅",mContext);
					Toast.makeText(mContext, "订阅成功", Toast.LENGTH_SHORT).show();
				}
			}
		});
		mListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The position and view are kept so a DPAD_LEFT press can restore the scroll
				// offset.
				mSelectedPosition = position;
				mItemSelectedView = view;
				if (mListener != null) {
					// Selection also changes while the list is unfocused, so the list's actual
					// focus state is passed along.
					mListener.onItemFocusChange(view, mListView.hasFocus());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		mListView.setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only DPAD_LEFT is consumed; the other keys return false and the ListView handles
				// them as usual.
				boolean hand = false;
				switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_LEFT:
					hand = true;
					int oldFirstVisiblePosition = mListView.getFirstVisiblePosition(); //获取第一个可见的item
					// For example, a selected row 120 px from the top gives
					// setSelectionFromTop(position, 120), which brings it back to that offset;
					// mView comes from init and must be set before the first left press.
					int oldTop = mItemSelectedView == null ? 0 : mItemSelectedView.getTop();//获取到顶部的距离
					
					// Focus moves out first and the position is restored afterwards, so the row
					// keeps its offset after the list loses focus.
					mView.requestFocus();

					mListView.setSelectionFromTop(mSelectedPosition, oldTop);//恢复之前的位置   
					break;
				case KeyEvent.KEYCODE_DPAD_RIGHT:
					break;
				case KeyEvent.KEYCODE_DPAD_DOWN:
					break;
				case KeyEvent.KEYCODE_DPAD_UP:
					break;
				default:
					break;
				}
				return hand;
			}
		});
	}

	private CctvLiveVideoTypeColumnCardViewPresenter mCctvLiveVideoTypeColumnCardViewPresenter;
	private List<WatchTVColumn> columnList;
	public static enum DataState {
		NOT_DATA,
		NOT_ADD_DATA,
		OK_DATA
	}
	/**
	 * NOT_DATA means nothing is loaded or the last load failed, NOT_ADD_DATA means a list is
	 * waiting in columnList, and OK_DATA means rows are already in the adapter.
	 */
	DataState mDataState = DataState.NOT_DATA;
	private Handler mHandler=new Handler();
	private void requesData() {
		// After 500 ms, a card that is still hidden stays at NOT_DATA, so a later loadData tries
		// again.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(isShown()){
					requesMyChannelData();
				}else{
					mDataState = DataState.NOT_DATA;
				}
			}
		}, 500);
	}
	final void requesMyChannelData() {
		mCctvLiveVideoTypeColumnCardViewPresenter.loadData();
	}
	
	public void init(View view) {
		// Resetting the state makes the next loadData request fresh data.
		mDataState = DataState.NOT_DATA;
		mView = view;
	}
	public void loadData() {
		switch (mDataState) {
		case NOT_DATA:
			requesData();
			break;
		case NOT_ADD_DATA:
			mAdapter.addData(columnList);
			mDataState = DataState.OK_DATA;
			break;
		// Nothing is done here, so repeated calls do not add duplicate rows.
		case OK_DATA:
			break;
		default:
			requesData();
			break;
		}
	}
	
	public static interface OnSubscribeListener {
		void subscribe(WatchTVColumn wTvColumn);
		void noSubscribe(WatchTVColumn wTvColumn);
		void onFocusChange(View v, boolean hasFocus);
		void onItemFocusChange(View v, boolean hasFocus);
	}

	@Override
	public void dispLoadingHint() {
	}

	@Override
	public void dispOnEmpty() {
	}

	@Override
	public void hideLoadingHint() {
	}
	
	@Override
	public void freshCctvLiveVideoTypeListAdapter(
			List<WatchTVColumn> liveVideoTypeList) {
		// isShown is true only if this view and all its ancestors are visible and it is attached
		// to a window.
		if(isShown()){
			mAdapter.addData(liveVideoTypeList);
			mDataState = DataState.OK_DATA;
		}else {
			// Keep the list until the view is shown and loadData() adds it
			columnList = liveVideoTypeList;
			mDataState = DataState.NOT_ADD_DATA;
		}
	}
	public void setOnSubscribeListener(OnSubscribeListener listener) {
		mListener = listener;
	}
	@Override
	public void dispFilureView() {
		// A failure returns to NOT_DATA so the next loadData requests again.
		mDataState = DataState.NOT_DATA;
	}
}
