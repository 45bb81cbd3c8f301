/*
 * Turns a PlayVideoInfo into a playable URL plus a list of selectable bitrate modes, then reports
 * the outcome through abstract callbacks. setVideoInfo starts the work: resolveVideoUrls fills the
 * URL fields for the info's flag, and loadVideoByFlag either builds the modes at once or requests
 * the next URL in a chain. Each reply arrives in an initDataSuccess overload, which stores the URL
 * it yields and calls loadVideoByFlag again. This repeats until a playlist or stream address is
 * parsed into modeList and modeByRate. selectRateAndPlay then picks a mode and calls
 * onGetVideoPathSuccess, while an empty step or a failed request ends in onGetVideoPathFailed.
 */
package ott.android.app.play;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;

import cntv.player.core.CBoxP2P.OnP2PInitListener;
import cntv.player.core.util.LogUtil;
import cntv.player.core.util.StringUtil;
import cntv.player.core.util.Utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.app.play.bean.LivePolicy;
import wd.android.app.play.bean.PlayMode;
import wd.android.app.play.bean.PlayVideoInfo;
import wd.android.app.play.bean.VdnHlsUrl;
import wd.android.app.play.bean.VdnLiveInfo;
import wd.android.app.ui.utils.TimeUtils;

/**
 *
 * 视频播放基类
 *
 */

public abstract class BaseOTTVideoView extends HttpFrameLayout {
    protected boolean isProgressLarger;
    protected int nowProgress;
    /**
     * Set by setVideoInfo. Its flag selects the branch in each of the three switches, and its rate
     * is the preferred mode, which selectRateAndPlay overwrites when that rate is absent.
     */
    private PlayVideoInfo playVideoInfo;
    public long currentPosition;
    private String livePlayUrl = null;

    /**
     * URL fields are filled step by step through the request chain. loadVideoByFlag treats an
     * empty value as not known yet and falls back to requesting an earlier link.
     */
    private String vodId;
    private String vodInfoUrl;
    private String vodHlsUrl;
    private String backFlvUrl;
    private String liveVodHlsUrl;

    private String columnUrl;
    private String videoInfoUrl;

    private String videoPlayUrl;

    /**
     * Bounds of the playback window, appended to backFlvUrl as the start and end query parameters.
     */
    private String startTime;
    private String endTime;

    private List<PlayMode> modeList = new ArrayList<PlayMode>();//此数组的值不要乱动，在切换清晰度的时候会用到。
    /**
     * Holds the same PlayMode objects as modeList, keyed by rate, for lookup in selectRateAndPlay.
     * SparseArray keeps its keys ascending, so valueAt(size-1) is the highest rate.
     */
    private SparseArray<PlayMode> modeByRate = new SparseArray<PlayMode>();

    /**
     * Per-channel policy read by isModeAvailable; while it is null, every rate counts as
     * available.
     */
    private Map<Object,LivePolicy> livePolicyMap;

    public int mP2pInitProgress;
    protected long p2pBufferTime;
    private String p2pPlayUrl;

    int pendingFlag;
    /**
     * Key looked up in livePolicyMap by isModeAvailable.
     */
    private String channelKey;

    private Context context;

	/**
	 * Each constructor chains down to the three-argument one, which also keeps the context.
	 */
	public BaseOTTVideoView(Context context) {
		this(context, null);
	}

	public BaseOTTVideoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BaseOTTVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;

	}

    /**
     * Resets and seeds the URL fields for the current flag before loadVideoByFlag runs. Flags 101,
     * 103, 106 and 104 start from addresses held in UrlData, so steps already cached there are
     * skipped. Flag 100 derives the info URL from the VOD id, and 105 takes its address straight
     * from the info. A flag not listed here leaves every field unchanged.
     */
    private void resolveVideoUrls(){

        switch (playVideoInfo.getFlag()){
            case 103://直播 + 回看
                livePlayUrl = null;
                backFlvUrl = null;

                livePlayUrl = UrlData.videoLivePlayUrl;
                backFlvUrl = UrlData.videoBackFlvUrl;
                /**进来之前把播放的 开始 和 结束时间 传上来**/
                startTime = playVideoInfo.getStartTime();
                endTime = playVideoInfo.getEndTime();
                break;
            case 100: // 点播
                vodId = null;
                vodInfoUrl = null;
                vodHlsUrl = null;

                vodId = playVideoInfo.getVodID();

                // An empty id leaves vodInfoUrl null, so loadVideoByFlag reports failure.
                if (!TextUtils.isEmpty(vodId)) {
                    vodInfoUrl = "http://video-info.example/api/getHttpVideoInfo.do?pid=" + vodId;
                }
                break;
            case 101: // 直播
                livePlayUrl = null;
                livePlayUrl = UrlData.videoLivePlayUrl;
                break;
            case 105://社区视频
                videoPlayUrl = null;

                videoPlayUrl = playVideoInfo.getVideoPlayUrl();
                break;
            case 106://直播回看昨天
                livePlayUrl = null;
                backFlvUrl = null;

                livePlayUrl = UrlData.videoLivePlayUrl;
                backFlvUrl = UrlData.videoBackFlvUrl;
                /**从昨天的时间戳开始，回看 480 秒**/
                long currentTimeStamp = TimeUtils.getYesterdayTimeStampSecond();
                // Example: a yesterday timestamp of 1000 gives start "1000" and end "1480".
                long endTimeStamp = currentTimeStamp + 60*8;
                startTime = String.valueOf(currentTimeStamp);
                endTime = String.valueOf(endTimeStamp);
                break;
            case 104:// VDN内部频道接口
                columnUrl = null;
                videoInfoUrl = null;
                liveVodHlsUrl = null;

                // A cached playlist address lets loadVideoByFlag fetch it directly. When it is
                // empty, the chain starts from UrlData.defaulChannelUrl.
                liveVodHlsUrl = UrlData.videoLiveVodHlsUrl;
                break;
        }
    }

    /**
     * Prefers the exact requested rate, then 450, then 850, then the highest rate present. For
     * example, with modes 200 and 205 and a requested rate of 2000, neither 450 nor 850 exists, so
     * 205 is chosen. On a fallback, the new rate is written back into playVideoInfo and the
     * checked flag moves to it. An exact match leaves the flags as they were set when the modes
     * were built.
     */
    private void selectRateAndPlay(int rate){
        // No modes means there is nothing to play.
        if(modeByRate == null || modeByRate.size()==0){
            onGetVideoPathFailed();
        }else{
            if(modeByRate.indexOfKey(rate) >= 0){
                notifyVideoPath(modeByRate.get(rate).getPlayUrl());
            }else if(modeByRate.indexOfKey(450)>=0){
                playVideoInfo.setRate(450);
                setModeListChecked(450);
                notifyVideoPath(modeByRate.get(450).getPlayUrl());
            }else if(modeByRate.indexOfKey(850)>=0){
                playVideoInfo.setRate(850);
                setModeListChecked(850);
                notifyVideoPath(modeByRate.get(850).getPlayUrl());
            }else{
                PlayMode playMode = modeByRate.valueAt(modeByRate.size()-1);
                playVideoInfo.setRate(playMode.getRate());
                setModeListChecked(playMode.getRate());
                notifyVideoPath(playMode.getPlayUrl());
            }
        }
    }

    /**
     * An empty address ends in failure rather than success. On success the view's own modeList
     * object is handed over, not a copy.
     */
    private void notifyVideoPath(String path){
        if (!TextUtils.isEmpty(path)) {
            Log.e("lkr", "path=" + path);
            onGetVideoPathSuccess(path, modeList);
        } else {
            onGetVideoPathFailed();
        }
    }

    /**
     * Builds one PlayMode per BANDWIDTH entry of an HLS master playlist. The BANDWIDTH attribute may
     * stand anywhere in the list and the URI is the following line. Tiers in kbps: >=1600 gives 2000, >=900
     * gives 1200, >=600 gives 850, >=300 gives 450, anything lower gives 200. E.g.
     * BANDWIDTH=1000000 is 1000 kbps, so it becomes 1200.
     */
    private void parseM3u8Content(String originlUrl,String value){
        // Old modes are dropped before the input is checked, so an empty URL or playlist leaves
        // both collections empty.
        modeList.clear();
        modeByRate.clear();
        if (!TextUtils.isEmpty(originlUrl) && !TextUtils.isEmpty(value)) {
            BufferedReader bufferedReader = null;
            InputStreamReader isr = null;
            ByteArrayInputStream bis = null;
            try {
                bis = new ByteArrayInputStream(value.getBytes());
                isr = new InputStreamReader(bis);
                bufferedReader = new BufferedReader(isr);
                String line = null;
                line = bufferedReader.readLine();
                while (line != null) {
                	// The substring test also matches lines whose only such attribute is
                	// AVERAGE-BANDWIDTH. The startsWith check below picks only an attribute named
                	// exactly BANDWIDTH, and if several are present the last one wins.
                	if (line.contains("BANDWIDTH")) {
                		String bandwidth = "";
                		// The text after the first colon is the attribute list, e.g.
                		// "#EXT-X-STREAM-INF:PROGRAM-ID=1,BANDWIDTH=460800" yields
                		// "BANDWIDTH=460800".
                		for (String attr : line.substring(line.indexOf(":") + 1).split(",")) {
                			if (attr.trim().startsWith("BANDWIDTH=")) {
                				bandwidth = attr;
                			}
                		}
                		String[] strs1 = bandwidth.trim().split("=");
                		// The value is in bits per second and is divided by 1000 with integer
                		// division, so 1599999 gives 1599 and lands in the 1200 tier.
                		int information = Utils.strToInt(strs1[1]);
                		// Two variants in the same tier both stay in modeList, but modeByRate
                		// keeps only the later one.
                		if ((information / 1000) >= 1600) {
                			// Each branch consumes the next line as the variant's URI, so the
                			// readLine at the end of the loop moves past it.
                			line = bufferedReader.readLine();
                			addFittedPlayMode(getResourceString(R.string.livevideoview_rate_super), originlUrl, line,2000);
                		}else if ((information / 1000) >= 900) {
                			line = bufferedReader.readLine();
                			addFittedPlayMode(getResourceString(R.string.livevideoview_rate_hd), originlUrl, line,1200);
                		}else if ((information / 1000) >= 600) {
                			line = bufferedReader.readLine();
                			addFittedPlayMode(getResourceString(R.string.livevideoview_rate_sd), originlUrl, line,850);
                        }else if ((information / 1000) >= 300) {
                        	line = bufferedReader.readLine();
                        	addFittedPlayMode(getResourceString(R.string.livevideoview_rate_affirm), originlUrl, line,450);
                        }else {
                        	line = bufferedReader.readLine();
                        	addFittedPlayMode(getResourceString(R.string.livevideoview_rate_fluency), originlUrl, line,200);
						}
					}
                    line = bufferedReader.readLine();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bufferedReader != null)
                        bufferedReader.close();
                    if (isr != null)
                        isr.close();
                    if (bis != null)
                        bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            sortModeList(modeList);
        }else {
        	// Reached only with an empty URL or playlist, after both collections were cleared.
        	onGetVideoPathFailed();
		}

    }
    /*
     * 解析后的添加具体的清晰度播放地址
     */
    private void addPlayMode(String title, String playUrl, int rate){
    	// Marks the mode checked when its rate equals the requested rate. The mode is registered
    	// in both collections so the list and the lookup stay in step.
    	PlayMode lpm = new PlayMode();
        lpm.setTitle(title);
        lpm.setPlayUrl(playUrl);
        lpm.setRate(rate);
        lpm.setChecked(playVideoInfo.getRate() == rate);
        modeList.add(lpm);
        modeByRate.put(rate,lpm);
     }

    private void addFittedPlayMode(String title, String originlUrl, String dynamicUrl, int rate){
        // The stored play URL is whatever StringUtil.fitVodModeUrl returns for the playlist's own
        // URL and the variant line.
        String playUrl = StringUtil.fitVodModeUrl(originlUrl,dynamicUrl); //拼接调度
        addPlayMode(title, playUrl, rate);
    }

    /**
     * The order is defined by PlayModeRateComparator. A null or empty list is left alone.
     */
    private void sortModeList(List<PlayMode> modeList){
        if(modeList!=null && modeList.size() > 0){
            Collections.sort(modeList,new PlayModeRateComparator(this));
        }
    }

    /*
     * 根据频道策略判断该码率是否可用
     */
    private boolean isModeAvailable(String channelKey,int rate){
        // Only rates 205 and 450 are gated, by the policy's db and sd fields respectively, and the
        // field must parse to 1. Any other rate, or a channel with no policy, is allowed.
        if(livePolicyMap != null && livePolicyMap.get(channelKey) != null){
            if(rate == 205){
                return Utils.strToInt(livePolicyMap.get(channelKey).getDb())==1;
            }else if(rate == 450){
                return Utils.strToInt(livePolicyMap.get(channelKey).getSd())==1;
            }
        }
        return true;
    }

    private String getResourceString(int resourceId){
        return getResources().getString(resourceId);
    }

    /**
     * Picks the next step from which URL fields are already filled, checking the most advanced
     * address first, so repeated calls move forward along the chain. For example, with flag 100
     * the first call fetches vodInfoUrl as JSON; once its reply sets vodHlsUrl, the next call
     * fetches that playlist as raw text. Flags 103 and 106 build the playback mode at once when
     * backFlvUrl is known. Otherwise they fall back to the live URL and then to the dispatch URL
     * UrlData.zb_url.
     */
    private void loadVideoByFlag(){
        switch (playVideoInfo.getFlag()){
            case 103: // 直播+回看
                if (!TextUtils.isEmpty(backFlvUrl)) {
                    // Example: backFlvUrl "...?a=1" with start 1000 and end 1480 becomes
                    // "...?a=1&start=1000&end=1480".
                    setBackPlayModeList(backFlvUrl+"&start="+startTime+"&end="+endTime);
                    selectRateAndPlay(playVideoInfo.getRate());
                } else if (!TextUtils.isEmpty(livePlayUrl)) {
                    initJsonData(livePlayUrl);
                } else if (!TextUtils.isEmpty(UrlData.zb_url)){
                	initJsonData(UrlData.zb_url);
                } else{
                    onGetVideoPathFailed();
                }
                break;
            case 100: // 点播
                if (!TextUtils.isEmpty(vodHlsUrl)) {
                    // The playlist is requested with isRaw true. Its text is handled by the String
                    // overload of initDataSuccess, which matches this URL.
                    initJsonData(vodHlsUrl, true);
                } else if (!TextUtils.isEmpty(vodInfoUrl)) {
                    initJsonData(vodInfoUrl);
                } else {
                    onGetVideoPathFailed();
                }
                break;
            case 101: // 直播
                if (!TextUtils.isEmpty(livePlayUrl)) {
                    initJsonData(livePlayUrl);
                } else if (!TextUtils.isEmpty(UrlData.zb_url)) {
                    initJsonData(UrlData.zb_url);
                } else {
                    onGetVideoPathFailed();
                }
                break;
            case 105://社区视频
                if (!TextUtils.isEmpty(videoPlayUrl)) {
                    setVodUrlPlayModeList(videoPlayUrl);
                    selectRateAndPlay(playVideoInfo.getRate());
                }else {
                    onGetVideoPathFailed();
                }
                break;
            case 106://昨天直播回看
                if (!TextUtils.isEmpty(backFlvUrl)) {
                    setBackPlayModeList(backFlvUrl+"&start="+startTime+"&end="+endTime);
                    selectRateAndPlay(playVideoInfo.getRate());
                } else if (!TextUtils.isEmpty(livePlayUrl)) {
                    initJsonData(livePlayUrl);
                } else if (!TextUtils.isEmpty(UrlData.zb_url)){
                    initJsonData(UrlData.zb_url);
                } else{
                    onGetVideoPathFailed();
                }
                break;
            case 104:// VDN内部频道
                if (!TextUtils.isEmpty(liveVodHlsUrl)) {
                    // Steps are checked in reverse chain order: playlist, then video info, then
                    // column, then the default channel list.
                    initJsonData(liveVodHlsUrl, true);
                } else if (!TextUtils.isEmpty(videoInfoUrl)) {
                    initJsonData(videoInfoUrl);
                } else if (!TextUtils.isEmpty(columnUrl)) {
                    initJsonData(columnUrl);
                } else if (!TextUtils.isEmpty(UrlData.defaulChannelUrl)){
                    initJsonData(UrlData.defaulChannelUrl);
                } else {
                    onGetVideoPathFailed();
                }
                break;
        }
    }

    /**
     * 设置回看
     * @param playUrl
     */
    private void setBackPlayModeList(String playUrl){
        // Playback offers a single 850 mode. If the requested rate is missing, the 450 check fails
        // and the 850 fallback selects it.
        modeList.clear();
        modeByRate.clear();
        if(TextUtils.isEmpty(playUrl)){
            onGetVideoPathFailed();
            return ;
        }

        PlayMode lpm = new PlayMode();
        lpm.setTitle(getResourceString(R.string.livevideoview_rate_sd));
        lpm.setPlayUrl(playUrl);
        lpm.setRate(850);
        lpm.setChecked(playVideoInfo.getRate() == 850);
        modeList.add(lpm);
        modeByRate.put(850,lpm);
        sortModeList(modeList);
    }

    /**
     * Returns the view's own list, which the next load clears and refills.
     */
    public List<PlayMode> getModeList(){
    	return modeList;
    }

    /**
     * Builds up to two modes from the hls_url object: 850 when hls1 is non-empty and 205 when hls2
     * is non-empty. With neither, selectRateAndPlay reports failure.
     */
    private void setLivePlayModeList(VdnHlsUrl hlsUrl){
        modeList.clear();
        modeByRate.clear();
        if (hlsUrl == null) {
        	onGetVideoPathFailed();
            return;
        }

        if(!TextUtils.isEmpty(hlsUrl.getHls1())){
            PlayMode lpm = new PlayMode();
        	lpm.setTitle(getResourceString(R.string.livevideoview_rate_sd));
        	lpm.setPlayUrl(hlsUrl.getHls1());
        	lpm.setRate(850);
            lpm.setChecked(playVideoInfo.getRate() == 850);
        	modeList.add(lpm);
            modeByRate.put(850,lpm);
        }
        if(!TextUtils.isEmpty(hlsUrl.getHls2())){
            PlayMode lpm = new PlayMode();
            lpm.setTitle(getResourceString(R.string.livevideoview_rate_auto));
            lpm.setPlayUrl(hlsUrl.getHls1());
            lpm.setRate(205);
            lpm.setChecked(playVideoInfo.getRate() == 205);
            modeList.add(lpm);
            modeByRate.put(205,lpm);
        }

        sortModeList(modeList);
    }

    /**
     * Always offers the 200 mode backed by p2pPlayUrl, even when vdnLiveInfo is null. The 205 mode
     * from hls1 is added only if the channel policy allows it. Either collection is created if it
     * is null instead of cleared.
     */
    private void setLivePlayModeList(VdnLiveInfo vdnLiveInfo){
        if(modeList==null){
            modeList = new ArrayList<PlayMode>();
        }else {
            modeList.clear();
        }
        if(modeByRate==null){
            modeByRate = new SparseArray<PlayMode>();
        }else {
            modeByRate.clear();
        }

        LogUtil.d("BaseOTTVideoView", "== alex 20160114  p2p setLivePlayModeList  PLAYER_MODE_TS");
        // 流畅
        PlayMode flowingPlayMode = new PlayMode();
        flowingPlayMode.setTitle(getResourceString(R.string.livevideoview_rate_fluency));
        flowingPlayMode.setPlayUrl(p2pPlayUrl);
        flowingPlayMode.setRate(200);
        boolean fIsChecked = (playVideoInfo.getRate() == 200);
        flowingPlayMode.setChecked(fIsChecked);
        modeList.add(flowingPlayMode);
        modeByRate.put(200, flowingPlayMode);

        // Returning here skips sorting, since only the single 200 mode exists.
        if(vdnLiveInfo == null || vdnLiveInfo.getHls_url()==null){
            LogUtil.i("BaseOTTVideoView", "MediaPlayFragment setLivePlayModeList() VdnLiveInfo is null...");
            return ;
        }

        if (isModeAvailable(channelKey, 205)) {
            if(!TextUtils.isEmpty(vdnLiveInfo.getHls_url().getHls1())){
                /**自适应码率**/
                LogUtil.d("BaseOTTVideoView", "== alex 20160114  p2p setLivePlayModeList  PLAYER_MODE_AUTO");
                PlayMode lpm = new PlayMode();
                lpm.setTitle(getResourceString(R.string.livevideoview_rate_auto));
                lpm.setPlayUrl(vdnLiveInfo.getHls_url().getHls1());
                lpm.setRate(205);
                boolean isChecked = (playVideoInfo.getRate() == 205);
                lpm.setChecked(isChecked);

                modeList.add(lpm);
                modeByRate.put(205, lpm);
            }
        }

        sortModeList(modeList);
    }

    /**
     * Leaves checked only the entries with the given rate. If modeList holds duplicate rates,
     * every matching entry is checked.
     */
    private void setModeListChecked(int rate){
        for (PlayMode pm:modeList){
            if(pm.getRate() == rate){
                pm.setChecked(true);
            }else {
                pm.setChecked(false);
            }
        }
    }

    /**
     * 点播视频/回看视频等
     * @param playUrl 视频地址
     */
    private void setVodUrlPlayModeList(String playUrl){
        // A direct address becomes one 450 mode, which is also the first fallback in
        // selectRateAndPlay.
        modeList.clear();
        modeByRate.clear();
        if(TextUtils.isEmpty(playUrl)){
            onGetVideoPathFailed();
        }else{
            addPlayMode(getResourceString(R.string.livevideoview_rate_affirm), playUrl, 450);
            sortModeList(modeList);
        }
    }

    /**
     * Raw replies matter only when they come from one of the two playlist URLs; each such reply is
     * parsed into modes and a rate is chosen. A raw reply from any other URL is ignored and
     * reports nothing.
     */
    @Override
    protected void initDataSuccess(String url, String jsonData) {
    	 if (url.equals(vodHlsUrl)) {
    		 Log.e("lkr", "m3u8=" + jsonData);
    		 parseM3u8Content(url,jsonData);
             selectRateAndPlay(playVideoInfo.getRate());
         }
    	 if (url.equals(liveVodHlsUrl)) {
    	 	 Log.e("lkr", "m3u8=" + jsonData);
             parseM3u8Content(url, jsonData);
             selectRateAndPlay(playVideoInfo.getRate());
    	 }
    }

    /**
     * Advances the request chain: the reply's URL shows which step finished, the value it yields
     * is stored, and loadVideoByFlag issues the next request. After a failure, break leaves the
     * switch so the later checks in that case do not run.
     */
    @Override
    protected void initDataSuccess(String url, JSONObject jsonData) {
        try {
            switch (playVideoInfo.getFlag()) {
                case 100: // 点播
                    // For VOD, a reply from any URL other than vodInfoUrl counts as failure.
                    if (vodInfoUrl != null && url.equals(vodInfoUrl)) {
                        vodHlsUrl = jsonData.optString("hls_url");
                        if (TextUtils.isEmpty(vodHlsUrl)) {
                            onGetVideoPathFailed();
                        } else {
                            loadVideoByFlag();
                        }
                    } else {
                        onGetVideoPathFailed();
                    }
                    break;
                case 103:
                case 106: // 直播
                    // The dispatch reply yields the live URL. For these flags it is not cached in
                    // UrlData, unlike flag 101.
                    if (url.equals(UrlData.zb_url)) {//解析总调度
                        livePlayUrl = getLivePathInfo(jsonData).getNewLiveUrl();
                        if (TextUtils.isEmpty(livePlayUrl)) {
                            onGetVideoPathFailed();
                            break;
                        }
                        loadVideoByFlag();
                    }
                    if (url.equals(livePlayUrl)) {//设置回看地址
                        // The flv4 address from the live reply becomes backFlvUrl, so
                        // onPlayNowLiveBackVideo can reuse it later.
                        backFlvUrl = getVdnFlvUrl(jsonData).getFlv4();
                        if (TextUtils.isEmpty(backFlvUrl)) {
                            onGetVideoPathFailed();
                            break;
                        }
                        setBackPlayModeList(backFlvUrl+"&start="+startTime+"&end="+endTime);
                        selectRateAndPlay(playVideoInfo.getRate());
                    }
                    break;
                case 104:
                    if(url.equals(UrlData.defaulChannelUrl)){
                        // Takes the first column's video URL. A missing key or an empty array
                        // throws and is reported by the catch below.
                        columnUrl= jsonData.getJSONObject("data").getJSONArray("columnList").getJSONObject(0).getString("columnVideoUrl");
                        if(TextUtils.isEmpty(columnUrl)){
                            onGetVideoPathFailed();
                            break;
                        }else {
                            loadVideoByFlag();
                        }
                    }

                    if(columnUrl!=null && url.equals(columnUrl)){
                        // The first video's play id builds the info URL for the next request.
                        String videoPlayID = jsonData.getJSONArray("videoList").getJSONObject(0).getString("videoPlayID");
                        if(!TextUtils.isEmpty(videoPlayID)){
                            videoInfoUrl = "http://video-info.example/api/getHttpVideoInfo.do?pid=" + videoPlayID;
                        }else {
                            videoInfoUrl = null;
                        }
                        if(TextUtils.isEmpty(videoInfoUrl)){
                            onGetVideoPathFailed();
                            break;
                        }else {
                            loadVideoByFlag();
                        }
                    }

                    if(videoInfoUrl!=null && url.equals(videoInfoUrl)){
                        liveVodHlsUrl = jsonData.optString("hls_url");
                        if(TextUtils.isEmpty(liveVodHlsUrl)){
                            onGetVideoPathFailed();
                        }else {
                            // Cached, so a later resolveVideoUrls with flag 104 starts from the
                            // playlist directly.
                            UrlData.videoLiveVodHlsUrl = liveVodHlsUrl;
                            loadVideoByFlag();
                        }
                    }

                    break;
                // Flag 105 never issues requests, so there is nothing to handle.
                case 105://社区
                    break;
                case 101: // 直播
                    if (url.equals(UrlData.zb_url)) {//解析总调度
                        livePlayUrl = getLivePathInfo(jsonData).getNewLiveUrl();
                        if(TextUtils.isEmpty(livePlayUrl)){
                            onGetVideoPathFailed();
                            break;
                        }else {
                            // Cached for the next resolveVideoUrls with flag 101.
                            UrlData.videoLivePlayUrl = livePlayUrl;
                            loadVideoByFlag();
                        }
                    }
                    if (url.equals(livePlayUrl)) {
                        // The modes come from the live reply's hls_url object.
                        setLivePlayModeList(getVdnHlsUrl(jsonData));
                        selectRateAndPlay(playVideoInfo.getRate());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onGetVideoPathFailed();
        }
    }

    /**
     * Every failed request ends the whole chain; no other URL is tried.
     */
    @Override
    protected void initDataFailed(String url, int errorNo, String strMsg) {
        onGetVideoPathFailed();
    }

    // 可以重写以下方法，获取到对应的回调
    protected abstract void onGetVideoPathFailed();

    /**
     * modeList is the view's own list, the same object that getModeList returns.
     */
    protected abstract void onGetVideoPathSuccess(String playUrl, List<PlayMode> modeList);

    protected abstract void onGetVideoPathStart();

    protected abstract void onInitP2PSuccess();

    protected abstract void onInitP2PFailed();

    protected abstract void onInitP2PUpdate(String hlsUrl);
    /**
     * 切换到昨天直播回看
     */
    protected void onPlayNowLiveBackVideo(){
        // Rebuilds the playback mode for a new window starting at yesterday's timestamp, reusing
        // the backFlvUrl from an earlier load. Without it, the call fails at once.
        if(TextUtils.isEmpty(backFlvUrl)){
            onGetVideoPathFailed();
            return;
        }
        // 从昨天的时间戳开始，回看 480 秒
        long currentTimeStamp = TimeUtils.getYesterdayTimeStampSecond();
        long endTimeStamp = currentTimeStamp + 60*8;
        startTime = String.valueOf(currentTimeStamp);
        endTime = String.valueOf(endTimeStamp);
        setBackPlayModeList(backFlvUrl+"&start="+startTime+"&end="+endTime);
        selectRateAndPlay(playVideoInfo.getRate());
    }

    /**
     * Each call restarts resolution for the new info. A null info reports failure without calling
     * onGetVideoPathStart.
     */
    protected void setVideoInfo(PlayVideoInfo playVideoInfo) {
        this.playVideoInfo = playVideoInfo;
        if(this.playVideoInfo == null){
            onGetVideoPathFailed();
        }else{
            onGetVideoPathStart();
            resolveVideoUrls();
            loadVideoByFlag();
        }
    }

    /**
     * Initialised with this view as a field initialiser, which runs before the constructor body
     * stores the context.
     */
    OnP2PInitListener p2pInitListener = new OttP2pInitListener(this);

}
