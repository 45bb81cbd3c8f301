/*
 * Moves the selection to the grid's last item on a D-pad down press when GridViewNewsHelper allows
 * it. The method returns false on every path, so the key is never consumed here.
 */
package wd.android.app.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import wd.android.app.ui.utils.GridViewNewsHelper;

class SpecialNewsKeyListener implements View.OnKeyListener {
    final SpecialNewsContentLoader.GridItemListener outer;

    SpecialNewsKeyListener(SpecialNewsContentLoader.GridItemListener outer) {
        this.outer = outer;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        int selectedPosition;
        // 按下方向键“下”时，若处于最后一行则跳到最后一项
        if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // The helper is given the item count, 4, and the selected position. When it returns true,
        // the target is count minus one; for example, with 10 items the selection moves to index
        // 9.
        if (!GridViewNewsHelper.getLastFocusPosition(outer.loader.gridView.getAdapter().getItemCount(), 4, outer.loader.gridView.getSelectedPosition())) {
            return false;
        }
        selectedPosition = outer.loader.gridView.getAdapter().getItemCount() - 1;
        outer.loader.gridView.setSelectedPositionSmooth(selectedPosition);
        return false;
    }
}
