/*
 * Listener for a program card of a LiveVideoLeftOptionDialog. A clicked video is forwarded to the
 * dialog's listener as a video request. Focus changes move the dialog's focus highlight and
 * restyle the left-column row that opened the card. The last focused item inside the card is kept
 * in the dialog's moreView, so the highlight can be restored when focus comes back.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;
import android.widget.ListView;

import wd.android.app.R;
import wd.android.app.bean.TvVideoInfo;
import wd.android.app.ui.adapter.CctvLiveVideoTypeListAdapter;
import wd.android.custom.view.CctvLiveVideoTypeColumnJmCardView;

class LiveVideoJmClickListener implements CctvLiveVideoTypeColumnJmCardView.onJmClickListener {

    LiveVideoJmClickListener(LiveVideoItemSelectedListener parent, View titleView,
                                    View imgView, CctvLiveVideoTypeListAdapter.ViewHolder cloumnTypeViewHolder) {
        this.parent = parent;
        this.view = titleView;
        this.view1 = imgView;
        this.holder = cloumnTypeViewHolder;
    }

    @Override
    public void onClik(TvVideoInfo tvVideo) {
        if (parent.dialog.listener != null) {
            parent.dialog.listener.onRequestVideoClick(tvVideo);
        }
    }

    @Override
    public void onItemFocusChange(View morView, boolean isFocus) {
        if (parent.dialog.focusView != null && isFocus) {
            // Stores the focused item so that focus returning to the card can restore the
            // highlight on it.
            parent.dialog.moreView = morView;
            parent.dialog.focusView.setFocusView(morView);
        }
    }

    @Override
    public void onFocusChange(View listView, boolean isFocus) {
        if (isFocus) {
            if (parent.dialog.focusView != null) {
                // The focused view must be a ListView. Its currently selected row replaces
                // moreView, even when that row is null.
                ListView listView1 = ((ListView) listView);
                View view = listView1.getSelectedView();
                parent.dialog.moreView = view;
                if (parent.dialog.moreView != null) {
                    // The highlight is hidden before it is placed on the selected row.
                    parent.dialog.focusView.setViewGone();
                    parent.dialog.focusView.setFocusView(parent.dialog.moreView);
                }

            }

            view.setBackgroundResource(R.drawable.cctv_live_video_column_title_live_bg);
            view1.setBackgroundResource(2131492893);
            holder.title.setTextColor(parent.dialog.context.getResources().getColor(2131492893));
        } else {
            // On focus loss the highlight is hidden and the row returns to its unselected
            // background, image and text colour.
            if (parent.dialog.focusView != null) {
                parent.dialog.focusView.setViewGone();
            }
            view.setBackgroundResource(R.drawable.live_video_option_small_item_seleted_img);
            holder.title.setTextColor(parent.dialog.context.getResources().getColor(R.color.option_not_select_color));
            view1.setBackgroundResource(2130837706);
        }
    }

    private final LiveVideoItemSelectedListener parent;
    private final View view;
    private final View view1;
    private final CctvLiveVideoTypeListAdapter.ViewHolder holder;
}
