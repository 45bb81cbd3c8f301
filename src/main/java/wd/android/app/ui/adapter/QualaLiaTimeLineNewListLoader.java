/*
 * Binds PlayRecordVideoInfo entries to RecyclerView timeline rows, each showing a time, a name and
 * a news title plus an optional thumbnail. Entries are appended through addData, and each bound
 * row gets a focus listener built from the adapter, its position and its holder.
 * updateLastItemFocus records whether the focused row is the last one, and isLastItemHasFocus
 * reports it. The row at currentNewsIndex requests focus whenever it is bound.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wd.android.app.model.PlayRecordVideoInfo;
import wd.android.app.ui.inteface.CommonInterface;
import wd.android.app.ui.view.FlipPageScroller;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.UIUtils;

public class QualaLiaTimeLineNewListLoader extends RecyclerView.Adapter<QualaLiaTimeLineNewListLoader.ViewHolder> {
    /**
     * Backing entries in display order; the list is public, so edits made directly on it skip the
     * notify call that addData makes.
     */
    public List<PlayRecordVideoInfo> groupList = new ArrayList<PlayRecordVideoInfo>();
    /**
     * Updated only when a row gains focus, so it keeps its value after focus leaves the list.
     */
    private boolean lastItemFocused = false;
    private Context context;
    MyHandler handler;
    /**
     * Position whose row requests focus on bind, taken from newsIdx; changing it affects only rows
     * bound afterwards.
     */
    public int currentNewsIndex;
    public boolean homePageUseForInnerPlayer;

    public QualaLiaTimeLineNewListLoader(Context context,MyHandler handler, final FlipPageScroller flipPageScroller,
            CommonInterface commonInterface, int newsIdx) {
        this.context = context;
        this.handler=handler;
        this.currentNewsIndex=newsIdx;
    }

    /**
     * With 8 rows, focusing position 7 sets the flag and focusing any other position clears it; a
     * loss of focus leaves it unchanged.
     */
    final void updateLastItemFocus(boolean hasFocus, int itemPosition) {
        if (hasFocus) {
            if (itemPosition == getItemCount() - 1) {
                lastItemFocused = true;
            } else {
                lastItemFocused = false;
            }
        }
    }

    public void addData(List<PlayRecordVideoInfo> recordData) {
        // The start is the count before appending, so 6 rows plus 4 notify positions 6 to 9.
        int positionStart=getItemCount();
        groupList.addAll(recordData);
        notifyItemRangeInserted(positionStart, recordData.size());
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    public PlayRecordVideoInfo getItemData(int position) {
        return groupList.get(position);
    }

    public boolean isLastItemHasFocus() {
        return lastItemFocused;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), 2130903189, null);
        QualaLiaTimeLineNewListLoader.ViewHolder holder = new ViewHolder(this,view);
        return holder;
    }

    @Override
    public void onBindViewHolder(QualaLiaTimeLineNewListLoader.ViewHolder holder, int position) {
        PlayRecordVideoInfo info = groupList.get(position);
        holder.timeTitle.setText(info.getTimeTitle());
        holder.nameTitle.setText(info.getNameTitle());
        holder.newsTitle.setText(info.getNewsTitle());
        
        // A row with a thumbnail restores the title padding captured when the holder was created,
        // undoing the left padding that a text-only bind may have put on this recycled holder.
        if (!TextUtils.isEmpty(info.getImgUrl())) {
            MyManager.getAsyncImageManager().loadImage(info.getImgUrl(), holder.newsImage);
            holder.newsImage.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams newsTitleParams = (RelativeLayout.LayoutParams) holder.newsTitle.getLayoutParams();
            holder.newsTitle.setLayoutParams(newsTitleParams);
            holder.newsTitle.setPadding(holder.newsTitlePaddingLeft, holder.newsTitlePaddingTop,
                    holder.newsTitlePaddingRight, holder.newsTitlePaddingBottom);
        } else {
            holder.newsImage.setVisibility(View.GONE);
            // Without a thumbnail the title gets a left padding of that dimension minus 2 pixels
            // and zero on the other three sides.
            holder.newsTitle.setPadding((int) context.getResources().getDimension(2131165246)-2, 0, 0, 0);
        }
        // A new listener on each bind carries this position and holder.
        holder.time_line_Layout.setOnFocusChangeListener(new TimeLineFocusListener(this ,position , holder));
        // Runs on every bind of that position, including rebinds after scrolling.
        if (position == currentNewsIndex) {
            holder.time_line_Layout.requestFocus();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final QualaLiaTimeLineNewListLoader adapter;
        public LinearLayout time_line_Layout;
        public ImageView newsImage;//新闻缩略图
        public ImageView time_line_left;
        public TextView timeTitle;
        public TextView nameTitle;
        public TextView newsTitle;
        public View itemArrow;
        /**
         * Padding read from the freshly inflated layout before any bind changes it, so rows with a
         * thumbnail can put it back.
         */
        final int newsTitlePaddingLeft, newsTitlePaddingTop, newsTitlePaddingRight, newsTitlePaddingBottom;

        public ViewHolder(QualaLiaTimeLineNewListLoader adapter,View itemView) {
            super(itemView);
            this.adapter=adapter;
            time_line_Layout = (LinearLayout) UIUtils.findView(itemView,2131362389);
            newsImage = (ImageView) itemView.findViewById(2131362392);
            time_line_left = (ImageView) UIUtils.findView(itemView,2131362171);
            timeTitle = (TextView) UIUtils.findView(itemView,2131362390);
            nameTitle = (TextView) UIUtils.findView(itemView,2131362391);
            newsTitle = (TextView) UIUtils.findView(itemView,2131362394);
            newsTitlePaddingLeft = newsTitle.getPaddingLeft();
            newsTitlePaddingTop = newsTitle.getPaddingTop();
            newsTitlePaddingRight = newsTitle.getPaddingRight();
            newsTitlePaddingBottom = newsTitle.getPaddingBottom();
            itemArrow = UIUtils.findView(itemView, 2131362395);
        }
    }
}
