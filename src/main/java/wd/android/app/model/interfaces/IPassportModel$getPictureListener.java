package wd.android.app.model.interfaces;

import android.graphics.Bitmap;

/**
 * Success passes the bitmap together with a key, and failure passes nothing.
 */
public interface IPassportModel$getPictureListener {
		public void onSucess(Bitmap bitmap, String key);

		public void onFailure();
	}
