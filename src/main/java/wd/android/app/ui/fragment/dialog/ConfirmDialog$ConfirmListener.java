package wd.android.app.ui.fragment.dialog;

/**
 * There is no cancel callback; only confirmation is reported.
 */
public interface ConfirmDialog$ConfirmListener
    {
        
        void onConfirm();
    }
