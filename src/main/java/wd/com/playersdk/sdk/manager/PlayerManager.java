/*
 * Static facade that places one video-player fragment into an activity's container view and
 * forwards playback, control-panel and listener calls to it. createFragment records the new
 * fragment in shared static fields: mediaPlayFragment for OTT or phone mode, with ottFragment or
 * phoneFragment holding the same object under its concrete type, and yyFragment for YY mode. Most
 * methods try mediaPlayFragment first and fall back to yyFragment only when it is null, so a YY
 * fragment is reached only when no OTT or phone fragment is held. Several getters branch on
 * fragmentMode to pick the OTT or phone field. A commitVideoViewFragment overload must run before
 * the forwarding calls have any effect, and onDestroyFragent clears the fields again.
 */
package wd.com.playersdk.sdk.manager;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.media.AudioManager;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.SeekBar;

import java.util.Map;

import wd.com.playersdk.sdk.model.BitRateModel;
import wd.com.playersdk.sdk.player.BasePlayer;
import wd.com.playersdk.sdk.player.PlayViewListener;
import wd.com.playersdk.sdk.player.view.BaseVideoViewFragment;
import wd.com.playersdk.sdk.player.view.OTTVideoViewFragment;
import wd.com.playersdk.sdk.player.view.VideoPlayerFunctionClickLister;
import wd.com.playersdk.sdk.player.view.VideoPlayerScreenSwitchInterface;
import wd.com.playersdk.sdk.player.view.VideoViewFragment;
import wd.com.playersdk.sdk.player.view.YYFragment;
import wd.com.playersdk.sdk.utils.PlayRecordInfoInterface;
import wd.com.playersdk.sdk.utils.PlayVideoSizeInterface;
import wd.com.playersdk.ui.view.VerticalSeekBar;

public class PlayerManager {
	/**
	 * Bitrate type codes passed to the fragment's setBitrateType; setBitrateMap sends BITRATENULL
	 * when it is given a null map.
	 */
	public static final int BITRATEHIGN=4;
	public static final int BITRATELOW=2;
	public static final int BITRATEMIDDLE=3;
	public static final int BITRATENULL=5;
	/** Message of InnerWonderPlayerView's handler that re-fits the player container. */
	public static final int HANDLER_CODE_REFRESH_SCREEN_LAYOUT=0x1001;
	/**
	 * The OTT or phone fragment last created by createFragment, or null before any commit, after
	 * onDestroyFragent, and whenever only a YY fragment has been created.
	 */
	static BaseVideoViewFragment mediaPlayFragment;
	/**
	 * Same object as mediaPlayFragment when its fragmentMode is OTT_PLAYER_MODE, kept under its
	 * concrete type so OTT-only members can be reached without a cast.
	 */
	private static OTTVideoViewFragment ottFragment;
	private static VideoViewFragment phoneFragment;
	private static YYFragment yyFragment;
	/**
	 * Mode values compared with the playerMode argument in createFragment and with fragmentMode in
	 * the getters; a value matching none of them creates no new fragment.
	 */
	public static int OTT_PLAYER_MODE=0;
	public static int PHONE_PLAYER_MODE=1;
	public static int YY_PLAYER_MODE=2;
	/**
	 * Keeps the screen of the current player fragment's activity on while playing.
	 */
	public static void setPlayerWakeLock(boolean keepOn){
		// Uses mediaPlayFragment when present, otherwise the YY fragment; with neither, or with no
		// attached activity, the window flag is left unchanged.
		Fragment fragment = mediaPlayFragment != null ? mediaPlayFragment : yyFragment;
		if (fragment != null && fragment.getActivity() != null) {
			if (keepOn) {
				fragment.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			} else {
				fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		}
	}
	/**
	 * A Context that is not an Activity is ignored silently. commitAllowingStateLoss lets the add
	 * go through even after the activity has saved its state, where a plain commit would throw.
	 */
	public static void commitVideoViewFragment(Context activity,int containViewId,int surfaceViewId,int playerMode){
		if(activity instanceof Activity){
			Activity fragmentActivity =(Activity)activity;
			FragmentTransaction transaction=fragmentActivity.getFragmentManager().beginTransaction();
			transaction.add(containViewId, createFragment(surfaceViewId, playerMode));
			transaction.commitAllowingStateLoss();
		}

		
	}
	/**
	 * fragmentMode reaches only the phone VideoViewFragment constructor; the OTT branch ignores
	 * it.
	 */
	public static void commitVideoViewFragment(Context activity,int containViewId,int surfaceViewId,int playerMode,int fragmentMode){
		if(activity instanceof Activity){
			Activity fragmentActivity =(Activity)activity;
			FragmentTransaction transaction=fragmentActivity.getFragmentManager().beginTransaction();
			transaction.add(containViewId, createFragment(surfaceViewId, playerMode,fragmentMode));
			transaction.commitAllowingStateLoss();
		}
	}
	/**
	 * userid is used only when playerMode is YY_PLAYER_MODE; the other modes behave as in the
	 * four-argument overload.
	 */
	public static void commitVideoViewFragment(Context activity,int containViewId,int surfaceViewId,int playerMode,int fragmentMode,String userid){
		if(activity instanceof Activity){
			Activity fragmentActivity =(Activity)activity;
			FragmentTransaction transaction=fragmentActivity.getFragmentManager().beginTransaction();
			transaction.add(containViewId, createFragment(surfaceViewId, playerMode,fragmentMode,userid));
			transaction.commitAllowingStateLoss();
		}
	}
	/**
	 * Each call replaces the shared static references. For a playerMode other than OTT or phone,
	 * it returns the current mediaPlayFragment unchanged, which is null before the first commit.
	 */
	private static BaseVideoViewFragment createFragment(int surfaceViewId,int playerMode){
		if(playerMode==OTT_PLAYER_MODE){
			mediaPlayFragment =new OTTVideoViewFragment(surfaceViewId);
			mediaPlayFragment.fragmentMode=OTT_PLAYER_MODE;
			ottFragment=(OTTVideoViewFragment) mediaPlayFragment;
		}else if(playerMode==PHONE_PLAYER_MODE){
			mediaPlayFragment =new VideoViewFragment(surfaceViewId);
			// The field is set after construction, so it ends up as PHONE_PLAYER_MODE whatever the
			// constructor did with its argument.
			mediaPlayFragment.fragmentMode=PHONE_PLAYER_MODE;
			phoneFragment=(VideoViewFragment) mediaPlayFragment;
		}
		
		return mediaPlayFragment;
	}
	private static BaseVideoViewFragment createFragment(int surfaceViewId,int playerMode,int fragmentMode){
		if(playerMode==OTT_PLAYER_MODE){
			mediaPlayFragment =new OTTVideoViewFragment(surfaceViewId);
			mediaPlayFragment.fragmentMode=OTT_PLAYER_MODE;
			ottFragment=(OTTVideoViewFragment) mediaPlayFragment;
		}else if(playerMode==PHONE_PLAYER_MODE){
			mediaPlayFragment =new VideoViewFragment(surfaceViewId,fragmentMode);
			mediaPlayFragment.fragmentMode=PHONE_PLAYER_MODE;
			phoneFragment=(VideoViewFragment) mediaPlayFragment;
		}
		return mediaPlayFragment;
	}
	/**
	 * Returns Fragment rather than BaseVideoViewFragment so that the YY branch can hand back
	 * yyFragment. That branch leaves mediaPlayFragment as it was.
	 */
	private static Fragment createFragment(int surfaceViewId,int playerMode,int fragmentMode,String userId){
		if(playerMode==OTT_PLAYER_MODE){
			mediaPlayFragment =new OTTVideoViewFragment(surfaceViewId);
			mediaPlayFragment.fragmentMode=OTT_PLAYER_MODE;
			ottFragment=(OTTVideoViewFragment) mediaPlayFragment;
		}else if(playerMode==PHONE_PLAYER_MODE){
			mediaPlayFragment =new VideoViewFragment(surfaceViewId,fragmentMode);
			mediaPlayFragment.fragmentMode=PHONE_PLAYER_MODE;
			phoneFragment=(VideoViewFragment) mediaPlayFragment;
		}else if(playerMode==YY_PLAYER_MODE){
			yyFragment=new YYFragment(userId);
			return yyFragment;
		}
		return mediaPlayFragment;
	}
	/**
	 * Forwarded only to an OTT or phone fragment. When only a YY fragment exists, the call does
	 * nothing.
	 */
	public static void controlPlayPostion(int type,long position){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.playControlPosition(type, position);
		}else{
			if(yyFragment!=null){
			}
		}
	}
	/**
	 * In OTT mode the flag comes from ottFragment; otherwise it comes from phoneFragment. Returns
	 * false when neither applies, including the YY-only case.
	 */
	public static boolean getIfFocusOnTvQuality(){
		if(mediaPlayFragment!=null&&mediaPlayFragment.fragmentMode==OTT_PLAYER_MODE){
			if(ottFragment!=null){
				return ottFragment.focusOnTvQuality;
			}
		}else{
			if(phoneFragment!=null){//这里是手机版本和mtpv版本的
				return phoneFragment.focusOnTvQuality;
			}
			if(yyFragment!=null){
				
			} 
		}
		return false;
	}
	/**
	 * false when no fragment has been created or after onDestroyFragent.
	 */
	public static boolean isPlaying(){
		boolean res=false;
		 if(mediaPlayFragment!=null){
			 res= mediaPlayFragment.isPlaying();
		 }else{
			 if(yyFragment!=null){
				 res=yyFragment.isPlaying();
			 }
		 }
		 return res;
		
	}
	/**
	 * Looks at phoneFragment, not at fragmentMode, and then at the YY fragment. Returns null when
	 * neither is held.
	 */
	public static ImageButton getMBackwardButton() {
		if(phoneFragment!=null){
			return phoneFragment.mBackwardButton;
		}else{
			if(yyFragment!=null){
				return yyFragment.mBackwardButton;
			}
		}
		return null;
	}
	public static ImageButton getMForwardButton() {
		if(phoneFragment!=null){
			return phoneFragment.mForwardButton;
		}else{
			if(yyFragment!=null){
				return yyFragment.mForwardButton;
			}
		}
		return null;
	}
	/**
	 * Calls the fragment's lifecycle method directly rather than through the FragmentManager, so
	 * it runs whenever the host forwards it.
	 */
	public static void onResume(){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.onResume();
		}else{
			if(yyFragment!=null){
				yyFragment.onResume();
			}
		}
	}
	public static void onPause(){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.onPause();
		}else{
			if(yyFragment!=null){
				yyFragment.onPause();
			}
		}
	}
	public static boolean isResumePlay(){
		boolean res=false;
		 if(mediaPlayFragment!=null){
			 res= mediaPlayFragment.isResumePlay();
		 }else{
			 if(yyFragment!=null){
				 res=yyFragment.isResumePlay();
			 }
		 }
		 return res;
	}
	/**
	 * Toggles playback only on an OTT or phone fragment. With only a YY fragment, both overloads
	 * do nothing.
	 */
	public static void playOrPause(){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.playOrPause();
		}else{
			if(yyFragment!=null){
			} 
		}
	}
	public static void playOrPause(boolean isDelayed){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.playOrPause(isDelayed);
		}else{
			if(yyFragment!=null){
			} 
		}
	}
	/**
	 * Returns null when there is no OTT or phone fragment, including the YY-only case.
	 */
	public static BasePlayer getPlayer() {
		BasePlayer res=null;
		if(mediaPlayFragment!=null){
			return mediaPlayFragment.mPlayer;
        }
		return res;
	}
	public static ImageButton getReturnButton() {
		if(phoneFragment!=null){
			return phoneFragment.mReturnButton;
		}else{
			if(yyFragment!=null){
				return yyFragment.mReturnButton;
			}
		}
		return null;
	}
	public static ViewGroup getmLayoutQuality(){
		if(mediaPlayFragment!=null&&mediaPlayFragment.fragmentMode==OTT_PLAYER_MODE){
			if(ottFragment!=null){
				return ottFragment.getmLayoutQuality();
			}
		}else{
			if(phoneFragment!=null){
				return phoneFragment.getmLayoutQuality();
			}
			if(yyFragment!=null){
			} 
		}
		return null;
	}
	/**
	 * Falls back to the YY fragment's surface view and returns null when no fragment is held.
	 */
	public static SurfaceView getSurfaceView() {
		SurfaceView res=null;
		if(mediaPlayFragment!=null){
			return mediaPlayFragment.mSurfaceView;
		}else{
			if(yyFragment!=null){
			res=yyFragment.mSurfaceView;
			}
		}
		return res;
	}
	public static void playVideo(String ads_url) {
		if(mediaPlayFragment!=null){
			mediaPlayFragment.playVideo(ads_url);
		}else{
			if(yyFragment!=null){
			yyFragment.playVideo(ads_url);
			}
		}
	}
	/**
	 * Returns 0 when no fragment is held, so callers cannot tell that case apart from a real start
	 * position.
	 */
	public static long getmCurrentPosition() {
		 long res=0;
		 if(mediaPlayFragment!=null){
			 res=mediaPlayFragment.getmCurrentPosition();
		 }else{
			 if(yyFragment!=null){
				 res=yyFragment.getmCurrentPosition();
			 }
		 }
		 return res;
	}
	public static void setmCurrentPosition(long res) {
		if(mediaPlayFragment!=null){
			mediaPlayFragment.setmCurrentPosition(res);
		}else{
			if(yyFragment!=null){
				yyFragment.setmCurrentPosition(res);
			}
		}
	}
	/**
	 * Passes the flag straight through and leaves alwaysHideControl as it is, unlike the
	 * no-argument overload.
	 */
	public static void hidePlayCtrl(boolean alwaysHide) {
		if(mediaPlayFragment!=null){
			
			mediaPlayFragment.hidePlayCtrl(alwaysHide);
		}else{
			if(yyFragment!=null){
				yyFragment.hidePlayCtrl(alwaysHide);
			}
		}
	}
	/**
	 * Sets alwaysHideControl to true before hiding with false, so the fragment already sees the
	 * sticky flag when it hides. showPlayCtrl clears the same flag, so these two calls work as a
	 * pair.
	 */
	public static void hidePlayCtrl() {
		if(mediaPlayFragment!=null){
			mediaPlayFragment.alwaysHideControl =true;
			mediaPlayFragment.hidePlayCtrl(false);
		}else{
			if(yyFragment!=null){
				yyFragment.alwaysHideControl =true;
				yyFragment.hidePlayCtrl(false);
			}
		}
	}
	public static void showPlayCtrl() {
		if(mediaPlayFragment!=null){
			mediaPlayFragment.alwaysHideControl =false;
			mediaPlayFragment.showPlayCtrl();
		}else{
			if(yyFragment!=null){
				yyFragment.alwaysHideControl =false;
				yyFragment.showPlayCtrl();
			}
		}
		
	}
	/**
	 * Defaults to true when no fragment answers, while the other boolean getters here default to
	 * false.
	 */
	public static boolean getmbPlayCtrlShowing() {
		if(mediaPlayFragment!=null&&mediaPlayFragment.fragmentMode==OTT_PLAYER_MODE){
			if(ottFragment!=null){
				return ottFragment.getmbPlayCtrlShowing();
			}
		}else{
			if(phoneFragment!=null){
				return phoneFragment.getmbPlayCtrlShowing();
			}
			if(yyFragment!=null){
				return yyFragment.getmbPlayCtrlShowing();
			} 
		}
		return true;
	}
	/**
	 * Only a phone fragment takes the size callback; in OTT or YY mode the interface is dropped.
	 */
	public static void setVideoSizeInterface(PlayVideoSizeInterface nPlayVideoSizeInterface) {
		if(phoneFragment!=null){
			phoneFragment.nPlayVideoSizeInterface=nPlayVideoSizeInterface;
		}
	}
	/**
	 * Runs when there is no fragment or the fragment is not OTT, and only phoneFragment is
	 * refreshed. A YY fragment is not refreshed.
	 */
	public static void refreshControlPanel() {
		if(mediaPlayFragment==null||mediaPlayFragment.fragmentMode!=OTT_PLAYER_MODE){
			if(phoneFragment!=null){
				
				phoneFragment.refreshControlPanel();
			}else if(yyFragment!=null){
			} 
		}
	
	}
	/**
	 * In OTT mode only ottFragment is tried. The phone branch is reached only when
	 * mediaPlayFragment is null or not OTT.
	 */
	public static void showVolumnButton() {
		if(mediaPlayFragment!=null&&mediaPlayFragment.fragmentMode==OTT_PLAYER_MODE){
			if(ottFragment!=null){
				
				ottFragment.showVolumnButton();
			}
		}else if(phoneFragment!=null){
			
			phoneFragment.showVolumnButton();
		}else if(yyFragment!=null){
			
		} 
	}
	public static void hideVolumnButton(boolean showVolume) {
		if(mediaPlayFragment!=null&&mediaPlayFragment.fragmentMode==OTT_PLAYER_MODE){
			if(ottFragment!=null){
				ottFragment.hideVolumnButton(showVolume);
			}
		}else if(phoneFragment!=null){
			phoneFragment.hideVolumnButton(showVolume);
		}else if(yyFragment!=null){
			
		} 
	}
	/**
	 * The OTT fragment exposes its bar as mPlayProgress, while the phone and YY fragments use
	 * mpPlayProgress.
	 */
	public static SeekBar getSb_p_player_progress() {
		if(mediaPlayFragment!=null&&mediaPlayFragment.fragmentMode==OTT_PLAYER_MODE){
			if(ottFragment!=null){
				return ottFragment.mPlayProgress;
			}
		}else{
			if(phoneFragment!=null){
				return phoneFragment.mpPlayProgress;
			}
			if(yyFragment!=null){
				return yyFragment.mpPlayProgress;
			} 
		}
		return null;
	}
	public static VerticalSeekBar getVolumeSeekBar() {
		VerticalSeekBar res=null;
		if(mediaPlayFragment!=null){
			res=mediaPlayFragment.getVolumeSeekBar();
			
		}else{
			 if(yyFragment!=null){
				 res= yyFragment.getVolumeSeekBar();
			 }
		 }
		return res;
	}
	/**
	 * Key events reach only an OTT or phone fragment; a YY fragment gets nothing.
	 */
	public static void onBackKeyDown() {
		if(mediaPlayFragment!=null){
			mediaPlayFragment.onBackKeyDown();
		}else{
			if(yyFragment!=null){
			} 
		}
		
	}
	public static void onMenuKeyDown() {
		if(mediaPlayFragment!=null){
			mediaPlayFragment.onMenuKeyDown();
		}else{
			if(yyFragment!=null){
			} 
		}
		
	}
	/**
	 * direction and factor are passed unchanged to the OTT fragment in OTT mode, otherwise to
	 * phoneFragment; a YY fragment gets nothing.
	 */
	public static void quickPlayHandler(int direction,int factor) {
		if(mediaPlayFragment!=null&&mediaPlayFragment.fragmentMode==OTT_PLAYER_MODE){
			if(ottFragment!=null){
				ottFragment.quickPlayHandler(direction, factor);
			}
		}else if(phoneFragment!=null){
			phoneFragment.quickPlayHandler(direction, factor);
		}else if(yyFragment!=null){
			
		} 
	}
	public static AudioManager getAudioManager(){
		AudioManager res=null;
		if(mediaPlayFragment!=null){
			res=mediaPlayFragment.mAudioManager;
		}else{
			if(yyFragment!=null){
				res=yyFragment.mAudioManager;
			} 
		}
		return res;
		
	}
	public static void handlerForFullDisp(boolean mark){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.handlerForFullDisp=mark;
		}else{
			if(yyFragment!=null){
				yyFragment.handlerForFullDisp=mark;
			}
		}
	}
	/**
	 * Calls onPause, onStop and onDestroy in that order, then drops every static reference to the
	 * fragment. It does not remove the fragment from the FragmentManager. Only one branch runs per
	 * call. For example, with a phone fragment and then a YY fragment created, the first call
	 * destroys the phone fragment and a second call is needed to destroy the YY fragment.
	 */
	public static void onDestroyFragent(){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.onPause();
			mediaPlayFragment.onStop();
			mediaPlayFragment.onDestroy();
			mediaPlayFragment=null;
			ottFragment=null;
			phoneFragment=null;
		}else{
			if(yyFragment!=null){
				yyFragment.onPause();
				yyFragment.onStop();
				yyFragment.onDestroy();
				yyFragment=null;
			} 
		}
	}
	/**
	 * Only a phone fragment has the menu option; with an OTT or YY fragment only, the call does
	 * nothing.
	 */
	public static void setMenuOptionVisable(boolean visable){
		if(phoneFragment!=null){
			phoneFragment.setMenuOptionVisable(visable);
		}else{
			if(yyFragment!=null){
				
			} 
		}
	}
	/**
	 * Always null in OTT mode. Otherwise the phone fragment's button is returned first, then the
	 * YY fragment's.
	 */
	public static ImageButton getMPlayViewToHalfButton() {
		if(mediaPlayFragment==null||mediaPlayFragment.fragmentMode!=OTT_PLAYER_MODE){
			if(phoneFragment!=null){
				return phoneFragment.mPlayViewToHalfButton;
			}
			if(yyFragment!=null){
				return yyFragment.mPlayViewToHalfButton;
			} 
		}
		return null;
	}
	public static View getQuickControlView() {
		if(mediaPlayFragment!=null){
			return mediaPlayFragment.idtip_key_left_right;
		}
		return null;
	}
	public static ViewGroup getMLayoutVolume(){
		if(mediaPlayFragment!=null&&mediaPlayFragment.fragmentMode==OTT_PLAYER_MODE){
			if(ottFragment!=null){
				return ottFragment.mLayoutVolume;
			}
		}else{
			if(phoneFragment!=null){
				return phoneFragment.mLayoutVolume;
			}
			if(yyFragment!=null){
				return yyFragment.mLayoutVolume;
			} 
		}
		return null;
	}
	/**
	 * The OTT fragment's play button is mBtnOttPlay, while the phone and YY fragments use
	 * mlPlayButton.
	 */
	public static ImageButton getMlPlayButton(){
		if(mediaPlayFragment!=null&&mediaPlayFragment.fragmentMode==OTT_PLAYER_MODE){
			if(ottFragment!=null){
				return ottFragment.mBtnOttPlay;
			}
		}else{
			if(phoneFragment!=null){
				return phoneFragment.mlPlayButton;
			}
			if(yyFragment!=null){
				return yyFragment.mlPlayButton;
			} 
		}
		return null;
	}
	public static BaseVideoViewFragment getMediaPlayFragment() {
		return mediaPlayFragment;
	}
	/**
	 * Returns Idle when no fragment answers, which includes the YY-only case.
	 */
	public static BasePlayer.EPlayerStatus getPlayerStatus(){
		if(mediaPlayFragment!=null&&mediaPlayFragment.fragmentMode==OTT_PLAYER_MODE){
			if(ottFragment!=null){
				return ottFragment.getPlayerStatus();
			}
		}else{
			if(phoneFragment!=null){
				return phoneFragment.getPlayerStatus();
			}
			if(yyFragment!=null){
				
			} 
		}
		return BasePlayer.EPlayerStatus.Idle;
	}
	/**
	 * Needs both a fragment and its player. Before the player exists, the size is not applied.
	 */
	public static void setVideoSize(int videoWidth,int videoHeight) {		
		if(mediaPlayFragment!=null&&mediaPlayFragment.mPlayer!=null){
			mediaPlayFragment.mPlayer.setVideoSize(videoWidth,videoHeight);
		}
	}
	public static void setVolume(int toSet) {
		if(mediaPlayFragment!=null){
			mediaPlayFragment.setVolume(toSet);
		}else{
			if(yyFragment!=null){
				
			}
		}
	}
	/**
	 * Only the first matching fragment gets the flag, picked in the same OTT, then phone, then YY
	 * order as the other setters.
	 */
	public static void setIsForTvPadPlayer(boolean isForTvPadPlayer){
		if(mediaPlayFragment!=null&&mediaPlayFragment.fragmentMode==OTT_PLAYER_MODE){
			if(ottFragment!=null){
				ottFragment.isForTvPadPlayer=isForTvPadPlayer;
			}
		}else if(phoneFragment!=null){
			phoneFragment.isForTvPadPlayer=isForTvPadPlayer;
		}else if(yyFragment!=null){
			yyFragment.isForTvPadPlayer=isForTvPadPlayer;
		}
	}
	/**
	 * The eight strings are passed to the fragment in the same order. Nothing happens without an
	 * OTT or phone fragment.
	 */
	public static void setVideoInfo(String firstInfo,String secondInfo,String thirdInfo,String fourthInfo,String fifthInfo,String sixthInfo,String seventhInfo,String eighthInfo){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.setVideoInfo(firstInfo,secondInfo,thirdInfo,fourthInfo,fifthInfo,sixthInfo,seventhInfo,eighthInfo);
		}
	}
	public static void setVideoPlayerFunctionClickLister(VideoPlayerFunctionClickLister nVideoPlayerFunctionClickLister){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.setVideoPlayerFunctionClickLister(nVideoPlayerFunctionClickLister);
		}else{
			if(yyFragment!=null){
				yyFragment.setVideoPlayerFunctionClickLister(nVideoPlayerFunctionClickLister);
			}
		}
	}
	public static void setVideoPlayerScreenSwitchInterface(VideoPlayerScreenSwitchInterface nVideoPlayerScreenSwitchInterface){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.setVideoPlayerScreenSwitchInterface(nVideoPlayerScreenSwitchInterface);
		}else{
			if(yyFragment!=null){
				yyFragment.setVideoPlayerScreenSwitchInterface(nVideoPlayerScreenSwitchInterface);
			}
		}
		
	}
	public static void setPlayViewTittle(String nPlayViewTittle){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.setPlayViewTittle(nPlayViewTittle);
		}else{
			if(yyFragment!=null){
				yyFragment.setPlayViewTittle(nPlayViewTittle);
			}
		}
	}
	public static void setPlayVideoListener(PlayViewListener nPlayViewListener){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.setPlayViewListener(nPlayViewListener);
		}else{
			if(yyFragment!=null){
				yyFragment.setPlayViewListener(nPlayViewListener);
			}
		}
	}
	/**
	 * The callback and the video info map are handed over together. Falls back to the YY fragment
	 * when there is no OTT or phone fragment.
	 */
	public static void setPlayRecordInfoInterface(PlayRecordInfoInterface nPlayRecordInfoInterface,Map<String,Object> nOttVideoInfo){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.setPlayRecordInfoInterface(nPlayRecordInfoInterface,nOttVideoInfo);
		}else{
			if(yyFragment!=null){
				yyFragment.setPlayRecordInfoInterface(nPlayRecordInfoInterface,nOttVideoInfo);
			}
		}
		
	}
	public static void setIsPlayAd(boolean mIsPlayAd){
		if(mediaPlayFragment!=null){
			mediaPlayFragment.setIsPlayAd(mIsPlayAd);
		}
	}
	/**
	 * Has effect only after a fragment exists, so it must be called after a commit. A non-null map
	 * is stored, and a BitrateChooseQualityListener built from that same map is installed. A null
	 * map instead marks the fragment BITRATENULL. The static bitrateType is not changed here.
	 */
	public static void setBitrateMap(Map<String, BitRateModel> nBitrateModels){
		if(mediaPlayFragment!=null){
			if(nBitrateModels!=null){
				mediaPlayFragment.setBitrateMap(nBitrateModels);
				mediaPlayFragment.setChooseQualityListener(new BitrateChooseQualityListener(nBitrateModels));
			}else{
				mediaPlayFragment.setBitrateType(BITRATENULL);
				
			}
		}
	}
	/**
	 * The value is stored in the static bitrateType before it is forwarded, so it is kept even
	 * when no fragment exists yet.
	 */
	public static void setBitrateType(int nBitrateType){
		bitrateType=nBitrateType;
		if(mediaPlayFragment!=null){
			mediaPlayFragment.setBitrateType(nBitrateType);
		}
	}
	/**
	 * Package-private and written only by setBitrateType.
	 */
	static int bitrateType;
	/**
	 * Writes a static field on BasePlayer, so it does not depend on any fragment and can be called
	 * before a commit.
	 */
	public static void setMediaType(int mMediaType){
		BasePlayer.mMediaType=mMediaType;
	}
}
