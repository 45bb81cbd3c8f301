/*
 * A RelativeLayout whose setBackResource does not change the background itself but only reports
 * the requested resource id to a registered listener, along with a flag set for one particular id;
 * with no listener the call does nothing.
 */
package wd.android.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 背景变化监听
 */
public class ListenerBackGroundRelativeLayout extends RelativeLayout {

    private ListenerBackGroundRelativeLayoutListener mListenerBackGroundRelativeLayoutListener;

    public void setListenerBackGroundRelativeLayoutListener(ListenerBackGroundRelativeLayoutListener mListener) {
        this.mListenerBackGroundRelativeLayoutListener = mListener;
    }

    public ListenerBackGroundRelativeLayout(Context context) {
        this(context, null);
    }

    public ListenerBackGroundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListenerBackGroundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resid) {
        // Ordinary background changes pass straight through and never notify the listener.
        super.setBackgroundResource(resid);

    }

    public void setBackResource(int resid) {
        if (null != mListenerBackGroundRelativeLayoutListener) {
            if (resid == 2131492930) {
                mListenerBackGroundRelativeLayoutListener.onBackgroundChange(this, resid, true);
            } else {
                mListenerBackGroundRelativeLayoutListener.onBackgroundChange(this, resid, false);
            }
        }

    }

    /**
     * 监听背景变化
     */
    public interface ListenerBackGroundRelativeLayoutListener {

        /**
         * Receives this layout, the requested resource id and whether it matched the single id
         * singled out in setBackResource; actually applying a background is left to the
         * implementer.
         */
        public void onBackgroundChange(View view, int resid, boolean backRes);

    }
}
