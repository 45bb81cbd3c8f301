/*
 * Decides grid focus and paging behaviour for a TV grid of news items and turns a click on an item
 * into the matching screen launch. The three grid checks are pure arithmetic on item count, column
 * count and a zero-based position, so callers can ask them on every focus change. Rows are counted
 * by integer division with a partial last row rounded up, and a column count of zero throws
 * ArithmeticException. The launch helpers build their payloads from the clicked data and hand off
 * to StartPageUtils or start an activity directly.
 */
package wd.android.app.ui.utils;

import android.content.Context;
import android.content.Intent;
import androidx.leanback.widget.ItemBridgeAdapter;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import wd.android.app.bean.BaseNewsInfo;
import wd.android.app.bean.TvVideoInfo;
import wd.android.app.model.HistorySQLModel;
import wd.android.app.play.bean.PlayVideoInfo;
import wd.android.app.play.bean.PlayVideoInfoHelper;
import wd.android.app.ui.activity.SpecialNewsActivity;

public class GridViewNewsHelper {

    /**
     * 判断是否可以进行最新是数据加载
     *
     * @param itemCount 网格的Item总数
     * @param columnNum 网格的列数
     * @param position  当前 位置
     * @return true:可以加载，false:不可以加载
     */
    public static boolean chechIfCanLoadMoreData(int itemCount, int columnNum, int position) {

        // Returns true only when the position sits in the second-to-last row, so more data is
        // requested one row before the user reaches the end; e.g. itemCount 10, columnNum 4 gives
        // 3 rows and allPage 2, and position 5 gives currPage 2, so the result is true.
        boolean canLoadMore = false;

        // currPage becomes the one-based row of position: (position + 1) / columnNum full rows,
        // plus one when a remainder spills into the next row; position 3 with 4 columns gives 1,
        // position 4 gives 2.
        int currPage = (position + 1) / columnNum;
        int temp = (position + 1) % columnNum;

        // Positions before the last column of the first row divide to zero and are pinned to row 1
        // without the remainder step.
        if (currPage <= 0)
            currPage = 1;
        else if (temp > 0)
            currPage += 1;

        int allPage = itemCount / columnNum;
        temp = itemCount % columnNum;

        if (temp > 0)
            allPage += 1;

        // Lowering the row total by one targets the row before the last; with a single row allPage
        // becomes 0, which currPage never equals, so one-row grids never report true.
        if (allPage > 0)
            allPage -= 1;

        if (currPage == allPage)
            canLoadMore = true;

        return canLoadMore;
    }


    /**
     * True when the last row is partial and the position is in the row above it, at a column that
     * has no item directly below; e.g. itemCount 10, columnNum 4 gives the range [6, 8), so
     * positions 6 and 7 return true.
     */
    public static boolean getLastFocusPosition(int itemCount, int columnNum, int postion) {
        boolean un = false;
        // A zero remainder means the last row is full, every column has an item below, and the
        // method returns false.
        int temp = itemCount % columnNum;
        if (temp != 0) {
            int positionAvalibal = itemCount - temp;
            int mAvalibePosition = itemCount - columnNum;
            if (postion < positionAvalibal && postion >= mAvalibePosition) {
                un = true;
            }

        }
        return un;
    }


    /**
     * 显示底部箭头
     *
     * @param itemCount
     * @param columnNum
     * @param position
     * @return
     */
    public static boolean hintDownArrow(int itemCount, int columnNum, int position) {
        // linOutSideNum is how many items the last row holds: the remainder, or a full columnNum
        // when the count divides evenly.
        int linOutSideNum = (itemCount % columnNum == 0 ? columnNum : itemCount % columnNum);
        int limitline = itemCount - linOutSideNum;
        // True for every position in the last row; itemCount 10, columnNum 4 gives limitline 8, so
        // positions 8 and 9 return true, and itemCount 8 gives limitline 4.
        return position >= limitline;
    }


    /**
     * 播放点击之后的列表传递
     *
     * @param mActivity  上下文
     * @param mDataList  数据源
     * @param mItemIndex 点击的position
     */
    public static void startPlayVideoInfoList(Context mActivity, List<TvVideoInfo> mDataList, int mItemIndex) {

        List<PlayVideoInfo> list = new ArrayList<>();
        // A null or empty list launches nothing.
        if (mDataList != null && mDataList.size() >= 1) {
            int size = mDataList.size();
            // The clicked index is clamped into [0, size - 1] so an out-of-range click still
            // starts from a real item.
            int startIndex = mItemIndex;
            if (mItemIndex < 0)
                startIndex = 0;
            else if (mItemIndex > size - 1)
                startIndex = size - 1;

            // At most 100 items are sent, starting at the clicked one; size 250 and index 200 give
            // items 200 to 249.
            int endIndex = startIndex + 100;
            if (startIndex + 100 > size)
                endIndex = size;

            for (int i = startIndex; i <= endIndex - 1; i++) {
                TvVideoInfo info = mDataList.get(i);
                // Each item is converted to a play entry from its title, play ID and database
                // record, and the first entry is the clicked video.
                list.add(PlayVideoInfoHelper.getVodVideo(info.getVideoTitle(), info.getVideoPlayID(), info.toDbInfo()));
            }
            StartPageUtils.openLiveVideoActivity(mActivity, list);

        }
    }

    /**
     * 点击跳转
     *
     * @param context
     * @param avh
     */
    public static boolean itemClickStart(Context context, ItemBridgeAdapter.ViewHolder avh) {

        // Stays false when the type matches no branch, so the caller can handle the click another
        // way.
        boolean jumpSuc = false;
        BaseNewsInfo info = (BaseNewsInfo) avh.getItem();
        String itemType = info.getNewsType();

        if (itemType.equals("classtopic_flag") ||
                itemType.equals("listtopic_flag")) {//专题新闻
            jumpSuc = true;
            Intent intent = new Intent(context, SpecialNewsActivity.class);
            intent.putExtra("intent_page", info);
            context.startActivity(intent);

        } else if (!TextUtils.isEmpty(itemType) && (itemType.equals("album_flag"))) {//图集
            jumpSuc = true;
            // The album branch records the item in browser history before opening the picture
            // viewer by news ID.
            new HistorySQLModel().saveNewsBrowserHistory(info.getDBInfo());
            StartPageUtils.startPicCheckActivity(context, info.getNewsTitle(), info.getNewsID());

        } else if (!TextUtils.isEmpty(itemType) && (itemType.equals("vod_flag") ||
                itemType.equals("video_flag") ||
                itemType.equals("columnvideo_flag"))) {//视频

            jumpSuc =true;
            // A video-type item is wrapped into a one-entry play list built from its title, video
            // ID and database record.
            StartPageUtils.openLiveVideoActivity(context, PlayVideoInfoHelper.getVodNews(info.getNewsTitle(),info.getNewsVideoID(),info.getDBInfo()));

        } else if (!TextUtils.isEmpty(itemType) && (itemType.equals("it_flag"))) {//互动

            jumpSuc = true;
            StartPageUtils.openInterAction(context, info);
        }

        return jumpSuc;
    }

}
