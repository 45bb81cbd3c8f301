/*
 * Handles D-pad down on a news grid laid out in five columns. When
 * GridViewNewsHelper.getLastFocusPosition returns true for the item count, the column count and
 * the current position, the selection jumps to the last item.
 */
package wd.android.app.ui.activity;

import android.view.KeyEvent;
import android.view.View;

import wd.android.app.ui.utils.GridViewNewsHelper;

/*
 * 新闻条目 监听按键及走位
 */
class GridItemKeyListener implements View.OnKeyListener {
    final MyCollectRecordActivity2.GridAdapterListener outerListener;

    GridItemKeyListener(MyCollectRecordActivity2.GridAdapterListener listener) {
        outerListener = listener;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down action of DPAD_DOWN is inspected; key-up events and other keys fall
        // straight through.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            int itemCount = outerListener.activity.gridView.getAdapter().getItemCount();
            int newsColumns = 5;
            int position = outerListener.activity.gridView.getSelectedPosition();
            boolean result = GridViewNewsHelper.getLastFocusPosition(itemCount, newsColumns, position);
            if (result) {
                outerListener.activity.gridView.setSelectedPosition(outerListener.activity.gridView.getAdapter().getItemCount() - 1);
            }
        }
        // Always returns false, so the grid still handles the key normally after any selection
        // change made here.
        return false;
    }
}
