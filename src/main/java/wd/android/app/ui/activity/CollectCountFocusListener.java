/*
 * Updates the collect-record page indicator to a "position/total" text whenever the watched view's
 * focus changes. On gaining focus it shows 0 of the total. On losing focus it shows the grid's
 * selected position counted from 1.
 */
package wd.android.app.ui.activity;

import android.util.Log;
import android.view.View;

/*
 * 焦点变化时更新条目计数显示
 */
class CollectCountFocusListener implements View.OnFocusChangeListener {
    final MyCollectRecordActivity2 collectRecordActivity;

    CollectCountFocusListener(MyCollectRecordActivity2 activity) {
        collectRecordActivity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            collectRecordActivity.pageIndicator.setText(0
                    + "/" + collectRecordActivity.gridView.getAdapter().getItemCount());
        } else {
            Log.d("CollectRecord", " clear_view.setOnFocusChange mVerticalGridView.getSelectedPosition()" + collectRecordActivity.gridView.getSelectedPosition());
            // The selected position is zero-based, hence the +1: with 12 items and position 4
            // selected, the indicator reads 5/12.
            collectRecordActivity.pageIndicator.setText((collectRecordActivity.gridView.getSelectedPosition() + 1)
                    + "/" + collectRecordActivity.gridView.getAdapter().getItemCount());
        }
    }
}
