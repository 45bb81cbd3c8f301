/*
 * Builds a grid of focusable item views from a CreaterListener. The page size, each item's span
 * and each item's 1-based position arrive as "rows*columns" strings, all parsed by one regex.
 * Piece sizes set each cell's pixel size. For every item it also requests a companion swim view,
 * makes it non-focusable and gives it its own rebound spring. Each item gets click and focus
 * listeners carrying this layout and its index. The static nested classes are empty defaults that
 * return null, zero or do nothing.
 */
package wd.android.app.ui.view;

import android.content.Context;
import androidx.gridlayout.widget.GridLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringConfigRegistry;
import com.facebook.rebound.SpringSystem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.view.KeyEvent;

public class MyGridLayout extends GridLayout {

	/** 片子宽度 */
	public static final int A_PIECE_W = 178;
	/** 片子高度 */
	public static final int A_PIECE_H = 178;
	
	/** 片子四周的间隙 */
	public static final int A_BIT_MARGIN = 4;
	
	/**
	 * Two digit runs around '*': "2*6" gives "2" and "6". find() accepts the match anywhere in the
	 * string. An empty run such as "*6" still matches, and Integer.valueOf then throws
	 * NumberFormatException.
	 */
	private Pattern sizePattern = Pattern.compile("([\\d]*)\\*([\\d]*)");

	/**
	 * Replaced only when generateGridLayout receives a non-null creater.
	 */
	private MyGridLayout.CreaterListener createrListener = new MyGridLayout.MyGridLayoutCreaterSimple();
	MyGridLayout.ItemOnKeyEventListener itemKeyEventListener = new MyGridLayout.ItemOnKeyEventSimple();

	/** 行数 */
	public static final int DEFAULT_ROWS = 2;
	/** 列数 */
	public static final int DEFAULT_COLUMNS = 6;
	/** 默认的占据有位置数*/
	public static final int DEFAULT_ROW_SPAN = 1;
	/**
	 * Used as the span when an item's span string does not match.
	 */
	public static final int DEFAULT_COLUMN_SPAN = 1;
	
	public MyGridLayout(Context context) {
		super(context);
		initLayout();
	}

	public MyGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayout();
	}

	public MyGridLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initLayout();
	}

	/**
	 * 创建布局时，要先填充总共多少行，多少列
	 */
	private void initLayout() {
		// With HORIZONTAL, items without an explicit position fill a row left to right before
		// wrapping to the next.
		setOrientation(HORIZONTAL);// 设为横向排列
	}

	/**
	 * 往Grid里注入Item
	 * @param count
	 */
	private void populateItems(int count) {
		// Children are added in index order, so getItem(i) returns item i as long as no other
		// child is added.
		for (int i = 0; i < count; i++) {
			// makeItemView and makeSwimView must return non-null views, since the calls below
			// dereference them.
			View v = createrListener.makeItemView(i);
			v.setSoundEffectsEnabled(false);
			v.setFocusable(true);
			v.setClickable(true);
			v.setFocusableInTouchMode(true);
			// The swim view can never take focus, so D-pad focus stays on the item views.
			final View swimView = createrListener.makeSwimView(i);
			swimView.setFocusableInTouchMode(false);
			swimView.setClickable(false);
			swimView.setFocusable(false);
			final Spring spring = initZoomControler(swimView);
			GridLayout.LayoutParams params;
			
// 网格尺寸
			Spec rowSpec = GridLayout.spec(Integer.MIN_VALUE, GridLayout.FILL);
			// Integer.MIN_VALUE is GridLayout.UNDEFINED, so an item with no matching position is
			// auto-placed in the next free cell.
			Spec colSpec = GridLayout.spec(Integer.MIN_VALUE, GridLayout.FILL);
			int rowSpanNum = DEFAULT_ROW_SPAN;
			int colSpanNum = DEFAULT_COLUMN_SPAN;
			// Both strings must be non-null, since Pattern.matcher throws on null.
			String pos = createrListener.getItemSpanGridSize(i);
			String poss = createrListener.getItemPosition(i);
			Matcher matcher = sizePattern.matcher(pos);
			Matcher positionMather = sizePattern.matcher(poss);
			// 网格占位数
			if (matcher.find()) {
				rowSpanNum = Integer.valueOf(matcher.group(1));
				colSpanNum = Integer.valueOf(matcher.group(2));
			}
			// 网格位置
			if (positionMather.find()) {
				// Positions are 1-based, so "1*3" gives row 0, column 2. The parsed span enters
				// the specs only here; an auto-placed item keeps a span of one even though its
				// pixel size uses the parsed span.
				int row = Integer.valueOf(positionMather.group(1)) - 1;
				int column = Integer.valueOf(positionMather.group(2)) - 1;
				rowSpec = GridLayout.spec(row, rowSpanNum, GridLayout.FILL);
				colSpec = GridLayout.spec(column, colSpanNum, GridLayout.FILL);
			}
			int pieceW = createrListener.getPieceWidth();
			int pieceH = createrListener.getPieceHeight();
			// If either size is zero or less, both fall back to 178, so a custom width is never
			// paired with the default height.
			if (pieceW <= 0 || pieceH <= 0) {
				pieceW = A_PIECE_W;
				pieceH = A_PIECE_H;
			}
			// A span covers its pieces plus two margins per inner gap. With 178-pixel pieces and a
			// column span of 2, width = 356 + 8 = 364.
			int width = pieceW * colSpanNum + (colSpanNum - 1) * A_BIT_MARGIN * 2;
			int height = pieceH * rowSpanNum + (rowSpanNum - 1) * A_BIT_MARGIN * 2;
			params = new GridLayout.LayoutParams(rowSpec, colSpec);
			// 网格尺寸
			params.width = width;
			params.height = height;
			params.setGravity(Gravity.FILL);
			
			// Four pixels on each side, matching the 8 added per gap above, so spanned cells line
			// up with single ones.
			params.setMargins(A_BIT_MARGIN, A_BIT_MARGIN, A_BIT_MARGIN, A_BIT_MARGIN);
			// Called before the item is added, so the listener can fill both views first.
			itemKeyEventListener.updateGridItemView(v, swimView, i);
			// The click listener gets this layout and the index; the focus listener also gets the
			// swim view and its spring.
			v.setOnClickListener(new GridItemClickListener(this,i));
			//item,swim view,spring, 
			v.setOnFocusChangeListener(new GridItemFocusListener(this,swimView,i,spring));
			addView(v, params);
		}
	}
	/**
	 * 初始化网格布局尺寸，(网格表面大小）
	 * @param rowCount
	 * @param columnCount
	 */
	private void setGridSize(int rowCount, int columnCount) {
		setRowCount(rowCount);
		setColumnCount(columnCount);
	}

	/**
	 * 生成由指定部分组成的布局（网格布局子片）
	 * @param rowCount 行数
	 * @param columnCount 列数
	 * @param itemCount 组成网格布局的子view的数量
	 */
	public void generateGridLayout(int rowCount, int columnCount, int itemCount,MyGridLayout.CreaterListener creater, MyGridLayout.ItemOnKeyEventListener itemKeyEventListener) {
		// A null argument keeps the listener already held. Existing children are not removed, so a
		// second call appends more items.
		if (creater != null) this.createrListener = creater;
		if (itemKeyEventListener != null) this.itemKeyEventListener = itemKeyEventListener;
		setGridSize(rowCount, columnCount);
		populateItems(itemCount);
	}
	/**
	 * 生产网格布局
	 */
	public void generateGridLayout(MyGridLayout.CreaterListener creater, MyGridLayout.ItemOnKeyEventListener itemKeyEventListener) {
		// A 2×6 grid is used when no page size matches.
		int rowCount = DEFAULT_ROWS;
		int columnCount = DEFAULT_COLUMNS;
		String pageSize = "";
		if (creater != null) pageSize = creater.getPageGridSize();// 取出网格尺寸
		// Turning null into an empty string lets matching run and fall back to the defaults.
		if (pageSize == null) pageSize = "";
		Matcher matcher = sizePattern.matcher(pageSize);
		if (matcher.find()) {
			rowCount = Integer.valueOf(matcher.group(1));
			columnCount = Integer.valueOf(matcher.group(2));
		}
		int itemCount = 0;
		// With no creater, no items are created.
		if (creater != null) itemCount = creater.getItemCount();
		generateGridLayout(rowCount, columnCount, itemCount, creater, itemKeyEventListener);
	}
	
	/**
	 * 根据index 获取item
	 */
	public View getItem(int index){
		// Returns null when index is out of range.
		return this.getChildAt(index);
	}
	
	/**
	 * Each call creates a new SpringSystem and one spring. Its current and end values are both 1,
	 * so it starts at rest. The listener built with this layout and the view is attached for its
	 * updates.
	 */
	public Spring initZoomControler(View view) {
		List<SpringConfig> springConfigList = new ArrayList<SpringConfig>();
		Iterator<Map.Entry<SpringConfig, String>> springConfigIterator =
				SpringConfigRegistry.getInstance().getAllSpringConfig().entrySet().iterator();
		while (springConfigIterator.hasNext()) {
			Map.Entry<SpringConfig, String> thisItem = springConfigIterator.next();
			springConfigList.add(thisItem.getKey());
		}
			SpringSystem springSystem = SpringSystem.create();
			Spring spring = springSystem.createSpring();
			spring.setCurrentValue(1d);
			spring.setEndValue(1d);
			spring.addListener(new ZoomSpringListener(this,view));
		return spring;
	}	

	/**
	 * Indexes run from 0 to getItemCount()-1. Size and position strings use the rows*columns form,
	 * and a piece width or height of zero or less selects 178 pixels.
	 */
	public interface CreaterListener {
		<E extends View> E makeItemView(int index);
		<E extends View> E makeSwimView(int index);
		//获取网格布局尺寸  网格布局的尺寸由n*m的子网格尺寸组成,通过获取n,m的值来设置尺寸
		public abstract String getPageGridSize();
		//获取网格尺寸   获取该view在网格布局中占据的尺寸
		public abstract String getItemSpanGridSize(int index);
		//获取位置
		public abstract String getItemPosition(int index);
		//获取网格中view(子片）的个数
		public abstract int getItemCount();
		//获取子片宽
		public abstract int getPieceWidth();
		//获取子片高
		public abstract int getPieceHeight();
	}

	/**
	 * populateItems calls updateGridItemView once for each item before adding it.
	 */
	public interface ItemOnKeyEventListener {
		public void updateGridItemView(View item, View swim, int index);
		public void updateSwimItemView(View item, View swim, int index, boolean hasFocus);
		public void onGridItemFocus(View item, boolean hasFocus);
		public void onGridItemClick(View item, int index);

	}

	public static class ItemOnKeyEventSimple implements ItemOnKeyEventListener {

		@Override
		public void updateGridItemView(View item, View swim, int index) {

		}

		@Override
		public void updateSwimItemView(View item, View swim, int index,
				boolean haveFocus) {

		}

		@Override
		public void onGridItemFocus(View item, boolean hasFocus) {

		}

		@Override
		public void onGridItemClick(View item, int index) {

		}


	}

	/**
	 * With this creater the page falls back to 2×6 and no items are created, because getItemCount
	 * returns 0.
	 */
	public static class MyGridLayoutCreaterSimple implements CreaterListener {
		@Override
		public <E extends View>  E  makeItemView(int position) {
			return null;
		}

		@Override
		public <E extends View> E makeSwimView(int position) {
			return null;
		}

		@Override
		public String getPageGridSize() {
			return null;
		}

		@Override
		public String getItemSpanGridSize(int position) {
			return null;
		}

		@Override
		public String getItemPosition(int position) {
			return null;
		}

		@Override
		public int getItemCount() {
			return 0;
		}

		@Override
		public int getPieceWidth() {
			return 0;
		}
		@Override
		public int getPieceHeight() {
			return 0;
		}
	}

	public static class MyGridLayoutOnKeyEvent implements OnKeyEventListener {

		@Override
		public void nextFocus(KeyEvent event) {

		}

	}

	/**
	 * MyGridFrameLayout calls this when D-pad up finds no item above the focused one.
	 */
	public interface OnKeyEventListener {
		public void nextFocus(KeyEvent event);
	}
}
