/*
 * Static helpers drive an InnerCntvPlayerView for P2P-controlled playback. playVideoByInnerView
 * inflates the player into a container, may save a history record, starts playback and hands the
 * view to a listener. Later calls resize the player's MediaPlayFragment view. setP2PFullScreenPlay
 * goes through setHuaFuRate, which maps the stored aspect preference to a mode code that
 * setScreenRate turns into a size based on the screen. setP2PHalfPlay sizes the view from a given
 * area and frame ratio instead. The seek and volume helpers act on the same view.
 */
package wd.android.app.ui.tool;

import android.content.Context;
import android.media.AudioManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.ixtato.player.entity.VideoInfo;
import cn.ixtato.player.fragment.MediaPlayFragment;
import cn.ixtato.player.view.InnerCntvPlayerView;

import java.util.HashMap;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.tool.Utility;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MyLog;
import wd.android.util.util.TimeUtil;

public class CntvPlayerP2PTool {
	/**
	 * Direction codes handed to quickPlayHandler: forwardMode 0 is used by the fast-forward helper
	 * and backwardMode 1 by the rewind helper.
	 */
	private static int forwardMode = 0;
	private static int backwardMode = 1;

	/**
	 * The cast truncates toward zero, e.g. width 720 at ratio 1.78 gives 404.49 and so 404; a
	 * ratio of 0 divides to Infinity, which the cast turns into Integer.MAX_VALUE.
	 */
	private static int divideSize(int size, float rate){
		return (int)(size / rate);
	}

	/**
	 * The scaled size is truncated, e.g. height 720 at ratio 1.5 gives 1080 and at 1.78 gives
	 * 1281.
	 */
	private static int multiplySize(int size, float rate){
		return (int)(size * rate);
	}

	//宽度铺满，只设置高度
	private static void setViewHeight(int height, View view){
		// Does nothing when the view is null or has no LayoutParams yet; setLayoutParams is called
		// again so the changed size triggers a new layout pass.
		if(view != null){
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			if(lp != null){
				lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
				lp.height = height;
				view.setLayoutParams(lp);
			}
		}
	}

	/**
	 * Callers pass pixel sizes or -1, which is ViewGroup.LayoutParams.MATCH_PARENT.
	 */
	private static void setViewSize(int width, int height, View view){
		if(view != null){
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			if(lp != null){
				lp.width = width;
				lp.height = height;
				view.setLayoutParams(lp);
			}
		}
	}

	//高度铺满，只设置宽度
	private static void setViewWidth(int width, View view){
		if(view != null){
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			if(lp != null){
				lp.width = width;
				lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
				view.setLayoutParams(lp);
			}
		}
	}

	/**
	 * 快退
	 * @param innerView
	 * @param time
	 */
	public static void handleP2PQuickBackward(InnerCntvPlayerView innerView , int time){
		// A null view makes this a no-op. The control bar, the bottom hint and OTT display are
		// switched on first, then quickPlayHandler rewinds by time using backwardMode (1).
		if(innerView != null){
			MyLog.i("CntvPlayerP2PTool== jdoe 20160115 handleP2PQuickBackward");
			innerView.dispBottomHintBtn();
			innerView.showControlView(true);
			innerView.handleViewDispForOttPlay(true);
			innerView.quickPlayHandler(backwardMode, time);
		}
	}
	
	/**
	 * 快进	
	 * @param innerView
	 * @param time
	 */
	public static void handleP2PQuickFarward(InnerCntvPlayerView innerView , int time){
		// Same sequence as handleP2PQuickBackward, but it passes forwardMode (0).
		if(innerView != null){
			MyLog.i("CntvPlayerP2PTool== jdoe 20160115 handleP2PQuickFarward");
			innerView.dispBottomHintBtn();
			innerView.showControlView(true);
			innerView.handleViewDispForOttPlay(true);
			innerView.quickPlayHandler(forwardMode, time);
		}
	}

	/**
	 * 创建内部播放器并开始播放
	 * @param context
	 * @param fileName
	 * @param realUrl
	 */
	public static InnerCntvPlayerView playVideoByInnerView(Context context,LinearLayout app_logo_image_container,String fileName, 
			String realUrl,String imgUrl,long fromWhere,MyHandler p2pNotifyHandler,
			String playName,boolean noNeedSaveHistoryVideo,boolean needReleasePlayer,
			String channelId,String intent_from_column_,String intent_from_sub_column_id_,String columnId,
	        VideoInfo mVideoInfo,FragmentManager fragmentManager,FragmentActivity activity,String playId,CntvPlayerP2PTool.simpleP2pPlayerMgrListerner player_manager_listener,boolean needTestStreamSuccess){

    	 // The whole activity_main layout is inflated unattached and the container's old children
    	 // are removed, so each call replaces any earlier player view with a new one.
    	 View rootView= LayoutInflater.from(context).inflate(R.layout.activity_main, null);
    	 InnerCntvPlayerView  innerPlayView_ = (InnerCntvPlayerView)rootView.findViewById(R.id.innerCntvPlayerView);
    	 app_logo_image_container.removeAllViews();
    	 app_logo_image_container.addView(rootView);
			// A null or empty URL only shows a toast. No history is saved and playback does not
			// start, yet the listener still gets the view and the view is still returned.
			if(realUrl == null || realUrl.equals("")){
         	  Toast.makeText(context, "视频播放地址为空!", Toast.LENGTH_SHORT).show();
			}else{
			 	 // History is written only when noNeedSaveHistoryVideo is true. The date is built
			 	 // as year/month/day from TimeUtil, and a channel id that is empty or equals
			 	 // Cctv13Video is stored as an empty string.
			 	 if(noNeedSaveHistoryVideo){
			 		 Utility.saveBrowserHistory(imgUrl, 
			 				 realUrl, 
			 				 "", 
			 				 "", 
			 				 fileName, 
			 				 "", 
			 				 (long)(TimeUtil.getYear())+"/"+(long)(TimeUtil.getMonth())+"/"+(long)(TimeUtil.getDayOfMonth()), 
			 				 playName, 
			 				(!TextUtils.isEmpty(channelId)) && (!channelId.equals("Cctv13Video")) ? channelId:"",
			 						"3");
			 	 }
		 		Map<String,String> url_params_for_live_video_test_ = new HashMap<String, String>();
		 		url_params_for_live_video_test_.put("playUrl", realUrl);
		 		url_params_for_live_video_test_.put("fileName", fileName);
		 		url_params_for_live_video_test_.put("imgUrl", imgUrl);
                   
					// startPlay receives mVideoInfo, the fragment manager, the activity and
					// playId; realUrl itself is not passed to it.
					innerPlayView_.startPlay(mVideoInfo, fragmentManager, activity, playId,
							needReleasePlayer,needTestStreamSuccess);
			}
			
			MyLog.i("CntvPlayerP2PTool=== jdoe 20160106 use CntvPlayerP2PTool fromWhere="+fromWhere);
			// The listener receives the view with source 2 and play mode 0; a null listener is
			// skipped.
			if(player_manager_listener != null){
				player_manager_listener.getPlayerView(innerPlayView_, 2, 0);
			}
			
			return innerPlayView_;
	}
	
	/**
	 * 按偏好设置中的画幅比设置播放区域大小
	 */
	public static boolean setHuaFuRate(FragmentActivity activity,InnerCntvPlayerView inner_player,float video_frame_rate,
		boolean isP2PPlayerMode_,boolean isLPlayerMode_,
		boolean isFullScreen){
		// Returns false with no change in P2P small-window mode; otherwise it returns the result
		// of setScreenRate.
		boolean is_setHuaFuRate = false;
		int playMode_ = 1504;
        if(isP2PPlayerMode_&&!isFullScreen){//p2p小窗口不允许切换画幅比
        	MyLog.i("CntvPlayerP2PTool== jdoe 20160118 p2p局部小窗口播放不允许切换画幅比");
        } else {
        	// The preference defaults to 4:3. An unrecognized value keeps the initial code 1504,
        	// so it is laid out the same way as 4:3.
        	String rate_str = MyManager.getMyPreference().read("画幅比","4:3");
    		if("全屏".equals(rate_str)){
    			playMode_ = 1502;
    		} else if("最佳比例".equals(rate_str)){
    			playMode_ = 1507;
    		} else if("4:3".equals(rate_str)){
    			playMode_ = 1504;
    		} else if("16:9".equals(rate_str)){
    			playMode_ = 1505;
    		}
    		MyLog.i("CntvPlayerP2PTool== jdoe 20160118 setHuaFuRate str="+rate_str+" isP2PPlayerMode_="+isP2PPlayerMode_);
			if(setScreenRate(activity, inner_player, playMode_, video_frame_rate,
					isLPlayerMode_,
					isFullScreen)){
			   is_setHuaFuRate = true;
			}
        }
		return is_setHuaFuRate;
	}

	 /**
     * 召唤全屏播放p2p视频
     */
    public static boolean setP2PFullScreenPlay(final FragmentActivity activity,InnerCntvPlayerView inner_player,
    		float video_frame_rate,boolean isLPlayerMode_,boolean isFinish){
    	  // Returns true once the fragment path has run. When the view, the activity or the
    	  // fragment is null, the caller's isFinish value is returned instead.
    	  boolean is_setP2PFullScreen = true;
           if(inner_player!=null&&activity != null){
               MediaPlayFragment f = inner_player.getMediaPlayFragment();
            	if(f!=null){
	            	// setHuaFuRate is called with P2P mode and full screen both true, so its
	            	// small-window refusal does not apply here. If it reports that no size was
	            	// set, the fragment view falls back to MATCH_PARENT in both dimensions.
	            	if(!setHuaFuRate(activity,inner_player,
	            			video_frame_rate,true,isLPlayerMode_,true)){
	           	     MyLog.i("CntvPlayerP2PTool== jdoe 20160118  setP2PFullScreenPlay,use default params!");
	            	    setViewSize(-1,-1,f.getView());
	            	}
	            	// In full screen the bottom hint is kept visible. setP2PHalfPlay hides it and
	            	// turns OTT display off instead.
	            	inner_player.showControlView(true);//大屏模式显示控制条
	                inner_player.setIsNeedHideBottomHint(false);
	                inner_player.dispBottomHintBtn();
	                inner_player.reGetWidthForFreshTime();
	                inner_player.handleViewDispForOttPlay(true);
			    	MyLog.i("CntvPlayerP2PTool== jdoe 20160118 setP2PFullScreenPlay done!");
            	}else{
               	   MyLog.i("CntvPlayerP2PTool== jdoe 20160118 MediaPlayFragment f is null!!!");
               	   is_setP2PFullScreen = isFinish;
            	}
           }else{
        	   is_setP2PFullScreen = isFinish;
           }
           return is_setP2PFullScreen;
        }

    /**
     * 缩小为半屏播放p2p视频
     */
    public static   void setP2PHalfPlay(InnerCntvPlayerView inner_player,
    		int playVideo_area_width,int playVideo_area_height,
    		float video_frame_rate,final MyHandler p2pNotifyHandler,final CntvPlayerP2PTool.simpleP2pPlayerMgrListerner player_manager_listener){
    	   // Nothing happens when the view or its fragment is null.
    	   if(inner_player!=null){
               MediaPlayFragment f = inner_player.getMediaPlayFragment();
            	if(f!=null){
            		 // With a handler, the listener is flagged as switching to half first and
            		 // HalfPlayDelayTask is posted 1000 ms later. Without a handler neither step
            		 // happens, but the resize below still runs.
            		 if(p2pNotifyHandler!=null){
            		   if(player_manager_listener!=null){
               		      player_manager_listener.setIsSwitchingToHalf(true);
            		   }
           	           p2pNotifyHandler.getHandler().postDelayed(new HalfPlayDelayTask(p2pNotifyHandler,player_manager_listener), 1000L);
           	         }
            		 // In a landscape or square area the height fills and width = height × ratio,
            		 // e.g. 1280×720 at ratio 1.5 gives width 1080. In a portrait area the width
            		 // fills and height = width ÷ ratio, e.g. 720×1280 at 1.5 gives 480.
            		 if(playVideo_area_width >= playVideo_area_height){//高度铺满，按比率算宽度
	            	     int new_width = multiplySize(playVideo_area_height,video_frame_rate);
	           	         MyLog.i("CntvPlayerP2PTool== jdoe 20160118  setP2PHalfPlay for playVideoAreaWidth >= playVideoAreaHeight");
	           	         setViewWidth(new_width,f.getView());
	            	} else {//宽度铺满，按比率算高度
	            		int new_height = divideSize(playVideo_area_width,video_frame_rate);
	           	        MyLog.i("CntvPlayerP2PTool== jdoe 20160118  setP2PHalfPlay for playVideoAreaWidth < playVideoAreaHeight");
		            	setViewHeight(new_height, f.getView());
	            	}
           	         inner_player.showControlView(true);
           	         inner_player.hideBottomHintBtn();
           	         inner_player.reGetWidthForFreshTime();
           	         inner_player.handleViewDispForOttPlay(false);
           	         MyLog.i("CntvPlayerP2PTool== jdoe 20160118 setP2PHalfPlay done!!!");
            	}
           }
      }
    
    /**
	 * 设置p2p传来的音量，返回当前音量
	 */
	public static int setP2PVolumn(InnerCntvPlayerView inner_player,String volumn,int maxVolumn,int current_volumn) {
        // current_volumn is returned unchanged when the view or the string is null, when there is
        // no AudioManager, or when the parsed value is outside 0..maxVolumn, e.g. "20" with
        // maxVolumn 15.
        if(inner_player == null || volumn == null){
        	return current_volumn;
        }
        int p2p_volumn = Utility.getIntFromString(volumn);
        AudioManager aManager = inner_player.getAudioManager();
        if(aManager == null){
        		return current_volumn;
        }
        if(p2p_volumn < 0 || p2p_volumn > maxVolumn){//values range from zero (off) to maxVolumn
        	return current_volumn;
        }
        
        // Returns the volume after the change. Flag 0 changes it without
        // showing the system volume UI.
        current_volumn =aManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The stream is set only when the requested value differs from the system's current music
        // volume. Example: system 5 and request "8" sets 8 and returns 8.
        if(current_volumn != p2p_volumn){
        	aManager.setStreamVolume(AudioManager.STREAM_MUSIC, p2p_volumn,0);
        	current_volumn = p2p_volumn;
        	MyLog.i("== notifySetVideoVolumn volum="+volumn+" current volumn="+aManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
        return current_volumn;
	}
	
	public static boolean setScreenRate(FragmentActivity activity,InnerCntvPlayerView inner_player,int type,float video_frame_rate,boolean isP2PPlayerMode_,boolean isFullScreen) {
		 // Returns true only when a fragment view was resized for code 1502, 1507, 1504 or 1505. A
		 // null view or activity, P2P small-window mode, a null fragment or any other code gives
		 // false.
		 boolean can_set_rate = false;	
		 if (inner_player != null && activity != null){
			 // In P2P full screen the default background is turned off before resizing.
			 if(isP2PPlayerMode_&&isFullScreen){
				 inner_player.setIsUseDefaulBg(false);
			 } else if(isP2PPlayerMode_&&!isFullScreen){//p2p局部小窗口播放不允许切换画幅比
				 MyLog.i("CntvPlayerP2PTool== jdoe 20160118 p2p局部小窗口播放不允许切换画幅比 2");
				 return can_set_rate;
			 }
			 MediaPlayFragment f_ = inner_player.getMediaPlayFragment();
			 // The full-screen code stretches the fragment view to the screen size from
			 // Utility.getsW and getsH, ignoring the video ratio.
			 if (type == 1502) {//全屏
			     if(f_ != null){
		 	       setViewSize(Utility.getsW(activity), Utility.getsH(activity),f_.getView());
		 	       MyLog.i("CntvPlayerP2PTool== jdoe 20160118 type  Constant.SURFACE_FILL");
		 	       can_set_rate = true;
			     }
		 	    } else if(type == 1507){//最佳比例
		 	    	if(f_ != null){
		 	    		int width = Utility.getsW(activity);
		 	    		int height = Utility.getsH(activity);
			 	    	// On a 1920×1080 screen at ratio 1.5 the height fills and the width
			 	    	// becomes 1620. On a 1080×1920 screen the width fills and the height
			 	    	// becomes 720.
			 	    	if(width >= height){//高度铺满，按比率算宽度
			 	    		int new_width = multiplySize(height,video_frame_rate);
			 	    		MyLog.i("CntvPlayerP2PTool== jdoe 20160118 type  Constant.SURFACE_BEST 1");
			 	    		setViewWidth(new_width,f_.getView());
			 	    	} else {//宽度铺满，按比率算高度
				 	    		int new_height =divideSize(width, video_frame_rate);
			 	    		MyLog.i("CntvPlayerP2PTool== jdoe 20160118 type  Constant.SURFACE_BEST 2");
			 	    			setViewHeight(new_height, f_.getView());
			 	    	}
			 	    	MyLog.i("CntvPlayerP2PTool== jdoe 20160118 type  Constant.SURFACE_BEST 3");
		 	    	  can_set_rate = true;
		 	    	}
 	    	
			    } else if(type == 1504){//4:3
			    	if(f_ != null){
			    		int width = Utility.getsW(activity);
			    		int height = Utility.getsH(activity);
			    		// The integer math multiplies before it divides: a 1920×1080 screen gives
			    		// a 1440×1080 area, and 1080×1920 gives 1080×810.
			    		if(width >= height){
			    			int new_width = height * 4 / 3;
				 	    	MyLog.i("CntvPlayerP2PTool== jdoe 20160118 type  Constant.SURFACE_4_3 1");
						    setViewSize(new_width, height, f_.getView());//宽,高
			    		} else {
			    			int new_height = width * 3 / 4;
					 	    MyLog.i("CntvPlayerP2PTool== jdoe 20160118 type  Constant.SURFACE_4_3 2");
			    			setViewSize(width, new_height, f_.getView());//宽,高
			    		}
		 	    MyLog.i("CntvPlayerP2PTool== jdoe 20160118 type  Constant.SURFACE_4_3 3");
		    			 can_set_rate = true;
			    	}
			    } else if(type == 1505){//16:9
			    	if(f_ != null){
			    		int width = Utility.getsW(activity);
			    		int height = Utility.getsH(activity);
			    		if(width >= height){
			    			// A 1920×1080 screen gives 1920×1080. A portrait 1080×1920 screen
			    			// gives 1080×607, because 1080*9/16 = 607.5 is truncated.
			    			int new_width = height * 16 / 9;
				 	    	MyLog.i("CntvPlayerP2PTool== jdoe 20160118 type  Constant.SURFACE_16_9 1");
							setViewSize(new_width, height, f_.getView());//宽,高
			    		} else {
			    			int new_height = width * 9 / 16;
				 	    	MyLog.i("CntvPlayerP2PTool== jdoe 20160118 type  Constant.SURFACE_16_9 2");
						    setViewSize(width, new_height, f_.getView());//宽,高
			    		}
		 	    MyLog.i("CntvPlayerP2PTool== jdoe 20160118 type  Constant.SURFACE_16_9 3");
		    			 can_set_rate = true;
			    	}
			    }
			 }
		 return can_set_rate;
	}
	

	/**
	 * Callback contract: playVideoByInnerView calls getPlayerView and setP2PHalfPlay calls
	 * setIsSwitchingToHalf.
	 */
	public interface p2pPlayerMgrListerner {
		public void getPlayerView(InnerCntvPlayerView playView, int player_source_from, int playMode);
		public void  setIsSwitchingToHalf(boolean is_switching_to_half);
	}

	/**
	 * The helpers accept this empty implementation rather than the interface. Custom behavior
	 * therefore comes from a subclass that overrides these methods.
	 */
	public static class simpleP2pPlayerMgrListerner implements CntvPlayerP2PTool.p2pPlayerMgrListerner{

		@Override
		public void getPlayerView(InnerCntvPlayerView playView,
				int player_source_from, int playMode) {
		}

		@Override
		public void setIsSwitchingToHalf(boolean is_switching_to_half) {
		}
	
	}
}
