/*
 * Clears every card's flag in the adapter's checkedStates when a JM card's background changes. It
 * then stores the new flag under this card's position and redraws the adapter. After each call,
 * this card is the only entry that can be true.
 */
package wd.android.app.ui.adapter;

import android.view.View;

import wd.android.custom.view.ListenerBackGroundRelativeLayout;

/**
 * JM卡片选中背景监听
 */
class JmBackgroundChangeListener implements ListenerBackGroundRelativeLayout.ListenerBackGroundRelativeLayoutListener {
    final CctvLiveVideoTypeColumnJmCardAdapter adapter;
    final int position;

    JmBackgroundChangeListener(CctvLiveVideoTypeColumnJmCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onBackgroundChange(View mOldFocusView, int index, boolean bBackgroundFlag) {
        for (String key : adapter.checkedStates.keySet()) {
            adapter.checkedStates.put(key, false);
        }
        // Keys are positions as strings; for example, position 3 is stored under "3".
        adapter.checkedStates.put(position + "", bBackgroundFlag);
        adapter.notifyDataSetChanged();
    }
}
