/*
 * LinearLayout that lets one listener observe every key event dispatched through it. The listener
 * is called first and cannot consume the event, because its method returns nothing. Normal
 * dispatch to the children always follows.
 */
package wd.android.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

public class LiveVideoLinearLayout extends LinearLayout {
    private LiveVideoLinearLayout.OnDispatchKeyEventListener dispatchKeyListener;

    public LiveVideoLinearLayout(Context context) {
        super(context);
    }
    
    public LiveVideoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public LiveVideoLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With no listener set, or after null is set, events go straight to normal dispatch.
        if (dispatchKeyListener != null) {
            dispatchKeyListener.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }
    
    public void setOnDispatchKeyEventListener(LiveVideoLinearLayout.OnDispatchKeyEventListener onDispatchKeyEventListener){
        this.dispatchKeyListener = onDispatchKeyEventListener;
    } 

    /**
     * Called with each KeyEvent reaching this layout, down and up alike, before its children see
     * it.
     */
    public interface OnDispatchKeyEventListener{
        public void dispatchKeyEvent(KeyEvent event);
    }
}
