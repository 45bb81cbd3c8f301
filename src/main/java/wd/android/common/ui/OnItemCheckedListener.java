/*
 * Listener for check changes by position, with a holder that keeps at most one position checked
 * and reports the changes.
 */
package wd.android.common.ui;

public interface OnItemCheckedListener {
	void onItemChecked(int position,boolean checked);

	public static class SingleItemCheckHolder {

		private final static int INVALID = -1;

		private int checkedPosition = INVALID;
		private OnItemCheckedListener onItemCheckedListener;

		private void onItemChecked(int position, boolean checked) {
			if (position != INVALID) {
				onItemCheckedListener.onItemChecked(position, checked);
			}
		}

		/**
		 * From 2, check(5) reports (2,false) then (5,true), while check(5) again reports only
		 * (5,true). -1 is never reported, and the position is recorded even with no listener.
		 */
		public void check(int position) {
			if (onItemCheckedListener != null) {
				if (checkedPosition != position) {
					onItemChecked(checkedPosition, false);
				}
				onItemChecked(position, true);
			}
			checkedPosition = position;
		}

		public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
			this.onItemCheckedListener = onItemCheckedListener;
		}

	}
}
