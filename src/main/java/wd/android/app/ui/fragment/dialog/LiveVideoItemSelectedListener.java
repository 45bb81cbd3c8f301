/*
 * Drives the right-hand panel of a LiveVideoLeftOptionDialog from its left-column list. Focus
 * changes restyle the list row. Selecting a row swaps the card shown in the dialog's frame layout:
 * the live card for index 0, the subscription card for index 1, and a program card for the chosen
 * column otherwise. Cards are built on first use and cached on the dialog. Each card gets a child
 * listener that holds a reference back to this object in order to reach dialog state.
 */
package wd.android.app.ui.fragment.dialog;

import android.view.View;
import android.widget.LinearLayout;

import wd.android.app.R;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.ui.adapter.CctvLiveVideoTypeListAdapter;
import wd.android.custom.view.CctvLiveVideoTypeCardView;
import wd.android.custom.view.CctvLiveVideoTypeColumnCardView;
import wd.android.custom.view.CctvLiveVideoTypeColumnJmCardView;
import wd.android.custom.view.CctvLiveVideoTypeLiveCardView;

class LiveVideoItemSelectedListener implements CctvLiveVideoTypeCardView.OnItemSelectedListener {

    LiveVideoItemSelectedListener(LiveVideoLeftOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemFocused(CctvLiveVideoTypeListAdapter.ViewHolder cloumnTypeViewHolder, View liveTitle, boolean focus) {
        // A focused row gets the selected line drawable and the highlighted text colour; losing
        // focus puts back the plain background colour and the unselected text colour.
        if (focus) {
            cloumnTypeViewHolder.lineView
                    .setBackgroundResource(R.drawable.live_video_option_small_item_seleted_img);
            cloumnTypeViewHolder.title
                    .setTextColor(dialog.context.getResources().getColor(2131492893));
        } else {
            cloumnTypeViewHolder.lineView
                    .setBackgroundResource(R.color.option_bg_color);
            cloumnTypeViewHolder.title
                    .setTextColor(dialog.context.getResources().getColor(R.color.option_not_select_color));
        }
    }

    /**
     * if selectIndex = 0, that user selected the live video type
     * else if selectIndex = 1, that user selected the column type
     * else user selected the other column
     */
    @Override
    public void onItemSelected(View lineView, CctvLiveVideoTypeListAdapter.ViewHolder cloumnTypeViewHolder, View titleView, View imgView, int selectIndex, WatchTVColumn tvColumn) {
        //点击直播
        if (selectIndex == 0) {
            // Built once and then cached. Its listener keeps the row views passed on this first
            // selection, so later selections reuse those views.
            if (dialog.liveCardView == null) {
                dialog.liveCardView = new CctvLiveVideoTypeLiveCardView(dialog.context);
                dialog.liveCardView.init(lineView);
                dialog.liveCardView.setOnBackWatchLiveListener(
                        new LiveVideoBackWatchListener(this, titleView, imgView, cloumnTypeViewHolder));
            }
            // The frame shows one card at a time, so it is cleared before the chosen card is
            // added.
            dialog.frameLayout.removeAllViews();
            // The cast requires the frame layout's parent to be a LinearLayout. The width is
            // changed on the existing params before the card is added.
            LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) dialog.frameLayout.getLayoutParams();
            lps.width = (int) dialog.context.getResources().getDimension(R.dimen.dm550);
            dialog.frameLayout.addView(dialog.liveCardView);
            dialog.liveCardView.loadData();
            //列表订阅
        } else if (selectIndex == 1) {
            if (dialog.columnCardView == null) {
                dialog.columnCardView = new CctvLiveVideoTypeColumnCardView(dialog.context);
                dialog.columnCardView.init(lineView);
                dialog.columnCardView.setOnSubscribeListener(
                        new LiveVideoColumnSubscribeListener(this, titleView, imgView, cloumnTypeViewHolder));
            }
            dialog.frameLayout.removeAllViews();
            LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) dialog.frameLayout.getLayoutParams();
            lps.width = (int) dialog.context.getResources().getDimension(R.dimen.dm550);
            dialog.frameLayout.addView(dialog.columnCardView);
            dialog.columnCardView.loadData();
        } else {
            // Program cards are cached by column name, so two columns with the same name share one
            // card, along with the video URL it was first built with.
            CctvLiveVideoTypeColumnJmCardView typeJmCardView = dialog.columnCardMap.get(tvColumn.getColumnName());
            if (typeJmCardView == null) {
                typeJmCardView = new CctvLiveVideoTypeColumnJmCardView(dialog.context);
                typeJmCardView.init(tvColumn.getColumnVideoUrl(), lineView);
                typeJmCardView
                        .setOnJmClickListener(new LiveVideoJmClickListener(this, titleView, imgView, cloumnTypeViewHolder));
                dialog.columnCardMap.put(tvColumn.getColumnName(), typeJmCardView);
            }
            dialog.frameLayout.removeAllViews();
            LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) dialog.frameLayout.getLayoutParams();
            lps.width = (int) dialog.context.getResources().getDimension(R.dimen.dm688);
            dialog.frameLayout.addView(typeJmCardView);
            // Only this branch updates selectedIndex; choosing index 0 or 1 leaves the previous
            // value in place.
            dialog.selectedIndex = selectIndex;
            typeJmCardView.loadData();
        }
    }

    final LiveVideoLeftOptionDialog dialog;
}
