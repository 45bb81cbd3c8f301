package cn.ixtato.player.fragment;

import android.view.MotionEvent;
import android.view.View;

class MediaPlayFragment$5 implements View.OnTouchListener {
    final MediaPlayFragment this$0;

    MediaPlayFragment$5(cn.ixtato.player.fragment.MediaPlayFragment fragment) {
        super();
        this.this$0 = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Down (0) and move (2) stop the parent from taking the drag as a scroll. Up (1) gives it
        // back. Returning false lets the view still handle the event.
        switch (event.getAction()) {
            case 0:
            case 2:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case 1:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return false;
    }
}
