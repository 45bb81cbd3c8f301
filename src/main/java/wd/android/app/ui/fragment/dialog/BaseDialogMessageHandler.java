/*
 * Message handler tied to one MyBaseDialog, which it keeps in a final field; handleMessage reads
 * each message's what code.
 */
package wd.android.app.ui.fragment.dialog;

import android.os.Message;

import wd.android.framework.util.MyHandler;

class BaseDialogMessageHandler extends MyHandler {

	final MyBaseDialog baseDialog;

	BaseDialogMessageHandler(MyBaseDialog myBaseDialog) {
		baseDialog = myBaseDialog;
	}

	@Override
	public void handleMessage(Message msg) {
		int mgs = msg.what;
	}

}
