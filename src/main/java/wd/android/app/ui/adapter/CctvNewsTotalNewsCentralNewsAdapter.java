/*
 * Feeds a RecyclerView of NewsInfo items in three row styles. The first four positions use the
 * long-image holder and the rest use the image holder, since isImageStyle returns true for every
 * item. Callers append pages through runLoader or runLoader1, which also store the category whose
 * item type getIconResId reads, so one of them must run before any row is bound. Each bind method
 * first hands the holder to the base class's onBindViewHolderSupper, then fills the title, time
 * and type icon, starts an async image load where the layout has a poster, and attaches a click
 * listener. clearData empties the list and arms a one-shot focus request for the next bind of
 * position 0.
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

import wd.android.app.R;
import wd.android.app.bean.NewsInfo;
import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.common.image.ImageManager;
import wd.android.custom.MyManager;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

/**
 * Channel adapter
 */
public class CctvNewsTotalNewsCentralNewsAdapter extends CctvNewsTotalNewsBaseAdapter {

    /**
     * Backing list for every position; runLoader, runLoader1 and clearData change it and then send
     * the matching notify call.
     */
    List<NewsInfo> newsList = ObjectUtil.newArrayList();
    TotalNewsCategoryInfo categoryInfo;
    /**
     * Item type of the last category passed to a loader; getIconResId compares it to poll_flag on
     * every call, so it must be set before the first bind.
     */
    private String itemType;
    public boolean selectingStatus;
    /**
     * Both loaders reset this to false; it is read back through isLoadMoreData.
     */
    public boolean ifLoadMoreData;
    public View lastItemFocusView;
    /**
     * clearData sets this and the first bind of position 0 clears it, so focus is requested at
     * most once per clear.
     */
    public boolean isShowDefaultFocus = false;

    Context context;

    public CctvNewsTotalNewsCentralNewsAdapter(Context context) {
        this.context = context;
        newsList.clear();
    }

    /**
     * Maps the item's type flag to a drawable resource ID through the if chain below; a null item,
     * an empty flag or an unknown flag keep the default ID, and an article flag picks a different
     * ID only when imageNum is non-empty. The final check overrides all of this: while the
     * adapter's category item type is poll_flag, every row gets pollResId whatever its own flag,
     * so a vod_flag row in a poll_flag category also returns pollResId.
     */
    private int getIconResId(NewsInfo newsInfo) {
        int resId = 2130837740;
        int defaultResId = 2130837740;
        int pollResId = 2130837741;
        if (null != newsInfo) {
            String itemFlag = newsInfo.getItemType();
            String imageNum = newsInfo.getImageNum();
            MyLog.d("QualaLiaSubSortListLoader" + " == tomli getItemTypeId=" + itemFlag + " imageNum=" + imageNum + " itemTitle=" + newsInfo.getItemTitle());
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
     * Binds the text-only row: a blank title falls back to the vote title, and a blank brief falls
     * back to that resolved title, so the brief is non-empty whenever either title is.
     */
    private void bindNoImageViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoImageViewHolder noImageViewHolder = (NoImageViewHolder) holder;
        // The base-class hook runs first, with the row's clickable layout and position, before any
        // view is filled.
        onBindViewHolderSupper(holder, noImageViewHolder.itemLayout, position);
        NewsInfo newsInfo = newsList.get(position);
        String title = newsInfo.getItemTitle();
        if (TextUtils.isEmpty(title)) {//vote title
            title = newsInfo.getVotetitle();
        }
        noImageViewHolder.title.setText(title);

        noImageViewHolder.time.setText(formatPubTime(newsInfo));
        String brief = newsInfo.getItemBrief();
        if (TextUtils.isEmpty(brief)) {
            brief = title;
        }
        noImageViewHolder.brief.setText(brief);

        noImageViewHolder.newsTypeImage.setImageResource(getIconResId(newsInfo));
        // Each bind creates a new listener holding this row's NewsInfo, so a recycled holder does
        // not keep the click target of its earlier item.
        noImageViewHolder.itemLayout.setOnClickListener(new CentralNewsClickListener(this, newsInfo));
        // The flag is cleared before requestFocus, so later binds of position 0 do not pull focus
        // again until clearData arms it.
        if (isShowDefaultFocus && position == 0) {
            isShowDefaultFocus = false;
            noImageViewHolder.itemLayout.requestFocus();
        }
    }

    /**
     * Returns the news image, falling back to the vote image when it is empty.
     */
    private String getImageUrl(NewsInfo newsInfo) {
        String url = newsInfo.getNewsImage1();
        if (TextUtils.isEmpty(url)) {
            url = newsInfo.getVoteimage();
        }
        return url;
    }

    /**
     * Binds the poster row: the type icon, then an async load of getImageUrl into sortImg with a
     * listener that gets this adapter and the holder, then title, time and the focus-ask click
     * listener used only by this row style.
     */
    private void bindImageViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        onBindViewHolderSupper(holder, imageViewHolder.grid_list_item,  position);
        NewsInfo newsInfo = newsList.get(position);
        String title = newsInfo.getItemTitle();
        if (TextUtils.isEmpty(title)) {//vote title
            title = newsInfo.getVotetitle();
        }
        imageViewHolder.newsTypeImage.setImageResource(getIconResId(newsList.get(position)));
        MyManager.getAsyncImageManager();
        // Options are built on every bind from a fixed resource ID; the long-image rows use a
        // different one.
        DisplayImageOptions imageOptions = ImageManager.getOptions(2130837531);
        MyManager.getAsyncImageManager().loadImage(getImageUrl(newsInfo), imageViewHolder.sortImg,
                imageOptions, new CentralImageLoadingListener(this, imageViewHolder));

        imageViewHolder.title.setText(title);
        imageViewHolder.time.setText(formatPubTime(newsInfo));
        imageViewHolder.grid_list_item.setOnClickListener(new CentralNewsFocusAskClickListener(this, newsInfo));
        if (isShowDefaultFocus && position == 0) {
            isShowDefaultFocus = false;
            imageViewHolder.grid_list_item.requestFocus();
        }
    }

    /**
     * Reads imgUrl1 of the item's image object and turns an empty string into null, so the loader
     * gets either a non-empty string or null.
     */
    private String getItemImageUrl(NewsInfo newsInfo) {
        String url = newsInfo.getItemImage().imgUrl1;
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            return url;
        }
    }

    /**
     * Binds the top four rows the same way as bindImageViewHolder, but the picture comes from
     * getItemImageUrl instead of newsImage1 or voteimage, and the click listener is the topic
     * listener.
     */
    private void bindLongImageViewHolder(RecyclerView.ViewHolder holder, int position) {
        LongImageViewHolder longImageViewHolder = (LongImageViewHolder) holder;
        onBindViewHolderSupper(holder, longImageViewHolder.grid_list_item,  position);
        NewsInfo newsInfo = newsList.get(position);
        String title = newsInfo.getItemTitle();
        if (TextUtils.isEmpty(title)) {//vote title
            title = newsInfo.getVotetitle();
        }
        longImageViewHolder.newsTypeImage.setImageResource(getIconResId(newsList.get(position)));

        MyManager.getAsyncImageManager();
        DisplayImageOptions imageOptions = ImageManager.getOptions(2130837530);
        MyManager.getAsyncImageManager().loadImage(getItemImageUrl(newsInfo), longImageViewHolder.sortImg,
                imageOptions, new CentralLongImageLoadingListener(this, longImageViewHolder));

        longImageViewHolder.title.setText(title);
        longImageViewHolder.time.setText(formatPubTime(newsInfo));
        longImageViewHolder.grid_list_item.setOnClickListener(new CentralNewsTopicClickListener(this, newsInfo));
        if (isShowDefaultFocus && position == 0) {
            isShowDefaultFocus = false;
            longImageViewHolder.grid_list_item.requestFocus();
        }
    }

    /**
     * Returns true for every item, so every position from 4 onward gets view type 0.
     */
    private boolean isImageStyle(NewsInfo newsInfo) {
        return true;
    }

    /**
     * Parses pubtime as epoch milliseconds and formats it as yyyy/MM/dd HH:mm in the default
     * locale and time zone. An empty or null value gives an empty string, and a non-numeric one
     * throws NumberFormatException from Long.parseLong during the bind.
     */
    private String formatPubTime(NewsInfo newsInfo) {
        StringBuffer timeBuffer = new StringBuffer("");
        String tempDate = newsInfo.getPubtime();
        if (!TextUtils.isEmpty(tempDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            timeBuffer.append(sdf.format(new Date(Long.parseLong(tempDate))));
        }
        return timeBuffer.toString();
    }

    /**
     * Every position is removed at once, so the whole list is refreshed with notifyDataSetChanged
     * instead of a range notify.
     */
    public void clearData(){
        newsList.clear();
        isShowDefaultFocus = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Positions 0-3 always give type 2 (long image); from position 4 on, isImageStyle chooses
     * between 0 (image) and 1 (text only). A list of six therefore gives 2, 2, 2, 2, 0, 0.
     */
    @Override
    public int getItemViewType(int position) {
        // the first four items use the long image layout
        if (position<4){
            return 2;
        }
        boolean isImageSyle = isImageStyle(newsList.get(position));
        if (isImageSyle){
            return 0;
        } else {
            return 1;
        }
    }

    public boolean isLoadMoreData(){
        return ifLoadMoreData;
    }

    /**
     * Dispatches on getItemViewType, which must match the type onCreateViewHolder used for this
     * holder, or the cast inside the chosen bind method fails.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position)==0) {
            bindImageViewHolder(holder, position);
        } else if (1 == getItemViewType(position)) {
            bindNoImageViewHolder(holder, position);
        } else if (2 == getItemViewType(position)){
            bindLongImageViewHolder(holder, position);
        }
    }

    /**
     * Inflates the layout for view type i without a parent; a type outside 0-2 leaves the holder
     * null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (i) {
            case 0:
                // image item layout
                viewHolder = new ImageViewHolder(View.inflate(
                        viewGroup.getContext(), 2130903237,
                        null));
                break;
            case 1:
                // no-image item layout
                viewHolder = new NoImageViewHolder(View.inflate(
                        viewGroup.getContext(), 2130903238,
                        null));
                break;
            case 2:
                // long image item layout
                viewHolder = new LongImageViewHolder(View.inflate(
                        viewGroup.getContext(), 2130903236,
                        null));
                break;
        }
        return viewHolder;
    }

    /**
     * Appends one page. It stores the category and its item type first so getIconResId can read
     * them, resets ifLoadMoreData, and for a non-empty list notifies only the inserted range
     * starting at the old size. A null or empty list still updates the category fields but changes
     * no rows.
     */
    public void runLoader(List<NewsInfo> dataList, TotalNewsCategoryInfo categoryInfo) {
        this.itemType = categoryInfo.getItemType();
        this.categoryInfo = categoryInfo;
        ifLoadMoreData = false;
        if (dataList != null && dataList.size() >= 1) {
            final int positionStart = newsList.size();
            newsList.addAll(dataList);
            notifyItemRangeInserted(positionStart, dataList.size());
        }
    }

    /**
     * Same as runLoader, but it also rebinds the rows that formed the last incomplete group of
     * five before the append. With 12 rows already present, changeCount is 12 % 5 = 2, so rows
     * from 12 on are inserted and rows 10-11 are rebound; with 10 rows, changeCount is 0 and
     * nothing is rebound.
     */
    public void runLoader1(List<NewsInfo> dataList, TotalNewsCategoryInfo categoryInfo) {
        this.itemType = categoryInfo.getItemType();
        this.categoryInfo = categoryInfo;
        ifLoadMoreData = false;
        if (dataList != null && dataList.size() >= 1) {
            final int positionStart = newsList.size();
            final int changeCount = newsList.size() % 5;
            newsList.addAll(dataList);
            notifyItemRangeInserted(positionStart, dataList.size());
            notifyItemRangeChanged(positionStart - changeCount, changeCount);
        }
    }



    /**
     * The poster layout's views are looked up once per holder; the bind methods refill them each
     * time the holder is reused.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView sortImg;
        public TextView title;
        public TextView time;
        public ImageView newsTypeImage;
        public View grid_list_item;

        public ImageViewHolder(View itemView) {
            super(itemView);
            grid_list_item = itemView.findViewById(R.id.grid_list_item);
            sortImg = (ImageView) itemView.findViewById(R.id.img_poster);
            title = (TextView) itemView.findViewById(R.id.text_title);
            newsTypeImage = (ImageView) UIUtils.findView(itemView, R.id.img_type);
            time = (TextView) UIUtils.findView(itemView, R.id.tv_time);
        }

    }

    /**
     * Has the same fields as ImageViewHolder, found by fixed numeric IDs in the long-image layout.
     */
    public class LongImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView sortImg;
        public TextView title;
        public TextView time;
        public ImageView newsTypeImage;
        public View grid_list_item;

        public LongImageViewHolder(View itemView) {
            super(itemView);
            // views of the long image item layout
            grid_list_item = itemView.findViewById(2131624742);
            sortImg = (ImageView) itemView.findViewById(2131624743);
            title = (TextView) itemView.findViewById(2131624744);
            newsTypeImage = (ImageView) UIUtils.findView(itemView, 2131624746);
            time = (TextView) UIUtils.findView(itemView, 2131624745);
        }

    }

    /**
     * Text-only holder; of the three, only this one has a brief view and types its row as a
     * FrameLayout, which bindNoImageViewHolder passes to the base hook.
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
