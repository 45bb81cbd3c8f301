/*
 * Drives a recommendation page that embeds a video player, a horizontal time-line list and a
 * hot-news request. Playback starts either from a VideoInfo in playVideoInfo or from a URL plus
 * play lists in loadVideoView. Both paths build a new CctvNewsLiveVideoFragment, swap it into the
 * video container, and then place the container with updateVideoLayout, which takes the left
 * margin from the root view's screen position or from a static, once-recorded default X. The
 * isPaused flag links pausePlayback and resumePlayback, and key events go to the player fragment
 * first.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import cn.ixtato.player.entity.VideoInfo;
import cn.ixtato.player.fragment.MediaPlayFragment;
import cn.ixtato.player.view.InnerCntvPlayerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.global.Constant;
import wd.android.app.global.UrlData;
import wd.android.app.helper.LiveVodConfigurationHelper;
import wd.android.app.helper.MobileAppTrackerHelper;
import wd.android.app.model.AlumnPicInfo;
import wd.android.app.ui.activity.PicCheckActivity;
import wd.android.app.ui.adapter.QualaLiaHomeTimeListLoader2;
import wd.android.app.ui.adapter.QualaLiaTuiJianGridLoader;
import wd.android.app.ui.inteface.CommonInterface;
import wd.android.app.tool.CalDeviceTextViewHeight;
import wd.android.app.tool.Utility;
import wd.android.app.ui.view.CustomViewPager;
import wd.android.app.ui.view.MHorizontalScrollView;
import wd.android.app.ui.view.ViewPagerScrollView;
import wd.android.common.http.HttpUtil;
import wd.android.custom.http.BaseHttpListener;
import wd.android.framework.ui.FragmentHelper;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;
import wd.com.playersdk.sdk.player.view.InnerWonderPlayerView;

/**
 *
 *         推荐界面
 *
 */

@SuppressLint("ValidFragment")
public class CctvNewsTuiJianFragment2 extends MyBaseFragment implements View.OnClickListener {

    // 视频源类型

    public static String paramVideoSoureType = "1" ;

    // 点播类型
    public static String paramNetVideoType = "" ;

    /**
     * 默认播放视频的位置的X坐标
     */
    static int defaultVideoXLoc = -1 ;
    private LinearLayout textContainer ;
    public MHorizontalScrollView mMHorizontalScrollView ;

    /**
     * 视频间滑动的滚动组件scroll view
     */
    ViewPagerScrollView viewPagerScrollView ;

    // 时间线
    private LinearLayout timeListLayout ;
    // 时间线上的内容
    QualaLiaHomeTimeListLoader2 timeListLoader ;
    // 推荐
    LinearLayout liveLayout ;

    /**
     * 播放视频组件
     */
    private VideoView videoView ;
    // 视频播放容器layout
    LinearLayout videoContainer ;
    // 根目录view
    View rootView ;

    QualaLiaTuiJianGridLoader gridLoader ;

    //wonder
    InnerWonderPlayerView wonderPlayerView ;
    InnerCntvPlayerView cntvPlayerView;
    ImageButton playButton ;
    /**
     * Read from R.dimen.live_video_width/height in initData and handed to each new player fragment
     * via setPlayVideoArea; they stay 0 if a player is built before initData runs.
     */
    private int playVideoWidth ;
    private int playVideoHeight ;
    /**
     * When true, playVideoInfo and loadVideoView show the no-video state instead of playing; only
     * pausePlayback sets it and only resumePlayback clears it.
     */
    private boolean isPaused ;
    // 播放列表
    List<Map<String, Object>> playList ;

    List<Map<String, Object>> chapters2PlayList ;
    List<Map<String, Object>> lowChaptersPlayList ;
    //是否保存视频播放记录
    boolean isSaveVideoRecord ;

    /**
     * 视频播放loading
     */
    View loadingView ;

    /**
     * 无视频播放提示
     */
    View emptyView ;

    Map<String, Object> detailResponseMap ;
    // p2P视频信息
    VideoInfo p2pVideoInfo ;

    /**
     * Mirrors the last setUserVisibleHint value; onKeyDown uses it to decide whether BACK may move
     * focus to focusRadioButton.
     */
    boolean isVisibleToUser = false ;

    /**
     * 为true时使用默认的视频X坐标
     */
    boolean isUserVisible ;

    int layoutCount ;

    /**
     * 视频播放Fragment
     */
    CctvNewsLiveVideoFragment liveVideoFragment ;

    /**
     * 默认的视频连接地址
     */
    String videoUrl = "", videoTitle = "" ;

    private List<AlumnPicInfo> picInfoList = ObjectUtil.newArrayList() ;
    /**
     * 播放器当前X坐标
     */
    int currentVideoXLoc = -1 ;

    private RadioButton focusRadioButton ;
    Context context ;

    LinearLayout fragmentLayout ;

    CustomViewPager viewPager ;

    private MyBaseHttpHandler httpHandler = new TuiJianHttpHandler(this) ;

    /**
     * 视频Handler
     */
    MyHandler videoHandler = new VideoHandlerCallback(this) ;

    /**
     * 热点新闻请求接口侦听器
     */
    private BaseHttpListener hotNewsListener = new HotNewsHttpListener(this) ;
    
	/**
	 * Posted with a delay by onClick so that a full-screen request waits out a running switch to
	 * half screen.
	 */
	Runnable switchFullRunnable = new SwitchFullScreenRunnable(this) ;
	
	/**
	 * Posted 200 ms after the player is attached in handleVideoLoader; it must be removed on
	 * detach and in releasePlayerFragment so it cannot fire late.
	 */
	private Runnable hideLoaderRunnable = new HideLoaderRunnable(this) ;
	
	/**
	 * 自定义宽度
	 */
	int customVideoWidth = -1 ;
	
	/**
	 * 自定义高度
	 */
	int customVideoHeight = -1 ;

    /**
     * Full constructor: keeps the focus button and pager, which the key, visibility and
     * full-screen logic use when they are non-null.
     */
    public CctvNewsTuiJianFragment2( Context context, FragmentHelper mFragmentHelper,RadioButton focusRadioButton,LinearLayout fragmentLayout, CustomViewPager pager ){
        this.context = context ;
        this.focusRadioButton = focusRadioButton ;
        this.fragmentLayout = fragmentLayout ;
        this.viewPager = pager ;
    }

    /**
     * Only the context and fragment layout are kept, so focusRadioButton and viewPager stay null
     * and the null checks in onKeyDown, setUserVisibleHint and enterFullScreen take effect.
     */
    public CctvNewsTuiJianFragment2( CommonInterface commonInterface, List<RelativeLayout> relativeLayoutList, Handler playerhandler, Context mainActivity, LinearLayout fragmentLayout ){


        this.context = mainActivity ;
        this.fragmentLayout = fragmentLayout ;
    }

    /**
     * 获取列表
     *
     * @param list
     * @param index
     * @param size
     * @return
     */
    final List<Map<String, Object>> filterItems( List<Map<String, Object>> list, int index,
                                                 int size ){

        List<Map<String, Object>> ret = ObjectUtil.newArrayList() ;

        if( list != null && list.size() > 0 && index < list.size() ){

            Map<String, Object> itemMap = null ;

            int validCount = 0 ;

            // 每处理完一项后检查数量是否已够
            for( int i = index; i < list.size() && ( i == index || validCount < size ); i++ ){

                itemMap = list.get( i ) ;

                String itemType = MapUtil.getString( itemMap, "itemType" ) ;

                String itemId = MapUtil.getString( itemMap, "itemID" ) ;

                if( !TextUtils.isEmpty( itemType ) && itemType.equals( "ad_banner_flag" ) ){

                    continue ;

                }

                if( TextUtils.isEmpty( itemType ) && TextUtils.isEmpty( itemId ) ){

                    continue ;

                }

                if( !TextUtils.isEmpty( itemType ) && itemType.equals( "videotopic_flag" ) ){

                    continue ;

                }


                if( !TextUtils.isEmpty( itemType ) && itemType.equals( "live_flag" ) ){

                    continue ;

                }

                if( !TextUtils.isEmpty( itemType ) && ( itemType.equals( "it_flag" ) ) ){

                    continue ;

                }
                if( !TextUtils.isEmpty( itemType ) && ( itemType.equals( "ad_url_flag" ) ) ){

                    continue ;

                }

                validCount++ ;

                ret.add( itemMap ) ;

                if( validCount >= size ){

                    break ;

                }

            }

        }

        return ret ;

    }

    /**
     * 构建视频列表
     *
     * @param playList
     * @param defaultSelectedVideoInfo
     * @return
     */
    private List<Map<String, Object>> buildVideoList( List<Map<String, Object>> playList,
                                                      String defaultSelectedVideoInfo ){

        List<Map<String, Object>> ret = ObjectUtil.newArrayList() ;

        Map<String, Object> item ;

        if( playList != null && playList.size() > 0 ){

            for( int i = 0; i < playList.size(); i++ ){

                item = playList.get( i ) ;

                if( item != null ){

                    Map<String, Object> videoMap = ObjectUtil.newHashMap() ;

                    String url = MapUtil.getString( item, "url" ) ;

                    videoMap.put( "videoUrl", url ) ;

                    videoMap.put( "videoTitle", defaultSelectedVideoInfo ) ;

                    ret.add( videoMap ) ;

                }

            }

        }

        return ret ;

    }

    private void findViews( View parent ){

        textContainer = UIUtils.findView( parent, R.id.textContainer ) ;

        mMHorizontalScrollView = UIUtils.findView( parent, R.id.time_list_scrollView ) ;

        viewPagerScrollView = UIUtils.findView( parent, R.id.vp_scroll ) ;

        timeListLayout = UIUtils.findView( parent, R.id.playtimeline_ll ) ;

        liveLayout = UIUtils.findView( parent, R.id.playrecommend_ll ) ;

        videoView = UIUtils.findView( parent, R.id.play_newes_video_ok ) ;

        videoContainer = UIUtils.findView( parent, R.id.play_newes_video_container ) ;

        loadingView = UIUtils.findView( parent, R.id.loading_res ) ;

        emptyView = UIUtils.findView( parent, R.id.empty_view ) ;

        mMHorizontalScrollView = UIUtils.findView( parent, R.id.time_list_scrollView ) ;

        mMHorizontalScrollView.setScrollViewListener( new TimeListScrollViewListener(this) ) ;

        addMeasuredTextViews() ;

    }


    /**
     * A null VideoInfo or a paused state shows the toast and hides the player. Otherwise videoUrl
     * is taken in priority order P2P URL, detail URL, vid, then channel id; if all are empty it
     * keeps its previous value.
     */
    private void playVideoInfo( VideoInfo videoInfo ){

        if( videoInfo == null || isPaused ){

            updateVideoLayout() ;

            showNoVideoTip() ;

            if( videoView != null ){

                videoView.setVisibility( View.GONE ) ;

            }

            videoContainer.setVisibility( View.GONE ) ;

            emptyView.setVisibility( View.VISIBLE ) ;

            return ;

        }

        if( videoInfo != null ){

            if( !TextUtils.isEmpty( videoInfo.getP2pUrl() ) ){

                videoUrl = videoInfo.getP2pUrl() ;

            }else if( !TextUtils.isEmpty( videoInfo.getDetailUrl() ) ){

                videoUrl = videoInfo.getDetailUrl() ;

            }else if( !TextUtils.isEmpty( videoInfo.getVid() ) ){
                videoUrl = videoInfo.getVid() ;

            }else if( !TextUtils.isEmpty( videoInfo.getChannelId() ) ){

                videoUrl = videoInfo.getChannelId() ;

            }

        }

        // 返回视频播放error事件侦听器
        LiveVideoErrorListener callBackErrorListener = new LiveVideoErrorListener(this) ;
        // 返回视频播放结束事件侦听器
        LiveVideoEndListener callBackEndListener = new LiveVideoEndListener(this) ;

        // Built from the VideoInfo with a null parameter map, unlike loadVideoView, which passes a
        // map and a null VideoInfo.
        liveVideoFragment = new CctvNewsLiveVideoFragment( mFragmentHelper, null, videoInfo, getActivity(), true, videoHandler, currentVideoXLoc, callBackErrorListener, callBackEndListener ) ;

        // Set before the fragment is attached so it knows its play area when it lays out.
        liveVideoFragment.setPlayVideoArea( playVideoWidth, playVideoHeight ) ;

        replaceVideoFragment() ;

        setSwitchListener() ;

        emptyView.setVisibility( View.GONE ) ;

        if( videoView != null ){

            videoView.setVisibility( View.GONE ) ;

        }

        videoContainer.setVisibility( View.VISIBLE ) ;

        // Called after the container is made visible so its margins are recomputed against the
        // current screen position.
        updateVideoLayout() ;

    }

    /**
     * 通过CDN的视频链接获取PlayList
     *
     * @param playListUrl
     * @param videoTitle
     */
    private void loadPlayListByCdnUrl( String playListUrl, final String videoTitle ){

        if( !TextUtils.isEmpty( playListUrl ) ){

            LiveVodConfigurationHelper.getPlayListByCDNVideoUrl( playListUrl, videoTitle,
                    new CdnPlayListCallback(this) ) ;

        }

    }

    /**
     * 播放视频，根据播放列表
     *
     * @param url          视频地址
     * @param vTitle       视频名称
     * @param vId          视频ID
     * @param isNowlive    为true时即使地址相同也重新加载
     * @param playList     裸视频地址列表
     * @param cPlayList1   chapters2播放列表
     * @param cPlayList2   低码率播放列表
     * @param isSaveRecord 是否保存播放记录
     */
    final void loadVideoView( String url, String vTitle, String vId, boolean isNowlive,
                              List<Map<String, Object>> playList, List<Map<String, Object>> cPlayList1,
                              List<Map<String, Object>> cPlayList2, boolean isSaveRecord ){

        if( url != null && !url.equals( "" ) && !isPaused ){

            if( videoUrl != null && videoUrl.equals( url ) && !isNowlive ){

                // 同一视频，不重新加载

            }else{

                MyLog.d( "CctvNewsTuiJianFragment2 == devuser loadVideoView 1" ) ;

                MyLog.i( "== loadVideoView Url=" + url + " Title=" + vTitle ) ;

                videoUrl = url ;
                videoTitle = vTitle ;

                // Both shared static markers are set to "0" on every real load, so other code
                // reading them sees the URL-based source.
                paramVideoSoureType = "0" ;
                paramNetVideoType = "0" ;

                emptyView.setVisibility( View.GONE ) ;

                updateVideoLayout() ;

                // The parameter map always sets isNowLiveVideo true and isNeedPlayByP2PMode false
                // and uses vId for both guid and vid; callers that pass an empty id, as
                // resumePlayback does, send empty ids.
                Map<String, Object> newParams = ObjectUtil.newHashMap() ;

                newParams.put( "videoUrl", videoUrl ) ;

                newParams.put( "videoTitle", vTitle ) ;

                newParams.put( "isNowLiveVideo", true ) ;

                newParams.put( "isSaveVideoRecored", isSaveRecord ) ;

                newParams.put( "isNeedPlayByP2PMode", false ) ;

                newParams.put( "playList", playList ) ;

                newParams.put( "chapters2PlayList", cPlayList1 ) ;

                newParams.put( "lowChaptersPlayList", cPlayList2 ) ;

                newParams.put( "imageUrl", "" ) ;

                newParams.put( "guid", vId ) ;

                newParams.put( "vid", vId ) ;

                newParams.put( "isCctvNewsTVSerialFragment", "isCctvNewsTVSerialFragment" ) ;

                // 视频播放error事件侦听器
                LiveVideoCallback1 callbackErrorListener = new LiveVideoCallback1(this) ;
                // 视频播放结束事件侦听器
                LiveVideoCallback2 callbackEndListener = new LiveVideoCallback2(this) ;

                // A new fragment is made for every load; replaceVideoFragment then puts it in
                // place of any earlier one in the container.
                liveVideoFragment = new CctvNewsLiveVideoFragment( mFragmentHelper, newParams, null,
                        getActivity(), true, videoHandler, currentVideoXLoc, callbackErrorListener,
                        callbackEndListener ) ;
                liveVideoFragment.setPlayVideoArea( playVideoWidth, playVideoHeight ) ;

                replaceVideoFragment() ;

                setSwitchListener() ;

                emptyView.setVisibility( View.GONE ) ;

                if( videoView != null ){

                    videoView.setVisibility( View.GONE ) ;

                }

                videoContainer.setVisibility( View.VISIBLE ) ;

                updateVideoLayout() ;

            }

        }else{

            updateVideoLayout() ;

            showNoVideoTip() ;

            if( videoView != null ){

                videoView.setVisibility( View.GONE ) ;

            }

            videoContainer.setVisibility( View.GONE ) ;

            emptyView.setVisibility( View.VISIBLE ) ;

        }

    }

    /**
     * 打开图集
     */
    private void startPicActivity( Map<String, Object> dataMap ){

        if( picInfoList != null && picInfoList.size() > 0 ){

            Map<String, Object> params = new HashMap<String, Object>() ;

            Map<String, Object> bigItemMap = MapUtil.getMap( dataMap, "itemImage" ) ;

            String imgUrl = MapUtil.getString( bigItemMap, "imgUrl1" ) ;

            params.put( "imgUrl", TextUtils.isEmpty( imgUrl ) ? "" : imgUrl ) ;

            params.put( "picList", picInfoList ) ;

            params.put( "guid", MapUtil.getString( detailResponseMap, "guid" ) ) ;

            params.put( "dataMap", dataMap ) ;

            params.put( "detailResponseMap", detailResponseMap ) ;

            params.put( "title", MapUtil.getString( detailResponseMap, "title" ) ) ;

            Utility.startActivity( getActivity(), PicCheckActivity.class, params ) ;

        }

    }

    /**
     * Positions videoView, loadingView, emptyView and videoContainer at a common left margin and
     * the top margin from R.dimen.live_play_y. The X value is chosen as follows. If the page has
     * been shown and a default exists, the default wins: with a default of 120 and a measured 300,
     * 120 is used. If nothing was measured, the default is used when one exists; otherwise 0 is
     * used. Does nothing until initView has stored rootView.
     */
    final void updateVideoLayout(){

        if( rootView != null ){

            int[] location = new int[2] ;

            rootView.getLocationOnScreen( location ) ;

            //如果正在使用默认的设置,而且默认位置已有记录,才使用已有的位置
            if( isUserVisible && defaultVideoXLoc > 0 ){
                MyLog.d( "CctvNewsTuiJianFragment2 == devuser 20160112 isUseDefautVideoXLoc=true," + "defautVideoXLoc=" + defaultVideoXLoc + " location[0]=" + location[0] ) ;

                location[0] = defaultVideoXLoc ;

            }else if( location[0] <= 0 && defaultVideoXLoc > 0 ){
                //获取不到location[0]时使用默认位置
                MyLog.d( "CctvNewsTuiJianFragment2 == devuser 20160112 location[0]=" + location[0] + ",so use default, " + "defautVideoXLoc=" + defaultVideoXLoc ) ;

                location[0] = defaultVideoXLoc ;

            }else if( location[0] <= 0 ){
                //没有默认位置时使用0为位置

                location[0] = 0 ;

                MyLog.d( "CctvNewsTuiJianFragment2 == devuser 20160112 can't get loc of play_newes_video_ok !!!" ) ;

            }

            if( videoView != null ){

                FrameLayout.LayoutParams flparams = ( (FrameLayout.LayoutParams) videoView.getLayoutParams() ) ;

                if( videoView.isPlaying() ){

                    flparams.setMargins( location[0], (int) context.getResources().getDimension( R.dimen.live_play_y ),
                            0, 0 ) ;

                }else{

                    flparams.setMargins( location[0], (int) context.getResources().getDimension( R.dimen.live_play_y ),
                            0, 0 ) ;

                }
                
                // Both custom dimensions must be positive; with either at -1 only the margins
                // change.
                if(customVideoWidth > 0 && customVideoHeight > 0){
                	flparams.width = customVideoWidth ;
                	flparams.height = customVideoHeight ;
                }

                videoView.setLayoutParams( flparams ) ;

            }

            if( loadingView != null ){

                FrameLayout.LayoutParams flparams = ( (FrameLayout.LayoutParams) loadingView.getLayoutParams() ) ;

                flparams.setMargins( location[0], (int) context.getResources().getDimension( R.dimen.live_play_y ), 0,
                        0 ) ;

                loadingView.setLayoutParams( flparams ) ;

            }

            if( emptyView != null ){

                FrameLayout.LayoutParams flparams = ( (FrameLayout.LayoutParams) emptyView.getLayoutParams() ) ;

                flparams.setMargins( location[0], (int) context.getResources().getDimension( R.dimen.live_play_y ), 0,
                        0 ) ;

                emptyView.setLayoutParams( flparams ) ;

            }

            // The container is moved only for a positive X, so a fallback of 0 leaves it where it
            // was and records nothing.
            if( videoContainer != null && location[0] > 0 ){

                FrameLayout.LayoutParams flparams = ( (FrameLayout.LayoutParams) videoContainer.getLayoutParams() ) ;

                MyLog.d( "CctvNewsTuiJianFragment2 == devuser 20160112 " + "setVideoViewDispLocation location[0]=" + location[0]+"!!!" ) ;

                flparams.setMargins( location[0], (int) context.getResources().getDimension( R.dimen.live_play_y ), 0,
                        0 ) ;

                videoContainer.setLayoutParams( flparams ) ;


                // Records only the first positive X; later calls never overwrite it, so every
                // instance keeps that first position.
                if( defaultVideoXLoc == -1 ){
                    MyLog.d( "CctvNewsTuiJianFragment2 == devuser 20160112 set first defautVideoXLoc!!!" ) ;

                    defaultVideoXLoc = location[0] ;

                }

            }

        }

    }

    /**
     * 通过视频ID获取PlayList
     *
     * @param vId
     * @param vTitle
     */
    final void loadPlayListByVid( String vId, final String vTitle ){

        if( !TextUtils.isEmpty( vId ) ){

            // 通过视频ID获取播放列表
            LiveVodConfigurationHelper.getPlayListByVid( vId, vTitle, new VidPlayListCallback(this,vTitle,vId) ) ;

        }

    }

    /**
     * 获取视频相关当前视频播放信息
     */
    final void loadVideoInfo(){

        LiveVodConfigurationHelper.getVideoInfo( new VideoInfoCallback(this) ) ;

    }

    /**
     * 请求热点新闻
     */
    private void requestHotNews(){
        HttpUtil.exec( UrlData.homePageHotNewsUrl,null,hotNewsListener );

    }

    /**
     * 播放器全屏
     */
    final void enterFullScreen(){

        if( liveVideoFragment != null ){

            viewPagerScrollView.setVisibility( View.GONE ) ;

            mMHorizontalScrollView.setVisibility( View.GONE ) ;

            if( fragmentLayout != null ){

                fragmentLayout.setVisibility( View.GONE ) ;

            }

            FrameLayout.LayoutParams lp = ( (FrameLayout.LayoutParams) videoContainer.getLayoutParams() ) ;

            // 将自定义的X方向的偏移保存起来
            int oldTopMargin = lp.topMargin ;
            int oldLeftMargin = lp.leftMargin ;
            int oldRightMargin = lp.rightMargin ;
            int oldBottomMargin = lp.bottomMargin ;

            lp.width = FrameLayout.LayoutParams.MATCH_PARENT ;

            lp.height = FrameLayout.LayoutParams.MATCH_PARENT ;

            lp.setMargins( 0, 0, 0, 0 ) ;

            videoContainer.setLayoutParams( lp ) ;

            if( Constant.isPlayCurrentLiveVideoWithP2P ){

                if( liveVideoFragment != null ){

                    liveVideoFragment.setFullScreenPlay() ;

                }

                if( viewPager != null ){

                    // Stops the pager from consuming left and right keys while the player fills
                    // the screen.
                    viewPager.setIsProhibitLeftAndRightKey( true ) ;

                }

            }else{

                if( liveVideoFragment != null ){

                    liveVideoFragment.setFullScreenPlay() ;

                }

                if( viewPager != null ){

                    viewPager.setIsProhibitLeftAndRightKey( true ) ;

                }

            }
            MyLog.d( "CctvNewsTuiJianFragment2 == devuser 20160118 time_list_scrollView and mMHorizontalScrollView need gone" ) ;

            if( liveVideoFragment != null ){

                liveVideoFragment.setSimpleBackKeyListener(
                        new FullScreenBackKeyListener(this,oldLeftMargin,oldTopMargin,oldRightMargin,oldBottomMargin) ) ;

            }

            MobileAppTrackerHelper.trackEventTuiJian( videoTitle,"推荐_大图",context  ) ;

        }

    }

    /**
     * 继续播放
     */
    final void resumePlayback(){

        if( isPaused ){

            isPaused = false ;

            MyLog.d( "CctvNewsTuiJianFragment2 == devuser onResume 1" ) ;

            if( wonderPlayerView != null ){

                playButton = wonderPlayerView.getMlPlayButton() ;

            }else if( cntvPlayerView != null ){

                cntvPlayerView.setIsRootFragmentPause( false );

            }

            if( playButton != null ){

                playButton.setVisibility( View.GONE ) ;

            }

            MyLog.d( "CctvNewsTuiJianFragment2 == devuser onResume 2" ) ;

            if( Constant.isPlayCurrentLiveVideoWithP2P ){

                playVideoInfo( p2pVideoInfo ) ;

            }else{

                // isNowlive is true so the same videoUrl is reloaded, since pausePlayback removed
                // the previous player fragment.
                loadVideoView( videoUrl, videoTitle, "", true, playList, chapters2PlayList, lowChaptersPlayList,
                        isSaveVideoRecord ) ;

            }

        }

    }

    /**
     * 暂停
     */
    private void pausePlayback(){

        if( !isPaused ){

            isPaused = true ;

            if( liveVideoFragment != null ){

                mFragmentHelper.removeFragment( liveVideoFragment ) ;

            }
            if(videoView != null && videoView.isPlaying()){
            	  MyLog.d( "CctvNewsTuiJianFragment2 ==  onPause 1") ;
                videoView.suspend();
            } else if( cntvPlayerView != null ){

                cntvPlayerView.setIsRootFragmentPause( true );

                cntvPlayerView.releaseCntvView();

                MyLog.d( "CctvNewsTuiJianFragment2 ==  onPause 2" ) ;

                // The embedded MediaPlayFragment is driven through onPause, onStop and
                // onDestroyView in lifecycle order before its views are cleared from
                // videoContainer.
                MediaPlayFragment mFragment = cntvPlayerView.getMediaPlayFragment();

                if( mFragment != null ){

                    mFragment.onPause();
                    MyLog.d( "CctvNewsTuiJianFragment2 ==  onPause 3" ) ;
                    mFragment.onStop();

                    MyLog.d( "CctvNewsTuiJianFragment2 ==  onPause 4") ;

                    mFragment.onDestroyView();

                    MyLog.d( "CctvNewsTuiJianFragment2 ==  onPause 5") ;

                    videoContainer.removeAllViews();
                    MyLog.d( "CctvNewsTuiJianFragment2 ==  onPause 6") ;

                }

            }

        }

    }

    /**
     * 显示无视频提示
     */
    private void showNoVideoTip(){

        View layout = LayoutInflater.from( context ).inflate( R.layout.toast, null ) ;

        TextView text = (TextView) layout.findViewById( R.id.textContent ) ;

        String msg = "\u4eb2!\u6682\u65f6\u6ca1\u6709\u89c6\u9891\u8282\u76ee!" ;

        text.setText( msg ) ;

        Toast toast = new Toast( context ) ;

        toast.setDuration( Toast.LENGTH_SHORT ) ;

        toast.setView( layout ) ;

        toast.show() ;

    }

    /**
     * 添加布局事件侦听器
     */
    final void addLayoutListeners(){

        if( rootView != null ){

            ViewTreeObserver vto = rootView.getViewTreeObserver() ;

            vto.addOnPreDrawListener( new PreDrawListener(this) ) ;

            vto.addOnGlobalLayoutListener( new GlobalLayoutListener(this) ) ;

        }

    }

    /**
     * 获取图集
     */
    final void loadAlbumPicList(){

        List<Map<String, Object>> photoList = MapUtil.getList( detailResponseMap, "photo_album_list" ) ;

        picInfoList.clear() ;

        if( photoList != null && photoList.size() > 0 ){

            String photoUrl, photoBrief ;

            Map<String, Object> photoMap = null ;

            for( int i = 0; i < photoList.size(); i++ ){

                photoMap = photoList.get( i ) ;

                photoUrl = MapUtil.getString( photoMap, "photo_url" ) ;

                photoBrief = MapUtil.getString( photoMap, "photo_brief" ) ;

                MyLog.d( "CctvNewsTuiJianFragment2 == getAlbumPicList " + "photo_url=" + photoUrl + " photo_brief=" + photoBrief ) ;

                AlumnPicInfo picInfo = new AlumnPicInfo() ;

                picInfo.setpicBrief( photoBrief ) ;

                picInfo.setpicUrl( photoUrl ) ;

                picInfoList.add( picInfo ) ;

            }

        }

    }

    /**
     * 创建TextView的空间参数列表
     *
     * @return
     */
    private LinearLayout.LayoutParams createTextLayoutParams(){
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT ) ;

        return params ;
    }

    /**
     * Adds six placeholder TextViews, two sets of the max, sub and min title sizes. Each is
     * measured by CalDeviceTextViewHeight, which reports through its own PageHeightCallback.
     */
    private void addMeasuredTextViews(){

        if( textContainer != null ){

            textContainer.removeAllViews() ;

            TextView tv1_type1 = new TextView( context ) ;

            tv1_type1.setLayoutParams( createTextLayoutParams() ) ;

            tv1_type1.setTextSize( context.getResources().getDimension( R.dimen.live_list_item_title_max_text_size ) ) ;

            tv1_type1.setText( "   " ) ;
            CalDeviceTextViewHeight calDeviceTextViewHeight1 =
                    new CalDeviceTextViewHeight( tv1_type1 ) ;

            calDeviceTextViewHeight1.getMaxHeighPerPage( new PageHeightCallback1(this) ) ;

            textContainer.addView( tv1_type1 ) ;

            TextView tv1_type2 = new TextView( context ) ;

            tv1_type2.setLayoutParams( createTextLayoutParams() ) ;

            tv1_type2.setTextSize( context.getResources().getDimension( R.dimen.live_list_item_title_sub_text_size ) ) ;

            tv1_type2.setText( "   " ) ;
            CalDeviceTextViewHeight calDeviceTextViewHeight2 =
                    new CalDeviceTextViewHeight( tv1_type2 ) ;

            calDeviceTextViewHeight2.getMaxHeighPerPage( new PageHeightCallback2(this) ) ;

            textContainer.addView( tv1_type2 ) ;


            TextView tv1_type3 = new TextView( context ) ;

            tv1_type3.setLayoutParams( createTextLayoutParams() ) ;

            tv1_type3.setTextSize( context.getResources().getDimension( R.dimen.live_list_item_title_min_text_size ) ) ;

            tv1_type3.setText( "   " ) ;
            CalDeviceTextViewHeight calDeviceTextViewHeight3 =
                    new CalDeviceTextViewHeight( tv1_type3 ) ;

            calDeviceTextViewHeight3.getMaxHeighPerPage( new PageHeightCallback3(this) ) ;

            textContainer.addView( tv1_type3 ) ;

            TextView tv2_type1 = new TextView( context ) ;

            tv2_type1.setLayoutParams( createTextLayoutParams() ) ;

            tv2_type1.setTextSize( context.getResources().getDimension( R.dimen.live_list_item_title_max_text_size ) ) ;

            tv2_type1.setText( "   " ) ;
            CalDeviceTextViewHeight calDeviceTextViewHeight4 =
                    new CalDeviceTextViewHeight( tv2_type1 ) ;

            calDeviceTextViewHeight4.getMaxHeighPerPage( new PageHeightCallback4(this) ) ;

            textContainer.addView( tv2_type1 ) ;

            TextView tv2_type2 = new TextView( context ) ;

            tv2_type2.setLayoutParams( createTextLayoutParams() ) ;

            tv2_type2.setTextSize( context.getResources().getDimension( R.dimen.live_list_item_title_sub_text_size ) ) ;

            tv2_type2.setText( "   " ) ;
            CalDeviceTextViewHeight calDeviceTextViewHeight5 =
                    new CalDeviceTextViewHeight( tv2_type2 ) ;

            calDeviceTextViewHeight5.getMaxHeighPerPage( new PageHeightCallback5(this) ) ;

            textContainer.addView( tv2_type2 ) ;

            TextView tv2_type3 = new TextView( context ) ;

            tv2_type3.setLayoutParams( createTextLayoutParams() ) ;

            tv2_type3.setTextSize( context.getResources().getDimension( R.dimen.live_list_item_title_min_text_size ) ) ;

            tv2_type3.setText( "   " ) ;
            CalDeviceTextViewHeight calDeviceTextViewHeight6 =
                    new CalDeviceTextViewHeight( tv2_type3 ) ;

            calDeviceTextViewHeight6.getMaxHeighPerPage( new PageHeightCallback6(this) ) ;

            textContainer.addView( tv2_type3 ) ;

            // INVISIBLE rather than GONE, so the probe views still take part in layout and can be
            // measured without being seen.
            textContainer.setVisibility( View.INVISIBLE ) ;

        }

    }

    /**
     * 替换播放器Fragment
     */
    private void replaceVideoFragment(){

        if( mFragmentHelper != null && liveVideoFragment != null ){

            mFragmentHelper.replace( null, R.id.play_newes_video_container, liveVideoFragment ) ;

        }

    }

    /**
     * Attaches a SimpleSwitchListener to the current player fragment; it must be called again
     * after each new fragment is created.
     */
    private void setSwitchListener(){

        if( liveVideoFragment != null ){

            liveVideoFragment.setSimpleSwithListener( new SimpleSwitchListener(this) ) ;

        }

    }

    @Override
    public int getRootViewId(){

        return R.layout.fragment_live ;

    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ){

        return super.onCreateView( inflater, container, savedInstanceState ) ;

    }

    // 向播放控制器类传递按键事件

    public void handleSpecialKey( int keycode, KeyEvent event ){

        if( liveVideoFragment != null ){
            liveVideoFragment.handleSpecialKey( keycode,event );
        }
            

    }
    
    

    public void handleSpecialKeyUp( int keycode, KeyEvent event ){


        if( liveVideoFragment != null ){
            liveVideoFragment.handleSpecialKeyUp( keycode,event );
        }

    }

    /**
     * On attach, the loader is hidden after 200 ms. On detach, the pending runnable is removed
     * before pausing so it cannot run against a torn-down player.
     */
    public void handleVideoLoader(boolean attch){
        if(attch){
            videoHandler.getHandler().postDelayed( hideLoaderRunnable, 200L );
        }else{
            videoHandler.getHandler().removeCallbacks( hideLoaderRunnable );
            pausePlayback();
        }


    }

    /**
     * Starts the hot-news request and reads the play-area size used by every later
     * setPlayVideoArea call.
     */
    @Override
    public void initData( Bundle savedInstanceState ){

        requestHotNews() ;

        playVideoWidth = (int) context.getResources().getDimension( R.dimen.live_video_width ) ;

        playVideoHeight = (int) context.getResources().getDimension( R.dimen.live_video_height ) ;


    }

    /**
     * rootView is stored before findViews because updateVideoLayout and addLayoutListeners read
     * the field rather than a parameter.
     */
    @Override
    public void initView( View rootView, Bundle savedInstanceState ){

        this.rootView = rootView ;

        findViews( rootView ) ;

        timeListLoader =
                new QualaLiaHomeTimeListLoader2( context, timeListLayout, this ) ;

    }


    @Override
    public void onClick( View v ){

        switch( v.getId() ){

            // If the player is still returning to half screen, the switch waits 1000 ms; otherwise
            // it waits 500 ms. Any earlier pending switch is removed first, so rapid clicks leave
            // only one scheduled.
            case R.id.play_newes_video_execFullSrnBtn:

                if( liveVideoFragment != null && liveVideoFragment.isSwitchingToHalf() ){

                    MyLog.d( "CctvNewsTuiJianFragment2 == devuser 20160118 it is switching half," + "switch to full screen after 500ms!" ) ;
                    if( liveVideoFragment != null )
                    liveVideoFragment.setPreSwitchToFull( true );
                    videoHandler.getHandler().removeCallbacks( switchFullRunnable );

                    videoHandler.getHandler().postDelayed( switchFullRunnable, 1000L ) ;

                }else{

                    MyLog.d( "CctvNewsTuiJianFragment2 == devuser 20160118 " + "switch to full screen now!" ) ;
                    if( liveVideoFragment != null )
                    liveVideoFragment.setPreSwitchToFull( true );
                    videoHandler.getHandler().removeCallbacks( switchFullRunnable );

                    videoHandler.getHandler().postDelayed( switchFullRunnable, 500L ) ;

                }

            default:

                break ;

        }

    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ){
        // While the P2P player is full screen, every key is consumed here and nothing reaches the
        // base class.
        if( liveVideoFragment != null
                && liveVideoFragment.isP2PFullPlaying() ){
            return true ;
        }
        boolean flag = false ;
        if( !isVisibleToUser ){
            flag = super.onKeyDown( keyCode, event ) ;
        }else{

            switch( keyCode ){

                // When visible, BACK first moves focus to the radio button and is consumed; a
                // second BACK, with the button focused, goes to the base class.
                case KeyEvent.KEYCODE_BACK:
                    if( focusRadioButton != null && !focusRadioButton.hasFocus() ){
                        focusRadioButton.requestFocus() ;
                        return true ;
                    }

                    break ;

                default:

                    break ;

            }

            flag = super.onKeyDown( keyCode, event ) ;

        }
        return flag ;

    }

    /**
     * Returns false when no player fragment exists, so the caller handles the key itself.
     */
    public boolean onKeyDownSuper( int keyCode, KeyEvent event ){
        if( liveVideoFragment != null ){

            return liveVideoFragment.onKeyDownChildSuper( keyCode, event ) ;

        }else{
            return false ;

        }

    }



    @Override
    public void onPause(){
        super.onPause() ;

        // In P2P mode, pausing and resuming are left to other callers, so lifecycle callbacks
        // don't stop or restart the player.
        if( !Constant.isPlayCurrentLiveVideoWithP2P ){

            pausePlayback() ;

        }

    }

    @Override
    public void onResume(){
        super.onResume() ;

        if( !Constant.isPlayCurrentLiveVideoWithP2P ){

            resumePlayback() ;

        }

    }

    @Override
    public void onStop(){

        super.onStop() ;

    }

    /**
     * Cancels the pending hide-loader runnable, then releases one player view, preferring the
     * Wonder view when both are set.
     */
    public void releasePlayerFragment(){
        MyLog.d( "CctvNewsTuiJianFragment2 == CctvNewsTuiJianFragment2 releasePlayerFragment" ) ;

        videoHandler.getHandler().removeCallbacks( hideLoaderRunnable ) ;
        
        if( wonderPlayerView != null ){

            wonderPlayerView.releaseInnerWonderPlayerView();

        }else if(cntvPlayerView != null){
            cntvPlayerView.releaseCntvView();

        }

    }

    /**
     * The response is handled by TimeLineHttpListener bound to this fragment.
     */
    public void requesTimeLineData(){
        String url = "http://hotnews.example/index.php?controller=list&action=scrollList&n=20&p=";
        HttpUtil.exec(url,null,new TimeLineHttpListener( this ));


    }



    @Override
    public void setUserVisibleHint( boolean isVisibleToUser ){
        super.setUserVisibleHint( isVisibleToUser ) ;

        this.isVisibleToUser = isVisibleToUser ;

        // Focus goes to the root view only when the radio button does not already hold it, so a
        // focused tab keeps its focus.
        if( isVisibleToUser ){

            if( focusRadioButton == null || !focusRadioButton.hasFocus() ){

                if( rootView != null ){

                    rootView.requestFocus() ;

                }

            }

        }

        // Resets the time list to its start each time the page is shown, and marks the page as
        // shown for updateVideoLayout's default-X rule.
        if( isVisibleToUser ){

            if( mMHorizontalScrollView != null ){

                mMHorizontalScrollView.scrollTo( 0, 0 ) ;

                mMHorizontalScrollView.smoothScrollTo( 0, 0 ) ;

                isUserVisible = true ;

            }

        }

    }
}
