/*
 * Shows a focusable list of EpgBack programme rows, fetched through a presenter that answers
 * through the ICctvLiveVideoTypeLiveCardView callbacks. The flow is: loadData calls requesData,
 * which waits 500 ms and checks visibility; then the presenter loads and answers with
 * freshCctvLiveVideoTypeLiveCardAdapter or dispFilureView. The same three DataState values as the
 * column card decide whether to request, show cached data or do nothing. When data is shown and
 * the adapter's ZhiBo position is above 2, the list selects the row two above it. Unlike the
 * column card, no selected position is stored across focus changes.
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

import wd.android.app.bean.BackWatch;
import wd.android.app.bean.EpgBack;
import wd.android.app.presenter.CctvLiveVideoTypeLiveCardViewPresenter;
import wd.android.app.ui.adapter.CctvLiveVideoTypeLiveCardAdapter;
import wd.android.app.ui.interfaces.ICctvLiveVideoTypeLiveCardView;
import cn.tallafen.tv.R;

public class CctvLiveVideoTypeLiveCardView extends FrameLayout implements ICctvLiveVideoTypeLiveCardView {
	private Context mContext;
	View mItemSelectedView;
	ListView mListView;
	View mView;
	CctvLiveVideoTypeLiveCardAdapter mLiveCardAdapter;
	OnBackWatchLiveListener mLitener;
	private List<EpgBack> programsList2;
	private TextView mCurrentNameView;
	private TextView mCurrentTimeView;
	private Handler mHandler = new Handler();
	private View mCurrentTypeView;
	private ListenerBackGroundRelativeLayout mCurrentRootView;

	/**
	 * Starts at NOT_DATA so the first loadData call triggers a request; init resets it here again.
	 */
	DataState mDataState = DataState.NOT_DATA;

	private CctvLiveVideoTypeLiveCardViewPresenter mCctvLiveVideoTypeLiveCardViewPresenter;

	public enum DataState {
		NOT_DATA, NOT_ADD_DATA, OK_DATA
	}

	public CctvLiveVideoTypeLiveCardView(Context context) {
		this(context, null);
	}

	public CctvLiveVideoTypeLiveCardView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CctvLiveVideoTypeLiveCardView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		initView();
	}

	private void initView() {
		View.inflate(mContext, R.layout.view_cctv_video_type_live_card, this);
		mListView = (ListView) findViewById(R.id.list);
		mListView.setSelector(new ColorDrawable(0));
		mLiveCardAdapter = new CctvLiveVideoTypeLiveCardAdapter(mContext);
		mListView.setAdapter(mLiveCardAdapter);
		// The presenter receives this view and reports results through the interface methods at
		// the end of the class.
		mCctvLiveVideoTypeLiveCardViewPresenter = new CctvLiveVideoTypeLiveCardViewPresenter(mContext,this);
		mListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				mItemSelectedView = view;
				if (mLitener != null) {
					mLitener.onItemFocusChange(view, mListView.hasFocus());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		mListView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Only the focus state is forwarded; no row is reselected when the list regains
				// focus.
				if (mLitener!=null) {
					if (hasFocus) {
						mLitener.onFocusChange(v, true);
					}else{
						mLitener.onFocusChange(v, false);
					}
				}
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				EpgBack epgBack = mLiveCardAdapter.getItemData(position);
				// The adapter marks the clicked row as now playing before the listener hears of
				// the click.
				mLiveCardAdapter.setNowPlayData(position);
				if (mLitener != null) {
					mLitener.onClick(epgBack);
				}
			}
		});
		mListView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent e) {
				boolean handle = true;
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					// hand focus back to the left view while keeping the list's scroll position
					int selectedItemPosition = mListView
							.getSelectedItemPosition();
					int top = mItemSelectedView == null ? 0
							: mItemSelectedView.getTop();
					mView.requestFocus();
					mListView.setSelectionFromTop(selectedItemPosition,
							top);
				} else {
					// Other keys fall through to default handling, so DOWN on the last row is not
					// swallowed here.
					handle = false;
				}
				return handle;
			}
		});
	}

	/**
	 * Call before the LEFT key is used, since it sets the focus target; the reset to NOT_DATA
	 * forces a new request on the next loadData.
	 */
	public void init(View view) {
		mView = view;
		mDataState = DataState.NOT_DATA;
	}

	public void loadData() {
		switch (mDataState) {
		case NOT_DATA:
			requesData();
			break;
		case NOT_ADD_DATA:
			mLiveCardAdapter.loadData(programsList2);
			mDataState = DataState.OK_DATA;
			// A ZhiBo position of 7 selects row 5, keeping that row a little below the selection;
			// positions 0 to 2 leave the list where it is.
			if (mLiveCardAdapter.getZhiBoPosition()>2) {
				mListView.setSelection(mLiveCardAdapter.getZhiBoPosition()-2);
			}
			break;
		case OK_DATA:
			break;
		default:
			requesData();
			break;
		}
	}

	public void requesData() {
		// If the card is hidden when the 500 ms timer fires, nothing is requested and the next
		// loadData retries.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if (isShown()) {
					requesBackVideoData();
				} else{
					mDataState = DataState.NOT_DATA;
				}
			}
		}, 500);
	}

	final void requesBackVideoData() {
		// The result arrives later through freshCctvLiveVideoTypeLiveCardAdapter on success or
		// dispFilureView on failure.
		mCctvLiveVideoTypeLiveCardViewPresenter.loadData();
	}

	public void setOnBackWatchLiveListener(OnBackWatchLiveListener listener) {
		mLitener = listener;
	}

	public interface OnBackWatchLiveListener {
		
		void onItemFocusChange(View view, boolean hasFocus);

		void onFocusChange(View view, boolean hasFocus);

		void onLiveClick(BackWatch watch);

		void onClick(EpgBack programBean);

	}

	public CctvLiveVideoTypeLiveCardAdapter getAdapter() {
		return mLiveCardAdapter;
	}

	@Override
	public void freshCctvLiveVideoTypeLiveCardAdapter(List<EpgBack> programsList2) {
		this.programsList2 = programsList2;
		// If the card is hidden the list is only cached, and loadData shows it later from
		// NOT_ADD_DATA.
		if (isShown()) {
			mLiveCardAdapter.loadData(this.programsList2);
			mDataState = DataState.OK_DATA;
			if (mLiveCardAdapter.getZhiBoPosition()>2) {
				mListView.setSelection(mLiveCardAdapter.getZhiBoPosition()-2);
			}
		} else{
			mDataState = DataState.NOT_ADD_DATA;
		}
	}

	@Override
	public void dispFilureView() {
		// A failed load reverts to NOT_DATA so a later loadData requests again.
		mDataState = DataState.NOT_DATA;
	}

	@Override
	public void dispLoadingHint() {

	}

	@Override
	public void hideLoadingHint() {

	}

	@Override
	public void dispOnEmpty() {

	}
}
