package wd.android.app.ui.fragment.dialog;

/**
 * NOINIT marks a pending page change so that the next addData restores playback once.
 */
public enum NewsDetailsMenuDialog$StateInit {
    INIT , NOINIT
}
