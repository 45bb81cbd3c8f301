/*
 * Listener for the subscription card of a LiveVideoLeftOptionDialog. Subscribing hands the column
 * to the dialog's type card and unsubscribing has no effect. Focus changes move the dialog's focus
 * highlight and restyle the left-column row that opened the card. The last focused item inside the
 * card is kept in the dialog's extraView, so focus returning to the card can restore the
 * highlight.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;

import wd.android.app.R;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.ui.adapter.CctvLiveVideoTypeListAdapter;
import wd.android.custom.view.CctvLiveVideoTypeColumnCardView;

class LiveVideoColumnSubscribeListener implements CctvLiveVideoTypeColumnCardView.OnSubscribeListener {

    LiveVideoColumnSubscribeListener(LiveVideoItemSelectedListener parent, View titleView,
                                            View imgView, CctvLiveVideoTypeListAdapter.ViewHolder cloumnTypeViewHolder) {
        this.parent = parent;
        this.view = titleView;
        this.view1 = imgView;
        this.holder = cloumnTypeViewHolder;
    }

    @Override
    public void onItemFocusChange(View liveTitleView, boolean isFocus) {
        // Records the focused item so that onFocusChange can put the highlight back on it when the
        // card regains focus.
        if (liveTitleView != null && parent.dialog.focusView != null && isFocus) {
            parent.dialog.extraView = liveTitleView;
            parent.dialog.focusView.setFocusView(liveTitleView);
        }

    }

    @Override
    public void subscribe(WatchTVColumn tvColumn) {
        // Passes the subscribed column to the dialog's type card view.
        parent.dialog.typeCardView.addTVColumn(tvColumn);
    }

    @Override
    public void noSubscribe(WatchTVColumn tvColumn) {

    }

    @Override
    public void onFocusChange(View liveTitle, boolean focus) {
        if (focus) {
            if (parent.dialog.extraView != null) {
                parent.dialog.focusView.setFocusView(parent.dialog.extraView);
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
            view1.setBackgroundResource(R.drawable.bg_option_small_item_text);
        }
    }

    private final LiveVideoItemSelectedListener parent;
    private final View view;
    private final View view1;
    private final CctvLiveVideoTypeListAdapter.ViewHolder holder;
}
