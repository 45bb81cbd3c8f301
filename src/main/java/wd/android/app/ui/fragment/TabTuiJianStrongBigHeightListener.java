/*
 * Height callback that stores the measured height in the static
 * Constant.htmlStrongTextSizeBigHeight, where later readers pick it up, and logs the new value.
 */
package wd.android.app.ui.fragment;

import wd.android.app.global.Constant;
import wd.android.app.tool.CalDeviceTextViewHeight;
import wd.android.util.util.MyLog;

class TabTuiJianStrongBigHeightListener extends CalDeviceTextViewHeight.simpleGetViewHeightListener {
	final TabTuiJianFragment fragment;

	TabTuiJianStrongBigHeightListener(TabTuiJianFragment tabTuiJianFragment) {
		fragment = tabTuiJianFragment;
	}

	@Override
	public void getViewHeight(int i) {
		// Each callback overwrites the previous value; no check is made for zero or negative
		// heights.
		Constant.htmlStrongTextSizeBigHeight = i;
		MyLog.d((new StringBuilder()).append("CctvNewsTuiJianFragment2").append(" == ").append("jdoe 20151224").append(" Constant.htmlStrongTextSizeBigHeight=").append(Constant.htmlStrongTextSizeBigHeight).toString());
	}
}
