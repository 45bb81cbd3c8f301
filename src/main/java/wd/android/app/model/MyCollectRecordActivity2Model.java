/*
 * Keeps the list behind a history screen in memory and mirrors each deletion into the local
 * history store. loadData2 must run first: it reads all rows of a type from HistorySQLModel and,
 * for types 1 and 3, inserts a date header row before each run of same-day records. The delete
 * methods then work by index on the shared sawNewsList, removing rows from both the store and
 * memory so the caller's adapter positions stay in step. They report back through a map with
 * "len", "position" and "isHasData" keys.
 */
package wd.android.app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import wd.android.app.bean.DBNewsSaveInfo;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.interfaces.IHistorySQLModel;
import wd.android.app.model.interfaces.IMyCollectRecordActivity2Model;
import wd.android.custom.MainApp;
import wd.android.util.util.ObjectUtil;

public class MyCollectRecordActivity2Model implements IMyCollectRecordActivity2Model {

    private String TAG = "MyCollectRecordActivity2Model";
    private IHistorySQLModel mIHistorySQLModel;
    /**
     * Rows currently shown, set by loadData2. Indexes passed to the delete methods refer to this
     * list, and both delete methods remove from it in place.
     */
    private List<DBNewsSaveInfo> sawNewsList;

    public MyCollectRecordActivity2Model(Context context) {
        mIHistorySQLModel = new HistorySQLModel();
    }


    @Override
    public void cleanBrowserHistoryDb2(String type) {
        mIHistorySQLModel.cleanBrowserHistoryDb(type);
        // Assumes loadData2 has already assigned sawNewsList. The store is wiped first, then the
        // in-memory rows, so the screen empties too.
        sawNewsList.clear();
    }

    /**
     * 删除一条记录
     *
     * @param newsIdPosition
     * @return len： -1 表示 删除了一条新闻
     * 不为 -1 表示 删除了一天的新闻
     * isHasData:  hasData 表示有数据
     * notHas 表示 没有数据了
     */
    @Override
    public Map<String, Object> deleteOneBrowserHistory2(int newsIdPosition, String type) {

        Map<String, Object> deleteNewsMap = ObjectUtil.newHashMap();

        // A position of -1 means nothing is selected: nothing is deleted and only isHasData is
        // set, to positionFalse.
        if (newsIdPosition != -1) {

            DBNewsSaveInfo delectOneDBNewsSaveInfo = null;
            // 取出对应position的item
            if (null != sawNewsList && newsIdPosition < sawNewsList.size()) {
                delectOneDBNewsSaveInfo = sawNewsList.get(newsIdPosition);
            }

            if (null != delectOneDBNewsSaveInfo) {

                String historyReaderTime_SubString = delectOneDBNewsSaveInfo.getNewsTimeSub();
                String browserHistoryType = delectOneDBNewsSaveInfo.getBrowserHistoryType();

                // A row typed 1 or 3 stands for a whole day, which is what the date header rows
                // built by reFormSawNewsList carry. Deleting it removes that header and every
                // record under it.
                if (!TextUtils.isEmpty(browserHistoryType) && (browserHistoryType.equals("1") || "3".endsWith(browserHistoryType))) {

                    // 选择了 新闻和视频，删除观看记录中的一天
                    return deleteOneDayBrowserHistory2(newsIdPosition, type);

                } else {

                    // The checks below look for a record that is the last of its day and whose
                    // previous row is a header typed 1 or 3. A record is last of its day when it
                    // is the final row or the next row has another day label, so this record is
                    // the only one under its header.
                    String historyReaderTime_Sub2 = "";
                    if (null != sawNewsList && sawNewsList.size() > 0 && newsIdPosition < sawNewsList.size()) {
                        historyReaderTime_Sub2 = sawNewsList.get(newsIdPosition).getNewsTimeSub();
                    }

                    // 删除的不是头部的，并且删的当前不是2或者3的 历史观看记录，并且前一个是新闻或者视屏而且是开头一个
                    if (!TextUtils.isEmpty(historyReaderTime_Sub2) && ((null != sawNewsList && (newsIdPosition + 1) >= sawNewsList.size())
                            || (null != sawNewsList && (newsIdPosition + 1) < sawNewsList.size()
                            && !historyReaderTime_SubString.equals(sawNewsList.get(newsIdPosition + 1).getNewsTimeSub())))
                            && (newsIdPosition - 1) >= 0) {

                        if (("1".equals(sawNewsList.get(newsIdPosition - 1).getBrowserHistoryType())
                                || "3".equals(sawNewsList.get(newsIdPosition - 1).getBrowserHistoryType()))) {
                            // Example: in [H, A, H2, B], deleting B at index 3 finds no next row
                            // and a header at index 2. The whole day is removed from index 2,
                            // taking H2 and B and reporting position 2, len 2, so no empty header
                            // is left behind.
                            int deleteDayPosition = newsIdPosition - 1;
                            // 删除 对应当天的一组本地数据

                            if ("1".equals(type)) {
                                // 事件统计
                                String title = delectOneDBNewsSaveInfo.getNewsBreif();
                                // The tracking label depends on whether the list is news (type 1)
                                // or video (type 3); other types log nothing here.
                                TrackerHelper.trackEventMy(title, "删除观看记录_新闻", MainApp.context);
                            } else if ("3".equals(type)) {
                                // 事件统计
                                String title = delectOneDBNewsSaveInfo.getNewsBreif();
                                TrackerHelper.trackEventMy(title, "删除观看记录_视频", MainApp.context);
                            }
                            return deleteOneDayBrowserHistory2(deleteDayPosition, type);
                        }
                    }

                    // A plain record is removed from the store that matches the list type: 1 news
                    // browser history, 3 video browser history, 0 news collect history, 2 video
                    // collect history. Any other type skips the store and only the in-memory row
                    // goes.
                    if ("1".equals(type)) {
                        // 调用本地库删除
                        mIHistorySQLModel.deleteNewsBrowserHistory(delectOneDBNewsSaveInfo.toDBInfo());
                    } else if ("3".equals(type)) {
                        // 调用本地库删除
                        mIHistorySQLModel.deleteVideoBrowserHistory(delectOneDBNewsSaveInfo.toDBInfo());
                    } else if ("0".equals(type)) {
                        mIHistorySQLModel.deleteNewsCollectHistory(delectOneDBNewsSaveInfo.toDBInfo());
                    } else if ("2".equals(type)) {
                        mIHistorySQLModel.deleteVideoCollectHistory(delectOneDBNewsSaveInfo.toDBInfo());
                    }
                }
            }

            //内存中 移除 本条数据
            if (null != sawNewsList && sawNewsList.size() > 0) {
                // Removing the row shifts later indexes down by one, matching the single row the
                // caller removes from its view.
                sawNewsList.remove(newsIdPosition);
            }


            if (null != sawNewsList && sawNewsList.size() <= 0) {
                // len -1 tells the caller one row was removed, unlike deleteOneDayBrowserHistory2,
                // which reports a row count. isHasData says whether any rows remain.
                deleteNewsMap.put("len", -1);
                deleteNewsMap.put("isHasData", IshasData.notHas);
            } else {
                deleteNewsMap.put("len", -1);
                deleteNewsMap.put("isHasData", IshasData.hasData);
            }
        } else {
            deleteNewsMap.put("isHasData", IshasData.positionFalse);
        }

        return deleteNewsMap;
    }


    /**
     * 删除一组数据
     *
     * @param deleteDayPosition
     */

    public Map<String, Object> deleteOneDayBrowserHistory2(int deleteDayPosition, String type) {

        // Removes a date header and its records, from the store by day label and from memory, and
        // returns where the removed block began and how many rows it held so the caller can drop
        // the same range.
        Map<String, Object> deleteDayMap = ObjectUtil.newHashMap();
        int len = 0;
        if (deleteDayPosition != -1) {
            // 1、取出当前Position 的一个Item
            DBNewsSaveInfo delectOneDBNewsSaveInfo = null;
            if (null != sawNewsList && deleteDayPosition < sawNewsList.size()) {
                delectOneDBNewsSaveInfo = sawNewsList.get(deleteDayPosition);
            }

            if (delectOneDBNewsSaveInfo != null) {

                // The header and each record under it share this yyyy-MM-dd label, set by
                // reFormSawNewsList, so one store call by label and type clears the day.
                String historyReaderTime_SubString = delectOneDBNewsSaveInfo.getNewsTimeSub();

                // 删除本地库中当天的记录
                mIHistorySQLModel.deleteOneDayHistory(historyReaderTime_SubString, type);

                // 找到相同的历史观看记录的下一条数据
                // 2、遍历找到 等于当前的 position
                while (true) {
                    // Rows after a removed one slide into the same index, so the loop keeps
                    // removing at deleteDayPosition and counts each pass in len.
                    if (null != sawNewsList && deleteDayPosition < sawNewsList.size()) {
                        // 移除 对应Position 的一条数据
                        sawNewsList.remove(deleteDayPosition);
                    }
                    len++;
                    // Stops once the index runs past the end or the row now at that index belongs
                    // to another day. Example: in [H, A, B, H2, C], removing at 0 takes H, A and
                    // B, stops at H2, and returns position 0, len 3.
                    if (!((null == sawNewsList || deleteDayPosition < sawNewsList.size()) && (null == sawNewsList || deleteDayPosition >= sawNewsList.size() || historyReaderTime_SubString.equals(sawNewsList.get(deleteDayPosition).getNewsTimeSub())))) {
                        break;
                    }
                }

                // position and len are set only when a row was found at the index; otherwise the
                // map holds just isHasData.
                deleteDayMap.put("position", deleteDayPosition);
                deleteDayMap.put("len", len);

            }

            if (null != sawNewsList && sawNewsList.size() <= 0) {
                deleteDayMap.put("isHasData", IshasData.notHas);
            } else {
                deleteDayMap.put("isHasData", IshasData.hasData);
            }

        } else {
            deleteDayMap.put("isHasData", IshasData.positionFalse);
        }
        return deleteDayMap;
    }

    @Override
    public List<DBNewsSaveInfo> loadData2(String type) {
        // The cast ties this method to the HistorySQLModel built in the constructor, since
        // getAllBrowserHistory2 is declared on that class.
        sawNewsList = ((HistorySQLModel) mIHistorySQLModel).getAllBrowserHistory2(type);
        Log.d("debug", "==========" + TAG);
        //若为新闻或视频的历史记录就 重组装数据
        if ("1".equals(type) || "3".equals(type)) {
            // Collect types 0 and 2 keep the flat list from the store; only browser history gets
            // date headers.
            if (null != sawNewsList && sawNewsList.size() > 0) {
                sawNewsList = reFormSawNewsList(sawNewsList, type);
            }
        }
        // An empty result is returned as null, while the field keeps whatever the store returned.
        return null != sawNewsList && sawNewsList.size() > 0 ? sawNewsList : null;
    }

    /**
     * 重新组装 已看数据  把同一天的 数据 放在同一个日期标题下面
     *
     * @param sawNewsList
     * @param type
     * @return DBNewsSaveInfo
     */

    public List<DBNewsSaveInfo> reFormSawNewsList(List<DBNewsSaveInfo> sawNewsList, String type) {

        List<DBNewsSaveInfo> newsTimeReFormList = new ArrayList<>();
        // "-1" never equals a formatted date, so the first parsed record always opens a new
        // header.
        String historyReaderTime_Sub = "-1";
        String historyReaderTime_Sub2 = "-1";

        SimpleDateFormat year_month_day_format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        SimpleDateFormat time_TitleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // A header is added only when the day label differs from the previous record's. Records of
        // one day must therefore arrive next to each other; otherwise one day gets several
        // headers.
        for (int i = 0, len = sawNewsList.size(); i < len; i++) {

            DBNewsSaveInfo dbNewsSaveInfo = sawNewsList.get(i);

            try {
                // Reader time must be in yyyy-MM-dd HH:mm:ss form, and is reduced to its
                // yyyy-MM-dd part as the day label.
                Date time_TitleDateTime = time_TitleFormat.parse(dbNewsSaveInfo.getNewsReaderTime());
                historyReaderTime_Sub2 = year_month_day_format.format(time_TitleDateTime);

                if (!historyReaderTime_Sub.equals(historyReaderTime_Sub2)) {
                    // 新组装一个 模拟的元素放在 对应的 历史观看时间下面
                    DBNewsSaveInfo newDBNewsSaveInfo = new DBNewsSaveInfo();
                    // 标志为当前记录类型
                    newDBNewsSaveInfo.setBrowserHistoryType(type);
                    // The header takes the time of the first record of its day in input order.
                    newDBNewsSaveInfo.setNewsTimeLong(time_TitleDateTime.getTime());
                    newDBNewsSaveInfo.setNewsTimeSub(historyReaderTime_Sub2);
                    newsTimeReFormList.add(newDBNewsSaveInfo);
                    historyReaderTime_Sub = historyReaderTime_Sub2;
                }

            } catch (ParseException e) {
                // On a parse failure no header is added and the record keeps the last good day
                // label, or "-1" if none has parsed yet, so it lands under the previous header.
                e.printStackTrace();
            }
            // 把当前记录放到对应日期的标题下面
            dbNewsSaveInfo.setNewsTimeSub(historyReaderTime_Sub2);
            newsTimeReFormList.add(dbNewsSaveInfo);
        }
        return newsTimeReFormList;
    }


}
