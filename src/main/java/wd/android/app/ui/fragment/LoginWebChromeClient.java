package wd.android.app.ui.fragment;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Forwards page-load progress from the login WebView to the fragment's progress bar and error
 * layout.
 */
class LoginWebChromeClient extends WebChromeClient {
    final LoginWebFragment fragment;

    LoginWebChromeClient(LoginWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Log.d("dev", this.fragment.logTag + "newProgress=" + newProgress);
        // Below 98 percent the progress bar stays visible; from 98 on it is hidden. The error
        // layout, visible by default in the layout, is hidden on any load progress.
        this.fragment.errorLayout.setVisibility(View.GONE);
        if (newProgress < 98) {
            this.fragment.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.fragment.progressBar.setVisibility(View.GONE);
        }

        // Once loaded is set, progress is animated instead of set on the bar directly.
        if (this.fragment.loaded) {
            this.fragment.animateProgress(newProgress);
        } else {
            this.fragment.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }
}
