/*
 * Shows a focusable list of TvVideoInfo rows fetched for a URL, and defers the fetch until the
 * card is on screen. init stores the URL and the view that takes focus on LEFT. loadData then
 * drives a three-state machine: NOT_DATA schedules a request 500 ms later, NOT_ADD_DATA shows a
 * list that arrived while the card was hidden, and OK_DATA does nothing. Selection, focus and
 * click events go to an onJmClickListener. The last selected row is remembered, so it is restored
 * when the list regains focus.
 */
package wd.android.custom.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.model.CctvNewsTvFragmentModel;
import wd.android.app.model.interfaces.ICctvNewsTvFragmentModel;
import wd.android.app.ui.adapter.CctvLiveVideoTypeColumnJmCardAdapter;
import cn.tallafen.tv.R;

public class CctvLiveVideoTypeColumnJmCardView extends FrameLayout {
	private Context mContext;
	View mItemSelectedView;
	ListView mListView;
	int mPosition;
	View mView;
	CctvLiveVideoTypeColumnJmCardAdapter mColumnJmCardAdapter;
	int mSelectorPosition;
	onJmClickListener mListener;
	private String mUrl;
	List<TvVideoInfo> videoList2;
	private TextView mCurrentTextView;
	private Handler mHandler = new Handler();
	private View mCurrentRootView;

	/**
	 * Starts at NOT_DATA so the first loadData call triggers a request; init resets it here again.
	 */
	DataState mDataState = DataState.NOT_DATA;

	public enum DataState {
		NOT_DATA, NOT_ADD_DATA, OK_DATA
	}

	public CctvLiveVideoTypeColumnJmCardView(Context context) {
		this(context, null);
	}

	public CctvLiveVideoTypeColumnJmCardView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CctvLiveVideoTypeColumnJmCardView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		initView();
	}

	private void initView() {
		View.inflate(mContext, R.layout.view_cctv_video_type_column_jmlist, this);
		mListView = (ListView) findViewById(R.id.list);
		// A transparent selector (colour 0) stops the ListView from drawing its stock highlight.
		mListView.setSelector(new ColorDrawable(0));
		mColumnJmCardAdapter = new CctvLiveVideoTypeColumnJmCardAdapter(mContext);
		mListView.setAdapter(mColumnJmCardAdapter);
		mListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				mItemSelectedView = view;
				// The focus and key listeners read mPosition, so it keeps the last selected row
				// after focus leaves the list.
				mPosition = position;
				if (mListener != null) {
					mListener.onItemFocusChange(view, mListView.hasFocus());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mListView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					// On re-entry the previously selected row is reselected; e.g. leaving from row
					// 5 and coming back selects row 5 again.
					mListView.setSelection(mPosition);
				}
				if (mListener != null) {
					mListener.onFocusChange(v, hasFocus);
				}
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				mSelectorPosition = position;
				// The row's tag must be the adapter's ViewHolder; the clicked row's background is
				// switched to the yellow focus shape.
				CctvLiveVideoTypeColumnJmCardAdapter.ViewHolder holder = (CctvLiveVideoTypeColumnJmCardAdapter.ViewHolder) view.getTag();
				holder.listenerBackGroundRelativeLayout.setBackResource(R.drawable.shape_item_focus_yellow);
				mListener.onClik(mColumnJmCardAdapter.getItemData(position));
			}
		});
		mListView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent e) {
				boolean handle = true;
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					// hand focus back to the left view while keeping the list's scroll position
					int firstVisibleItemPosition = mListView
							.getFirstVisiblePosition();
					// Taking the selected row's current top offset keeps it at the same pixel
					// position after setSelectionFromTop; with no selection yet the offset is 0,
					// the list top.
					int top = mItemSelectedView == null ? 0
							: mItemSelectedView.getTop();
					mView.requestFocus();
					// Reselecting after focus moves stops the list from jumping to another row or
					// scroll offset when it loses focus.
					mListView.setSelectionFromTop(mPosition,
							top);
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
						&& mPosition == mListView.getAdapter().getCount() - 1) {
					// swallow DOWN on the last item
				} else {
					// Other keys return false so the ListView's default handling runs.
					handle = false;
				}
				return handle;
			}
		});
	}

	/**
	 * Call before loadData: the URL feeds the request and the view receives focus on LEFT. The
	 * reset to NOT_DATA forces a fresh request on the next loadData.
	 */
	public void init(String url,View view) {
		mUrl = url;
		mView = view;
		mDataState = DataState.NOT_DATA;
	}

	public void loadData() {
		switch (mDataState) {
		case NOT_DATA:
			requesData();
			break;
		case NOT_ADD_DATA:
			// videoList2 was cached by onSuccess while the card was hidden, so no new request is
			// needed.
			mColumnJmCardAdapter.loadData(videoList2);
			mDataState = DataState.OK_DATA;
			break;
		case OK_DATA:
			break;
		default:
			requesData();
			break;
		}
	}

	public void requesData() {
		// If the card is hidden when the 500 ms timer fires, no request is made and the state
		// stays NOT_DATA, so the next loadData tries again.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if (isShown()) {
					requesVideoData();
				} else{
					mDataState = DataState.NOT_DATA;
				}
			}
		}, 500);
	}

	final void requesVideoData() {
		new CctvNewsTvFragmentModel(mContext).requestLookTVInfoData(mUrl,
				new ICctvNewsTvFragmentModel.OnJieMuListener() {

					@Override
					public void onSuccess(List<TvVideoInfo> videoList) {
						videoList2 = videoList;
						// The response can arrive after the card was hidden; the list is then held
						// as NOT_ADD_DATA until loadData shows it.
						if (isShown()) {							
							mColumnJmCardAdapter.loadData(videoList2);
							mDataState = DataState.OK_DATA;
						} else{
							mDataState = DataState.NOT_ADD_DATA;
						}
					}

					@Override
					public void onFail() {
						// Reverting to NOT_DATA lets a later loadData request again.
						mDataState = DataState.NOT_DATA;
					}
				});
	}

	public void setOnJmClickListener(onJmClickListener listener) {
		mListener = listener;
	}

	public interface onJmClickListener {
		void onItemFocusChange(View view, boolean hasFocus);

		void onFocusChange(View view, boolean hasFocus);

		void onClik(TvVideoInfo programBean);

	}
}
