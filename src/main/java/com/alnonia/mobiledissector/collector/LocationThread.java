/*
 * Runnable that records one latitude/longitude pair while holding CacheLock. LocationHandler
 * stores the coordinates and then applies the send policy. Exceptions are reported through
 * ExceptionSender, and the lock is released in finally.
 */
package com.alnonia.mobiledissector.collector;

import android.content.Context;

import com.alnonia.mobiledissector.sender.sendmethod.ExceptionSender;
import com.alnonia.mobiledissector.util.CacheLock;

/**
 * @ClassName: LocationThread
 * @Description: 调用地理位置采集方法的线程
 * 
 */

public class LocationThread implements Runnable {
	private Context context;
	/**
	 * Kept as the float values passed in and handed unchanged to handleLocation.
	 */
	private float latitude;
	private float longitude;

	public LocationThread(Context context, float latitude, float longitude) {
		this.context = context;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public void run() {
		try {
			CacheLock.lock();
			LocationHandler location = new LocationHandler();
			location.handleLocation(context, latitude, longitude);
			location.processPolicy(context);
		} catch (Exception e) {
			ExceptionSender creator = new ExceptionSender(context);
			creator.handleError(e.getLocalizedMessage(), "ERROR", e, context);
		} finally {
			CacheLock.unlock();
		}
	}
}
