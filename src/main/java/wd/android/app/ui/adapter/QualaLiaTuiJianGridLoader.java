/*
 * Builds the news block of the recommend page directly into a given LinearLayout instead of
 * working as an adapter. runLoader adds two horizontal rows: the first holds a header video view
 * and items 0 and 1, the second holds items 2 to 5, and items after index 5 are not shown. Items
 * with a non-blank itemImage.imgUrl1 become image cards, and all other items become text cards
 * with a brief. Both kinds choose a type icon from itemType, show pubDate or "created" as the
 * date, and route up-key focus from the top row to newes_tuijian_tab0_item. runLoader returns the
 * header's play button, and the public fields expose the header views.
 */
package wd.android.app.ui.adapter;

import wd.android.app.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wd.android.app.ui.fragment.CctvNewsTuiJianFragment2;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

/**
 * 推荐页
 * 新闻子页面
 * 用来加载新闻栏目页面的条目视图
 */
public class QualaLiaTuiJianGridLoader {

    /**
     * Replaced by the list passed to runLoader.
     */
    List<Map<String, Object>> items = ObjectUtil.newArrayList();
    MyHandler handler;
    Context context;
    private LinearLayout container;
    // 这个是第一条视频的“播放”按钮
    public View play_newes_video_ok;
    public FrameLayout newes_video_layout; // 这个是第一条视频的显示区域

    /**
     * Set only by the four-argument constructor and null otherwise.
     */
    CctvNewsTuiJianFragment2 fragment;

    public QualaLiaTuiJianGridLoader(Context context,
                                    LinearLayout container, MyHandler handler) {

        this.context = context;
        this.container = container;
        this.handler = handler;

    }

    public QualaLiaTuiJianGridLoader(Context context,
                                    LinearLayout container, MyHandler handler,CctvNewsTuiJianFragment2 fragment) {

        this.context = context;
        this.container = container;
        this.handler = handler;
        this.fragment=fragment;

    }

    /**
     * Each call inflates a new header and points play_newes_video_ok and newes_video_layout at the
     * new views.
     */
    private View createHeaderView() {
        // 这个是头部的大图
        View view = View.inflate(context, R.layout.cctv_news_tuijian2_video_item, null);
        play_newes_video_ok=UIUtils.findView(view,R.id.play_newes_video_ok);
        newes_video_layout=(FrameLayout) UIUtils.findView(view,R.id.newes_video_layout);
        // 按上键时焦点回到顶部标签
        play_newes_video_ok.setNextFocusUpId(R.id.newes_tuijian_tab0_item);
        return view;
    }

    /**
     * Chooses the image card or the text card, depending on hasImage.
     */
    private View createItemView(Map<String, Object> item, int position) {
        if (hasImage(item)) {
            return createImageItemView(item, position);
        } else {
            return createTextItemView(item, position);
        }
    }

    /**
     * In runLoader, indexes 1 and 5 are the last cards of the first and second rows.
     */
    private void bindFocusListener(View itemView, int position) {
        // 第二和第六个条目加焦点监听
        if (position == 1 || position == 5)
            itemView.setOnFocusChangeListener(new GridFocusListener(this));
    }

    /**
     * Because of the trim, a URL made only of whitespace counts as no image.
     */
    private boolean hasImage(Map<String, Object> item) {
        String src = MapUtil.getString(MapUtil.getMap(item, "itemImage"), "imgUrl1").trim();
        return !TextUtils.isEmpty(src);
    }

    private View createImageItemView(Map<String, Object> item, int position) {
        View view = View.inflate(context, R.layout.cctv_news_home_item, null);

        View item_layout = view.findViewById(R.id.item_layout);
        if (position < 2)// 前两条按上键时焦点回到顶部标签
            item_layout.setNextFocusUpId(R.id.newes_tuijian_tab0_item);

        ImageView imageView = (ImageView) view.findViewById(R.id.item_image);
        ImageView play_icon = (ImageView) view.findViewById(R.id.icon);
        TextView category = (TextView) view.findViewById(R.id.category);
        TextView date = (TextView) view.findViewById(R.id.date);
        category.setText(MapUtil.getString(item, "itemTitle"));

        String videoType = MapUtil.getString(item, "itemType");
        //类多重专题 不显示日期
        if(!TextUtils.isEmpty(videoType) && videoType.equals("classtopic_flag")){
            date.setText("");
        }else{
            date.setText(formatPubDate(item));
        }

        String imageUrl = MapUtil.getString(MapUtil.getMap(item, "itemImage"), "imgUrl1");

        MyManager.getAsyncImageManager().loadImage(imageUrl, imageView, 2130837518);
        play_icon.setImageResource(getItemIconRes(item));

        bindFocusListener(item_layout, position);

        itemClickListener listener = new itemClickListener(this, item, position);

        item_layout.setOnClickListener(listener);
        return view;
    }


    /**
     * A non-empty pubDate is read as epoch milliseconds and formatted as "yyyy/MM/dd HH:mm" in the
     * default locale; a value that is not a number throws NumberFormatException from
     * Long.parseLong. An empty pubDate falls back to the "created" string as given.
     */
    private String formatPubDate(Map<String, Object> item) {

        StringBuffer result = new StringBuffer("");
        String pubDate = MapUtil.getString(item, "pubDate");

        if (!TextUtils.isEmpty(pubDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            result.append(sdf.format(new Date(Long.parseLong(pubDate))));
        } else {
            result.append(MapUtil.getString(item, "created"));
        }
        return result.toString();
    }

    /**
     * Starts from the text icon and overrides it by itemType. "article_flag" gets the image icon
     * only when imageNum is non-empty. For example, "vod_flag" and "video_flag" both give the
     * video icon, while a null item or an unknown type keeps the text icon.
     */
    private int getItemIconRes(Map<String, Object> item) {
        int icon = R.drawable.icon_news_text;
        if (item != null) {
            String itemTypeId = MapUtil.getString(item, "itemType");
            String gallerySrc = MapUtil.getString(item, "imageNum");
            MyLog.d("QualaLiaTuiJianGridLoader == tester getItemTypeId=" + itemTypeId + " imageNum=" + gallerySrc + " itemTitle=" + MapUtil.getString(item, "itemTitle"));

            if (!TextUtils.isEmpty(itemTypeId) && itemTypeId.equals("article_flag")) {
                if (!TextUtils.isEmpty(gallerySrc)) {
                    icon = R.drawable.icon_news_image;
                } else {
                    icon = R.drawable.icon_news_text;
                }
            } else if (!TextUtils.isEmpty(itemTypeId) && itemTypeId.equals("it_flag")) {
                icon = R.drawable.icon_news_image;
            } else if (!TextUtils.isEmpty(itemTypeId) && itemTypeId.equals("album_flag")) {
                icon = R.drawable.icon_news_lunbo;
            } else if (!TextUtils.isEmpty(itemTypeId) && itemTypeId.equals("vod_flag")) {
                icon = R.drawable.icon_news_video;
            } else if (!TextUtils.isEmpty(itemTypeId) && itemTypeId.equals("video_flag")) {
                icon = R.drawable.icon_news_video;
            } else if (!TextUtils.isEmpty(itemTypeId) && itemTypeId.equals("listtopic_flag")) {
                icon = R.drawable.icon_news_zhuanti;
            } else if (!TextUtils.isEmpty(itemTypeId) && itemTypeId.equals("classtopic_flag")) {
                icon = R.drawable.icon_news_zhuanti;
            } else if (!TextUtils.isEmpty(itemTypeId) && itemTypeId.equals("vote_flag")) {
                icon = R.drawable.icon_news_vote;
            } else if (!TextUtils.isEmpty(itemTypeId) && itemTypeId.equals("poll_flag")) {
                icon = R.drawable.icon_news_vote;
            }
        }
        return icon;
    }

    /**
     * Builds a text card with the same title, date, icon and focus rules as the image card. The
     * brief falls back to itemTitle when itemBrief is empty.
     */
    private View createTextItemView(Map<String, Object> item, int position) {
        View view = View.inflate(context, R.layout.cctv_news_tuijian2_item, null);
        View item_layout = view.findViewById(R.id.item_layout);

        if (position < 2)// 前两条按上键时焦点回到顶部标签
            item_layout.setNextFocusUpId(R.id.newes_tuijian_tab0_item);

        ImageView play_icon = (ImageView) view.findViewById(R.id.icon);
        TextView category = (TextView) view.findViewById(R.id.category);
        TextView date = (TextView) view.findViewById(R.id.date);
        TextView brief = (TextView) view.findViewById(R.id.brief);

        category.setText(MapUtil.getString(item, "itemTitle"));

        String videoType = MapUtil.getString(item, "itemType");
        //类多重专题 不显示日期
        if(!TextUtils.isEmpty(videoType) && videoType.equals("classtopic_flag")){
            date.setText("");
        }else{
            date.setText(formatPubDate(item));
        }


        int icon = getItemIconRes(item);
        play_icon.setImageResource(icon);

        String briefTemp = MapUtil.getString(item, "itemBrief");
        // 当itembrief获取不到时，以 itemTitle填充
        brief.setText(TextUtils.isEmpty(briefTemp) ? MapUtil.getString(item, "itemTitle") : briefTemp);


        bindFocusListener(item_layout, position);

        textItemClickListener listener = new textItemClickListener(this, item, position);
        item_layout.setOnClickListener(listener);
        return view;
    }

    /**
     * Does not clear the container, so each call adds two more rows to it. For example, four items
     * give a first row with the header and items 0 and 1, and a second row with items 2 and 3. An
     * empty list gives the header alone and an empty second row.
     */
    public View runLoader(List<Map<String, Object>> items) {

        LinearLayout linear1 = (LinearLayout) View.inflate(context, R.layout.cctv_horizontallayout_wrap_content, null);
        LinearLayout linear2 = (LinearLayout) View.inflate(context, R.layout.cctv_horizontallayout_wrap_content, null);
        linear1.addView(createHeaderView());
        this.items = items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Map<String, Object> item = items.get(i);
            if (i < 2) {
                linear1.addView(createItemView(item, i));

            } else if (i < 6) {
                linear2.addView(createItemView(item, i));
            } else {
                // Stops at index 6, since both rows are full by then.
                break;
            }
        }
        container.addView(linear1);
        container.addView(linear2);

        // Returned so the caller can give focus to or drive the header video's play button.
        return play_newes_video_ok;
    }
}
