package com.loopj.android.http;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

/**
 * Used to intercept the download progress and store the downloaded data in a
 * file in the application's private files directory, as returned by
 * {@link Context#getFileStreamPath(String)} for the given file name.
 * <p/>
 * It is expected that app that use this class will provide a descendant that
 * overrides {@link #onSuccess(int, Header[], File)} and
 * {@link #onFailure(int, Header[], Throwable, File)}
 * <p/>
 * <p/>
 * When creating descendants KEEP THEM STATIC to not leak the execution context
 * (Activity or Fragment) and for each separate http call recreate your class
 * again because each instance cannot be reused.
 * <p/>
 * <pre>
 * AsyncHttpClient client = new AsyncHttpClient();
 * client.get("http://www.example.com/downloadme",
 * 		new ApkHttpResponseHandler(context, &quot;file.apk&quot;) {
 *              public void onSuccess(int statusCode, Header[] headers, File file) {
 * 				Toast.makeText(context,file.toString(),
 * 							Toast.LENGTH_LONG).show();
 *                                                        openApk(context);
 *                                }
 *
 * 			});
 * </pre>
 */
public abstract class ApkHttpResponseHandler extends AsyncHttpResponseHandler {
    private File targetFile = null;
    private Context context;

    public ApkHttpResponseHandler(Context context, String fileName) {
        this.targetFile = context.getFileStreamPath(fileName);
        this.context = context;
    }

    /**
     * Attempts to delete {@link #targetFile}.
     *
     * @return true if target file was successfully deleted
     */
    public boolean deleteTargetFile() {
        return this.getTargetFile() != null && this.getTargetFile().delete();
    }

    /**
     * Copies the response body into the file targetFile.
     *
     * @param entity
     * @return always null
     */
    @Override
    @SuppressWarnings("resource")
    protected byte[] getResponseData(HttpEntity entity) {
        try {
            if (entity != null) {
                InputStream instream = entity.getContent();
                long contentLength = entity.getContentLength();
                // the file is opened world readable
                OutputStream buffer = new BufferedOutputStream(this.context.openFileOutput(
                        this.targetFile.getName(),
                        Context.MODE_WORLD_READABLE));
                if (instream != null) {
                    try {
                        byte[] tmp = new byte[51200];
                        int count = 0;
                        int l = 0;
                        while ((l = instream.read(tmp)) != -1
                                && !Thread.currentThread().isInterrupted()) {
                            count += l;
                            buffer.write(tmp, 0, l);
                            sendProgressMessage(count, (int) contentLength);
                        }
                    } finally {
                        instream.close();
                        buffer.flush();
                        buffer.close();
                    }
                }
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the file the downloaded apk is saved to.
     *
     * @return the file instance that will keep downloaded data
     */
    protected File getTargetFile() {
        assert (this.targetFile != null);
        return this.targetFile;
    }

    /**
     * Method to override to receive success response body.
     *
     * @param statusCode http response status line
     * @param headers    response headers if any
     * @param file       apk file
     */
    public abstract void onSuccess(int statusCode, Header[] headers, File file);

    /**
     * When the response is completed successfully this method automatically
     * calls {@link #onSuccess(int, Header[], File)}
     */
    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        this.onSuccess(statusCode, headers, this.getTargetFile());
    }

    /**
     * Method to override to receive failure responses.
     *
     * @param statusCode http response status line
     * @param headers    response headers if any
     * @param throwable  underlying cause of the failure
     * @param file       apk file
     */
    public abstract void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                   File file);

    /**
     * When the response is completed with a failure this method automatically
     * calls {@link #onFailure(int, Header[], Throwable, File)}
     */
    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                Throwable error) {
        this.onFailure(statusCode, headers, error, this.getTargetFile());
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
