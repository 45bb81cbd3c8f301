/*
 * Shows one news item as a paged, book-like screen steered by a TV remote: it builds a detail URL
 * from the item map passed in the intent, fetches it, and fills the header views and a
 * FlipPageScroller with HTML built from the response. Three kinds of item are handled: votes,
 * shown through a VoteDialog and later refetched as result HTML; focus items, whose HTML is
 * assembled from an item list; and plain news, whose response content is loaded as is. The D-pad
 * flips pages left and right, and a double press of up or down moves along sortNewsList to the
 * next readable sibling, which reloads through the same HTTP handler. Pictures and videos gathered
 * into picList and videoList decide what the cover action opens: the picture viewer, a video
 * chooser or the player. The menu key opens a collect dialog backed by the browser-history store,
 * and static nested handlers keep a reference to the activity and call back into its
 * package-visible fields and methods.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.global.Constant;
import wd.android.app.global.UrlData;
import wd.android.app.helper.MobileAppTrackerHelper;
import wd.android.app.model.AlumnPicInfo;
import wd.android.app.bean.QualaLiaHtmlModule;
import wd.android.app.bean.TvVideoInfo;
import wd.android.app.ui.CusUIUtil;
import wd.android.app.ui.fragment.dialog.NewsDetailsAddCollectionDialog2;
import wd.android.app.ui.fragment.dialog.NewsDetailsAddCollectionDialog2.CollectionType2;
import wd.android.app.ui.fragment.dialog.VodSelectToPlayDialog;
import wd.android.app.ui.fragment.dialog.VoteDialog;
import wd.android.app.tool.Utility;
import wd.android.app.ui.view.FlipPageScroller;
import wd.android.common.http.HttpCallBack;
import wd.android.common.http.HttpUtil;
import wd.android.custom.MyManager;
import wd.android.app.ui.fragment.MyBaseFragment.MyBaseHttpHandler;
import wd.android.framework.util.MyIntent;
import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

public class Ebook2PageStyleDetailActivity extends MyBaseActivity implements View.OnClickListener {
    private ImageView picIcon;
    private RelativeLayout toolBar;
    /**
     * Position of the shown item inside sortNewsList; read from the intent map at start and
     * changed afterwards only by switchToAdjacentNews.
     */
    private int currentIndex;
    /**
     * Chooses the focus layout: initData(Map) builds the page with buildDetailHtml when this is
     * set, and the menu key opens the second collect dialog variant.
     */
    boolean isFocusNews;
    VodSelectToPlayDialog vodDialog;
    String newsContent;
    String newsTitle;
    /**
     * Set by VoteDialogHandler after a vote sent with index 1, so that refreshVoteData dismisses
     * the dialog and refetches the results instead of moving to the next question; showVoteDialog
     * clears it.
     */
    boolean isVoteNeedReload;
    /**
     * Item map currently shown, first taken from the intent and later replaced by a sortNewsList
     * entry; it supplies itemID, voteid, itemImage and itemTitle to URL building, playback and the
     * collection key.
     */
    Map<String, Object> dataMap;
    private TextView titleView;
    private TextView actionButton;
    TextView tagView;
    TextView subtitleView;
    private TextView picCountView;
    private TextView sourceView;
    private TextView pubTimeView;
    private ImageView coverImage;
    private ImageView playIcon;
    private ImageView shareButton;
    private ImageView collectButton;
    FlipPageScroller pageScroller;
    /**
     * Pictures handed to the picture viewer; initData(Map) clears it and then buildDetailHtml and
     * HtmlListListener append to it for the current item.
     */
    List<AlumnPicInfo> picList = ObjectUtil.newArrayList();
    private List<TvVideoInfo> videoList = ObjectUtil.newArrayList();
    /**
     * Parsed detail response of the current item; its guid, title, pubTime and pubtime keys feed
     * playback, the cover action and the collection key, and buildDetailHtml may write a guid into
     * it.
     */
    Map<String, Object> detailResponseMap;
    private boolean isFromHistory = false;

    /**
     * URL of the current detail request; it is also one of the arguments that identify the item in
     * the browser-history and collection store.
     */
    String detailUrl;
    private String imgUrl;
    String rootNewsItemType;
    String detailItemType;
    VoteDialog voteDialog;
    NewsDetailsAddCollectionDialog2 collectionDialog;
    /** 推荐部分数据列表 */
    List<Map<String, Object>> hotItemList;
    private TextView playLabel;
    private ImageView playImage;
    /**
     * Sibling items taken from the intent extra for up/down navigation; getSerializableExtra
     * returns null when the extra is absent, which is why every user checks it for null.
     */
    private List<Map<String, Object>> sortNewsList = ObjectUtil.newArrayList();
    /**
     * Time of the last unanswered up or down press, or 0 after a switch; a second press within
     * 1500 ms of it triggers the switch.
     */
    private long lastKeyTime = 0l;
    /**
     * Handles every detail response of this screen, both the first load and later sibling
     * switches, by passing the parsed map to initData(Map).
     */
    private MyBaseHttpHandler httpHandler = new NewsDetailHttpHandler(this);
    private VoteDialogHandler voteHandler = new VoteDialogHandler(this);
    MyBaseHttpHandler detailHandler = new DetailHttpHandler(this);
    /**
     * These two flags are only ever set to true, so each end-of-article toast appears at most once
     * for the lifetime of this activity.
     */
    private boolean hasShownFirstPageToast = false;
    private boolean hasShownLastPageToast = false;
    private int imageWidth = -1;

    /**
     * Finds the next sibling that this screen can show: previewIndex 1 steps back, 0 steps
     * forward, and any other value gives -1. Topic, album, vod and video entries are skipped by
     * recursing from the skipped position, so with item types [news, album_flag, news] and index 2
     * stepping back, position 1 is skipped and 0 is returned. When no readable entry exists in
     * that direction, -1 is returned.
     */
    private int getNextValidIndex(int previewIndex, int index) {
        int targetIndex = -1;
        if (sortNewsList != null && sortNewsList.size() > 0) {
            if (previewIndex == 1) {
                // Stepping back from 0 gives -1, which the range check below rejects, so the
                // method returns -1 for the first entry.
                if (index > (-1)) {
                    // 向上翻
                    targetIndex = index - 1;
                }
            } else if (previewIndex == 0) {
                if (index < (sortNewsList.size() - 1)) {
                    // 向下翻
                    targetIndex = index + 1;
                }
            }
            // Only a target inside the list is examined; otherwise the target, still -1 or out of
            // range, falls through to the final return.
            if ((targetIndex >= 0) && (targetIndex < sortNewsList.size()) && (targetIndex <= sortNewsList.size() - 1)) {
                MyLog.d("Ebook2PageStyleDetailActivity ==  currentIndex=" + targetIndex + " totalSortList.size="
                        + sortNewsList.size());
                String targeTitletSortNewsItemType = MapUtil.getString(sortNewsList.get(targetIndex), "itemType");
                // 跳过专题、图集、视频类型，继续查找
                if ((!TextUtils.isEmpty(targeTitletSortNewsItemType) && targeTitletSortNewsItemType.equals("classtopic_flag"))
                        || (!TextUtils.isEmpty(targeTitletSortNewsItemType) && targeTitletSortNewsItemType
                                .equals("listtopic_flag"))) {
                    // Each recursive call moves one step further, so the depth is bounded by the
                    // list size and the walk ends at either end of the list.
                    int nextIndex = getNextValidIndex(previewIndex, targetIndex);
                    return nextIndex;
                } else if (!TextUtils.isEmpty(targeTitletSortNewsItemType) && targeTitletSortNewsItemType.equals("album_flag")) {
                    int nextIndex = getNextValidIndex(previewIndex, targetIndex);
                    return nextIndex;
                } else if ((!TextUtils.isEmpty(targeTitletSortNewsItemType) && targeTitletSortNewsItemType.equals("vod_flag"))
                        || (!TextUtils.isEmpty(targeTitletSortNewsItemType) && targeTitletSortNewsItemType.equals("video_flag"))) {
                    int nextIndex = getNextValidIndex(previewIndex, targetIndex);
                    return nextIndex;
                } else {
                    return targetIndex;
                }
            }
        }
        return targetIndex;
    }

    /**
     * Returns one paragraph holding an img marker tag for the page parser: flags 6 to 9 write the
     * flag as focusNewsTitleType together with tagTitle as focusNewsTitle, flag 10 writes only a
     * nextPage attribute, and any other flag yields an empty string.
     */
    private String buildFocusNewsTag(int focusFlag, String tagTitle) {
        String filterTagHtml = "";
        if (focusFlag == 6) {
            filterTagHtml = "<p><img src=\"+nullImageUrl+\" focusNewsTitleType=\"" + 6
                    + "\" focusNewsTitle=\"" + tagTitle + "\"></img></p>";
        } else if (focusFlag == 7) {
            filterTagHtml = "<p><img src=\"+nullImageUrl+\" focusNewsTitleType=\"" + 7
                    + "\" focusNewsTitle=\"" + tagTitle + "\"></img></p>";
        } else if (focusFlag == 8) {
            filterTagHtml = "<p><img src=\"+nullImageUrl+\" focusNewsTitleType=\"" + 8
                    + "\" focusNewsTitle=\"" + tagTitle + "\"></img></p>";
        } else if (focusFlag == 9) {
            filterTagHtml = "<p><img src=\"+nullImageUrl+\" focusNewsTitleType=\"" + 9
                    + "\" focusNewsTitle=\"" + tagTitle + "\"></img></p>";
        } else if (focusFlag == 10) {
            filterTagHtml = "<p><img src=\"+nullImageUrl+\" " + "nextPage" + "=\""
                    + 10 + "\"></img></p>";
        }
        return filterTagHtml;
    };

    /**
     * Builds one HTML fragment of the vote result page, and each type reads only a few of the
     * parameters. Type 0 is a text paragraph showing questionItem at size 24, or else
     * totalOptionId at size 18, and gives an empty string when both are empty. Type 1 is a result
     * marker carrying voteNum and optionNum, type 2 an option marker, and types 3 and 5 carry only
     * questionId. Any other type, including 4, returns an empty string.
     */
    private String buildVoteHtmlTag(int voteTagType, String voteId, String questionItem, String fullVoteNum,
            String subVoteNum, String voteTitle, String fullOptionNum, String optionItem, String subOptionNum,
            String totalOptionId) {
        String voteHtml = "";
        if (voteTagType == 0) {
            if (!TextUtils.isEmpty(questionItem)) {
                voteHtml = "<p><font size=\"" + 24 + "\" color=\"" + "#000000" + "\">" + questionItem + "</font></p>";
            } else if (!TextUtils.isEmpty(totalOptionId)) {
                voteHtml = "<p><font size=\"" + 18 + "\" color=\"" + "#888888" + "\">" + totalOptionId + "</font></p>";
            }
        }
        // 问题票数
        else if (voteTagType == 1) {
            voteHtml = "<p><img " + "src=\"http://null.png\" " + "voteImgType" + "=\"1\" "
                    + "voteNum" + "=\"" + fullVoteNum + "\" " + "optionNum" + "=\""
                    + subOptionNum + "\"></img></p>";
        }
        // 单选、多选
        else if (voteTagType == 2) {
            voteHtml = "<p><img " + "src=\"+nullImageUrl+\" " + "voteImgType" + "=\"2\" "
                    + "questionId" + "=\"" + voteId + "\" " + "optionId"
                    + "=\"" + optionItem + "\"></img></p>";
        }
        // 问题提交票
        else if (voteTagType == 3) {
            voteHtml = "<p><img " + "src=\"http://null.png\" " + "voteImgType" + "=\"3\" "
                    + "questionId" + "=\"" + voteId + "\"></img></p>";
        }
        // 问题分割条
        else if (voteTagType == 5) {
            voteHtml = "<p><img " + "src=\"http://null.png\" " + "voteImgType" + "=\"5\" "
                    + "questionId" + "=\"" + voteId + "\"></img></p>";
        }
        return voteHtml;
    };

    /**
     * Inserts two spaces after the two characters that follow the last hyphen, so "AB-CDEF"
     * becomes "AB-CD  EF". Input without a hyphen after position 0, or with no text beyond those
     * two characters, is returned unchanged, and so is null or empty input.
     */
    private String formatDateSpacing(String timeStr) {
        String retPubTime = "";
        // 在日期与时间之间插入空格
        if (!TextUtils.isEmpty(timeStr)) {
            int length = timeStr.length();
            int index = timeStr.lastIndexOf("-");
            if (index > 0) {
                if (length > (index + 3)) {
                    retPubTime = timeStr.substring(0, (index + 3));
                    retPubTime += "  " + timeStr.substring((index + 3));
                }
            }
        }
        if (TextUtils.isEmpty(retPubTime)) {
            retPubTime = timeStr;
        }
        return retPubTime;
    };

    /**
     * Renders vote results from data.questions as HTML. A question with options yields a heading,
     * then for each option a text line and a type 1 marker holding its percentage, and finally a
     * type 5 divider. Entries without options but with a votequestion are treated as options of a
     * single question, whose heading comes from the first entry's votetitle and whose percentages
     * are taken against the overall votenum.
     */
    private String buildVoteHtml(Map<String, Object> dataMap) {
        String voteHtml = "";
        Map<String, Object> voteItemList = MapUtil.getMap(dataMap, "data");
        List<Map<String, Object>> selectDetailList = MapUtil.getList(voteItemList, "questions");
        String totalVoteNum = MapUtil.getString(voteItemList, "votenum");
        if (selectDetailList != null && selectDetailList.size() > 0) {
            String optionStr = "";
            // Running sum of the percentages of option-less entries, used to give the last entry
            // of the list whatever remains of 100.
            int subTypeNum = 0;
            for (int i = 0; i < selectDetailList.size(); i++) {
                Map<String, Object> temMap = selectDetailList.get(i);
                String voteQuestion = MapUtil.getString(temMap, "votequestion");
                String votenumQuestion = MapUtil.getString(temMap, "votenum");
                String votetitleQuestion = MapUtil.getString(temMap, "votetitle");
                List<Map<String, Object>> optionsList = MapUtil.getList(temMap, "options");
                if (optionsList != null && optionsList.size() > 0) {
                    // 单选 多选
                    if (Utility.isStringBeginWithIndex(voteQuestion)) {
                        voteHtml += buildVoteHtmlTag(0, "", voteQuestion, "", "", "", "", "", "", "");// 问题
                    } else {
                        // Headings are numbered with the question's position plus one, unless
                        // Utility reports that the text already begins with an index.
                        voteHtml += buildVoteHtmlTag(0, "", (i + 1) + ".  " + voteQuestion, "", "", "", "", "", "", "");// 问题
                    }
                    int optionPercentSum = 0;
                    for (int j = 0; j < optionsList.size(); j++) {
                        Map<String, Object> optionMap = optionsList.get(j);
                        String voteOption = MapUtil.getString(optionMap, "option");
                        String optionNumStr = MapUtil.getString(optionMap, "optionnum");
                        // Each option's share uses integer division against the question's own
                        // votenum: with a votenum of 3 and option counts of 1, 1 and 1, the first
                        // two get 33 each.
                        int percentNum = Utility.getIntFromString(votenumQuestion);
                        // 计算百分比
                        optionStr = "";
                        if (percentNum > 0) {
                            optionStr = "" + (Utility.getIntFromString(optionNumStr) * 100 / percentNum);
                        } else {
                            optionStr = "100";
                        }
                        // 当有多个子选项时
                        if (j < (optionsList.size() - 1)) {
                            optionPercentSum += Utility.getIntFromString(optionStr);
                        }
                        // 最后一个子选项的百分比为100减去前面所有子选项的百分比之和
                        else if (j == (optionsList.size() - 1)) {
                            int remainNum = 100 - optionPercentSum;
                            if (remainNum < 0) {
                                remainNum = 0;
                            }
                            optionStr = "" + remainNum;
                        }
                        // 选项
                        if (Utility.isStringBeginWithIndex(voteQuestion)) {
                            voteHtml += buildVoteHtmlTag(0, "", "", "", "", "", "", "", "", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                                    + voteOption);
                        } else {
                            voteHtml += buildVoteHtmlTag(0, "", "", "", "", "", "", "", "", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                                    + (j + 1) + ">" + voteOption);
                        }
                        // The result marker always passes "100" as voteNum; the option's own share
                        // goes into optionNum.
                        voteHtml += buildVoteHtmlTag(1, "", "", "100", "", "", "", "", optionStr, "");
                        if (j == optionsList.size() - 1) {
                        }
                    }
                    voteHtml += buildVoteHtmlTag(5, "", "", "", "", "", "", "", "", "");
                } else if (!TextUtils.isEmpty(voteQuestion)) {
                    // The heading of the option-less group is written only once, for the first
                    // entry of the list.
                    if (i == 0) {
                        if (Utility.isStringBeginWithIndex(votetitleQuestion)) {
                            voteHtml += "" + buildVoteHtmlTag(0, "", votetitleQuestion, "", "", "", "", "", "", "");// 问题
                        } else {
                            voteHtml += "" + buildVoteHtmlTag(0, "", (i + 1) + ".  " + votetitleQuestion, "", "", "", "",
                                    "", "", "");// 问题
                        }
                    }
                    int percentNumSubType = Utility.getIntFromString(totalVoteNum);
                    // 计算百分比
                    optionStr = "";
                    if (percentNumSubType > 0) {
                        optionStr = "" + (Utility.getIntFromString(votenumQuestion) * 100 / percentNumSubType);
                    } else {
                        optionStr = "100";
                    }
                    // 当有多个子类型时
                    if (i < (selectDetailList.size() - 1)) {
                        subTypeNum += Utility.getIntFromString(optionStr);
                    }
                    // 最后一个子类型的百分比为100减去前面所有子类型的百分比之和
                    else if (i == (selectDetailList.size() - 1)) {
                        int remainNum = 100 - subTypeNum;
                        if (remainNum < 0) {
                            remainNum = 0;
                        }
                        optionStr = "" + remainNum;
                    }
                    if (Utility.isStringBeginWithIndex(voteQuestion)) {
                        voteHtml += buildVoteHtmlTag(0, "", "", "", "", "", "", "", "", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                                + voteQuestion);
                    } else {
                        voteHtml += buildVoteHtmlTag(0, "", "", "", "", "", "", "", "", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                                + (i + 1) + ">" + voteQuestion);
                    }
                    voteHtml += buildVoteHtmlTag(1, "", "", "100", "", "", "", "", optionStr, "");
                }
            }
        }
        return voteHtml;
    }

    /**
     * Turns chapter maps into player entries: each non-null entry yields a map with its url as
     * videoUrl and the shared title. Null entries are skipped, and empty or null input returns an
     * empty list rather than null.
     */
    List<Map<String, Object>> buildVideoList(List<Map<String, Object>> originalPlayList, String newsTitle) {
        List<Map<String, Object>> mVideoIdPlayList = ObjectUtil.newArrayList();
        if (originalPlayList != null && originalPlayList.size() > 0) {
            for (int i = 0; i < originalPlayList.size(); i++) {
                Map<String, Object> tempMap = originalPlayList.get(i);
                if (tempMap != null) {
                    Map<String, Object> videoUrlMap = ObjectUtil.newHashMap();
                    videoUrlMap.put("videoUrl", MapUtil.getString(tempMap, "url"));
                    videoUrlMap.put("videoTitle", newsTitle);
                    mVideoIdPlayList.add(videoUrlMap);
                }
            }
        }
        return mVideoIdPlayList;
    }

    /**
     * Chooses the detail URL for the item in dataMap and starts the request, whose parsed response
     * reaches initData(Map) through httpHandler. Items reopened from history reuse their saved URL
     * and image. Other items are treated as votes when rootNewsItemType is poll_flag or
     * detailItemType is vote_flag; otherwise they are focus items when isFocusNews is set, and
     * plain news in every remaining case.
     */
    private void loadNewsDetail() {
        if (dataMap != null) {
            MyLog.d("Ebook2PageStyleDetailActivity ==dataMap=" + dataMap.toString());
            isFocusNews = MapUtil.getBoolean(dataMap, "isFocusNews");
            isFromHistory = MapUtil.getBoolean(dataMap, "browserNewsFromHistory");
            if (isFromHistory) {
                detailUrl = MapUtil.getString(dataMap, "detailUrl");
                imgUrl = MapUtil.getString(dataMap, "newsImgUrl");
                String tempDetailItemType = MapUtil.getString(dataMap, "detailItemType");
                // A history record whose type is focusask_flag is shown in the focus layout even
                // when the isFocusNews key is false.
                if (tempDetailItemType.equals("focusask_flag")) {
                    isFocusNews = true;
                }
                toolBar.setVisibility(View.VISIBLE);
                MobileAppTrackerHelper.trackEventMy(MapUtil.getString(dataMap, "title"), "观看记录_新闻", this);
            } else {
                rootNewsItemType = MapUtil.getString(dataMap, "rootNewsItemType");
                detailItemType = MapUtil.getString(dataMap, "detailItemType");
                if (getIntent() != null) {
                    // The sibling list replaces the empty default and may become null when the
                    // extra is missing.
                    sortNewsList = (List<Map<String, Object>>) getIntent().getSerializableExtra("sortNewsItemList");
                }
                currentIndex = MapUtil.getInt(dataMap, "sortNewsCurrentIndex");
                if ((rootNewsItemType != null && rootNewsItemType.equals("poll_flag"))
                        || (detailItemType != null && detailItemType.equals("vote_flag"))) {
                    String voteId = "";
                    // Poll items take their id from voteid and vote-flag items from itemID; the
                    // same rule is repeated in switchToAdjacentNews, refreshVoteData and
                    // VoteDialogHandler.
                    if (rootNewsItemType != null && rootNewsItemType.equals("poll_flag")) {
                        voteId = MapUtil.getString(dataMap, "voteid");
                    } else {
                        voteId = MapUtil.getString(dataMap, "itemID");
                    }
                    detailUrl = UrlData.voteDetailListPreUrl + voteId;
                    // Votes hide the toolbar and the scroller's collect logo, since they are not
                    // put into the collection.
                    toolBar.setVisibility(View.GONE);
                    pageScroller.setHideCollect(true);
                    pageScroller.setListenerNews(true);
                }
                // 焦点新闻
                else if (isFocusNews) {
                    Map<String, Object> itemImageMap = MapUtil.getMap(dataMap, "itemImage");
                    String imgUrlString = MapUtil.getString(itemImageMap, "imgUrl1");
                    // When itemImage holds no imgUrl1, its value is read as a plain string and
                    // used as the image URL.
                    String originalImgUrl = MapUtil.getString(dataMap, "itemImage");
                    if (TextUtils.isEmpty(imgUrlString)) {
                        imgUrl = originalImgUrl;
                    } else {
                        imgUrl = MapUtil.getString(itemImageMap, "imgUrl1");
                    }
                    // Focus news requests the topic of the item's itemID.
                    detailUrl = UrlData.focusNewsDetailUrl + MapUtil.getString(dataMap, "itemID") + "&n1=0&n2=20&toutuNum=0";
                    toolBar.setVisibility(View.VISIBLE);
                    pageScroller.setListenerNews(true);
                }
                // 普通新闻
                else {
                    String itemId = MapUtil.getString(dataMap, "itemID");
                    Map<String, Object> itemImageMap = MapUtil.getMap(dataMap, "itemImage");
                    String imgUrlString = MapUtil.getString(itemImageMap, "imgUrl1");
                    imgUrl = imgUrlString;
                    detailUrl = UrlData.newsDetailPreUrl + itemId;
                    toolBar.setVisibility(View.VISIBLE);
                }
            }
            MyLog.e("Ebook2PageStyleDetailActivity == alexw 20160104  newsDetailUrl=" + detailUrl);
            HttpUtil.exec(detailUrl, null, httpHandler);
        }
    }

    /**
     * Moves to the sibling chosen by getNextValidIndex (1 for back, 0 for forward) and reloads
     * through httpHandler. Before it is read, the sibling map is stamped with the current history
     * flag, item types and index, so the vote-or-plain choice below follows the types of the item
     * that opened this screen. isFocusNews is left untouched here, so initData keeps the layout of
     * the first item, and no focus URL is built in this method.
     */
    private void switchToAdjacentNews(int previewMode) {
        if (sortNewsList != null && sortNewsList.size() > 0) {
            int targeTitletIndex = getNextValidIndex(previewMode, currentIndex);
            if (targeTitletIndex != -1 && targeTitletIndex != currentIndex) {
                currentIndex = targeTitletIndex;
                dataMap = sortNewsList.get(currentIndex);
                if (dataMap != null) {
                    dataMap.put("browserNewsFromHistory", isFromHistory);
                    dataMap.put("detailItemType", detailItemType);
                    dataMap.put("rootNewsItemType", rootNewsItemType);
                    dataMap.put("sortNewsCurrentIndex", currentIndex);
                    MyLog.d("Ebook2PageStyleDetailActivity == dataMap=" + dataMap.toString());
                    MyLog.d("Ebook2PageStyleDetailActivity == sortNewsCurrentIndex=" + currentIndex + " previewMode="
                            + previewMode);
                    // This reads back the value that was just stored, so the history mode carries
                    // over unchanged from the previous item.
                    isFromHistory = MapUtil.getBoolean(dataMap, "browserNewsFromHistory");
                    if (isFromHistory) {
                        detailUrl = MapUtil.getString(dataMap, "detailUrl");
                        imgUrl = MapUtil.getString(dataMap, "newsImgUrl");
                        toolBar.setVisibility(View.VISIBLE);
                    } else {
                        rootNewsItemType = MapUtil.getString(dataMap, "rootNewsItemType");
                        detailItemType = MapUtil.getString(dataMap, "detailItemType");
                        if ((rootNewsItemType != null && rootNewsItemType.equals("poll_flag"))
                                || (detailItemType != null && detailItemType.equals("vote_flag"))) {
                            String voteId = "";
                            if (rootNewsItemType != null && rootNewsItemType.equals("poll_flag")) {
                                voteId = MapUtil.getString(dataMap, "voteid");
                            } else {
                                voteId = MapUtil.getString(dataMap, "itemID");
                            }
                            detailUrl = UrlData.voteDetailListPreUrl + voteId;
                            toolBar.setVisibility(View.GONE);
                            pageScroller.setHideCollect(true);
                        }
                        // 普通新闻
                        else {
                            String itemId = MapUtil.getString(dataMap, "itemID");
                            Map<String, Object> itemImageMap = MapUtil.getMap(dataMap, "itemImage");
                            String imgUrlString = MapUtil.getString(itemImageMap, "imgUrl1");
                            imgUrl = imgUrlString;
                            detailUrl = UrlData.newsDetailPreUrl + itemId;
                            toolBar.setVisibility(View.VISIBLE);
                        }
                    }
                    HttpUtil.exec(detailUrl, null, httpHandler);
                }
            } else {
                // Only a result of -1 shows a toast; the text depends on the direction.
                String showOrientStr = "";
                if (targeTitletIndex == -1) {
                    if (previewMode == 1) {
                        showOrientStr = "上一篇";
                    } else {
                        showOrientStr = "下一篇";
                    }
                    UIUtils.showToast(this, "亲!没有找到" + showOrientStr + "新闻!");
                }
            }
        }
    }

    /**
     * Starts LiveVideoActivity in plain HTTP mode with the chosen URL, the full play list, the
     * cover image and the publish times, and stores vid under guid.
     */
    final void playVideoWithList(String vid, String videoUrl, List<Map<String, Object>> videoUrls) {
        Map<String, Object> diymap = ObjectUtil.newHashMap();
        diymap.put("videoUrl", videoUrl);
        diymap.put("videoTitle", MapUtil.getString(detailResponseMap, "title"));
        diymap.put("playList", videoUrls);
        diymap.put("videoImage", imgUrl);
        diymap.put("isNowLiveVideo", false);
        diymap.put("isSaveVideoRecored", true);
        diymap.put("pubTime", MapUtil.getString(detailResponseMap, "pubTime"));
        diymap.put("pubtime", MapUtil.getString(detailResponseMap, "pubtime"));
        diymap.put("guid", vid);
        diymap.put("isNeedPlayByP2PMode", false);
        Utility.startActivity(this, LiveVideoActivity.class, diymap);
    }

    /**
     * Null or empty HTML leaves the scroller's current pages in place.
     */
    private void loadHtmlContent(String htmlStr, boolean autoPlay) {
        if (!TextUtils.isEmpty(htmlStr)) {
            pageScroller.loadHtmlData(htmlStr, false, "");
        }
    }

    /**
     * The action button, play label and play image follow the flag directly. The picture icon and
     * count appear only when the flag is set and picList has entries, with the count showing the
     * list size.
     */
    void setDetailViewsVisible(boolean isVisibile) {
        if (actionButton != null) {
            actionButton.setVisibility(isVisibile ? View.VISIBLE : View.GONE);
        }
        if (playLabel != null) {
            playLabel.setVisibility(isVisibile ? View.VISIBLE : View.GONE);
        }
        if (playImage != null) {
            playImage.setVisibility(isVisibile ? View.VISIBLE : View.GONE);
        }
        if (isVisibile && picList != null && picList.size() > 0) {
            picIcon.setVisibility(View.VISIBLE);
            picCountView.setVisibility(View.VISIBLE);
            picCountView.setText(picList.size() + "");
        } else {
            picIcon.setVisibility(View.GONE);
            picCountView.setVisibility(View.GONE);
        }
    }

    /**
     * Called after each successful vote. While the dialog is open and no reload is pending, it
     * advances the dialog to its next question; otherwise the dialog is dismissed and, for vote
     * items, the vote detail is refetched so that VoteDetailHttpHandler can render the results
     * page.
     */
    final void refreshVoteData() {
        if (voteDialog != null && isVoteNeedReload == false) {
            this.voteDialog.loadNextOptionListData();
        } else {
            if (voteDialog != null) {
                voteDialog.dismiss();
                voteDialog = null;
            }

            if ((rootNewsItemType != null && rootNewsItemType.equals("poll_flag"))
                    || (detailItemType != null && detailItemType.equals("vote_flag"))) {
                String voteId = "";
                if (rootNewsItemType != null && rootNewsItemType.equals("poll_flag")) {
                    voteId = MapUtil.getString(dataMap, "voteid");
                } else {
                    voteId = MapUtil.getString(dataMap, "itemID");
                }
                detailUrl = UrlData.voteDetailListPreUrl + voteId;
                HttpUtil.exec(detailUrl, null, new VoteDetailHttpHandler(Ebook2PageStyleDetailActivity.this));
            }
        }
    }

    /**
     * Titles longer than 35 characters get the smaller dimension and those of 1 to 35 characters
     * the normal one; a 40-character title takes the smaller size, and an empty title keeps the
     * current size.
     */
    private void setTitleTextSize(String titleStr) {
        // 标题较长时使用较小字号
        int maxSize = 35;
        if (!TextUtils.isEmpty(titleStr)) {
            int length = titleStr.length();
            if (length > maxSize) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.news_detail_content_bottom_text_size));
            } else if (length > 0 && length <= maxSize) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                        .getDimensionPixelSize(R.dimen.news_detail_content_big_text_nomal_text_size));
            }
        }
    }

    /**
     * Clears the reload flag for a new round of questions and hides the scroller's pager while the
     * dialog is up; VoteDetailHttpHandler makes it visible again when results arrive.
     */
    private void showVoteDialog(Map<String, Object> dataMap) {
        isVoteNeedReload = false;
        voteDialog = new VoteDialog(dataMap, voteHandler);
        if (mFragmentHelper != null) {
            mFragmentHelper.showDialog(null, voteDialog);
        }
        if (pageScroller != null && pageScroller.getPageViewPager() != null) {
            pageScroller.getPageViewPager().setVisibility(View.GONE);
        }
    }

    /**
     * Builds the focus page from data.itemList by position: entry 0 fills only the time and title
     * views, entry 1 gives a type 6 header followed by its brief, and entry 2 gives the question's
     * brief and picture. Entry 3 adds a type 7 header, and every entry from 3 on gives a type 8
     * heading with its title, its picture and then its brief. Pictures and video ids found along
     * the way are added to picList and videoList.
     */
    private String buildDetailHtml(Map<String, Object> dataMap) {
        String ret = "";
        Map<String, Object> temDataMap = MapUtil.getMap(dataMap, "data");
        List<Map<String, Object>> itemList = MapUtil.getList(temDataMap, "itemList");
        if (itemList != null && itemList.size() > 0) {
            for (int i = 0; i < itemList.size(); i++) {
                if (i == 0) {
                    pubTimeView.setText(MapUtil.getString(itemList.get(i), "operate_time"));
                    titleView.setText(MapUtil.getString(itemList.get(i), "itemTitle"));
                }
                // 焦点新闻 问吧 问题简述
                else if (i == 1) {
                    String brief = MapUtil.getString(itemList.get(i), "itemBrief");
                    ret += buildFocusNewsTag(6, "焦点");// 焦点
                    ret += "<p>" + brief + "</p>";
                }
                // 焦点新闻 问吧 问题
                else if (i == 2) {
                    String itemTitle = MapUtil.getString(itemList.get(i), "itemTitle");
                    String itemBrief = MapUtil.getString(itemList.get(i), "itemBrief");
                    String brief = MapUtil.getString(itemList.get(i), "brief");
                    String videoPlayID = MapUtil.getString(itemList.get(i), "videoPlayID");
                    Map<String, Object> itemImageMap = MapUtil.getMap(itemList.get(i), "itemImage");
                    String itemImage = MapUtil.getString(itemImageMap, "imgUrl1");
                    String imageNum = MapUtil.getString(itemList.get(i), "imageNum");
                    String realBrief = "";
                    // itemBrief is preferred, with brief as the fallback; when both are empty the
                    // entry adds no text and no picture.
                    if (!TextUtils.isEmpty(itemBrief)) {
                        realBrief = itemBrief;
                    } else {
                        if (!TextUtils.isEmpty(brief)) {
                            realBrief = brief;
                        }
                    }
                    // 问题描述 1个 照片 1个视频
                    if (!TextUtils.isEmpty(realBrief)) {
                        ret += "<p>" + realBrief + "</p>";
                        // A picture is added only when imageNum is non-empty and the entry carries
                        // an image URL, and it goes both into the HTML and into picList with the
                        // brief as its caption.
                        if (!TextUtils.isEmpty(imageNum) && !TextUtils.isEmpty(itemImage)) {
                            ret += "<p><img src=\"" + itemImage + "\"></img></p>";
                            AlumnPicInfo imgMapTemp = new AlumnPicInfo();
                            imgMapTemp.setpicBrief(realBrief);
                            imgMapTemp.setpicUrl(itemImage);
                            picList.add(imgMapTemp);
                        }
                    }
                    // Video ids are collected even when the entry has no brief.
                    if (!TextUtils.isEmpty(videoPlayID)) {
                        TvVideoInfo videoInfo = new TvVideoInfo();
                        videoInfo.setVideoID(videoPlayID);
                        videoInfo.setVideoTitle(itemTitle);
                        videoList.add(videoInfo);
                    }
                }
                // 焦点新闻 问吧 回复
                else if (i == 3) {
                    String itemTitle = MapUtil.getString(itemList.get(i), "itemTitle");
                    String itemBrief = MapUtil.getString(itemList.get(i), "itemBrief");
                    String brief = MapUtil.getString(itemList.get(i), "brief");
                    String videoPlayID = MapUtil.getString(itemList.get(i), "videoPlayID");
                    Map<String, Object> itemImageMap = MapUtil.getMap(itemList.get(i), "itemImage");
                    String itemImage = MapUtil.getString(itemImageMap, "imgUrl1");
                    String imageNum = MapUtil.getString(itemList.get(i), "imageNum");
                    ret += buildFocusNewsTag(7, "爱问");// 爱问
                    String realBrief = "";
                    if (!TextUtils.isEmpty(itemBrief)) {
                        realBrief = itemBrief;
                    } else {
                        if (!TextUtils.isEmpty(brief)) {
                            realBrief = brief;
                        }
                    }
                    // 问题回复 1个 照片 1个视频
                    if (!TextUtils.isEmpty(realBrief)) {
                        // 问答标题 问题标题
                        ret += buildFocusNewsTag(8, itemTitle);
                        if (!TextUtils.isEmpty(imageNum) && !TextUtils.isEmpty(itemImage)) {
                            ret += "<p><img src=\"" + itemImage + "\"></img></p>";
                            AlumnPicInfo imgMapTemp = new AlumnPicInfo();
                            imgMapTemp.setpicBrief(realBrief);
                            imgMapTemp.setpicUrl(itemImage);
                            picList.add(imgMapTemp);
                        }
                        ret += "<p>" + realBrief + "</p>";
                    }
                    if (!TextUtils.isEmpty(videoPlayID)) {
                        TvVideoInfo videoInfo = new TvVideoInfo();
                        videoInfo.setVideoID(videoPlayID);
                        videoInfo.setVideoTitle(itemTitle);
                        videoList.add(videoInfo);
                    }
                }
                // 焦点新闻 问吧 其余回复
                else {
                    String itemTitle = MapUtil.getString(itemList.get(i), "itemTitle");
                    String itemBrief = MapUtil.getString(itemList.get(i), "itemBrief");
                    String brief = MapUtil.getString(itemList.get(i), "brief");
                    String videoPlayID = MapUtil.getString(itemList.get(i), "videoPlayID");
                    Map<String, Object> itemImageMap = MapUtil.getMap(itemList.get(i), "itemImage");
                    String itemImage = MapUtil.getString(itemImageMap, "imgUrl1");
                    String imageNum = MapUtil.getString(itemList.get(i), "imageNum");
                    // 问题回复 1个 照片 1个视频
                    String realBrief = "";
                    if (!TextUtils.isEmpty(itemBrief)) {
                        realBrief = itemBrief;
                    } else {
                        if (!TextUtils.isEmpty(brief)) {
                            realBrief = brief;
                        }
                    }
                    if (!TextUtils.isEmpty(realBrief)) {
                        // 问答标题 问题标题
                        ret += buildFocusNewsTag(8, itemTitle);
                        if (!TextUtils.isEmpty(imageNum) && !TextUtils.isEmpty(itemImage)) {
                            ret += "<p><img src=\"" + itemImage + "\"></img></p>";
                            AlumnPicInfo imgMapTemp = new AlumnPicInfo();
                            imgMapTemp.setpicBrief(realBrief);
                            imgMapTemp.setpicUrl(itemImage);
                            picList.add(imgMapTemp);
                        }
                        ret += "<p>" + realBrief + "</p>";
                    }
                    if (!TextUtils.isEmpty(videoPlayID)) {
                        TvVideoInfo videoInfo = new TvVideoInfo();
                        videoInfo.setVideoID(videoPlayID);
                        videoInfo.setVideoTitle(itemTitle);
                        videoList.add(videoInfo);
                    }
                }
            }
        }
        if (videoList != null && videoList.size() > 0) {
            // The first collected video id becomes the response's guid, so the cover action and
            // playback treat the item as having a video.
            detailResponseMap.put("guid", videoList.get(0).getVideoID());
            actionButton.setText("键播放视频");
            playIcon.setVisibility(View.VISIBLE);
        } else {
            actionButton.setText("键浏览大图");
            playIcon.setVisibility(View.GONE);
        }
        if (picList != null && picList.size() > 0) {
            setDetailViewsVisible(true);
        } else {
            // Without pictures, the detail views are shown only when the response carries a guid.
            if (!TextUtils.isEmpty(MapUtil.getString(detailResponseMap, "guid"))) {
                setDetailViewsVisible(true);
            } else {
                setDetailViewsVisible(false);
            }
        }
        return ret;
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_ebook_page_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dataMap = (Map<String, Object>) MyIntent.getData(getIntent());
        loadNewsDetail();
    }

    /**
     * Receives each parsed detail response, fills the header views and then loads the page
     * according to the kind of item: votes open the vote dialog, focus items get HTML from
     * buildDetailHtml, and plain news load the response's content as it is. Unless the item is a
     * vote, the view is then recorded in browser history and the collect logo is refreshed.
     */
    public void initData(Map<String, Object> dataMap) {
        Map<String, Object> dataMapHotList = MapUtil.getMap(dataMap, "hotList");
        String content = MapUtil.getString(dataMap, "content");
        String title = MapUtil.getString(dataMap, "title");
        this.newsContent = content;
        this.newsTitle = title;
        String source = MapUtil.getString(dataMap, "source");
        String pubTime = formatDateSpacing(MapUtil.getString(dataMap, "pubtime"));
        sourceView.setText(source);
        pubTimeView.setText(pubTime);
        hotItemList = MapUtil.getList(dataMapHotList, "itemList");
        String newsTitle = MapUtil.getString(dataMap, "title");
        setTitleTextSize(newsTitle);
        titleView.setText(newsTitle);
        detailResponseMap = dataMap;
        // Both media lists are emptied before they are rebuilt, so after a sibling switch nothing
        // is carried over from the previous item.
        picList.clear();
        videoList.clear();
        // A response with a guid gets the cover image as its first picture, so the picture viewer
        // has an entry to open.
        if (!TextUtils.isEmpty(MapUtil.getString(detailResponseMap, "guid"))) {
            actionButton.setText("键播放视频");
            setDetailViewsVisible(true);
            AlumnPicInfo imgMapTemp = new AlumnPicInfo();
            imgMapTemp.setpicBrief(MapUtil.getString(detailResponseMap, "title"));
            imgMapTemp.setpicUrl(imgUrl);
            picList.add(imgMapTemp);
            playIcon.setVisibility(View.VISIBLE);
        } else {
            actionButton.setText("键浏览大图");
            playIcon.setVisibility(View.GONE);
        }
        MyLog.i("Ebook2PageStyleDetailActivity === 新闻返回html原始内容:" + content);

        String newContent = "";

        if ((rootNewsItemType != null && rootNewsItemType.equals("poll_flag"))
                || (detailItemType != null && detailItemType.equals("vote_flag"))) {
            Map<String, Object> dataRealData = MapUtil.getMap(detailResponseMap, "data");
            imgUrl = MapUtil.getString(dataRealData, "voteimage");
            String pubTimeStr = MapUtil.getString(dataRealData, "created");
            pubTimeView.setText(pubTimeStr);
            titleView.setText(MapUtil.getString(dataRealData, "votetitle"));
            showVoteDialog(dataMap);
            pageScroller.setListenerNews(true);
        } else if (isFocusNews) {
            newContent = buildDetailHtml(dataMap);
            loadHtmlContent(newContent, false);
            pageScroller.setListenerNews(true);
        } else {
            newContent = content;
            loadHtmlContent(newContent, false);
        }
        // imgUrl has been set by loadNewsDetail or by the vote branch above; the drawable is shown
        // until the image loads.
        MyManager.getAsyncImageManager().loadImage(imgUrl, coverImage, R.drawable.zhiding_bg);
        String pubTimeStr = MapUtil.getString(dataMap, "pubTime");
        if (TextUtils.isEmpty(pubTimeStr)) {
            pubTimeStr = MapUtil.getString(dataMap, "pubtime");
        }
        // 投票新闻不纳入历史记录
        if ((rootNewsItemType == null || !rootNewsItemType.equals("poll_flag"))
                && (detailItemType == null || !detailItemType.equals("vote_flag"))) {
            // Items opened from history are not recorded again.
            if (!isFromHistory) {
                Utility.saveBrowserHistory(this.imgUrl, "", this.detailUrl, this.detailItemType,
                        MapUtil.getString(this.dataMap, "itemTitle"), "", "", pubTimeStr, "1");
            }
            pageScroller.resetCollectLogo(isCollected());
        }
    }

    @Override
    public void initView(View containerView, Bundle savedInstanceState) {
        picCountView = UIUtils.findView(containerView, R.id.alumn_item_pic_count_text);
        picIcon = UIUtils.findView(containerView, R.id.alumn_item_pic_icon);
        sourceView = UIUtils.findView(containerView, R.id.cas_details_content_source_textview);
        pubTimeView = UIUtils.findView(containerView, R.id.cas_details_content_pubtime_textview);
        toolBar = UIUtils.findView(containerView, R.id.rlContainer);
        tagView = UIUtils.findView(containerView, R.id.cas_details_content_tag_textview);
        subtitleView = UIUtils.findView(containerView, R.id.cas_details_content_subtitle_textview);
        shareButton = UIUtils.findView(containerView, R.id.cas_details_share_button);
        shareButton.setOnClickListener(this);
        collectButton = UIUtils.findView(containerView, R.id.cas_details_collect_button);
        collectButton.setOnClickListener(this);
        titleView = UIUtils.findView(containerView, R.id.cas_details_content_big_textview);
        actionButton = UIUtils.findView(containerView, R.id.cas_details_action_button);
        playLabel = UIUtils.findView(containerView, R.id.play_lable);
        playImage = UIUtils.findView(containerView, R.id.play_img);
        coverImage = UIUtils.findView(containerView, R.id.cas_details_content_cover_imageview);
        coverImage.setOnClickListener(this);
        playIcon = UIUtils.findView(containerView, R.id.cas_details_play_icon);
        pageScroller = UIUtils.findView(containerView, R.id.pagePScroller);
        // These listeners receive the scroller's page events and the parsed paragraph list of each
        // loaded page.
        pageScroller.setSimplePageListener(new PageListener(this));
        pageScroller.setSimpleGetHtmlPListListener(new HtmlListListener(this));
        pageScroller.setIsEnablePicFocusAble(false);
        updateImageSize();
    }

    @Override
    public void onBackPressed() {
        // Leaves through Utility.finish instead of the default back handling.
        Utility.finish(this);
    }

    @Override
    public void onBeforeContentView(Bundle savedInstanceState) {
        super.onBeforeContentView(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            case R.id.cas_details_content_cover_imageview:
                openMediaOrPicList();
                break;
            case R.id.cas_details_collect_button:
                if (!isCollected()) {
                    String pubTimeStr = MapUtil.getString(detailResponseMap, "pubTime");
                    if (TextUtils.isEmpty(pubTimeStr)) {
                        pubTimeStr = MapUtil.getString(detailResponseMap, "pubtime");
                    }
                    Utility.saveBrowserHistory(imgUrl, "", detailUrl, detailItemType,
                            MapUtil.getString(dataMap, "itemTitle"), "", "", pubTimeStr, "0");
                    CusUIUtil.showToast(getResources().getString(R.string.news_detail_browser_history_save));
                    pageScroller.resetCollectLogo(true);
                } else {
                    CusUIUtil.showToast(getResources().getString(R.string.news_detail_browser_history_save_already));
                }
                break;
            default:
                break;
        }

    }

    /**
     * With the P2P flag set, the id goes straight to the player; otherwise a video info request is
     * made first, and its handler plays the chapter list it returns.
     */
    final void playVideo(String videoId) {
        // 优先P2P播放
        if (Constant.isPlayNewsVideoWithP2P) {
            playVideoWithP2P(videoId);
        } else {
            String url = "http://vdn.apps.ixtato.cn/api/getHttpVideoInfo.do?pid=" + videoId + "&from=000news";
            HttpUtil.exec(url, null, new VideoInfoHttpHandler(this, videoId));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (pageScroller != null) {
                if (pageScroller.ifScrollToFirstPage()) {
                    if (hasShownFirstPageToast == false) {
                        Toast.makeText(this, "已经是首页", Toast.LENGTH_SHORT).show();
                        hasShownFirstPageToast = true;
                    }
                    MyLog.d("==  handle prev news!!");
                    return true;
                }
                pageScroller.handlePagePrev();
                MyLog.d("==  handlePagePrev!!");
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (pageScroller != null) {
                if (pageScroller.ifScrollToLastPage()) {
                    if (hasShownLastPageToast == false) {
                        Toast.makeText(this, "已经是最后一页", Toast.LENGTH_SHORT).show();
                        hasShownLastPageToast = true;
                    }
                    MyLog.d("==  next news!!");
                    return true;
                } else {
                    pageScroller.handelPageNext();
                    MyLog.d("==  handelPageNext!!");
                }
                return true;
            }
        }
        // 上键翻到上一篇新闻
        else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // Switching is blocked until the scroller has parsed every page, so that a reload
            // never starts during parsing.
            if (pageScroller != null && pageScroller.getParseAllPageDone() == false) {
                return true;
            }
            // Example: a press at 0 s shows the hint and stores the time, a second press at 1.2 s
            // switches, and a press at 2 s instead of 1.2 s would only show the hint again.
            if (sortNewsList != null && sortNewsList.size() > 0 && currentIndex != 0) {
                // 需在1.5秒内连按两次才翻篇
                long currentTime = System.currentTimeMillis();
                // lastKeyTime is shared by the up and down keys and is cleared after a switch, so
                // each switch needs a new double press. An up press followed by a
                // down press within 1.5 s switches down.
                if (currentTime - lastKeyTime > 1500) {
                    UIUtils.showToast(this, "再按一次方向键上键翻到上一篇新闻!");
                    lastKeyTime = currentTime;
                } else {
                    lastKeyTime = 0l;
                    switchToAdjacentNews(1);
                }
                return true;
            } else if (currentIndex == 0) {
                UIUtils.showToast(this, "亲!已经是最上一篇新闻啦!");
            }
            return true;
        }
        // 下键翻到下一篇新闻
        else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (pageScroller != null && pageScroller.getParseAllPageDone() == false) {
                return true;
            }
            if (sortNewsList != null && sortNewsList.size() > 0 && currentIndex < sortNewsList.size() - 1) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastKeyTime > 1500) {
                    UIUtils.showToast(this, "再按一次方向键下键翻到下一篇新闻!");
                    lastKeyTime = currentTime;
                } else {
                    lastKeyTime = 0l;
                    switchToAdjacentNews(0);
                }
                return true;
            } else if ((sortNewsList != null) && (currentIndex >= sortNewsList.size() - 1)) {
                UIUtils.showToast(this, "亲!已经是最后一篇新闻啦!");
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The collect dialog opens for every item except a poll whose detailItemType is not
            // vote_flag; this key falls through and returns super's result.
            if ((rootNewsItemType == null || !rootNewsItemType.equals("poll_flag"))
                    || (detailItemType != null && detailItemType.equals("vote_flag"))) {
                if (!isFocusNews) {
                    showCollectionDialog();
                } else {
                    showCollectionDialog2();
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            openMediaOrPicList();
            return true;
        }
        return onKeyDown;
    }

    /**
     * Renders the refetched vote detail: the header comes from the data map, the response replaces
     * detailResponseMap, and for vote items the results HTML from buildVoteHtml is loaded into the
     * scroller.
     */
    public void reinitPollData(Map<String, Object> dataMap) {
        Map<String, Object> dataRealData = MapUtil.getMap(dataMap, "data");
        imgUrl = MapUtil.getString(dataRealData, "voteimage");
        String pubTimeStr = MapUtil.getString(dataRealData, "created");
        pubTimeView.setText(pubTimeStr);
        titleView.setText(MapUtil.getString(dataRealData, "votetitle"));
        MyManager.getAsyncImageManager().loadImage(imgUrl, coverImage);
        detailResponseMap = dataMap;
        if (!TextUtils.isEmpty(MapUtil.getString(detailResponseMap, "guid"))) {
            actionButton.setText("键播放视频");
        } else {
            actionButton.setText("键浏览大图");
        }
        String newContent = "";
        if ((rootNewsItemType != null && rootNewsItemType.equals("poll_flag"))
                || (detailItemType != null && detailItemType.equals("vote_flag"))) {
            newContent = buildVoteHtml(dataMap);
            loadHtmlContent(newContent, true);
        }
    }

    /**
     * Starts the player in P2P mode with no URL; an empty id does nothing. The second put of vid
     * replaces the first, so both guid and vid end up holding the argument.
     */
    private void playVideoWithP2P(String vid) {
        if (!TextUtils.isEmpty(vid)) {
            Map<String, Object> diymap = ObjectUtil.newHashMap();
            diymap.put("videoUrl", "");
            diymap.put("videoTitle", MapUtil.getString(detailResponseMap, "title"));
            diymap.put("videoImage", imgUrl);
            diymap.put("isNowLiveVideo", false);
            diymap.put("isSaveVideoRecored", true);
            diymap.put("pubTime", MapUtil.getString(detailResponseMap, "pubTime"));
            diymap.put("pubtime", MapUtil.getString(detailResponseMap, "pubtime"));
            diymap.put("vid", MapUtil.getString(detailResponseMap, "guid"));
            diymap.put("guid", vid);
            diymap.put("vid", vid);
            diymap.put("isNeedPlayByP2PMode", true);
            Utility.startActivity(this, LiveVideoActivity.class, diymap);
        }
    }

    /**
     * Same action as the up key but without the double-press check. It returns true only when a
     * switch was attempted, and false while pages are still being parsed or at the first item.
     */
    public boolean singNewsForwordPage() {
        boolean handled = false;
        if (pageScroller != null && pageScroller.getParseAllPageDone() == false) {
            // 页面尚未解析完成，不翻篇
        } else if (sortNewsList != null && sortNewsList.size() > 0 && currentIndex != 0) {
            switchToAdjacentNews(1);
            handled = true;
        } else if (currentIndex == 0) {
            UIUtils.showToast(this, "亲!已经是最上一篇新闻啦!");
        }
        return handled;
    }

    /**
     * Forward counterpart of singNewsForwordPage, using the same rules as the down key.
     */
    public boolean singNewsNextPage() {
        boolean handled = false;
        if (pageScroller != null && pageScroller.getParseAllPageDone() == false) {
            // 页面尚未解析完成，不翻篇
        } else if (sortNewsList != null && sortNewsList.size() > 0 && currentIndex < sortNewsList.size() - 1) {
            switchToAdjacentNews(0);
            handled = true;
        } else if ((sortNewsList != null) && (currentIndex >= sortNewsList.size() - 1)) {
            UIUtils.showToast(this, "亲!已经是最后一篇新闻啦!");
        }
        return handled;
    }

    /**
     * Reached only through CollectionCallback, which is created together with collectionDialog, so
     * the dialog exists here. It saves the item with "0" and updates both the dialog button and
     * the scroller logo.
     */
    final void addToBrowserHistory() {
        if (!isCollected()) {
            String pubTimeStr = MapUtil.getString(detailResponseMap, "pubTime");
            if (TextUtils.isEmpty(pubTimeStr)) {
                pubTimeStr = MapUtil.getString(detailResponseMap, "pubtime");
            }
            Utility.saveBrowserHistory(imgUrl, "", detailUrl, detailItemType, MapUtil.getString(dataMap, "itemTitle"), "",
                    "", pubTimeStr, "0");
            CusUIUtil.showToast(getResources().getString(R.string.news_detail_browser_history_save));
            collectionDialog.setCollectionBtBackground(CollectionType2.CANCEL);
            pageScroller.resetCollectLogo(true);
        } else {
            CusUIUtil.showToast(getResources().getString(R.string.news_detail_browser_history_save_already));
        }
    }

    /**
     * Looks up the item with the same nine arguments that the save and delete calls use, with
     * pubTime falling back to pubtime, so all of these calls should change together.
     */
    final boolean isCollected() {
        String pubTimeStr = MapUtil.getString(detailResponseMap, "pubTime");
        if (TextUtils.isEmpty(pubTimeStr)) {
            pubTimeStr = MapUtil.getString(detailResponseMap, "pubtime");
        }
        boolean ret = Utility.checkIfSaveBrowserHistory(imgUrl, "", detailUrl, detailItemType,
                MapUtil.getString(dataMap, "itemTitle"), "", "", pubTimeStr, "0");
        MyLog.d("Ebook2PageStyleDetailActivity == isCollectionNews imgUrlString=" + imgUrl + " newsDetailUrl="
                + detailUrl + " detailItemType=" + detailItemType + " itemTitle="
                + MapUtil.getString(dataMap, "itemTitle") + " ret=" + ret);
        return ret;
    }

    /**
     * The dialog is created once and kept in collectionDialog, which both variants share, so
     * whichever variant is opened first is reused afterwards. It is shown only when the response
     * had a non-empty hot list; otherwise the menu key does nothing.
     */
    private void showCollectionDialog() {
        if (collectionDialog == null) {
            collectionDialog = NewsDetailsAddCollectionDialog2.create(this, new CollectionCallback(this));
        }
        CollectionType2 type = isCollected() ? CollectionType2.CANCEL : CollectionType2.ADD;
        if (hotItemList != null && hotItemList.size() > 0) {
            collectionDialog.showDialog(mFragmentHelper, hotItemList, type);
            collectionDialog.addData(newsContent, newsTitle, this);
        }
    }

    /**
     * Focus-item variant that is built with create2 and CollectionCallback2.
     */
    private void showCollectionDialog2() {
        if (collectionDialog == null) {
            collectionDialog = NewsDetailsAddCollectionDialog2.create2(this, new CollectionCallback2(this));
        }
        CollectionType2 type = isCollected() ? CollectionType2.CANCEL : CollectionType2.ADD;
        if (hotItemList != null && hotItemList.size() > 0) {
            collectionDialog.showDialog(mFragmentHelper, hotItemList, type);
            collectionDialog.addData(newsContent, newsTitle, this);
        }
    }

    /**
     * Deletes the entry stored under the collection key and switches the dialog button and
     * scroller logo back to the add state; if the item is not collected, only a message is shown.
     */
    final void removeFromBrowserHistory() {
        if (isCollected()) {
            String pubTimeStr = MapUtil.getString(detailResponseMap, "pubTime");
            if (TextUtils.isEmpty(pubTimeStr)) {
                pubTimeStr = MapUtil.getString(detailResponseMap, "pubtime");
            }
            Utility.deleteOneBrowserHistory(imgUrl, "", detailUrl, detailItemType,
                    MapUtil.getString(dataMap, "itemTitle"), "", "", pubTimeStr, "0");
            CusUIUtil.showToast(getResources().getString(R.string.news_detail_browser_history_unsave));
            collectionDialog.setCollectionBtBackground(CollectionType2.ADD);
            pageScroller.resetCollectLogo(false);
        } else {
            CusUIUtil.showToast(getResources().getString(R.string.news_detail_browser_history_unsave_already));
        }

    }

    /**
     * Opens the media of the item by priority: any picture opens PicCheckActivity with the media
     * lists and both maps, more than one video opens the chooser dialog, and otherwise a guid
     * starts playback. With none of these, nothing happens.
     */
    private void openMediaOrPicList() {
        // 有图片优先读取图片
        Map<String, Object> itemImageMap = MapUtil.getMap(dataMap, "itemImage");
        String imgUrlString = MapUtil.getString(itemImageMap, "imgUrl1");
        // The item's own imgUrl1, when present, replaces the current cover URL before it is passed
        // on.
        if (!TextUtils.isEmpty(imgUrlString)) {
            imgUrl = imgUrlString;
        }
        if (picList != null && picList.size() > 0) {
            Map<String, Object> diymap = new HashMap<String, Object>();
            diymap.put("imgUrl", imgUrl);
            diymap.put("picList", picList);
            diymap.put("videoList", videoList);
            diymap.put("guid", MapUtil.getString(detailResponseMap, "guid"));
            diymap.put("dataMap", dataMap);
            diymap.put("detailResponseMap", detailResponseMap);
            diymap.put("title", MapUtil.getString(detailResponseMap, "title"));

            Utility.startActivity(this, PicCheckActivity.class, diymap);
        } else if (videoList != null && videoList.size() > 1) {
            vodDialog = new VodSelectToPlayDialog(videoList, voteHandler);
            mFragmentHelper.showDialog(null, vodDialog);
        } else if (!TextUtils.isEmpty(MapUtil.getString(detailResponseMap, "guid"))) {
            playVideo(MapUtil.getString(detailResponseMap, "guid"));
        }
    }

    /**
     * Sizes the cover from the screen width: on a 1920 px screen, imageWidth is 600; at a density
     * where 50 dp is 50 px the width becomes 550 and the height 550 * 3 / 4 = 412 after integer
     * division.
     */
    private void updateImageSize() {
        // 封面图宽度取屏幕宽度的5/16，高宽比3:4
        imageWidth = Utility.getsW(this) * 5 / 16;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
        params.width = imageWidth - Utility.dp2px(this, 50.0F);
        params.height = params.width * 3 / 4;
        coverImage.setLayoutParams(params);
        MyLog.d("Ebook2PageStyleDetailActivity ==  params.width=" + params.width + " params.height=" + params.height);
    }

    /** The detail response fills the page. */
    static class NewsDetailHttpHandler extends MyBaseHttpHandler {
        final Ebook2PageStyleDetailActivity activity;

        NewsDetailHttpHandler(Ebook2PageStyleDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void success(String url, Object result) {
            // The result is cast to String and parsed into the map that initData(Map) reads.
            activity.initData(MapUtil.toMap((String) result));
        }
    }

    /**
     * Adds nothing to its parent, so a response that arrives here is handled like one for
     * httpHandler.
     */
    static class DetailHttpHandler extends NewsDetailHttpHandler {
        DetailHttpHandler(Ebook2PageStyleDetailActivity activity) {
            super(activity);
        }
    }

    /** A refetched vote detail shows the results. */
    static class VoteDetailHttpHandler extends MyBaseHttpHandler {
        final Ebook2PageStyleDetailActivity activity;

        VoteDetailHttpHandler(Ebook2PageStyleDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void success(String url, Object result) {
            Map<String, Object> ret = MapUtil.toMap((String) result);
            // The pager was hidden by showVoteDialog and is shown again before the results are
            // rendered into it.
            activity.pageScroller.getPageViewPager().setVisibility(View.VISIBLE);
            activity.reinitPollData(ret);
        }
    }

    /**
     * Reads the chapter URLs of a getHttpVideoInfo response and plays the first with all of them
     * as the play list. Bad JSON or no chapters play nothing.
     */
    static class VideoInfoHttpHandler extends HttpCallBack {
        final Ebook2PageStyleDetailActivity activity;
        final String videoId;

        VideoInfoHttpHandler(Ebook2PageStyleDetailActivity activity, String videoId) {
            this.activity = activity;
            this.videoId = videoId;
        }

        @Override
        public void onSuccess(String responseInfo) {
            List<Map<String, Object>> chapters = ObjectUtil.newArrayList();
            try {
                org.json.JSONArray chapterArray = new org.json.JSONObject(responseInfo).getJSONObject("video")
                        .getJSONArray("chapters");
                for (int i = 0; i < chapterArray.length(); i++) {
                    Map<String, Object> chapter = ObjectUtil.newHashMap();
                    // optString returns an empty string when a chapter has no url, so such a
                    // chapter still yields an entry.
                    chapter.put("url", chapterArray.getJSONObject(i).optString("url"));
                    chapters.add(chapter);
                }
            } catch (org.json.JSONException e) {
                return;
            }
            List<Map<String, Object>> list = activity.buildVideoList(chapters,
                    MapUtil.getString(activity.detailResponseMap, "title"));
            if (list.size() > 0) {
                // The first chapter's URL is what starts playing, and videoId is passed on as the
                // guid.
                activity.playVideoWithList(videoId, MapUtil.getString(list.get(0), "videoUrl"), list);
            }
        }
    }

    /**
     * Answers of the vote dialog and the video chooser. A vote is posted to the vote server; when
     * it is taken the dialog moves on to the next question, and after the last one the results
     * are fetched again. Back closes the dialog.
     */
    static class VoteDialogHandler implements VoteDialog.OnNotifyStartVoteListener,
            VodSelectToPlayDialog.OnNotifyPlayVodListener {
        final Ebook2PageStyleDetailActivity activity;

        VoteDialogHandler(Ebook2PageStyleDetailActivity activity) {
            this.activity = activity;
        }

        /**
         * Posts the chosen question and option for the current vote, picking the vote id the same
         * way loadNewsDetail does.
         */
        @Override
        public void notifyStartVote(Map<String, Object> data, final int index) {
            String voteId;
            if (activity.rootNewsItemType != null && activity.rootNewsItemType.equals("poll_flag")) {
                voteId = MapUtil.getString(activity.dataMap, "voteid");
            } else {
                voteId = MapUtil.getString(activity.dataMap, "itemID");
            }
            Map<String, String> params = ObjectUtil.newHashMap();
            params.put("voteid", voteId);
            params.put("questionid", MapUtil.getString(data, "questionid"));
            params.put("optioned[]", MapUtil.getString(data, "optionid"));
            HttpUtil.exec(UrlData.votePreUrl + voteId, params, new MyBaseHttpHandler() {
                @Override
                public void success(String url, Object result) {
                    Map<String, Object> ret = MapUtil.toMap((String) result);
                    // errtype 0 means the vote was accepted; any other value shows the server's
                    // msg text and leaves the dialog as it is.
                    if (MapUtil.getInt(ret, "errtype") == 0) {
                        if (index == 1) {
                            // A vote sent with index 1 makes the following refresh refetch the
                            // results instead of advancing the dialog.
                            activity.isVoteNeedReload = true;
                        }
                        activity.refreshVoteData();
                    } else {
                        UIUtils.showToast(activity, MapUtil.getString(ret, "msg"));
                    }
                }
            });
        }

        @Override
        public void notifyBackKeyCloseVoteDialog(int index) {
            if (activity.voteDialog != null) {
                activity.voteDialog.dismiss();
            }
        }

        @Override
        public void notifyPlayVod(TvVideoInfo video, int index) {
            // A chosen video is played through playVideo, which applies the P2P setting.
            if (video != null) {
                activity.playVideo(video.getVideoID());
            }
        }

        @Override
        public void notifyBackKeyCloseVodSelectDialog(int index) {
            if (activity.vodDialog != null) {
                activity.mFragmentHelper.removeDialogFragment(activity.vodDialog);
            }
        }
    }

    /** The scroller's page position is not shown on this screen. */
    static class PageListener extends FlipPageScroller.simplePageListener {
        final Ebook2PageStyleDetailActivity activity;

        PageListener(Ebook2PageStyleDetailActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The pictures of the parsed article join picList (alt text or the title as caption), and
     * the picture views follow.
     */
    static class HtmlListListener extends FlipPageScroller.simpleGetHtmlPListListener {
        final Ebook2PageStyleDetailActivity activity;

        HtmlListListener(Ebook2PageStyleDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void getPElementList(List<QualaLiaHtmlModule> list) {
            if (list == null) {
                return;
            }
            for (QualaLiaHtmlModule module : list) {
                String src = module.getpImageSrc();
                if (!TextUtils.isEmpty(src) && !src.equals("http://null.png")) {
                    AlumnPicInfo info = new AlumnPicInfo();
                    String alt = module.getpImageAlt();
                    // An alt text that is empty or a single space falls back to the news title as
                    // the caption.
                    info.setpicBrief(TextUtils.isEmpty(alt) || alt.equals(" ") ? activity.newsTitle : alt);
                    info.setpicUrl(src);
                    activity.picList.add(info);
                }
            }
            activity.setDetailViewsVisible(activity.picList.size() > 0
                    || !TextUtils.isEmpty(MapUtil.getString(activity.detailResponseMap, "guid")));
        }
    }

    /** The menu's collect button adds to or removes from the collection. */
    static class CollectionCallback implements NewsDetailsAddCollectionDialog2.NewsCollectionDialogListener2 {
        final Ebook2PageStyleDetailActivity activity;

        CollectionCallback(Ebook2PageStyleDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void addCollection() {
            activity.addToBrowserHistory();
        }

        @Override
        public void cancleCollection() {
            activity.removeFromBrowserHistory();
        }
    }

    /**
     * Adds nothing, so the focus dialog's buttons act exactly like those of the plain dialog.
     */
    static class CollectionCallback2 extends CollectionCallback {
        CollectionCallback2(Ebook2PageStyleDetailActivity activity) {
            super(activity);
        }
    }
}
