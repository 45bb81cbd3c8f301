/*
 * A card that shows a list of TV columns inside a LinearLayout. The constructor inflates the
 * layout and gives that LinearLayout to an adapter, which fills it with rows. The constructor also
 * builds a presenter and asks it to load data. The presenter answers through the interface
 * callbacks: freshLiveTypeList hands the list to the adapter and then focuses the first row. Item
 * listeners set on the card are passed straight to the adapter, and addTVColumn appends single
 * columns.
 */
package wd.android.custom.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;
import wd.android.app.presenter.CctvLiveVideoTypeCardViewPresenter;
import wd.android.app.ui.adapter.CctvLiveVideoTypeListAdapter;
import wd.android.app.ui.interfaces.ICctvLiveVideoTypeCardView;

public class CctvLiveVideoTypeCardView extends FrameLayout implements ICctvLiveVideoTypeCardView {
	private OnItemSelectedListener mItemSelectedListener;
	LinearLayout mLayout;
	
	private CctvLiveVideoTypeListAdapter mAdapter;
	private CctvLiveVideoTypeCardViewPresenter mCctvLiveVideoTypeCardViewPresenter;
	private Context mContext;


	public CctvLiveVideoTypeCardView(Context context) {
		this(context,null);
	}
	public CctvLiveVideoTypeCardView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public CctvLiveVideoTypeCardView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;

		// initView must run first, because initData calls the presenter that initView creates.
		initView();
		initData();
	}
	private void initView() {
		inflate(mContext, 2130903209, this);

		mLayout = (LinearLayout) findViewById(2131624665);

		mAdapter = new CctvLiveVideoTypeListAdapter(mContext);

		// The adapter is given the inflated LinearLayout as the container for its rows.
		mAdapter.setLayout(mLayout);
		
		mCctvLiveVideoTypeCardViewPresenter = new CctvLiveVideoTypeCardViewPresenter(mContext, this);
	}

	public void addTVColumn(WatchTVColumn tvColumn) {
		// The adapter is created in the constructor, so any call made after construction reaches
		// it.
		if(mAdapter != null){
			mAdapter.addData(tvColumn);
		}
	}

	public static enum DataState {
		NOT_DATA,
		NOT_ADD_DATA,
		OK_DATA
	}

	public interface OnItemSelectedListener {
		void onItemSelected(
				View itemView,
				CctvLiveVideoTypeListAdapter.ViewHolder vh,
				View viewSelected,
				View selectedView,
				int selectedPosition,
				WatchTVColumn data);
		
		void onItemFocused(
				CctvLiveVideoTypeListAdapter.ViewHolder vh,
				View view,
				boolean focused);
	}

	@Override
	public void dispFilureView() {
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
	public void freshLiveTypeList(final List<WatchTVColumn> tvColumns) {
		// Rows are loaded before the focus request is posted, so the request runs after the layout
		// has its children.
		mAdapter.loadData(tvColumns);
		// Focus the first item once the layout has been filled
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				// An empty list leaves no children, and then nothing is focused.
				if (mLayout.getChildCount() > 0) {
					mLayout.getChildAt(0).requestFocus();
				}
			}
		});
	}
	
	public void initData() {
		mCctvLiveVideoTypeCardViewPresenter.loadData();
	}
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		mItemSelectedListener = listener;
		// The adapter keeps its own reference, so the listener must be set again on the card to
		// replace it.
		mAdapter.setOnItemSelectedListener(mItemSelectedListener);
	}
}
