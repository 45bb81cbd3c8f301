/*
 * Small UI helpers for adapter views. A focus listener clears the selection when focus leaves and
 * forwards the event. A selection listener turns selection changes into paired uncheck and check
 * callbacks. Two interfaces carry direction constants, for refresh requests and for reaching an
 * edge.
 */
package wd.android.common.ui;

import android.view.View;
import android.widget.AdapterView;

public class MyViewExtend {

	public interface IRefreshListener {

		/**
		 * Direction values handed to onRefresh.
		 */
		int LOAD_PREV=1;
		int LOAD_NEXT=2;

		boolean onRefresh(int direction);

	}

	public static class MyOnFocusChangeListener implements android.view.View.OnFocusChangeListener {

		
		private View.OnFocusChangeListener listener;
		private AdapterView<?> adapterView;

		public MyOnFocusChangeListener(AdapterView<?> adapterView, View.OnFocusChangeListener listener) {
			this.listener = listener;
			this.adapterView = adapterView;
		}

		public void onFocusChange(View view, boolean b) {
			// Losing focus clears the selection with setSelection(-1) before the wrapped listener,
			// if any, is told.
			if (!b)
				adapterView.setSelection(-1);
			if (listener != null)
				listener.onFocusChange(view, b);
		}
	}

	public static abstract class MyOnItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener,
			OnItemCheckedListener {

		private int last = -1;
		private View lastView=null;

		/**
		 * The previously selected item is unchecked before the new one is checked, e.g. moving
		 * from 2 to 5 yields (2,false) then (5,true).
		 */
		public final void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
			if (last != -1)
				onItemChecked(adapterview, lastView, last, false);
			onItemChecked(adapterview, view, i, true);
			lastView = view;
			last = i;
		}

		/**
		 * Only unchecks the last selected item.
		 */
		public final void onNothingSelected(AdapterView<?> adapterview) {
			if (last != -1)
				onItemChecked(adapterview, lastView, last, false);
		}
	}

	public interface OnAtEndListener {


		/**
		 * Each direction sets a distinct bit: 0x1, 0x100, 0x1000 and 0x10.
		 */
		int TYPE_KEY_UP = 1;
		int TYPE_KEY_LEFT = 256;
		int TYPE_KEY_RIGHT = 4096;
		int TYPE_KEY_DOWN = 16;

		boolean onAtEnd(int direction);
	}

	public interface OnItemCheckedListener {

		void onItemChecked(AdapterView<?> adapterview, View view, int i, boolean flag);
	}
}
