/*
 * Shows the player layout and drives a progress dialog from the P2P plugin's start-up callbacks.
 * The dialog is built in onCreate and then handed to the listener registered right after it. The
 * listener shows the dialog on the first non-empty progress text and updates its message on later
 * texts. It closes the dialog on either success or failure. A first, non-repeated back press
 * finishes the activity.
 */
package cn.ixtato.player;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.ixtato.player.entity.VideoInfo;
import cn.ixtato.player.util.DialogUtil;

import cntv.player.core.CBoxP2P;
import cntv.player.core.CBoxP2P.OnP2PInitListener;
import cntv.player.core.util.LogUtil;

public class MainActivity extends Activity {
	
	VideoInfo videoInfo;
	ProgressDialog mDialog;
	private CBoxP2P pPlugin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player_main_activity);
		// The dialog is only created here; it stays hidden until the listener receives non-empty
		// display text.
		mDialog = DialogUtil.getInstance().createProgress(this, R.string.p2p_ing);
		setP2pInitListener();
	}

	private void setP2pInitListener() {
		// The listener must be set after mDialog exists, because every callback dereferences it.
		pPlugin = CBoxP2P.getInstance(this);
		pPlugin.setOnP2PInitListener(new OnP2PInitListener() {
			public void p2pInitUpdate(String displayInfo) {
				LogUtil.i("zl", "displayInfo = " + displayInfo);
				// Null or empty text is ignored entirely, so it neither shows the dialog nor
				// changes its message.
				if(null!=displayInfo && !"".equals(displayInfo)){
					if(mDialog.isShowing()) {
						mDialog.setMessage(displayInfo);
					}else {
						mDialog.show();
						// Not cancelable, so a back press cannot dismiss the dialog while start-up
						// is still reporting progress.
						mDialog.setCancelable(false);
					}
				}
				
				
			}
			public void p2pInitSuccess() {
				if(mDialog.isShowing()){
					mDialog.cancel();
				}
			}

			// Failure is handled exactly like success here: the dialog is closed and nothing else
			// happens.
			public void p2pInitFailed() {
				if(mDialog.isShowing()){
					mDialog.cancel();
				}

			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// Repeated back events from a held key fail this test and go to super.onKeyDown instead. A
		// handled first press returns false after finish().
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			//对back键进行处理
			finish();
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
}
