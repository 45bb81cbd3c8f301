/*
 * Static helpers that drive an InnerWonderPlayerView: they inflate it and start playback inside a
 * container, seek by a step, resize it between full and half layout, apply a stored aspect
 * preference and set the music stream volume. playVideoByInnerView creates the view that the other
 * helpers take, and it reports that view through a playerMgrListerner. Full and half layout both
 * rewrite layout params on the player fragment's root view and on the SurfaceView.
 * setFullScreenPlay first goes through setHuaFuRate and applyVideoMode, which read the aspect
 * preference from MyManager and pass the resulting mode code to the player. Apart from the two
 * direction codes, no state is kept between calls.
 */
package wd.android.app.ui.tool;

import android.content.Context;
import android.media.AudioManager;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.tool.Utility;
import wd.android.app.manager.DeviceManager;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MyLog;
import wd.com.playersdk.sdk.player.BasePlayer;
import wd.com.playersdk.sdk.player.view.BaseVideoViewFragment;
import wd.com.playersdk.sdk.player.view.InnerWonderPlayerView;
import wd.com.playersdk.sdk.utils.PlayAdVideoInterface;

public class PlayerTool {

    /**
     * Direction codes passed to quickPlayHandler: 1 steps forward, 0 steps backward.
     */
    private static int directionForward = 1;
    private static int directionBackward = 0;

    /**
     * Returns the lowercase 32-character hex MD5 of the UTF-8 bytes; null or empty input, or any
     * exception during hashing, returns the input unchanged.
     */
    public static String Md5(String plainText) {
        String result = plainText;
        if( plainText != null && !plainText.equals("")){
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5',
                        '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                md.update(plainText.getBytes("UTF8"));
                //获得摘要
                byte[] mds = md.digest();
                //把摘要转换成十六进制的字符串形式
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < mds.length; i++) {
                    // Each byte is masked to 0..255 and split into its high and low nibble; byte
                    // -1 gives 255, so 255/16=15 and 255%16=15 append "ff".
                    sb.append(HEX_DIGITS[(mds[i] & 0xff) / 16]);
                    sb.append(HEX_DIGITS[(mds[i] & 0xff) % 16]);
                }
                result = sb.toString();
            } catch (NoSuchAlgorithmException e) {
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Seeks by forwardPos through the player, then shows the control bar and calls
     * hidePlayCtrl(true); a null view does nothing.
     */
    public static void handleQuickFarward(InnerWonderPlayerView innerPlayerView,int forwardPos){
        if( innerPlayerView != null ){
            MyLog.i("PlayerTool== alanw 20160115 handleQuickFarward");
            innerPlayerView.quickPlayHandler(directionForward,forwardPos);
            innerPlayerView.showPlayCtrl();
            innerPlayerView.hidePlayCtrl(true);
        }
    }
    public static void hanleQuickBackward(InnerWonderPlayerView innerPlayerView,int backwardPos){
        if( innerPlayerView != null ){
            MyLog.i("PlayerTool== alanw 20160115 handleQuickFarward");
            // Same sequence as the forward helper, but with direction code 0.
            innerPlayerView.quickPlayHandler(directionBackward,backwardPos);
            innerPlayerView.showPlayCtrl();
            innerPlayerView.hidePlayCtrl(true);
        }
    }

    //获取播放实例
    public static InnerWonderPlayerView playVideoByInnerView(Context context, LinearLayout parent, String filename, String playUrl,
                                                             String videoId, String logoUrl,String videoType,
                                                             String columnId, String colPage, long pos, String source,
                                                             MyHandler handler, int width, int height, List<Map<String,Object>> playList,
                                                             String playPosGroup, boolean isP2p, String cid, String vtype,
                                                             String uuid, String uuidType,
                                                             boolean isAd, PlayAdVideoInterface adInterface, simplePlayerMgrListerner listener){
        // Inflating with a null root leaves the layout params to be set by addView; the parent's
        // old children, such as an earlier player, are removed before the new view is added.
        View view = LayoutInflater.from(context).inflate(R.layout.inner_layout_tvplayer, null);
        InnerWonderPlayerView vdv = (InnerWonderPlayerView) view.findViewById(R.id.p_inner_player_view);
        parent.removeAllViews();
        parent.addView(view);
        //1.放入本次要播放的视频
        if(videoType!=null&&!videoType.equals("")){
            // Only type "0" with a non-empty playUrl starts playback; type "1" and any other value
            // fall through to the shared setup below, as does an empty url after its toast.
            if(videoType.equals("0")){
                if(playUrl != null && !playUrl.equals("")){
                    PlayRecordInfoHolder recordInfoHolder = new PlayRecordInfoHolder(isP2p,cid,playPosGroup);
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("playUrl", playUrl);//电影地址
                    map.put("fileName", filename);//电影名称
                    map.put("imgUrl", logoUrl);//电影图片
                    vdv.setPlayRecordInfoInterface(recordInfoHolder, map);//设置播放记录类
                    //此电影的信息
                    vdv.setVideoInfo(videoId, filename, cid, vtype, uuid, uuidType, DeviceManager.getVersionName(), "");
                    vdv.setIsPlayAd(isAd);
                    vdv.setPlayAdVideoInterface(adInterface);
                    // With isAd set, playNext receives videoId instead of playUrl.
                    if (isAd) {
                        vdv.playNext(videoId,filename, width,height);//play
                    } else {
                        vdv.playNext(playUrl,filename, width,height);//play
                    }

                    vdv.hidePlayCtrl(false);//注意第一次播放时用false
                }else{
                    Toast.makeText(context, "电影地址为空!",Toast.LENGTH_SHORT).show();
                }
            }else if(videoType.equals("1")){
            }
        }else{
            Toast.makeText(context, "videoType为空",Toast.LENGTH_SHORT).show();
        }

        // 为包含pad的布局设置播放方案
        vdv.setIsForTvPadPlayer(true);
        // 启用全屏功能
        vdv.handlerForFullDisp(true);
        // Everything from here runs even when nothing was played above, so the view is still
        // configured, handed to the listener and returned; pos is applied only after playNext.
        MyLog.i("PlayerTool== alanw 20160106 use PlayerTool fromWhere=" + pos);
        // 从指定位置开始播放
        vdv.setCurrentPosition(pos);
        vdv.setPlayList(playList);
        if( listener != null ){
            // caller is always 1 from this method, and isAd is mapped to 1 or 0.
            listener.getPlayerView(vdv,1,isAd ? 1 : 0);
        }
        return vdv;
    }

    public static void playVideoByInnerView(Context context, LinearLayout parent, String filename, String playUrl,
                                            String logourl,String videoType, String columnId, long pos, String source,
                                            MyHandler handler, int width, int height, List<Map<String,Object>> playList,
                                            String playPosGroup,boolean isP2p, String cid, String vtype,
                                            String uuid, String uuidType,PlayAdVideoInterface adInterface,
                                            simplePlayerMgrListerner listener){
        // Non-ad variant: forwards with an empty videoId and colPage, isAd false and no ad
        // interface, and drops the returned view.
        playVideoByInnerView(context, parent, filename, playUrl,
                                                "",logourl,videoType,
                                                 columnId, "", pos, source,
                                                 handler, width, height, playList,
                                                 playPosGroup,isP2p,cid, vtype,
                                                 uuid, uuidType,
                                                 false, null, listener);

    }


    //设置为全屏
    public static boolean setFullScreenPlay(FragmentActivity activity,
                                            InnerWonderPlayerView innerPlayerView,float whRate,boolean isAdUiProcessOutterFull,boolean isAd){
        // The result starts as isAd, which is returned only when the view or the activity is null;
        // otherwise it becomes true.
        boolean isAdUiOutterFullOk = isAd;
        if( innerPlayerView != null && activity != null ){
                // Passing isP2P false means the P2P check in setHuaFuRate cannot reject the call;
                // the boolean it returns is not used here.
                setHuaFuRate(activity,innerPlayerView,false,true,isAd,0);
                isAdUiOutterFullOk = true;
                // With no fragment, only the aspect mode is applied and no layout params change.
                BaseVideoViewFragment fragment = innerPlayerView.getMediaPlayFragment();
                if( fragment != null ){
                    setViewSize(fragment.getView(),LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    SurfaceView surfaceView = innerPlayerView.getSurfaceView();
                    if( surfaceView != null ){
                        // The cast requires the SurfaceView to sit in a LinearLayout; with any
                        // other parent it throws ClassCastException.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) surfaceView.getLayoutParams();
                        params.width = LayoutParams.MATCH_PARENT;
                        params.height = LayoutParams.MATCH_PARENT;
                        surfaceView.setLayoutParams(params);
                    }
                }
        }
        return isAdUiOutterFullOk;
    }

    //设置为半屏
    //widht,height分别为播放最外层View的宽度和高度
    public static void setHalfPlay(InnerWonderPlayerView innerPlayerView,int width,int height,float ratio,
                                   MyHandler handler, simplePlayerMgrListerner listener){
        // Nothing happens unless both the view and its media fragment exist.
        if( innerPlayerView != null ){
            BaseVideoViewFragment fragment = innerPlayerView.getMediaPlayFragment();
            if( fragment != null ){
                //标记正在切换为半屏，并在 1000ms 后执行 HalfPlayTask
                if( handler != null ){
                    if( listener != null){
                        listener.setIsSwitchingToHalf(true);
                    }
                    // The listener flag is raised only when a handler is present, together with
                    // posting HalfPlayTask 1000 ms later; without a handler neither happens.
                    handler.getHandler().postDelayed(new HalfPlayTask(handler,listener), 1000);
                }
                // A landscape or square area keeps the full height and derives the width, so
                // height 1080 at ratio 1.5 gives (int)(1080*1.5)=1620.
                if( width >= height ){
                    int halfWidth = scaleByRate(height, ratio);
                    MyLog.i("PlayerTool== alanw 20160118  setHalfPlay for playVideoAreaWidth >= playVideoAreaHeight");
                    setViewWidth(fragment.getView(), halfWidth);
                    //为直接放到VideoView的场合，需要单独处理，
                    SurfaceView surfaceView = innerPlayerView.getSurfaceView();
                    if( surfaceView != null ){
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) surfaceView.getLayoutParams();
                        params.width = halfWidth;
                        params.height = LayoutParams.MATCH_PARENT;
                        surfaceView.setLayoutParams(params);
                    }
                }else{
                    // A portrait area keeps the full width and derives the height, so width 1080
                    // at ratio 1.5 gives 720.
                    int halfHeight = computeHeightByRate(width, ratio);
                    MyLog.i("PlayerTool== alanw 20160118  setHalfPlay for playVideoAreaWidth < playVideoAreaHeight");
                    setViewHeight(fragment.getView(), halfHeight);
                    SurfaceView surfaceView = innerPlayerView.getSurfaceView();
                    if( surfaceView != null ){
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) surfaceView.getLayoutParams();
                        params.width = LayoutParams.MATCH_PARENT;
                        params.height = halfHeight;
                        surfaceView.setLayoutParams(params);
                    }
                }
                //切换播放窗口大小后隐藏控制栏
                innerPlayerView.hidePlayCtrl();

                 MyLog.i("PlayerTool== alanw 20160118 setHalfPlay done!!!");
            }
        }
    }

    // 设置画面比例
    public static boolean setHuaFuRate(FragmentActivity activity,
                                       InnerWonderPlayerView innerPlayerView,boolean isP2P,boolean isFull,boolean isAd,float wh) {
        // P2P playback may change aspect only for an ad; otherwise the method returns false
        // without touching the player.
        if (isP2P && !isAd) {
            MyLog.i("PlayerTool== alanw 20160118 p2p局部小窗口播放不允许切换画幅比");
            return false;
        }
        // Mode codes are opaque values for setVideoMode; an unrecognised preference string keeps
        // this default, the same code as "4:3".
        int width = 1504;
        String str = MyManager.getMyPreference().read("画幅比", "4:3");
        if ("全屏".equals(str)) {
            width = 1502;
        } else if ("最佳比例".equals(str)) {
            width = 1507;
        } else if ("4:3".equals(str)) {
            // 固定为4:3
            width = 1504;
        } else if ("16:9".equals(str)) {
            width = 1505;
        }
        MyLog.i("PlayerTool== alanw 20160118 setHuaFuRate str=" + str + " isP2PPlayerMode=" + isP2P);
        // The result is true whenever the activity and the view are non-null, even if no player
        // exists yet.
        return applyVideoMode(activity, innerPlayerView, width, isFull, isAd, wh);
    }

    // 设置音量
    public static int  setVolumn(InnerWonderPlayerView innerPlayerView,
                                 String volumChang, int volumPortSettingMax, int currentVolum
    ) {
        // Returns the new volume, or the stream's current volume if it already matched, or the
        // caller's currentVolum unchanged when the view or AudioManager is null or the parsed
        // value lies outside 0..volumPortSettingMax; with max 15 and stream at 5, "8" sets and
        // returns 8, while "20" returns the argument.
        if( innerPlayerView != null ){
            int tmpVolum = Utility.getIntFromString(volumChang);
            AudioManager audioManager = innerPlayerView.getAudioManager();
            if (audioManager != null
                    && tmpVolum >= 0
                    && tmpVolum <= volumPortSettingMax) {
                // The returned value is the volume after the change.
                currentVolum = audioManager
                        .getStreamVolume(AudioManager.STREAM_MUSIC);
                if(currentVolum != tmpVolum){
                    // Flags 0 request no volume UI or sound, and the write is skipped when the
                    // stream is already at the target.
                    audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC, tmpVolum, 0);
                    currentVolum = tmpVolum;
                    MyLog
                            .i("== notifySetVideoVolumn volum=" + volumChang
                                    + " current volumn="
                                    + audioManager
                                    .getStreamVolume(AudioManager.STREAM_MUSIC));
                }

            }
        }

        return currentVolum;
    }


    // height = width / rate
    private static int computeHeightByRate(int width,float rate){
        // The cast truncates toward zero; a rate of 0 yields Infinity, which casts to
        // Integer.MAX_VALUE.
        int height = (int)(width/rate);
        return height;
    }
    // width = height * rate
    private static int scaleByRate(int height,float rate){
        // The cast truncates, so 1000*1.3333 gives 1333.
        int width = (int)(height*rate);
        return width;
    }

    private static void setViewWidth(View view,int width){
        if( view != null ){
            // A view without layout params is left unchanged; the height is always forced to
            // MATCH_PARENT.
            LayoutParams params = view.getLayoutParams();
            if( params != null ){
                params.width = width;
                params.height = LayoutParams.MATCH_PARENT;
                view.setLayoutParams(params);
            }
        }
    }


    private static void setViewHeight(View view,int height){
        if( view != null ){
            LayoutParams params = view.getLayoutParams();
            if( params != null ){
                // Mirror of setViewWidth: the width is forced to MATCH_PARENT and only the height
                // is taken from the argument.
                params.width = LayoutParams.MATCH_PARENT;
                params.height = height;
                view.setLayoutParams(params);
            }
        }
    }


    private static void setViewSize(View view,int width ,int height){
        if( view != null ){
            LayoutParams params = view.getLayoutParams();
            if( params != null ){
                params.width = width;
                params.height = height;
                view.setLayoutParams(params);
            }
        }
    }


    // 按指定模式设置播放器画面比例
    private static boolean applyVideoMode(FragmentActivity activity,
                                          InnerWonderPlayerView innerPlayerView, int mode,boolean isFull,boolean isAd,float wh) {
        // The flag reports only that the activity and the view exist; when the player is null no
        // mode is applied, yet true is still returned.
        boolean flag = false;
        if (innerPlayerView != null && activity != null) {
            BasePlayer videoPlayer = innerPlayerView.getPlayer();
            SurfaceView surfaceView = innerPlayerView.getSurfaceView();
            if( videoPlayer != null ){
                // The player receives the surface, the mode code and the activity's Utility.getsW
                // and getsH values.
                videoPlayer.setVideoMode( surfaceView,mode,Utility.getsW(activity),Utility.getsH(activity));
            }
            flag = true;
        }
        return flag;
    }

    /**
     * getPlayerView is called by playVideoByInnerView with caller 1, and
     * setIsSwitchingToHalf(true) by setHalfPlay just before its delayed task is posted.
     */
    public interface playerMgrListerner {
        //播放器播放区域有效后回调
        public void getPlayerView(InnerWonderPlayerView view,int caller,int isAd);
        public void setIsSwitchingToHalf(boolean isSwitchingFullToHalf);
    }

    /**
     * Empty implementations of both callbacks, so a subclass overrides only the one it needs; this
     * class is the parameter type the helpers accept.
     */
    public static class simplePlayerMgrListerner implements playerMgrListerner {
        @Override
        public void getPlayerView(InnerWonderPlayerView view,int caller,int isAd) {
        }

        @Override
        public void setIsSwitchingToHalf(boolean isSwitchingFullToHalf) {
        }
    }
}
