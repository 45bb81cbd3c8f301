package wd.android.app.ui.fragment.dialog;

/**
 * No-op default, used until setListener supplies a non-null listener.
 */
public final class ConfirmDialog$SimpleConfirmListener implements ConfirmDialog$ConfirmListener
    {
        
        @Override
        public void onConfirm()
        {
            
        }
        
    }
