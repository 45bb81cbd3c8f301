package wd.android.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.tallafen.tv.StartActivity;
import wd.android.app.helper.SettingHelper;
import wd.android.app.push.CctvNewsPlayerPushService;
import wd.android.app.push.CctvNewsPushHandler;

/**
 * On BOOT_COMPLETED, starts the push service, and the app when the user turned on "start on
 * power-up" in the settings.
 */
public class StartingUpReceiver extends BroadcastReceiver {

	private static final String ACTION_BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
			return;
		}
		CctvNewsPushHandler.startPushService(CctvNewsPlayerPushService.class.getName(), context);
		if (SettingHelper.getInstance().isPoweredUp()) {
			Intent start = new Intent(context, StartActivity.class);
			start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(start);
		}
	}
}
