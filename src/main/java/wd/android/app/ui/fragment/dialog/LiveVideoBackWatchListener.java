/*
 * Listener for the live card of a LiveVideoLeftOptionDialog. Live and replay clicks are forwarded
 * to the dialog's listener when one is set, and focus changes move the dialog's focus highlight
 * and restyle the left-column row. It reaches dialog state through the parent selection listener.
 * It keeps the row views given when the card was first built, and it remembers the last focused
 * item inside the card in the dialog's optionView.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

import wd.android.app.R;
import wd.android.app.bean.BackWatch;
import wd.android.app.bean.EpgBack;
import wd.android.app.ui.adapter.CctvLiveVideoTypeListAdapter;
import wd.android.custom.view.CctvLiveVideoTypeLiveCardView;

class LiveVideoBackWatchListener implements CctvLiveVideoTypeLiveCardView.OnBackWatchLiveListener {

    LiveVideoBackWatchListener(LiveVideoItemSelectedListener parent, View titleView,
                                      View imgView, CctvLiveVideoTypeListAdapter.ViewHolder cloumnTypeViewHolder) {
        this.parent = parent;
        this.view = titleView;
        this.view1 = imgView;
        this.holder = cloumnTypeViewHolder;

    }

    @Override
    public void onLiveClick(BackWatch liveData) {
        if (parent.dialog.listener != null) {
            parent.dialog.listener.onLiveVideoClick(liveData);
        }
    }

    @Override
    public void onClick(EpgBack liveEpg) {
        if (parent.dialog.listener != null) {
            parent.dialog.listener.onBackWatchClick(liveEpg);
        }
    }

    @Override
    public void onItemFocusChange(View liveTitleView, boolean isFocus) {
        // Stores the focused item in optionView so that the highlight can return to it when the
        // card regains focus.
        if (liveTitleView != null && parent.dialog.focusView != null && isFocus) {
            parent.dialog.optionView = liveTitleView;
            parent.dialog.focusView.setFocusView(liveTitleView);
        }
    }

    @Override
    public void onFocusChange(View liveView, boolean isFocus) {
        if (isFocus) {
            // Puts the highlight back on the last item recorded by onItemFocusChange, if there is
            // one.
            if (parent.dialog.optionView != null) {
                parent.dialog.focusView.setFocusView(parent.dialog.optionView);
            }
            view.setBackgroundResource(R.drawable.cctv_live_video_column_title_live_bg);
            view1.setBackgroundResource(2131492893);
            holder.title.setTextColor(parent.dialog.context.getResources().getColor(2131492893));
        } else {
            // Losing focus hides the highlight and returns the row's title, image and text colour
            // to the unselected look.
            if (parent.dialog.focusView != null) {
                parent.dialog.focusView.setViewGone();
            }
            view.setBackgroundResource(R.drawable.live_video_option_small_item_seleted_img);
            view1.setBackgroundResource(R.drawable.bg_option_small_item_text);
            holder.title.setTextColor(parent.dialog.context.getResources().getColor(R.color.option_not_select_color));
        }
    }

    private final LiveVideoItemSelectedListener parent;
    private final View view;
    private final View view1;
    private final CctvLiveVideoTypeListAdapter.ViewHolder holder;
}
