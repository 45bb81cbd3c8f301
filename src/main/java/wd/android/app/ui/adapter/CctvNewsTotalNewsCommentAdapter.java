/*
 * Feeds a RecyclerView of comment entries stored as string-keyed maps and read through MapUtil by
 * keys such as itemTitle, votetitle, pubDate and itemImage. getItemViewType returns 0 for every
 * position, so each row is created from the comment image layout and bound by bindImageViewHolder.
 * That method loads the picture asynchronously and attaches a track click listener that receives
 * the map and its position. Pages arrive through runLoader or runLoader1, which also store the
 * category item type read by getIconResId. clearData empties the list and arms a one-shot focus
 * request for position 0.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.common.image.ImageManager;
import wd.android.custom.MyManager;
import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

/**
 * Channel adapter
 */
public class CctvNewsTotalNewsCommentAdapter extends CctvNewsTotalNewsBaseAdapter {
    /**
     * Prefix for the debug line that getIconResId logs.
     */
    private String logTag = "CctvNewsCommnetLoader";
    /**
     * Each map is one entry; the loaders and clearData change the list and then send a notify
     * call.
     */
    List<Map<String, Object>> newsList = ObjectUtil.newArrayList();
    TotalNewsCategoryInfo categoryInfo;
    String itemType;
    public boolean selectingStatus;

    /**
     * clearData sets this and the first bind of position 0 clears it, so focus is requested once
     * per clear.
     */
    public boolean isShowDefaultFocus = false;

    Context context;

    public CctvNewsTotalNewsCommentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Uses the same flag-to-resource mapping as CctvNewsTotalNewsCentralNewsAdapter, with the
     * flag, image count and title read from the map keys itemType, imageNum and itemTitle. A null
     * map or an empty flag keeps the default ID, and a poll_flag category forces pollResId for
     * every row.
     */
    private int getIconResId(Map<String, Object> item) {
        int resId = 2130837740;
        int defaultResId = 2130837740;
        int pollResId = 2130837741;
        if (null != item) {
            String itemFlag = MapUtil.getString(item, "itemType");
            String imageNum = MapUtil.getString(item, "imageNum");
            String itemTitle = MapUtil.getString(item, "itemTitle");
            MyLog.d(logTag + " == tomli getItemTypeId=" + itemFlag + " imageNum=" + imageNum + " itemTitle=" + itemTitle);

            if (!TextUtils.isEmpty(itemFlag) && itemFlag.equals("article_flag")) {
                // set article icon
                if (!TextUtils.isEmpty(imageNum)) {
                    resId = 2130837739;
                } else {
                    resId = 2130837740;
                }
            } else if (!TextUtils.isEmpty(itemFlag) && itemFlag.equals("it_flag")) {
                // set it icon
                resId = 2130837739;
            } else if (!TextUtils.isEmpty(itemFlag) && itemFlag.equals("album_flag")) {
                // set album icon
                resId = 2130837743;
            } else if (!TextUtils.isEmpty(itemFlag) && itemFlag.equals("vod_flag")) {
                // set vod icon
                resId = 2130837738;
            } else if (!TextUtils.isEmpty(itemFlag) && itemFlag.equals("video_flag")) {
                // set video icon
                resId = 2130837738;
            } else if (!TextUtils.isEmpty(itemFlag) && itemFlag.equals("listtopic_flag")) {
                // set listtopic icon
                resId = 2130837742;
            } else if (!TextUtils.isEmpty(itemFlag) && itemFlag.equals("classtopic_flag")) {
                // set classtopic icon
                resId = 2130837742;
            } else if (!TextUtils.isEmpty(itemFlag) && itemFlag.equals("vote_flag")) {
                // set vote icon
                resId = 2130837741;
            } else if (!TextUtils.isEmpty(itemFlag) && itemFlag.equals("poll_flag")) {
                resId = 2130837741;
            } else {
                resId = defaultResId;// set default icon
            }
        }
        if (!itemType.equals("poll_flag")) {
            return resId;
        } else {
            return pollResId;
        }
    }

    /**
     * Text-only binding: the title falls back to votetitle, the brief falls back to the resolved
     * title, and the click listener gets both the map and the row position.
     */
    private void bindNoImageViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoImageViewHolder noImageViewHolder = (NoImageViewHolder) holder;
        onBindViewHolderSupper(holder, noImageViewHolder.itemLayout, position);
        Map<String, Object> newsInfo = newsList.get(position);
        String title = MapUtil.getString(newsInfo, "itemTitle");
        if (TextUtils.isEmpty(title)) {//vote title
            title = MapUtil.getString(newsInfo, "votetitle");
        }
        noImageViewHolder.title.setText(title);

        noImageViewHolder.time.setText(formatPubTime(newsInfo));
        String brief = MapUtil.getString(newsInfo, "itemBrief");
        if (TextUtils.isEmpty(brief)) {
            brief = title;
        }
        noImageViewHolder.brief.setText(brief);

        noImageViewHolder.newsTypeImage.setImageResource(getIconResId(newsList.get(position)));
        noImageViewHolder.itemLayout.setOnClickListener(new CommentNewsClickListener(this, newsInfo, position));
        if (isShowDefaultFocus && position == 0) {
            isShowDefaultFocus = false;
            noImageViewHolder.itemLayout.requestFocus();
        }
    }

    /**
     * Returns the item image, falling back to the vote image when it is empty.
     */
    private String getImageUrl(Map<String, Object> newsInfo) {
        // itemImage is read as a nested map, and imgUrl1 is taken from that map.
        String url = MapUtil.getString(MapUtil.getMap(newsInfo, "itemImage"), "imgUrl1");
        if (TextUtils.isEmpty(url)) {
            url = MapUtil.getString(newsInfo, "voteimage");
        }
        return url;
    }

    /**
     * Binds every row. It resolves the title with the votetitle fallback, starts an async load of
     * getImageUrl into sortImg with a listener holding this adapter and holder, then sets title
     * and time and replaces the click listener with one built for this map and position.
     */
    private void bindImageViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        onBindViewHolderSupper(holder, imageViewHolder.grid_list_item, position);
        Map<String, Object> newsInfo = newsList.get(position);
        String title = MapUtil.getString(newsInfo, "itemTitle");
        if (TextUtils.isEmpty(title)) {//vote title
            title = MapUtil.getString(newsInfo, "votetitle");
        }
        MyManager.getAsyncImageManager();
        DisplayImageOptions imageOptions = ImageManager.getOptions(2130837531);
        MyManager.getAsyncImageManager().loadImage(getImageUrl(newsInfo), imageViewHolder.sortImg,
                imageOptions, new CommentImageLoadingListener(this, imageViewHolder));

        imageViewHolder.title.setText(title);
        imageViewHolder.time.setText(formatPubTime(newsInfo));
        imageViewHolder.grid_list_item.setOnClickListener(new CommentNewsTrackClickListener(this, newsInfo, position));
        if (isShowDefaultFocus && position == 0) {
            isShowDefaultFocus = false;
            imageViewHolder.grid_list_item.requestFocus();
        }
    }

    /**
     * Parses pubDate as epoch milliseconds and formats it as yyyy/MM/dd HH:mm in the default
     * locale and time zone. When pubDate is empty, the created value is appended as it stands,
     * unformatted, so rows can show times in two shapes. A non-numeric pubDate throws
     * NumberFormatException during the bind.
     */
    private String formatPubTime(Map<String, Object> newsInfo) {
        StringBuffer timeBuffer = new StringBuffer("");
        String tempDate = MapUtil.getString(newsInfo, "pubDate");
        if (!TextUtils.isEmpty(tempDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            timeBuffer.append(sdf.format(new Date(Long.parseLong(tempDate))));
        } else {
            timeBuffer.append(MapUtil.getString(newsInfo, "created"));
        }
        return timeBuffer.toString();
    }

    /**
     * All rows go at once, so a full notifyDataSetChanged is sent, and the next bind of position 0
     * takes focus.
     */
    public void clearData() {
        newsList.clear();
        isShowDefaultFocus = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Always 0, so onCreateViewHolder only ever builds ImageViewHolder and onBindViewHolder only
     * reaches bindImageViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;//0 image
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            bindImageViewHolder(holder, position);
        } else if (1 == getItemViewType(position)) {
            bindNoImageViewHolder(holder, position);
        }
    }

    /**
     * Type 1 inflates the same text-only layout as CctvNewsTotalNewsCentralNewsAdapter; any other
     * type returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (i) {
            case 0:
                // comment image item layout
                viewHolder = new ImageViewHolder(View.inflate(
                        viewGroup.getContext(), 2130903097,
                        null));
                break;
            case 1:
                // no-image item layout
                viewHolder = new NoImageViewHolder(View.inflate(
                        viewGroup.getContext(), 2130903238,
                        null));
                break;
        }
        return viewHolder;
    }

    /**
     * Appends a page after storing the category and its item type; unlike the central news
     * adapter, there is no load-more flag to reset. A null or empty list changes no rows.
     */
    public void runLoader(List<Map<String, Object>> dataList, TotalNewsCategoryInfo categoryInfo) {
        this.itemType = categoryInfo.getItemType();
        this.categoryInfo = categoryInfo;
        if (dataList != null && dataList.size() >= 1) {
            final int positionStart = newsList.size();
            newsList.addAll(dataList);
            notifyItemRangeInserted(positionStart, dataList.size());
        }
    }

    /**
     * Like runLoader, but it also rebinds the rows of the last partial group of five. With 7 rows
     * already present, changeCount is 2, so rows from 7 on are inserted and rows 5-6 are rebound.
     */
    public void runLoader1(List<Map<String, Object>> dataList, TotalNewsCategoryInfo categoryInfo) {
        this.itemType = categoryInfo.getItemType();
        this.categoryInfo = categoryInfo;
        if (dataList != null && dataList.size() >= 1) {
            final int positionStart = newsList.size();
            final int changeCount = newsList.size() % 5;
            newsList.addAll(dataList);
            notifyItemRangeInserted(positionStart, dataList.size());
            notifyItemRangeChanged(positionStart - changeCount, changeCount);
        }
    }


    /**
     * Holder for the comment image layout; it has no type icon, so bindImageViewHolder never calls
     * getIconResId.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView sortImg;
        public TextView title;
        public TextView time;
        public FrameLayout grid_list_item;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // views of the comment image item layout
            grid_list_item = (FrameLayout) itemView.findViewById(2131624313);
            sortImg = (ImageView) itemView.findViewById(2131624315);
            title = (TextView) itemView.findViewById(2131624316);
            time = (TextView) UIUtils.findView(itemView, 2131624317);
        }

    }

    /**
     * Text-only holder; in this adapter, only it has the type icon and brief views.
     */
    public class NoImageViewHolder extends RecyclerView.ViewHolder {
        FrameLayout itemLayout;
        TextView title;
        TextView time;
        ImageView newsTypeImage;
        TextView brief;

        public NoImageViewHolder(View itemView) {
            super(itemView);
            itemLayout = (FrameLayout) itemView.findViewById(R.id.grid_list_item);
            title = (TextView) itemView.findViewById(R.id.text_title);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            newsTypeImage = (ImageView) itemView.findViewById(R.id.img_type);
            brief = (TextView) itemView.findViewById(R.id.tv_brief);
        }

    }

}
