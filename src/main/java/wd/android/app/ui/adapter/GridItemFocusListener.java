/*
 * Reacts to focus changes on a recommendation grid item. On gaining focus it moves the loader's
 * shared focus frame onto the item's image. On every change it sets the item's icon, image and
 * text to selected or not. It also uses the item's stored index to redirect upward focus and to
 * scroll the fragment's horizontal scroll view.
 */
package wd.android.app.ui.adapter;

import android.view.View;

import wd.android.app.R;
import wd.android.app.bean.BaseNewsInfo;

class GridItemFocusListener implements View.OnFocusChangeListener {
    final TabTuiJianGridLoader.ViewHolder holder;
    final TabTuiJianGridLoader loader;

    GridItemFocusListener(TabTuiJianGridLoader.ViewHolder holder, TabTuiJianGridLoader rightLocLoader) {
        this.holder = holder;
        this.loader = rightLocLoader;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // A translation time of 0 makes the frame jump to the new item, while its scale
            // animates over 300 ms with the factors 1.08f and 1.06f.
            holder.loader.focusView.setTranDurAnimTime(0);
            holder.loader.focusView.setScaleDurAnimTime(300);
            holder.loader.focusView.setFocusView(holder.imageContainer, 1.08f, 1.06f);
        }

        // Selected state follows focus on both gain and loss, so leaving an item clears its
        // highlight.
        holder.typeIcon.setSelected(hasFocus);
        holder.imageContainer.setSelected(hasFocus);
        holder.textContainer.setSelected(hasFocus);
        BaseNewsInfo newsInfo = (BaseNewsInfo) v.getTag();
        if (newsInfo != null) {
            int index = newsInfo.getNewsCurrentIndex();
            // Items at index 0 and 1 send UP focus to R.id.animTextview.
            if (index < 2) {
                holder.itemView.setNextFocusUpId(R.id.animTextview);
            }
            // Only on gaining focus, and only for index 1 or 5, the scroll view is asked to scroll
            // to an x equal to its own width. For example, a 1280-px wide view is sent to x =
            // 1280, which pushes it toward its right end.
            if ((index == 1 || index == 5) && hasFocus) {
                int right = holder.loader.fragment.mHScrollView.getWidth();
                holder.loader.fragment.mHScrollView.scrollTo(right, 0);
                holder.loader.fragment.mHScrollView.smoothScrollTo(right, 0);
            }
        }

    }
}
