package wd.android.app.ui.view;

import android.view.KeyEvent;

/**
 * Observes key events reaching LiveVideoLinearLayout. It returns nothing, so it cannot stop
 * dispatch.
 */
public interface LiveVideoLinearLayout$OnDispatchKeyEventListener{
    public void dispatchKeyEvent(KeyEvent event);
}
