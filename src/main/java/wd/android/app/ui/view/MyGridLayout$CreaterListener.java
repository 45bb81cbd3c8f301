package wd.android.app.ui.view;

import android.view.View;

/**
 * Supplies item views and layout strings. Sizes are "rows*columns" and positions are 1-based
 * "row*column".
 */
public interface MyGridLayout$CreaterListener {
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
