package com.android.wondervolley.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

/**
 * Downloads a file (an APK) to the app's files folder with the loopj handler it extends, and
 * reports the progress as ints.
 */
public abstract class ApkHttpResponseHandler extends com.loopj.android.http.ApkHttpResponseHandler {

	private String fileUrl;

	public ApkHttpResponseHandler(Context context, String fileName) {
		super(context, fileName);
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	/** Starts the GET of the file URL; the JVM's http.proxyHost/proxyPort apply here too. */
	public void startDownload() {
		AsyncHttpClient client = new AsyncHttpClient();
		String proxyHost = System.getProperty("http.proxyHost");
		if (proxyHost != null && !proxyHost.isEmpty())
			client.setProxy(proxyHost, Integer.parseInt(System.getProperty("http.proxyPort", "80")));
		client.get(fileUrl, this);
	}

	/** Bytes received so far and the total length (-1 when unknown). */
	public void onProgress(int current, int max) {
	}

	@Override
	public final void onProgress(long bytesWritten, long totalSize) {
		onProgress((int) bytesWritten, (int) totalSize);
	}
}
