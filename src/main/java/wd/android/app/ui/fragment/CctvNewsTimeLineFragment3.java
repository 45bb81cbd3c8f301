/*
 * Shows a paged news timeline on the left and the selected item's article in a page-flipping
 * reader, driven by remote-control keys. initData requests page one of the scroll list.
 * ScrollListCallback appends each page to the list loader, posts a selection of the item whose
 * itemID was passed in, and on page one fetches the first item's detail. Selecting a row records
 * the item's URL, title and times, empties the picture gallery and requests the detail, which
 * NewsDetailHttpHandler hands to initData2 to fill the title, source and reader and to save a
 * browsing record. The same URL, title and time fields key the collection record that the Menu
 * dialog adds or removes, and Down at the last row fetches the next page.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cntv.player.core.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.app.helper.KeDaXunFeiHelper;
import wd.android.app.helper.MobileAppTrackerHelper;
import wd.android.app.helper.NewsUtils;
import wd.android.app.bean.QualaLiaHtmlModule;
import wd.android.app.model.AlumnPicInfo;
import wd.android.app.model.SubChannelNameListRecordInfo;
import wd.android.app.ui.CusUIUtil;
import wd.android.app.ui.activity.PicCheckActivity;
import wd.android.app.ui.adapter.QualaLiaTimeLineNewListLoader3;
import wd.android.app.ui.fragment.dialog.NewsDetailsAddCollectionDialog2;
import wd.android.app.ui.inteface.CommonInterface;
import wd.android.app.tool.Utility;
import wd.android.app.ui.view.FlipPageScroller;
import wd.android.common.http.HttpUtil;
import wd.android.framework.ui.FragmentHelper;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.TimeUtil;
import wd.android.util.util.UIUtils;

/**
 * The fragment is built through argument constructors rather than a no-argument one with Bundle
 * arguments, which is what this lint suppression covers.
 */
@SuppressLint("ValidFragment")
public class CctvNewsTimeLineFragment3 extends MyBaseFragment {
    private String guid;
    /**
     * URL of the selected item as given by NewsUtils.getUrl; together with detailUrl, itemTitle
     * and the publish time it keys the collection record, and it is passed to the gallery as
     * imgUrl.
     */
    private String newsUrl;
    private String itemTitle;
    /**
     * Item maps may carry the time under either key; every save and lookup uses pubTime when it is
     * non-empty and otherwise pubtime, which initData2 also overwrites with the detail response's
     * pubtime.
     */
    private String pubTime,pubtime;
    private String itemType;
    /**
     * Full detail request URL, set by loadDetail before the request is sent.
     */
    private String detailUrl;
    /**
     * itemID of the item to preselect, taken from the constructor map; filterItems compares every
     * loaded item against it.
     */
    private String itemId;
    private TextView focusView;

    int position;
    /**
     * Page number put into the next scroll list request; only ScrollListCallback advances it, and
     * page 1 also decides whether the first item's detail is opened.
     */
    int page = 1;
    ListView listView;

    private View contentView;
    private View collectView;

    TextView listenTextView;
    private ImageView listenImage;

    QualaLiaTimeLineNewListLoader3 listLoader;
    boolean loadingMore;
    List<Map<String, Object>> newsList;
    /**
     * Receives the 4009, 4004 and 4002 messages sent on selection changes; the list loader is
     * given the same handler.
     */
    MyHandler handler = new TimeLineHandler(this);
    Context context;
    /**
     * 保存详情页内容
     */
    Map<String, Object> detailResponseMap;

    private FlipPageScroller flipPageScroller;

    /**
     * itemList of the detail's hotList map, replaced only when the detail has non-empty content;
     * the Menu dialog appears only while this is non-empty.
     */
    List<Map<String, Object>> hotList;
    private CommonInterface commonInterface;
    /**
     * Row last selected, kept in step by onItemSelected and by the previous and next selector
     * methods, which keep it between 0 and the adapter count minus one.
     */
    int selectedPosition;

    private TextView titleView;
    private TextView sourceView;

    /**
     * Title and body of the current detail, passed to the collection dialog's addData; title also
     * becomes each gallery picture's brief.
     */
    String title, content;
    /**
     * Static, so it is shared by every instance; initView and onDestroyView both reset it to
     * false.
     */
    public static boolean isHideExitAppHintAtMySubFragment = false;
    /**
     * 日期
     */
    TextView dateView;
    /**
     * 时间
     */
    private TextView timeView;
    /**
     * Pictures of the current article: emptied in showItem, filled by the reader's paragraph
     * callback, and opened by openPicOrVideo only when non-empty.
     */
    List<AlumnPicInfo> picList;


    /**
     * pos must be present in parasMap, because casting null to Integer and unboxing it into the
     * int field throws NullPointerException; a missing itemID just means filterItems matches
     * nothing. While tv_focus has focus, Left and Right are not used for paging.
     */
    public CctvNewsTimeLineFragment3(CommonInterface commonInterface, List<SubChannelNameListRecordInfo> subChannelList,
                                     Context context, FragmentHelper helper, HashMap<Object, Object> parasMap, TextView tv_focus) {
        super();
        this.commonInterface = commonInterface;
        this.context = context;
        this.itemId = (String) parasMap.get("itemID");
        this.position = (Integer) parasMap.get("pos");
        this.focusView = tv_focus;
        this.picList = ObjectUtil.newArrayList();
    }

    /**
     * With no focus view, Left and Right always page the reader, and the list loader receives a
     * null commonInterface.
     */
    public CctvNewsTimeLineFragment3(Context context, HashMap<Object, Object> parasMap, FragmentHelper helper) {
        super();
        this.context = context;
        this.position = (Integer) parasMap.get("pos");
        this.itemId = (String) parasMap.get("itemID");
        this.picList = ObjectUtil.newArrayList();
    }

    @Override
    public int getRootViewId() {
        return R.layout.news_detail_info_web_timeline;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        page = 1;


        loadScrollList();
    }

    /**
     * xtitle holds the response's content and xcontent its title, so the fields still end up with
     * content in content and the title in title.
     */
    public void initData2(Map<String, Object> cctvv) {
        // request detail content
        String xtitle = MapUtil.getString(cctvv, "content");
        String xcontent = MapUtil.getString(cctvv, "title");
        content = xtitle;
        title = xcontent;
        this.detailResponseMap = cctvv;// 保存详情页内容

        flipPageScroller.setNewDetailLForTimeLine();

        // 设置标题
        titleView.setText(MapUtil.getString(cctvv, "title"));
        sourceView.setText(MapUtil.getString(cctvv, "source") + "      " + formatTitleDate(MapUtil.getString(cctvv, "pubtime")));
        this.pubtime = MapUtil.getString(cctvv, "pubtime");
        // Only a detail with non-empty content loads the reader, replaces hotList and makes the
        // container visible; otherwise hotList and the container's visibility are left as they
        // were.
        if (!TextUtils.isEmpty(xtitle)) {
            flipPageScroller.loadHtmlData(xtitle, true, newsUrl);
            hotList = MapUtil.getList(MapUtil.getMap(cctvv, "hotList"), "itemList");

            contentView.setVisibility(View.VISIBLE);
        }

        // 保存浏览记录
        String saveTime = TextUtils.isEmpty(pubTime) ? pubtime: pubTime;
        Utility.saveBrowserHistory(newsUrl, "", detailUrl, itemType,
                MapUtil.getString(cctvv, "title"), "", "", saveTime, "1");

    }


    /**
     * Opens only the first item of the list; a null or empty list does nothing.
     */
    public void initEBookData(List<Map<String, Object>> cctvv){
        if(cctvv!=null&&cctvv.size()>0){
            // 加载第一条的详情
            loadDetail(MapUtil.getString(cctvv.get(0), "detailUrl"), MapUtil.getString(cctvv.get(0), "itemID"));
        }
    }

    /**
     * 加载新闻详情页
     */
    private void loadDetail(String detailr, String url) {
        // The URL is the detail prefix followed by the second argument, which every caller fills
        // with the item's itemID. Setting the field before the request means isCollected in
        // showItem already reads the new item's URL.
        detailUrl = UrlData.newsDetailPreUrl + url;

        HttpUtil.exec(detailUrl, null, httpHandler);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // 列表
        listView = UIUtils.findView(view, R.id.news_detail_time_line_news_listView);
        setListViewListeners(listView);


        //内容
        contentView = UIUtils.findView(view, R.id.fg_news_detail_time_line_container);
        listenTextView = UIUtils.findView(view, R.id.fg_news_detail_time_line_listen_text);

        collectView = UIUtils.findView(view, R.id.fg_news_detail_time_line_collect_image);

        listenImage = UIUtils.findView(view, R.id.news_detail_time_line_listen_img);
        // 是否隐藏语音播报按钮在这里
        setListenerNews(false);

        flipPageScroller = UIUtils.findView(view, R.id.flipsecroller);
        flipPageScroller.setPageStyle(0);
        flipPageScroller.pageHintLayoutGone();//隐藏页码

        flipPageScroller.setSimplePageListener(new FlipPageScroller.SimplePageListener(){

            @Override
            protected void setPageNext() {
                super.setPageNext();

            }

            @Override
            protected void setPagePrev() {
                super.setPagePrev();

            }

            // On top of the reader's own key handling, Down moves the list selection one row on
            // and Up pages the reader back unless it is already on its first page.
            @Override
            protected void setPageDispathKeyEvent(KeyEvent event, int action, int keyCode) {
                super.setPageDispathKeyEvent(event, action, keyCode);

                if(action==KeyEvent.ACTION_DOWN&& keyCode==KeyEvent.KEYCODE_DPAD_DOWN){
                    // 列表选中下一条
                    int selectPosition = listView.getSelectedItemPosition();

                    // Example: with 20 rows, a selection at 18 moves to 19, and at 19 nothing
                    // moves.
                    if(selectPosition<(listLoader.getCount() - 1)){
                        listView.setSelection(selectPosition+1);
                    }

                }

                if (action == KeyEvent.ACTION_DOWN&& keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    // 不在第一页时往上翻页
                    if (!flipPageScroller.ifScrollToFirstPage()) {
                        flipPageScroller.handlePagePrev();
                    }
                }
            }

            @Override
            protected boolean getHtmlPIsVisibleListener() {
                // true代表有"查看图集”按钮否则false
                return picList.size() > 0? true : false;
            }
        });
        //图片内容点击事件监听
        flipPageScroller.setSimpleGetHtmlPListListener(new FlipPageScroller.SimpleGetHtmlPListListener() {
            @Override
            public void getPElementList(List<QualaLiaHtmlModule> list) {
                // The article's pictures fill the gallery that showItem cleared.
                for (QualaLiaHtmlModule module : list) {
                    String src = module.getpImageSrc();
                    // Skips empty sources and one fixed source string; each kept picture gets the
                    // current title as its brief.
                    if (!TextUtils.isEmpty(src) && !src.equals("http://null.png")) {
                        AlumnPicInfo info = new AlumnPicInfo();
                        info.setpicBrief(title);
                        info.setpicUrl(src);
                        picList.add(info);
                    }
                }
            }

            @Override
            protected void setHtmlPOnClickListener() {
                super.setHtmlPOnClickListener();
                // A click on a picture in the reader opens the gallery, just as Enter does.
                openPicOrVideo();
            }

        });
        // Built after the reader is found, because the loader is given flipPageScroller along with
        // the message handler and position.
        listLoader = new QualaLiaTimeLineNewListLoader3(context, handler, flipPageScroller,
                commonInterface, position);
        listView.setAdapter(listLoader);

        titleView = UIUtils.findView(view, R.id.news_detail_web_title_tv);
        sourceView = UIUtils.findView(view, R.id.news_detail_web_source_tv);

        dateView = UIUtils.findView(view, R.id.news_time_line_search_content_left_date);
        timeView = UIUtils.findView(view, R.id.news_time_line_search_content_left_time);
        //设置日期和星期
        timeView.setText(getDateText());
        isHideExitAppHintAtMySubFragment = false;
    }

    /**
     * One handler instance serves every detail request of this fragment.
     */
    private MyBaseHttpHandler httpHandler = new NewsDetailHttpHandler(this);

    /**
     * 设置列表的选中和点击监听
     *
     * @param lv
     */
    private void setListViewListeners(final ListView lv) {
        lv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position,
                                       long id) {
                // Recorded first so the previous and next selector methods start from this row.
                selectedPosition = position;
                handler.getHandler().sendEmptyMessage(4009);
                showItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // A click loads the item, then makes rows focusable and selects the clicked row so
                // the list matches the reader.
                showItem(position);

                lv.setItemsCanFocus(true);
                lv.setSelection(position);
            }
        });


    }

    private void loadScrollList() {
        // Blocks further Down-key loads until the response or error arrives; the callback turns
        // this back on and turns it off again only for an empty page.
        canLoadMore = false;
        String url = "http://api.example/index.php?controller=list&action=scrollList&n=20&p=" + page;

        HttpUtil.exec(url, null, new ScrollListCallback(this));
    }




    /**
     * Copies every item in order. For each item whose itemID equals itemId it schedules a delayed
     * select-and-click. A null itemId matches no item. Null
     * or empty input returns an empty list.
     */
    List<Map<String, Object>> filterItems(List<Map<String, Object>> allesMap) {
        List<Map<String, Object>> tempList = new ArrayList<>();
        if (allesMap != null && allesMap.size() >= 1) {
            for (int i = 0; i < allesMap.size(); i++) {
                Map<String, Object> mapExtract = allesMap.get(i);
                String getId = MapUtil.getString(mapExtract, "itemID");
                // Each match posts its own delayed selection of index i within this page's list.
                if (itemId != null && itemId.equals(getId)) {
                    scrollToItemDelayed(i);
                }
                tempList.add(mapExtract);
            }
        }
        return tempList;
    }

    /**
     * new Handler() binds to the calling thread's looper; the run comes 100 ms later, after
     * addData has put the rows into the loader. It focuses the list, selects the row and performs
     * a click, which reaches onItemClick and so showItem.
     */
    private void scrollToItemDelayed(final int position) {
        Handler handlerTemp = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                listView.requestFocus();
                listView.setSelection(position);
                listView.performItemClick(listView, position,
                        position);
                listView.setSelected(true);
            }
        };
        handlerTemp.postDelayed(runnable, 100);
    }

    public boolean isTimeLineLast() {
        boolean idLast = false;
        // Example: after a page has loaded, with 40 rows, a last visible position of 39 gives true
        // and 38 gives false; before any page loads this is always false.
        if (listView != null && loadComplete && listView.getLastVisiblePosition() == listLoader.getCount() - 1) {
            idLast = true;
        }
        return idLast;
    }

    private void showItem(int position) {
        // Makes the row at position the current item: stores its URL, title, both time keys and
        // type, empties the gallery, requests its detail and updates the collect icon.
        Map<String, Object> map = listLoader.getItemData(position);
        newsUrl = NewsUtils.getUrl(map);
        itemTitle = MapUtil.getString(map, "itemTitle");
        // These locals shadow the fields of the same names and are copied into them; either may be
        // empty.
        String pubTime = MapUtil.getString(map, "pubTime");
        String pubtime = MapUtil.getString(map, "pubtime");
        this.pubTime = pubTime;
        this.pubtime = pubtime;
        itemType = MapUtil.getString(map, "itemType");
        if (picList != null) {//清空图集列表信息
            picList.clear();
        }

        // 加载详情
        String detailUrl = MapUtil.getString(map,
                "detailUrl");
        // This local shadows the preselect field, which stays unchanged.
        String itemId = MapUtil.getString(map, "itemID");


        // loadDetail sets detailUrl, which isCollected reads next, so these two calls must stay in
        // this order.
        loadDetail(detailUrl, itemId);

        // 根据是否已收藏设置图标
        setCollectView(isCollected());
    }

    final void openPicOrVideo() {
        // Does nothing without pictures; otherwise passes the article URL, pictures, title and
        // last detail response to PicCheckActivity under the keys shown.
        if (picList != null && picList.size() > 0) { // pic list
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("imgUrl", newsUrl);
            map.put("picList", picList);
            map.put("guid", guid);
            map.put("videoTitle", itemTitle);
            map.put("detailResponseMap", detailResponseMap);
            MyLog.d("== dev openPicOrVideo newsBigLogoUrl=" + newsUrl);
            MyLog.d("== dev openPicOrVideo guid=" + guid);
            Utility.startActivity(getActivity(), PicCheckActivity.class, map);
        }
    }


    /**
     * 收藏自己的功能
     */
    final void addCollection() {
        // Reached only through the dialog listener, which exists only after showCollectionDialog
        // has created collectionDialog, so the dialog update below has a dialog to act on.
        if (!isCollected()) {
            // 保存收藏记录
            String saveTime = TextUtils.isEmpty(pubTime) ? pubtime: pubTime;
            // Saved with the same URL, detailUrl, empty type, title and time that isCollected
            // checks, so the next check reports the item as collected.
            Utility.saveBrowserHistory(newsUrl, "", detailUrl, "",
                    itemTitle, "", "", saveTime, "0");

            // 统计次数
            MobileAppTrackerHelper.trackEventTimeLine(itemTitle, "收藏", context);
            CusUIUtil.showToast(getResources().getString(R.string.news_detail_toast_collection_add));
            // 收藏时，不用刷新，直接更新图片即可
            setCollectView(true);

            // 在收藏之后需要设置对话框中button的背景
            collectionDialog
                    .setCollectionBtBackground(NewsDetailsAddCollectionDialog2.CollectionType2.CANCEL);
        } else {
            CusUIUtil.showToast(getResources().getString(R.string.news_detail_toast_collection_added));
        }
    }


    /**
     * 移除收藏的功能
     */
    final void removeCollection() {
        // Mirror of addCollection: an item that is not collected only gets a toast; otherwise the
        // record is deleted, the icon reset and the dialog button switched back to ADD.
        if (isCollected()) {
            Utility.deleteOneBrowserHistory(newsUrl, "", detailUrl, "",
                    itemTitle, "", "", "", "0");
            // 统计次数
            MobileAppTrackerHelper.trackEventTimeLine(itemTitle, "取消", context);
            CusUIUtil.showToast(getResources().getString(R.string.news_detail_toast_collection_remove));
            // 更新图片
            setCollectView(false);
            collectionDialog
                    .setCollectionBtBackground(NewsDetailsAddCollectionDialog2.CollectionType2.ADD);
        } else {
            CusUIUtil.showToast(getResources().getString(R.string.news_detail_toast_collection_removed));
        }
    }


    /**
     * 判断数据是不是已经被收藏了
     *
     * @return
     */
    final boolean isCollected() {
        String saveTime = TextUtils.isEmpty(pubTime) ? pubtime : pubTime;
        // Looks up a flag-0 record keyed by the current URL, detailUrl, title and chosen publish
        // time.
        boolean flag = Utility.checkIfSaveBrowserHistory(newsUrl, "", detailUrl, "", itemTitle, "", "", saveTime, "0");
        return flag;
    }


    /**
     * 在最后一个"-"后两位字符之后插入两个空格，
     * 例如 2014-02-19 23:13:19 中的日期和时间之间
     *
     * @param date 原始数据
     * @return 处理后的日期
     */
    private String formatTitleDate(String date) {

        // Example: 2014-02-19 23:13:19 has length 19 and its last '-' at index 7; 19 > 10, so the
        // result is 2014-02-19, two spaces, then the rest, which starts with its own space.
        // 2014-02 has length 7, not above 7, so it is unchanged, as is a null or empty string or
        // one with no '-' past index 0.
        String resultDate = date;
        if (!TextUtils.isEmpty(date)) {
            int dateLength = date.length();
            int lastIndexInDate = date.lastIndexOf("-");
            if (lastIndexInDate > 0 && dateLength > lastIndexInDate + 3) {
                String tempDate = date.substring(0, lastIndexInDate + 3);
                resultDate = tempDate + "  " + date.substring(lastIndexInDate + 3);
            }
        }
        return resultDate;

    }

    /**
     * Created on the first Menu press and reused; the add and remove methods update its button
     * after changing the record.
     */
    NewsDetailsAddCollectionDialog2 collectionDialog;


    /**
     * 设置收藏图标的背景
     *
     * @param isCollect 是否已经收藏
     */
    public void setCollectView(boolean isCollect) {
        if (isCollect) {
            collectView.setBackgroundResource(R.drawable.news_time_line_collect_icon);
        } else {
            collectView.setBackgroundResource(R.drawable.news_time_line_uncollect_icon);
        }
    }


    private void showCollectionDialog() {

        // Builds the dialog once, chooses CANCEL when the item is collected and ADD otherwise, and
        // shows it only when the current detail brought a non-empty hot list.
        if (collectionDialog == null) {
            collectionDialog = NewsDetailsAddCollectionDialog2.create(context,
                    new CollectionDialogListener(this));
        }
        NewsDetailsAddCollectionDialog2.CollectionType2 collectionValueType;
        if (isCollected()) {
            collectionValueType = NewsDetailsAddCollectionDialog2.CollectionType2.CANCEL;

        } else {
            collectionValueType = NewsDetailsAddCollectionDialog2.CollectionType2.ADD;
        }
        if (hotList != null && hotList.size() > 0) {
            collectionDialog.showDialog(mFragmentHelper, hotList,
                    collectionValueType);

            // 设置首推数据
            collectionDialog.addData(content, title, this);

        }

    }


    @Override
    public void onDestroyView() {
        // Reset here as well as in initView, so a destroyed view leaves the shared flag false.
        isHideExitAppHintAtMySubFragment = false;
        super.onDestroyView();
    }

    private boolean isSelectorShowing() {
        // Always false, so isSelectorFocused alone decides whether Left and Right page the reader.
        return false;
    }

    private boolean isSelectorFocused() {
        return focusView != null && focusView.isFocused();
    }

    /**
     * Set after the first non-empty page; until then isTimeLineLast is false and Down cannot load
     * more.
     */
    boolean loadComplete = false;
    /**
     * False while a scroll list request is in flight and after an empty page.
     */
    boolean canLoadMore = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Left and Right page the reader and are consumed even at the first or last page, unless
        // the focus view has focus; Enter and Center open the gallery. Menu shows the dialog but
        // still reaches the base class because it does not set the flag, and Down at the last row
        // fetches the next page when loading is allowed.
        boolean handlerFlag = false;

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT&&!(isSelectorShowing()|| isSelectorFocused())) {
            if (flipPageScroller != null) {
                if (!flipPageScroller.ifScrollToFirstPage()) {
                    flipPageScroller.handlePagePrev();
                }
                handlerFlag = true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT&&!(isSelectorShowing()|| isSelectorFocused())) {
            if (flipPageScroller != null) {
                if (!flipPageScroller.ifScrollToLastPage()) {
                    flipPageScroller.handelPageNext();
                }
                handlerFlag = true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            openPicOrVideo();
            handlerFlag = true;
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                showCollectionDialog();
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if(isTimeLineLast()&& canLoadMore){
                    loadScrollList();
                    handlerFlag = true;
                }
                break;
        }

        if (!handlerFlag) {
            handlerFlag = super.onKeyDown(keyCode, event);
        }

        return handlerFlag;
    }

    public boolean setForWordSelectorItem() {
        // Example: from row 3, selectedPosition becomes 2 and message 4004 carries 2 in arg1
        // before row 2 is selected; at row 0 a toast is shown and false returned.
        if(selectedPosition==0){
            ToastUtil.showToast(context, "已经到第一条", Toast.LENGTH_SHORT);
            return false;
        }else {
            Message msg = handler.getHandler().obtainMessage();
            msg.what = 4004;
            msg.arg1 = --selectedPosition;
            msg.sendToTarget();

            listView.setItemChecked(selectedPosition, false);
            listView.setItemsCanFocus(true);
            listView.setSelection(selectedPosition);
            return true;
        }
    }
    public boolean setNextSelectorItem() {
        // Example: with 20 rows, from 18 message 4002 carries 19 and row 19 is selected; at 19 a
        // toast is shown and false returned. The count is read each time, so rows from a later
        // page extend the range.
        if((selectedPosition== listView.getAdapter().getCount()-1)){
            ToastUtil.showToast(context, "已经到当前最后一条", Toast.LENGTH_SHORT);
            return false;
        }else {
            Message msg = handler.getHandler().obtainMessage();
            msg.what = 4002;
            msg.arg1 = ++selectedPosition;
            msg.sendToTarget();

            listView.setItemChecked(selectedPosition, false);
            listView.setItemsCanFocus(true);
            listView.setSelection(selectedPosition);
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }




    /**
     * 根据语音播放设置是否进来显示图标或者隐藏
     * @param isListenning
     */
    public void setListenerNews(boolean isListenning) {
        // When listening is reported gone the icon is hidden whatever isListenning says; otherwise
        // it is hidden while listening and shown when not.
        boolean goneFlag = KeDaXunFeiHelper.isListenNewsGone();
        if(goneFlag){
            listenImage.setVisibility(View.GONE);
        }else {
            if (isListenning) {
                if (listenImage != null) {
                    listenImage.setVisibility(View.GONE);
                }
            } else {
                if (listenImage != null) {
                    listenImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * 获取日期UI显示的内容
     *
     * @return 例如 2013年12月02日  星期一
     */
    private String getDateText() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault());
        String tmpDate = sdf.format(new Date(System.currentTimeMillis()));
        // Example: 2013年12月02日 14:05:09 splits at the space, and the date part is joined to the
        // weekday with two spaces.
        String[] parts = tmpDate.split(" ");
        return parts[0] + "  " + getWeekText();
    }

    /**
     * 获取对应的星期几文字显示
     *
     * @return 1为周日，2为周一等等
     */
    private String getWeekText() {
        // Any value outside SUNDAY..SATURDAY gives an empty string.
        int dayOfWeek = TimeUtil.getDayOfWeek();

        String weekText = "";
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                weekText = "星期日";
                break;
            case Calendar.MONDAY:
                weekText = "星期一";
                break;
            case Calendar.TUESDAY:
                weekText = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekText = "星期三";
                break;
            case Calendar.THURSDAY:
                weekText = "星期四";
                break;
            case Calendar.FRIDAY:
                weekText = "星期五";
                break;
            case Calendar.SATURDAY:
                weekText = "星期六";
                break;
            default:
                break;
        }
        return weekText;
    }

    /** The selection change itself loads the item, so the messages need nothing more. */
    static class TimeLineHandler extends MyHandler {
        /**
         * A static nested class holds the fragment only through this field, not as an implicit
         * outer reference.
         */
        final CctvNewsTimeLineFragment3 fragment;

        TimeLineHandler(CctvNewsTimeLineFragment3 fragment) {
            this.fragment = fragment;
        }
    }

    /** The detail response fills the reader. */
    static class NewsDetailHttpHandler extends MyBaseHttpHandler {
        final CctvNewsTimeLineFragment3 fragment;

        NewsDetailHttpHandler(CctvNewsTimeLineFragment3 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void success(String url, Object result) {
            // The result is cast to String and parsed into a map before initData2 fills the
            // reader.
            fragment.initData2(MapUtil.toMap((String) result));
        }
    }

    /**
     * A page of the scroll list ({data:[...]}) joins the list; the first page also opens its
     * first item. An empty page ends loading more; page advances after a non-empty one.
     */
    static class ScrollListCallback extends MyBaseHttpHandler {
        final CctvNewsTimeLineFragment3 fragment;

        ScrollListCallback(CctvNewsTimeLineFragment3 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void success(String url, Object result) {
            // Turned back on as soon as any response arrives.
            fragment.canLoadMore = true;
            List<Map<String, Object>> items = MapUtil.getList(MapUtil.toMap((String) result), "data");
            if (items == null || items.size() == 0) {
                fragment.canLoadMore = false;
                return;
            }
            // filterItems runs before addData, and the selections it posts fire after these rows
            // are in the loader.
            List<Map<String, Object>> list = fragment.filterItems(items);
            fragment.listLoader.addData(list);
            if (fragment.page == 1) {
                fragment.initEBookData(list);
            }
            fragment.page++;
            fragment.loadComplete = true;
        }

        @Override
        public void error(String url, int statusCode, Throwable error, String msg) {
            // An error re-enables loading but leaves page unchanged, so the next Down at the last
            // row asks for the same page again.
            fragment.canLoadMore = true;
        }
    }

    /** The menu's collect button adds to or removes from the collection. */
    static class CollectionDialogListener implements NewsDetailsAddCollectionDialog2.NewsCollectionDialogListener2 {
        final CctvNewsTimeLineFragment3 fragment;

        CollectionDialogListener(CctvNewsTimeLineFragment3 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void addCollection() {
            fragment.addCollection();
        }

        @Override
        public void cancleCollection() {
            fragment.removeCollection();
        }
    }
}
