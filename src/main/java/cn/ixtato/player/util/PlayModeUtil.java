/*
 * Turns m3u8 playlist text into playback choices for on-demand video. getVodPlayModeSparse reads a
 * master playlist and stores one PlayMode per bitrate tier in a SparseArray keyed by tier rate.
 * copyToList flattens those values into a list, and sortModeList orders a list by rate, lowest
 * first. getM3U8VideoUrlList instead collects segment links from a media playlist, resolving each
 * one with fitVodModeUrl against the playlist's own address. All methods are static and keep no
 * state.
 */
package cn.ixtato.player.util;

import android.content.Context;
import android.util.SparseArray;

import cn.ixtato.player.R;
import cn.ixtato.player.entity.PlayMode;

import cntv.player.core.util.StringUtil;
import cntv.player.core.util.Utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 播放模式相关工具
 */
public class PlayModeUtil {

    /**
     * SparseArray转list
     */
    public static List<PlayMode> copyToList(SparseArray<PlayMode> modeList) {
        List<PlayMode> tempList = new ArrayList<PlayMode>();
        for (int i = 0; i < modeList.size(); i++) {
            // SparseArray keeps its keys sorted, so values come out in ascending key order; for
            // maps built by getVodPlayModeSparse that means ascending rate.
            tempList.add(modeList.valueAt(i));
        }
        return tempList;
    }

    /**
     * 常规组装点播各m3u8地址
     * @param baseurl   m3u8的下载地址，用于把url组装成完整链接
     * @return  整理组装后的码流地址
     */
    public static String fitVodModeUrl(String baseurl, String url) {
        if (baseurl != null && !"".equals(baseurl.trim())) {
            if (baseurl.startsWith("http://") || baseurl.startsWith("https://")) {
                String exStr = baseurl.substring(0, baseurl.indexOf(":"));
                //截取掉上面的http://或https://，再取真正的域名
                String tempStr = baseurl.substring(baseurl.indexOf("/") + 2);

                if (tempStr.indexOf("/") != -1) {

                    String domainName = tempStr.substring(0, tempStr.indexOf("/"));
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        if (url.startsWith("/")) {
                            url = exStr + "://" + domainName + url;
                        } else {
                            //不以/开头的，则直接切掉当前baseurl的文件名即可
                            int index = baseurl.lastIndexOf("/");
                            String baseurl2 = baseurl.substring(0, index);
                            url = baseurl2 + "/" + url;
                        }
                    }
                } else {
                    url = null;
                }
            } else {
                url = null;
            }
        } else {
            url = null;
        }
        return url;
    }

    /**
     * 从m3u8内容中提取出视频链接
     */
    public static List<String> getM3U8VideoUrlList(String url, String sdurl) {
        // baseurl keeps everything up to and including the last slash of the playlist address; it
        // is the fallback prefix whenever fitVodModeUrl returns null, as it does for an address
        // that is not http or https.
        String baseurl = url.substring(0, url.lastIndexOf("/") + 1);
        List<String> data = new ArrayList<String>();
        ByteArrayInputStream bais = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        try {
            // sdurl holds the playlist text itself, which is read line by line from memory using
            // the platform default charset.
            bais = new ByteArrayInputStream(sdurl.getBytes());
            inputStreamReader = new InputStreamReader(bais);
            reader = new BufferedReader(inputStreamReader);
            String tempString = null;
            while ((tempString = reader.readLine()) != null) {
                // Any line containing ".ts" is treated as a segment name and resolved against the
                // playlist url.
                if (tempString.contains(".ts")) {
                    String segmentUrl = fitVodModeUrl(url, tempString);
                    data.add(segmentUrl != null ? segmentUrl : baseurl + tempString);
                }
            }
        } catch (Exception e) {
            // Any failure ends the read early, and the links collected so far are still returned.
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (bais != null) {
                    bais.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * 获取各码流的播放地址信息
     * @return 以码率为键的播放模式
     */
    public static SparseArray<PlayMode> getVodPlayModeSparse(Context ctx, String url, String sdurl) {
        ByteArrayInputStream bais = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        // Keys are the tier rates 2000, 1200, 850, 450 and 200, so a later stream in the same tier
        // replaces the earlier one through put.
        SparseArray<PlayMode> playModes = new SparseArray<PlayMode>();
        try {
            bais = new ByteArrayInputStream(sdurl.getBytes());
            inputStreamReader = new InputStreamReader(bais);
            reader = new BufferedReader(inputStreamReader);
            String tempString = null;
            while ((tempString = reader.readLine()) != null) {
                // Reads the BANDWIDTH attribute wherever it appears in the list. For example,
                // "#EXT-X-STREAM-INF:PROGRAM-ID=1,BANDWIDTH=1228800" gives 1228800, which is 1228
                // kbps and falls in the 1200 tier.
                if (tempString.contains("BANDWIDTH")) {
                    // Only the text after the first colon is split on commas, and each part is
                    // trimmed before matching; if BANDWIDTH= appears more than once, the last
                    // value wins.
                    String[] segments = tempString.substring(tempString.indexOf(":") + 1).split(",");
                    // A line without a BANDWIDTH attribute is skipped.
                    String bandwidth = null;
                    for (String segment : segments) {
                        if (segment.trim().startsWith("BANDWIDTH=")) {
                            bandwidth = segment.trim().substring("BANDWIDTH=".length());
                        }
                    }
                    if (bandwidth == null) {
                        continue;
                    }
                    PlayMode model = null;
                    // The integer division gives kbps, and the five branches are disjoint and
                    // cover every value. For example, 800000 gives 800 and lands in the 850 tier;
                    // 900999 also gives 900 and stays there, while 901000 moves to the 1200 tier.
                    if (Utils.strToInt(bandwidth) / 1000 > 1600) {
                        if (playModes.indexOfKey(1200) < 0) {
                            model = new PlayMode();
                            model.setTitle(ctx.getString(R.string.player_mode_uhd));
                            // The line right after the BANDWIDTH line is taken as that stream's
                            // address; consuming it here means the while loop never inspects it.
                            model.setPlayUrl(StringUtil.fitVodModeUrl(url, reader.readLine()));
                            model.setRate(2000);
                            playModes.put(2000, model);
                        }
                    } else if (Utils.strToInt(bandwidth) / 1000 > 900 && Utils.strToInt(bandwidth) / 1000 <= 1600) {
                        model = new PlayMode();
                        model.setTitle(ctx.getString(R.string.player_mode_pd));
                        model.setPlayUrl(StringUtil.fitVodModeUrl(url, reader.readLine()));
                        model.setRate(1200);
                        playModes.put(1200, model);
                    } else if (Utils.strToInt(bandwidth) / 1000 > 600 && Utils.strToInt(bandwidth) / 1000 <= 900) {
                        model = new PlayMode();
                        model.setTitle(ctx.getString(R.string.player_mode_hd));
                        model.setPlayUrl(StringUtil.fitVodModeUrl(url, reader.readLine()));
                        model.setRate(850);
                        playModes.put(850, model);
                    } else if (Utils.strToInt(bandwidth) / 1000 > 300 && Utils.strToInt(bandwidth) / 1000 <= 600) {
                        model = new PlayMode();
                        model.setTitle(ctx.getString(R.string.player_mode_sd));
                        model.setPlayUrl(StringUtil.fitVodModeUrl(url, reader.readLine()));
                        model.setRate(450);
                        playModes.put(450, model);
                    } else if (Utils.strToInt(bandwidth) / 1000 <= 300) {
                        model = new PlayMode();
                        model.setTitle(ctx.getString(R.string.player_mode_ts));
                        model.setPlayUrl(StringUtil.fitVodModeUrl(url, reader.readLine()));
                        model.setRate(200);
                        playModes.put(200, model);
                    }
                }
            }
        } catch (Exception e) {
            // Parsing stops at the first exception, and the tiers found so far are returned.
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (bais != null) {
                    bais.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return playModes;
    }

    /**
     * 对码流列表排序
     */
    public static void sortModeList(List<PlayMode> modeList) {
        // A null or empty list is left as is; otherwise the list is sorted in place by rate,
        // lowest first, and equal rates keep their order because Collections.sort is stable.
        if (modeList != null && modeList.size() > 0) {
            Collections.sort(modeList, new Comparator<PlayMode>() {

                /**
                 * 从小到大排
                 */
                @Override
                public int compare(PlayMode lhs, PlayMode rhs) {
                    if (lhs.getRate() > rhs.getRate()) {
                        return 1;
                    } else if (lhs.getRate() < rhs.getRate()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
        }
    }
}
