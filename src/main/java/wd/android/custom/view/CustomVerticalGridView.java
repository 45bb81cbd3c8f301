/*
 * Extends the leanback vertical grid for remote-control paging and load-more. dispatchKeyEvent
 * throttles repeated DPAD up and down presses. On DPAD down, it asks a listener to load more items
 * when the selection reaches the last full row. Once setHasMoreData(false) applies, it instead
 * jumps straight to the final item when nothing lies directly below. Up presses on the first row
 * go to an optional listener, and every left press reports whether the selection is in the first
 * column. The scrollbar overrides measure extent, offset and range at 100 units per item, so the
 * thumb tracks item positions.
 */
package wd.android.custom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.leanback.widget.VerticalGridView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

@SuppressLint("NewApi")
public class CustomVerticalGridView extends VerticalGridView{
	/**
	 * Minimum milliseconds between accepted DPAD down presses, and separately between accepted
	 * DPAD up presses; change it with setPressInterval.
	 */
	private long minPressInterval = 300;
	private long lastPressDownTime;
	private long lastPressUpTime;
	private OnLoadMoreListener mLoadMoreListener;
	private OnNextFocusLeftListener mNextFocusLeftListener;
	private OnNextFocusUpListener mNextFocusUpListener;
	/**
	 * Set when a load is requested and cleared only through setLoadingMore. While it stays true,
	 * DPAD down on the last full row is consumed without a new request.
	 */
	private boolean isLoadingMore = false;
	private boolean isHasData = false;
	/**
	 * Kept alongside the superclass setting because the row and column maths reads it. It is 0
	 * until setNumColumns is called, and the % operations in key handling need it non-zero.
	 */
	private int mNumColumns;
	
	public CustomVerticalGridView(Context context) {
		this(context,null);
	}
	
	public CustomVerticalGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public CustomVerticalGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Returns true to consume the DPAD down. Without more data: with 10 items in 4 columns,
	 * positions 6 and 7 have nothing below, so the selection jumps to item 9; positions 8 and 9
	 * are already on the last row and pass through. With more data: the last full row is positions
	 * 4 to 7. A press there starts one load and returns the listener's answer, or is consumed
	 * while a load is pending.
	 */
	private boolean deciedeInterruptScrollDown(int keyCode, KeyEvent event){
		if(mLoadMoreListener != null && event.getAction() == KeyEvent.ACTION_DOWN){
			if(!isHasData){//没有更多数据了
				int count = getAdapter().getItemCount(); 
				int currentSelectedPosition = getSelectedPosition(); 
				if(count>mNumColumns && mNumColumns+currentSelectedPosition >= count && !getScrollToSlideBottom(currentSelectedPosition)){
					 setSelectedPositionSmooth(count-1);
					  return true;
				 }
			}else{
				 int count = getAdapter().getItemCount(); //总数 
				 int currentSelectedPosition = getSelectedPosition(); //当前的选取的items
				 int sItemCount = count - count%mNumColumns;//前几行的总数量 起始 (减去最后的几行)                                         
				//如果当前选中的焦点实在前几行的总数量之-mColumnsCount（图片总数量的倒数第一行），载入更多
				if(sItemCount - mNumColumns <= currentSelectedPosition && currentSelectedPosition < sItemCount){
					 /**
					  * 如果在加载中，则不再加载
					  */
					if(!isLoadingMore){
						 isLoadingMore = true;
						return mLoadMoreListener.onLoadMore();
					}
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public void computeScroll(){
		// When awakenScrollBars schedules no redraw, postInvalidate requests one from the current
		// thread.
		if (!awakenScrollBars()) {
            postInvalidate();
        }
		super.computeScroll();
	};
		
	    @Override
	    public int computeVerticalScrollExtent() {
	        // Each visible child counts 100, minus the part of the first child above the top edge
	        // and of the last child below the bottom edge. Example: three 200px children, first
	        // top -50, last bottom 100px past the view, gives 300 - 25 - 50 = 225.
	        final int count = getChildCount();
	        int extent = 0;
	        if (count > 0) {
	            extent = count * 100;
	            View firstView = getChildAt(0);
	            int top = firstView.getTop();
	            int height = firstView.getHeight();
	            if (height > 0) {
	                extent += (top * 100) / height;
	            }
	            View lastView = getChildAt(count - 1);
	            int bottom = lastView.getBottom();
	            int lastHeight = lastView.getHeight();
	            if (lastHeight > 0) {
	                extent -= ((bottom - getHeight()) * 100) / lastHeight;
	            }
	        }
	        return extent;
	    }
	 
	    @Override
	    public int computeVerticalScrollOffset() {
	        // Uses the selected position rather than the first visible one, scaled by 100, shifted
	        // by the first child's scroll fraction and clamped at 0. For example, position 5 with
	        // a first child at top -50 of 200px gives 500 + 25 = 525.
	        int pos = getSelectedPosition();
	        final int count = getChildCount();
	        int offset=0;
	        if (pos >= 0 && count > 0) {
                View view = getChildAt(0);
                int top = view.getTop();
                int height = view.getHeight();
                if(height>0){ //设置视图滚动的index初始位置
	                offset = Math.max(pos * 100 - (top * 100) / height, 0);
                }
	        }
	        return offset;
	    }
	 
	    @Override
	    public int computeVerticalScrollRange() {
	        // 100 units per adapter item, matching the scale of extent and offset.
	        return Math.max(getAdapter().getItemCount() * 100, 0);
	    }
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Releases skip throttling and listener checks, so only presses are filtered.
		if(event.getAction() == KeyEvent.ACTION_UP){
			return super.dispatchKeyEvent(event);
		}
		long time = System.currentTimeMillis();
		int keycode = event.getKeyCode();
		if(keycode == KeyEvent.KEYCODE_DPAD_DOWN){
			// A press within minPressInterval of the last accepted one is consumed without moving
			// the timestamp, so a held key still advances once per interval.
			if(time - lastPressDownTime < minPressInterval){
				return true;
			}
			// A press consumed here also leaves lastPressDownTime unchanged, so it does not delay
			// the next press.
			if(deciedeInterruptScrollDown(keycode, event)){
				return true;
			}
			lastPressDownTime = time;
		}else if(keycode == KeyEvent.KEYCODE_DPAD_UP){
			if(time - lastPressUpTime < minPressInterval){
				return true;
			}
			/*当选中的item的position所在行数小于列数时，即该item在第一行时*/
			if(mNextFocusUpListener != null){
				if(event.getAction() == KeyEvent.ACTION_DOWN){
					int currentSelectedPosition = getSelectedPosition(); 
					// Only positions 0 to mNumColumns-1, the first row, ask the listener. When it
					// returns true the press is consumed; otherwise the grid moves focus normally.
					if(mNumColumns>currentSelectedPosition &&  mNextFocusUpListener.onNextFocusUp()){
						return true;
					}	
				}
			}
			lastPressUpTime = time;
		}else if(keycode == KeyEvent.KEYCODE_DPAD_LEFT){
			/* 处理当选中的item所在列数为第一列数时
			 */
		if(mNextFocusLeftListener != null && event.getAction() == KeyEvent.ACTION_DOWN){
			int currentSelectedPosition = getSelectedPosition(); 
			// The listener learns whether the selection is in the first column, but the event
			// still goes on to the superclass. With 4 columns, positions 0, 4 and 8 report true.
			if(currentSelectedPosition % mNumColumns == 0){
				mNextFocusLeftListener.onNextFocusLeft(true);
			}else{
				mNextFocusLeftListener.onNextFocusLeft(false);
			}
			}
		}
		
		return super.dispatchKeyEvent(event);
	}
	
	/**
	 * 是否该滑动到底了
	 * @param currentSelectedPosition
	 * @return
	 */
	public boolean getScrollToSlideBottom(int currentSelectedPosition){
		int itemCount = getAdapter().getItemCount();
		// A count that divides evenly still has a full last row. For example, 8 items in 4 columns
		// gives 4, so positions 4 to 7 form the bottom row; 10 items gives 2, so positions 8 and 9
		// do.
		int lastRowItemNums = itemCount % mNumColumns == 0 ? mNumColumns : itemCount % mNumColumns;
		// Always false while more data is flagged through setHasMoreData(true).
		return (!isHasData && currentSelectedPosition >= itemCount - lastRowItemNums);
	}
	
	public interface OnNextFocusUpListener{
		/**
		 * nexFocusUp.
		 * @return true if up.
		 */
		public boolean onNextFocusUp();
	}
	
	public interface OnNextFocusLeftListener{
		public void onNextFocusLeft(boolean isFirst);
	}
	
	/**
	 * MoreListener. 滚动至尾部滚动监听器
	 *
	 */
	public interface OnLoadMoreListener{
		public boolean onLoadMore();
	}
	
	public void setPressInterval(long minPressInterval) {
		this.minPressInterval = minPressInterval;
	}
	
	public void setOnLoadMoreListener(OnLoadMoreListener listener){
		this.mLoadMoreListener = listener;
	}
	
	public void setOnNextFocusUpListener(OnNextFocusUpListener listener){
		this.mNextFocusUpListener = listener;
	}
	
	public void setOnNextFocusLeftListener(OnNextFocusLeftListener l){
		this.mNextFocusLeftListener = l;
	}

	public void setHasMoreData(boolean mIsHasMoreData) {
		this.isHasData = mIsHasMoreData;
	}

	/**
	 * Stores the column count for the key maths before passing it to the leanback grid.
	 */
	public void setNumColumns(int columns){
		this.mNumColumns = columns;
		super.setNumColumns(mNumColumns);
	}
	
	public boolean isLoadMoreing(){
		return isLoadingMore;
	}
	

	public void setLoadingMore(boolean isLoadingMore) {
		this.isLoadingMore = isLoadingMore;
	}

}
