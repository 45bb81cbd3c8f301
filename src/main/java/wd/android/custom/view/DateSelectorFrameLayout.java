/*
 * Shows a single-column scrolling list of year, month or day values, used as one wheel of a date
 * picker. A separate focus view takes DPAD up and down and moves the grid selection smoothly. The
 * grid's selection callback records mCurrentPosition, recolours the selected and previous text,
 * and fades the two neighbours on each side. Scroll callbacks then adjust that fade as the wheel
 * moves, and when scrolling stops the item at mCurrentPosition goes to an
 * OnItemChangeDateListener. setItemData fills or resizes the list, and on its first fill selects a
 * default position derived from today's date and the wheel type.
 */
package wd.android.custom.view;

import android.content.Context;
import android.os.Handler;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import wd.android.app.ui.adapter.DataSelectorPresenter;
import wd.android.util.util.UIUtils;
import cn.tallafen.tv.R;

/**
 * 日历选择框
 * 
 */

public class DateSelectorFrameLayout extends FrameLayout {
	// -----------年月日的类型-----------
	public static final int YEAR = 0;
	public static final int MONTH = 1;
	public static final int DAY = 2;

	// -----------end--------------------

	private DataSelectorPresenter mDataSelectorPresenter; // 用于显示日期的
	private TextView mYMDTextView;// 年月日的文字
	/**
	 * The selected item's text view and the one selected before it; the older one is kept so it
	 * can be reset to the default colour.
	 */
	TextView mCurrentTextView, mOldTextView;
	DateSelectorVerticalGridView mVerticalGridView; // 垂直网格视图
	View mCurrentFocusView;
	ArrayObjectAdapter mArrayObjectAdapter;
	private ItemBridgeAdapter mItemBridgeAdapter; // 图片项转换器
	/**
	 * Views at two above the selection and at the selection itself, filled by setJianBian.
	 * onScrolled reads m2Current's top to drive the fade.
	 */
	View m2Current, mCurrent; // 坐标对应的视图
	/**
	 * Views one above, one below and two below the selection, also filled by setJianBian.
	 */
	private View m1Current, m11Current, m22Current;
	private List<Integer> mTimeDataList; // 日期数据集合
	/**
	 * Starts at 2, the lowest position DPAD up can reach, and is updated by every grid selection.
	 */
	int mCurrentPosition = 2; // 当前选择的位置
	/**
	 * True until the first setItemData call sets a date-based default position.
	 */
	private boolean isInit = true;
	/**
	 * Lets the global layout listener apply the fade only once; the listener stays registered
	 * afterwards.
	 */
	boolean isGoldInit = true;
	/**
	 * Offset used by isFirstDay; with 1, only day 1 counts as the first day.
	 */
	private int desDay = 1;
	/**
	 * Selection saved by setItemData for its posted runnable to compare against.
	 */
	int mFinalPosition;
	
	public DateSelectorFrameLayout(Context context) {
		this(context, null);
	}

	public DateSelectorFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DateSelectorFrameLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		View view = View.inflate(getContext(), R.layout.view_date_selector,
				this);
		mVerticalGridView = UIUtils.findView(view, R.id.fragment_data_selector_vgv);
		mYMDTextView = UIUtils.findView(view, R.id.fragment_date_selector_ymd);
		// 网格接口布局
		mVerticalGridView.setNumColumns(1); // 网格显示列数为1
		mVerticalGridView.setHasFixedSize(false); // 当Adapter的内容发生变化后，再次通知onBind等方法执行，并重新EVENT_MEASURE会检测
		mVerticalGridView.setFocusScrollStrategy(
				VerticalGridView.FOCUS_SCROLL_ALIGNED);// 此属性关联的是焦点的对齐方式
		mCurrentFocusView = UIUtils.findView(view, R.id.view_data_selector_focus);
		mCurrentFocusView.setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// With no adapter, or a selection below 1, every key is consumed and ignored.
				if (mVerticalGridView.getAdapter() == null || mCurrentPosition < 1)
					return true;
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					// Up moves only above position 2 and down only below itemCount-3, so keys
					// never select the first two or last two items. With 10 items the range is 2
					// to 7.
					if (mCurrentPosition > 2) {
						mVerticalGridView.setSelectedPositionSmooth(--mCurrentPosition);// 选中位置创建一个滚动到指定项的干净的滚动动画。

					}
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					int nCount = mVerticalGridView.getAdapter().getItemCount();
					if (mCurrentPosition < nCount - 3) {
						mVerticalGridView.setSelectedPositionSmooth(++mCurrentPosition);

					}
				} else{
					// Releases and other keys return false and go on to normal handling. Presses
					// of up and down are consumed even at a boundary.
					return false; 
				}
				return true;
			}
		});

		mCurrentFocusView.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The selected text uses the highlight colour only while the focus view holds
				// focus.
				if (mCurrentTextView != null) {
					if (hasFocus)
						mCurrentTextView.setTextColor(getResources().getColor(R.color.lineup_selector_bg_color));
					else
						mCurrentTextView.setTextColor(getResources().getColor(R.color.lineup_text_default_color));
				}
			}
		});

		mVerticalGridView.setItemAnimator(new DefaultItemAnimator());
		mDataSelectorPresenter = new DataSelectorPresenter();
		mArrayObjectAdapter = new ArrayObjectAdapter(mDataSelectorPresenter); // 创建一个对象适配器
		mItemBridgeAdapter = new ItemBridgeAdapter(mArrayObjectAdapter); // 创建一个具有占位item及阴影处理的适配器
		mVerticalGridView.setAdapter(mItemBridgeAdapter);// 为网格视图加载适配器
		mVerticalGridView
				.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {

					@Override
					public void onChildViewHolderSelected(
							RecyclerView parent,
							androidx.recyclerview.widget.RecyclerView.ViewHolder child,
							int position, int subposition) {
						// Tracks each new selection. The new text is highlighted only if the focus
						// view is focused, the previous text gets the default colour, and the fade
						// is reapplied at full strength.
						mCurrentTextView = (TextView) UIUtils
								.findView(child.itemView, R.id.item_date_selector_tv);
						if (mCurrentFocusView != null) {
							if (mCurrentFocusView.hasFocus())
								mCurrentTextView
										.setTextColor(getResources().getColor(R.color.lineup_selector_bg_color));
						}

						if (mOldTextView != null)
							mOldTextView
									.setTextColor(getResources().getColor(R.color.lineup_text_default_color));
						mOldTextView = mCurrentTextView;
						mCurrentPosition = position;
						setJianBian(position, 1.0f);
					}
				});

		getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						// The first layout applies the full fade around the initial position;
						// after that this listener does nothing.
						if (isGoldInit) {
							setJianBian(mCurrentPosition, 1.0f);
							isGoldInit = false;
						}
					}
				});

		mVerticalGridView.setOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView,
					int newState) {
				// Reports the adapter item at mCurrentPosition only when scrolling comes to rest,
				// not on each step.
				if (newState == RecyclerView.SCROLL_STATE_IDLE
						&& mOnItemChangeDateListener != null) {
					mOnItemChangeDateListener.OnItemRestDate(mArrayObjectAdapter
							.get(mCurrentPosition));
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				float alpha;
				if (m2Current != null) {
					// Fade strength follows the top of the view two above the selection, over
					// 80px. For example, top -40 gives 1 - 0.5 = 0.5. Results of exactly 0 or 1,
					// or outside that range, leave the alpha untouched.
					alpha = m2Current.getTop() / 80.0F;
					alpha = 1 - Math.abs(alpha); // 渐变递增
					if (alpha < 1 && alpha > 0) {
						setJianBian(mCurrentPosition, alpha);
					}
				}
				super.onScrolled(recyclerView, dx, dy);
			}
		});
	}

	public void setItemData(List<Integer> mTimeDataList, final int type) {

		// Only the year wheel shifts its label, using the px90 dimension as a right margin. The
		// cast requires the label to sit in a RelativeLayout.
		if (type == 0 && mYMDTextView != null) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mYMDTextView
					.getLayoutParams();
			params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.px90);
			mYMDTextView.setLayoutParams(params);
		}
		// Null or empty lists are ignored entirely, leaving the old data in place.
		if (mTimeDataList != null && mTimeDataList.size() >= 1) {
			this.mTimeDataList = mTimeDataList;
			mFinalPosition = mCurrentPosition;
			if (mArrayObjectAdapter != null) {
				// Both counts leave out the last two entries, and only the tail before those two
				// changes; entries before min keep their values. For example, a 10-item adapter
				// given a 12-item list gets new entries 8 and 9 inserted before its old last two,
				// making 12. Given an 8-item list, it loses entries 6 and 7, making 8.
				final int count = this.mTimeDataList.size() - 2;
				final int oldCount = mVerticalGridView.getAdapter().getItemCount() - 2;
				if (oldCount > 0) {
					int min = Math.min(count, oldCount);
					int moveCount = oldCount - count;
					for (int i = min; i < count; i++) {
						mArrayObjectAdapter.add(i,
								this.mTimeDataList.get(i));
					}
					mArrayObjectAdapter.removeItems(min, moveCount > 0 ? moveCount : 0);
					// Posted to this thread's looper, so it runs after setItemData returns. If the
					// last key-reachable position had been selected, the new last one (size-3) is
					// selected and faded.
					Handler handler = new Handler();
					handler.post(new Runnable() {

						@Override
						public void run() {
							if (mFinalPosition == oldCount - 1) {
								mVerticalGridView.setSelectedPositionSmooth(mArrayObjectAdapter
										.size() - 3);
								setJianBian(mArrayObjectAdapter.size() - 3, 1);
							}
						}
					});
				} else
					mArrayObjectAdapter.addAll(0, this.mTimeDataList);
				// An empty adapter takes the whole list instead. Only the first load sets a
				// default selection.
				if (isInit)
					setSelectedCurrentPosition(type);
			}
		}
	}
	
	public int getCurrentPosition(){
		return mCurrentPosition;
	}
	
	public Object getItemData(){
		// Reads the stored list, not the adapter, so setItemData must have supplied a list before
		// this is called.
		return mTimeDataList.get(mCurrentPosition);
	}

	private void setSelectedCurrentPosition(int type) {
		// Calendar.MONTH is zero-based, so +1 gives 1 to 12. Except on the first day of the month,
		// the month target moves one further: 15 March gives 4, 1 March gives 3, and 1 January
		// uses itemCount-3.
		int monthTargetPosition = Calendar.getInstance().get(Calendar.MONTH) + 1;
		int dayTargetPosition = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		if (isFirstDay(dayTargetPosition)) {
			if (monthTargetPosition == 1) {
				monthTargetPosition = mVerticalGridView.getAdapter().getItemCount() - 3;
			}
		} else {
			monthTargetPosition++;
		}
		// The year target is itemCount-4 on the first day of the month when the month target
		// equals itemCount-3, as on 1 January, and itemCount-3 otherwise. On the first day, the
		// day target also becomes itemCount-3.
		int yearTargetPosition = isFirstDay(dayTargetPosition) && monthTargetPosition == mVerticalGridView.getAdapter()
				.getItemCount() - 3 ? mVerticalGridView.getAdapter().getItemCount() - 4 : mVerticalGridView.getAdapter().getItemCount() - 3;
		if (isFirstDay(dayTargetPosition)) {
			dayTargetPosition = mVerticalGridView.getAdapter().getItemCount() - 3;
		}
		if (mVerticalGridView.getAdapter() == null) {
			return;
		}
		// No selection is made with fewer than 3 items. isInit then stays true, so the next load
		// tries again.
		if (mVerticalGridView.getAdapter().getItemCount() < 3) {
			return;
		}
		if (type == YEAR) {
			mVerticalGridView.setSelectedPositionSmooth(yearTargetPosition);
		} else if (type == MONTH) {
			mVerticalGridView.setSelectedPositionSmooth(monthTargetPosition);
		} else if (type == DAY) {
			mVerticalGridView.setSelectedPositionSmooth(dayTargetPosition);
		}
		isInit = false;
	}

	/**
	 * 判断是否为月初第一天
	 * 
	 * @param currentDay
	 * @return
	 */
	public boolean isFirstDay(int currentDay) {
		// With desDay at 1, this holds only for day values below 2.
		return currentDay - desDay < 1;
	}

	/**
	 * 根据选中位置调整其前后各两项的透明度
	 * 
	 * @param position
	 * @param anim
	 */
	protected void setJianBian(int position, float anim) {
		// Positions outside the stored list are ignored. Otherwise the five views are looked up:
		// two above the selection, the selection itself and two below.
		if (position < 0 || position >= mTimeDataList.size()) {
			return;
		} else {
			int startPosition = position - 2;
			int start = position - 1;
			int endPosition = position + 1;
			int end = position + 2;
			if (mVerticalGridView != null) {
				m2Current = mVerticalGridView.getChildCurrentPositionView(startPosition);
				m1Current = mVerticalGridView.getChildCurrentPositionView(start);
				mCurrent = mVerticalGridView.getChildCurrentPositionView(position);
				m11Current = mVerticalGridView.getChildCurrentPositionView(endPosition);
				m22Current = mVerticalGridView.getChildCurrentPositionView(end);
				setAnimationing(anim);
			}
		}
	}

	/**
	 * 改变其他文字位置alpha值补间动画
	 * 
	 * @param value
	 *            渐变比例
	 * 
	 */
	private void setAnimationing(float value) {
		// If any of the five lookups gave null, no alpha changes. With value 1 the outer items get
		// 0.7 and the inner ones 0.8; with 0.5 they get 0.8 and 0.9. The selected item always
		// stays fully opaque.
		if (m2Current != null && m1Current != null && mCurrent != null
				&& m11Current != null && m22Current != null) {
			m2Current.setAlpha(0.9f - (0.2f * value));
			m1Current.setAlpha(1f - (0.2f * value));
			mCurrent.setAlpha(1);
			m11Current.setAlpha(1f - (0.2f * value));
			m22Current.setAlpha(0.9f - (0.2f * value));
		}

	}
	
	OnItemChangeDateListener mOnItemChangeDateListener;
	
	/**
	 * 设置当前列表日期的项
	 * @param mOnItemChangeDateListener
	 */
	public void setOnItemDateListener(OnItemChangeDateListener mOnItemChangeDateListener){
		this.mOnItemChangeDateListener=mOnItemChangeDateListener;
	}

	/**
	 * sets text.
	 * @param type YEAR MONTH DAY
	 */
	public void setTextYMD(int type){
		// Other type values leave the label text unchanged.
		if(mYMDTextView !=null){
			if(type==YEAR)
				mYMDTextView.setText("年");
			else if(type==MONTH)
				mYMDTextView.setText("月");
			else if(type==DAY)
				mYMDTextView.setText("日");
		}
	}

	public void requestFocusView() {
		// Key handling lives on the focus view, so callers move focus there rather than to the
		// grid.
		if(mCurrentFocusView != null)
			mCurrentFocusView.requestFocus();
	}

	public interface OnItemChangeDateListener{
		/**
		 * 选中项视图
		 * @param item 当前选中的item时间数据
		 */
		public void OnItemRestDate(Object item);
	}
}
