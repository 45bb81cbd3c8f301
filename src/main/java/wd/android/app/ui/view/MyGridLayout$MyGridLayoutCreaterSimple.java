package wd.android.app.ui.view;

import android.view.View;

/**
 * Reports zero items, so populateItems creates nothing. Piece sizes of 0 fall back to the
 * 178-pixel defaults.
 */
public class MyGridLayout$MyGridLayoutCreaterSimple implements MyGridLayout$CreaterListener {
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
