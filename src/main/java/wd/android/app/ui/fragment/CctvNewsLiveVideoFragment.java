/*
 * Plays a video or live channel inside a container layout and handles remote-control keys for it,
 * using one of two player paths. One path plays a URL or play list through PlayerTool; the other
 * plays from a VideoInfo through CntvPlayerP2PTool and can switch between P2P and CDN sources.
 * initData reads the launch map, or the VideoInfo given to the constructor, and then starts
 * playback at once, fetches video info asynchronously through LiveVodConfigurationHelper
 * callbacks, or posts a message to its own handler. When playback is full-screen, key presses
 * drive seeking, volume, pause, the settings dialog and the option dialog, and every settings
 * action restarts one shared 10-second hide timer on handler. playingUrl stops the same source
 * from being reloaded, p2pPlayerVideoType records which live source is in use, and the two
 * "showing" flags keep keys from acting while a dialog is open.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixtato.player.entity.AdInfo;
import cn.ixtato.player.entity.PlayMode;
import cn.ixtato.player.entity.VideoInfo;
import cn.ixtato.player.view.InnerCntvPlayerView;

import com.alnonia.mobiledissector.MobileAppTracker;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.global.Constant;
import wd.android.app.helper.LiveVodConfigurationHelper;
import wd.android.app.manager.DeviceManager;
import wd.android.app.model.LoginRes;
import wd.android.app.ui.fragment.dialog.CommonPopDialog;
import wd.android.app.ui.fragment.dialog.LiveVideoLeftOptionDialog3;
import wd.android.app.ui.fragment.dialog.WatchTvSettingDialog;
import wd.android.app.ui.tool.CntvPlayerP2PTool;
import wd.android.app.ui.tool.CntvPlayerP2PTool.simpleP2pPlayerMgrListerner;
import wd.android.app.ui.tool.PlayerTool;
import wd.android.app.tool.Utility;
import wd.android.custom.MyManager;
import wd.android.framework.ui.FragmentHelper;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;
import wd.com.playersdk.sdk.player.BasePlayer;
import wd.com.playersdk.sdk.player.BasePlayer$EPlayerStatus;
import wd.com.playersdk.sdk.player.view.InnerWonderPlayerView;
import wd.com.playersdk.ui.view.VerticalSeekBar;

@SuppressLint("ValidFragment")
public class CctvNewsLiveVideoFragment extends MyBaseFragment implements
		View.OnClickListener {
	/**
	 * These param fields are static, so all instances of this fragment share them and each load
	 * overwrites them. paramFromWhere is the start position handed to the player, and
	 * notifyVideoPlayMode sets it only for the length of a quality switch.
	 */
	private static String paramVideoId = "";
	private static String paramVideoIdAlt = "";
	private static int paramFromWhere = 0;
	/**
	 * Public and static, and loadVideoView sets both this and paramNetVideoType to "0" before each
	 * URL-based play.
	 */
	public static String paramVideoSoureType = "1";
	public static String paramNetVideoType = "";
	public static final int ADDVOLUME = 2;
	public static final int INCVOLUME = 3;
	private String playingUrl = "";
	String playingTitle = "";
	String videoImage = "";
	/**
	 * Which list is playing on the URL path: 0 is chapterPlayList, 1 is playList and 2 is
	 * lowChapterPlayList. notifyVideoPlayMode compares against it so that choosing the quality
	 * already playing does nothing.
	 */
	private int qualityIndex = 1;
	private String pubTime;
	private String pubTimeAlt;
	String currentPubTime = "";
	private String itemType;
	String guid;

	private VerticalSeekBar volumeSeekBar;
	private AudioManager audioManager;
	private int maxVolume, currentVolume;
	boolean keyLocked, backKeyFlag, hideLeftOptionMenu, fromNewsFlag;
	/**
	 * Set by showSettingDialog. When true, notifyVideoPlayMode maps the chosen rate to a fixed
	 * P2P/CDN source; when false, it hands the mode index straight to the player view.
	 */
	private boolean usingFixedPlayMode;

	private LinearLayout playerContainer;
	public boolean isSwitchingToHalf;
	private int playerMode;
	String videoUrl, vid;
	String videoTitle;
	VideoInfo videoInfo;
	List<Map<String, Object>> playList;
	List<Map<String, Object>> chapterPlayList;
	List<Map<String, Object>> lowChapterPlayList;
	private LiveVideoLeftOptionDialog3 leftOptionDialog;
	private WatchTvSettingDialog settingDialog;
	private Map<String, Object> dataMap;
	FragmentActivity activity;
	boolean leftOptionShowing, settingShowing, nowLiveVideo;
	private String columnId;
	boolean autoPlayPending = true, saveVideoRecord;
	boolean needPlayByP2PMode, embedded, p2pFullPlaying;
	/**
	 * Both listeners start as no-op instances, and their setters ignore null, so they are never
	 * null when called.
	 */
	private simpleBackKeyListener backKeyListener = new simpleBackKeyListener();
	simpleSwithListener switchListener = new simpleSwithListener();
	/**
	 * Values used in the shown code are -1 (no live source chosen), 1 (P2P info), 2 (CDN info) and
	 * 0. Only 1 and 2 take part in the automatic failover.
	 */
	int playAreaWidth, playAreaHeight, p2pPlayerVideoType = -1;
	boolean preSwitchToFull;
	boolean canBackToLive = false;
	/**
	 * playHandler is the caller's handler and is set in the constructor. handler belongs to this
	 * fragment and receives player messages, the 4013 message from initData and the delayed
	 * hideControlTask posts.
	 */
	MyHandler playHandler, handler = new PlayHandlerCallback(this);
	CntvPlayerP2PTool.simpleP2pPlayerMgrListerner p2pListener;
	PlayerTool.simplePlayerMgrListerner playerListener;
	Runnable showControlTask = new ResumePlayTask(this);
	Runnable hideControlTask = new ReloadTask(this);

	private CommonPopDialog resumePlayTask = null;

	InnerWonderPlayerView wonderPlayerView;
	InnerCntvPlayerView cntvPlayerView;

	/**
	 * A left or right key arriving within this many milliseconds of the last accepted one is
	 * ignored. isFastKeyClick shrinks the interval by 10% on each accepted key, and
	 * restFastKeyClick sets it back to 500.
	 */
	private long lastKeyTime = 0, keyIntervalMillis = 600;// 按键间隔，间隔内的快进快退按键无效

	private void loadVideoInfo() {
		// Fetches the info asynchronously, and ChannelCallback gets this fragment to continue
		// playback once the result arrives.
		LiveVodConfigurationHelper
				.getVideoInfo(new ChannelCallback(this));
	}

	/**
	 * Sets the surface holder type of the Wonder player's surface: 0 means normal and 1 means push
	 * buffers. Any other value, or a missing player or surface, changes nothing and shows no
	 * toast.
	 */
	private void switchDecodeType(int type) {
		if (type == 0 && wonderPlayerView != null) {
			SurfaceView surfaceView = wonderPlayerView.getSurfaceView();
			if (surfaceView != null) {
				surfaceView.getHolder().setType(
						SurfaceHolder.SURFACE_TYPE_NORMAL);
				UIUtils.showToast(activity, "视频切换成软解码!");
			}
		} else if (type == 1 && wonderPlayerView != null) {
			SurfaceView surfaceView = wonderPlayerView.getSurfaceView();
			if (surfaceView != null) {
				surfaceView.getHolder().setType(
						SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
				UIUtils.showToast(activity, "视频切换成硬解码!");
			}
		}
		if (settingShowing) {
			// Removing before posting leaves only one pending hide task, so the dialog stays open
			// for a full 10 seconds after the latest change.
			handler.getHandler().removeCallbacks(hideControlTask);
			handler.getHandler().postDelayed(hideControlTask, 10000);
		}
	}

	// 如果清晰度变化，立刻加载相应清晰度的片源进行播放
	final void notifyVideoPlayMode(int oldMode, int newMode,PlayMode currentPlayMode) {
		if (wonderPlayerView != null) {
			// Saves the current playback position so that the reload started by loadVideoView
			// resumes from it. Negative positions are clamped to 0.
			paramFromWhere = (int) wonderPlayerView.getCurrentPosition();
			if (paramFromWhere < 0) {
				paramFromWhere = 0;
			}
			MyLog.i("== jdoe 20151127 paramFromWhere=" + paramFromWhere);
			// The branch is chosen by oldMode, and qualityIndex stops a reload of the list already
			// playing. The HD list reads its URL under the key "url", while the other two lists
			// use "videoUrl".
			if (oldMode == 0 && qualityIndex != 0) {
				if (chapterPlayList != null && chapterPlayList.size() > 0
						&& !needPlayByP2PMode) {
					qualityIndex = 0;
					videoUrl = MapUtil.getString(chapterPlayList.get(0), "url");
					loadVideoView(videoUrl, videoTitle, chapterPlayList,
							currentPubTime, saveVideoRecord);
					UIUtils.showToast(activity, "正在切换高清模式!");
				}
			} else if (oldMode == 1 && qualityIndex != 1 && !needPlayByP2PMode) {
				if (playList != null && playList.size() > 0) {
					qualityIndex = 1;
					videoUrl = MapUtil.getString(playList.get(0), "videoUrl");
					loadVideoView(videoUrl, videoTitle, playList,
							currentPubTime, saveVideoRecord);
					UIUtils.showToast(activity, "正在切换标清模式!");
				}
			} else if (oldMode == 2 && qualityIndex != 2 && !needPlayByP2PMode) {
				if (lowChapterPlayList != null && lowChapterPlayList.size() > 0) {
					qualityIndex = 2;
					videoUrl = MapUtil.getString(lowChapterPlayList.get(0),
							"videoUrl");
					loadVideoView(videoUrl, videoTitle, lowChapterPlayList,
							currentPubTime, saveVideoRecord);
					UIUtils.showToast(activity, "正在切换流畅模式!");
				}
			}
			// Reset after the reload so that later loads start from the beginning again.
			paramFromWhere = 0;
		} else if (cntvPlayerView != null) {
			// Rate 850 switches to the CDN info (type 2), while 450, 200 and 205 switch to the P2P
			// info with that rate (type 1). resume=true forces a reload even when the URL has not
			// changed.
			if (usingFixedPlayMode) {// 直播使用固定的一组清晰度
				if(currentPlayMode!=null){
					if(currentPlayMode.getRate() == 850){
						MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160107 notifyVideoPlayMode,切换高清模式");
						UIUtils.showToast(activity, "正在切换高清模式!");
						videoInfo = LiveVodConfigurationHelper.getNowCDNVideoInfo();
						videoInfo.setRate(850);
						p2pPlayerVideoType = 2;
						loadVideoViewByInfo(currentPubTime, saveVideoRecord, videoInfo, activity, "", true,true);	
					}else if(currentPlayMode.getRate() == 450){
						MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160107 notifyVideoPlayMode,切换标清模式");
						UIUtils.showToast(activity, "正在切换标清模式!");
						videoInfo = LiveVodConfigurationHelper.getNowP2PVideoInfo();
						videoInfo.setRate(450);
						p2pPlayerVideoType = 1;
						loadVideoViewByInfo(currentPubTime, saveVideoRecord, videoInfo, activity, "", true,true);	
					}else if(currentPlayMode.getRate() == 200){
						MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160107 notifyVideoPlayMode,切换极速模式");
						UIUtils.showToast(activity, "正在切换极速模式!");
						videoInfo = LiveVodConfigurationHelper.getNowP2PVideoInfo();
						videoInfo.setRate(200);
						p2pPlayerVideoType = 1;
						loadVideoViewByInfo(currentPubTime, saveVideoRecord, videoInfo, activity, "", true,true);
					}else if(currentPlayMode.getRate() == 205){
						MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160107 notifyVideoPlayMode,切换自动模式");
						UIUtils.showToast(activity, "正在切换自动模式!");
						videoInfo = LiveVodConfigurationHelper.getNowP2PVideoInfo();
						videoInfo.setRate(205);
						p2pPlayerVideoType = 1;
						loadVideoViewByInfo(currentPubTime, saveVideoRecord, videoInfo, activity, "", true,true);
					}
				}
			} else {
				MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160107 notifyVideoPlayMode,清晰度使用第"+newMode+"个");
				// The player view switches quality itself. The early return skips the timer
				// refresh below.
				cntvPlayerView.setPlayMode(newMode);
				return;
			}
		}
		if (settingShowing) {
			handler.getHandler().removeCallbacks(hideControlTask);
			handler.getHandler().postDelayed(hideControlTask, 10000);
		}
	}

	public boolean isP2PFullPlaying() {
		return p2pFullPlaying;
	}

	public boolean isSwitchingToHalf() {
		return isSwitchingToHalf;
	}

	public void setPreSwitchToFull(boolean preSwitchToFull) {
		this.preSwitchToFull = preSwitchToFull;
	}

	private void buildVideoInfo(int vtype, String url, String videoTag,
			String title) {
		// When a tag is present, a flag-100 info is built with the tag as its vid. Otherwise only
		// vtype 101 builds a P2P live info with rate 200 and a 16:9 ratio, and any other vtype
		// leaves videoInfo as it was. For example, initData calls this with vtype 100 and an empty
		// vid, so no new info is built.
		if (!TextUtils.isEmpty(videoTag)) {
			videoInfo = new VideoInfo();
			videoInfo.setFlag(100);
			videoInfo.setTitle(title);
			videoInfo.setVid(videoTag);
			videoInfo.setVdProfileId("YOUR_PROFILE_ID");
			videoInfo.setSdProfileId("YOUR_PROFILE_ID");
			videoInfo.setVideoTag("QualaLiaOTTVideoTag");
			videoInfo.setApkVersion(DeviceManager.getVersionName());
			videoInfo.setVideoTVchannel("");
		} else {
			if (vtype == 101) {
				videoInfo = new VideoInfo();
				videoInfo.setRate(200);
				videoInfo.setTimeShift(false);
				videoInfo.setP2pProgress(true);
				videoInfo.setPort(true);
				videoInfo.setFlag(vtype);
				videoInfo.setTitle(title);
				videoInfo.setShared(false);
				videoInfo.setAspectRatio(1.7777778f);// 视频比例参数，播放器默认是4:3
				videoInfo
						.setP2pUrl(TextUtils.isEmpty(url) ? "pa://cctv_p2p_hdcctv13"
								: url);
				videoInfo.setVdProfileId("YOUR_PROFILE_ID");
				videoInfo.setSdProfileId("YOUR_PROFILE_ID");
				videoInfo.setVideoTag("QualaLiaOTTVideoTag");
				videoInfo.setApkVersion(DeviceManager.getVersionName());
				videoInfo.setVideoTVchannel("cctv13");
				AdInfo adInfo = new AdInfo();
				adInfo.setAdMode("ad_mode_over");
				adInfo.setAdProject("cntv_yangshitiyu");
				videoInfo.setAdInfo(adInfo);
			}
		}
	}

	private void playCntvVideo(Context context, LinearLayout playerContainer,
			String videoTitle, String url, String string, long paramFromWhere,
			String playingTitle2, boolean isNow, VideoInfo videoInfo2,
			FragmentActivity activity2, String videoTag, boolean isContinue) {
		// Shows the container and releases whichever player view is held before the tool builds a
		// new one, so two players never share the container.
		playerContainer.setVisibility(View.VISIBLE);
		playerMode = Constant.PHONE_PLAYER_MODE;
		LoginRes userInfo = (LoginRes) MyManager.getData("loginUserInfo");
		InnerPlayerCallback playCallback = new InnerPlayerCallback(this,
				activity2, playingTitle2, isNow, videoInfo2);

		if (wonderPlayerView != null) {
			wonderPlayerView.releaseInnerWonderPlayerView();
		} else if (cntvPlayerView != null) {
			cntvPlayerView.releaseCntvView();
		}

		CntvPlayerP2PTool.playVideoByInnerView(
				activity2,
				playerContainer,
				videoTitle,
				url,
				string,
				paramFromWhere,
				handler,
				playingTitle2,
				isNow,
				true,
				nowLiveVideo ? "Cctv13LiveVideo" : (TextUtils.isEmpty(guid) ? "Cctv13Video" : guid),
				nowLiveVideo ? "QualaLiaOTTVideoTag" : videoTitle,
				"YOUR_PROFILE_ID",
				(userInfo!= null && !TextUtils.isEmpty(userInfo.usrid))?userInfo.usrid:"YOUR_PROFILE_ID", videoInfo2,
				getChildFragmentManager(), mActivity, videoTag, playCallback,isContinue);
	}

	private void playVideo(Context context, LinearLayout playerContainer,
			String videoTitle, String url, String string,
			String paramVideoSoureType2, String paramNetVideoType2,
			String videoId, String playListId, long playIndex,
			List<Map<String, Object>> playList2, String videoTag,boolean isContinue) {
		// Does nothing when both the URL and the video id are null or empty. In that case the
		// container is left untouched.
		if ((url == null || url.equals("")) && (videoId == null || videoId.equals(""))) {
			return;
		}
		playerContainer.setVisibility(View.VISIBLE);
		playerMode = Constant.PHONE_PLAYER_MODE;
		LoginRes userInfo = (LoginRes) MyManager.getData("loginUserInfo");
		PlayVideoCallback playCallback = new PlayVideoCallback(this, url,
				videoTitle);
		PlayVideoErrorCallback errorCallback = new PlayVideoErrorCallback(this);

		if (wonderPlayerView != null) {
			wonderPlayerView.releaseInnerWonderPlayerView();
		} else if (cntvPlayerView != null) {
			cntvPlayerView.releaseCntvView();
		}

		PlayerTool.playVideoByInnerView(
				activity,
				playerContainer,
				videoTitle,
				url,
				string,
				paramNetVideoType2,
				videoId,
				playIndex,
				paramVideoSoureType2,
				handler,
				2201,
				playerMode,
				playList2,
				videoTag,
				isContinue,
				nowLiveVideo ? "Cctv13LiveVideo" : (TextUtils.isEmpty(guid) ? "Cctv13Video" : guid),
				nowLiveVideo ? "QualaLiaOTTVideoTag" : videoTitle,
				"YOUR_PROFILE_ID",
				(userInfo!= null && !TextUtils.isEmpty(userInfo.usrid))?userInfo.usrid:"YOUR_PROFILE_ID", playCallback,
				errorCallback);
	}

	private void initPlayerContainer(View root) {
		playerContainer = (LinearLayout) UIUtils.findView(root,
				R.id.playerContainer);
	}

	private long lastBackTime;

	/**
	 * Takes effect only in full-screen. Outside embedded mode, left and right seek unless a dialog
	 * is open or keys are locked. The return value tells the caller whether the key was consumed.
	 */
	public boolean onKeyDownChildSuper(int keyCode, KeyEvent event) {
		boolean rtn = false;
		if (!p2pFullPlaying)
			return rtn;
		if (!embedded) {
			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !settingShowing
					&& !leftOptionShowing && !keyLocked) {
				quickBackward();
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !settingShowing
					&& !leftOptionShowing && !keyLocked) {
				quickForward();
			}

		}
		// Pressing back while watching a replay that allows returning to live fetches the live
		// info through BackToLiveCallback and consumes the key.
		if (p2pFullPlaying && keyCode == KeyEvent.KEYCODE_BACK && canBackToLive
				&& !nowLiveVideo) {
			// 点击返回直播
			LiveVodConfigurationHelper.getVideoInfo(new BackToLiveCallback(
					this));
			Toast.makeText(activity, "返回到直播", Toast.LENGTH_SHORT).show();
			rtn = true;
		} else if (embedded && p2pFullPlaying && backKeyListener != null
				&& keyCode == KeyEvent.KEYCODE_BACK) {
			long nowTime = System.currentTimeMillis();
			// A double-press guard for embedded mode. lastBackTime starts at 0, so a first press
			// at time T shows the hint and is consumed. A second press 1000 ms later fails the
			// 1500 ms test and calls the listener, and the key is not consumed.
			if (nowTime - lastBackTime > 1500 && p2pFullPlaying) {
				UIUtils.showToast(getActivity(), R.string.click_back_full);
				lastBackTime = nowTime;
				MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160115 CctvNewsLiveVideoFragment KEYCODE_BACK onKeyDown 1");
				rtn = true;
			} else {
				MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160115 CctvNewsLiveVideoFragment KEYCODE_BACK onKeyDown 2");
				backKeyListener.handleBackKey(backKeyFlag);
			}
		}

		return rtn;
	}

	public boolean onKeyUpChildSuper(int keyCode, KeyEvent event) {
		// Releasing left or right resets the seek throttle, so the next press is accepted at once.
		// This always returns false, so the caller still handles the key.
		if (!embedded) {
			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !settingShowing
					&& !leftOptionShowing && !keyLocked) {
				this.restFastKeyClick();
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !settingShowing
					&& !leftOptionShowing && !keyLocked) {
				this.restFastKeyClick();
			}
		}

		return false;
	}

	private void setVolume(String toward) {
		int showTime = 10 * 1000;
		if (wonderPlayerView != null) {
			// Each tool returns the new volume, which is kept in currentVolume for the next step.
			// When no player view exists, the volume is left unchanged.
			currentVolume = PlayerTool.setVolumn(wonderPlayerView, toward,
					maxVolume, currentVolume);
		} else if (cntvPlayerView != null) {
			currentVolume = CntvPlayerP2PTool.setP2PVolumn(cntvPlayerView,
					toward, maxVolume, currentVolume);
		}
		if (settingShowing) {
			handler.getHandler().removeCallbacks(hideControlTask);
			handler.getHandler().postDelayed(hideControlTask, showTime);
		}
	}

	final void loadPlayListByCdnUrl(String cdnUrl, String videoTitle2) {
		if (!TextUtils.isEmpty(cdnUrl)) {
			// Nothing is fetched for an empty URL. PlayListCallback continues playback with the
			// list it receives.
			LiveVodConfigurationHelper.getPlayListByCDNVideoUrl(cdnUrl,
					videoTitle2, new PlayListCallback(this));
		}
	}

	final void loadVideoView(String url, String videoTitle2,
			List<Map<String, Object>> playList2, String pubTime2,boolean isContinue) {
		if (url != null && !url.equals("")) {
			// The same URL is not loaded twice. An empty or null URL shows the no-video hint
			// instead of playing.
			if (playingUrl == null || !playingUrl.equals(url)) {
				MyLog.i("== loadVideoView Url=" + url + " Title="
						+ videoTitle2);
				playingUrl = url;
				playingTitle = videoTitle2;
				paramVideoSoureType = "0";
				paramNetVideoType = "0";
				// The publish time passed in is forwarded in playVideo's videoTag argument.
				playVideo(activity, playerContainer, playingTitle, playingUrl,
						videoImage, paramVideoSoureType, paramNetVideoType,
						paramVideoId, paramVideoIdAlt, paramFromWhere,
						playList2, pubTime2,isContinue);
			}
		} else {
			showNoVideoHint();
		}
	}

	final void loadVideoViewByInfo(String playingTitle2, boolean isNow,
			VideoInfo videoInfo2, FragmentActivity activity2, String videoTag,boolean resume,boolean isContinue) {
		// Checks the field videoInfo, not the videoInfo2 argument. The reload is skipped when
		// playingUrl already equals the info's P2P URL, detail URL or vid, unless resume is set.
		if (videoInfo != null) {
			// 如果当前播放的是同一个视频，则不再切换
			if (playingUrl == null
					|| (!playingUrl.equals(videoInfo.getP2pUrl())
							&& !playingUrl.equals(videoInfo.getDetailUrl()) && !playingUrl.equals(videoInfo.getVid()))
					|| resume) {
				// Source priority is P2P URL, then detail URL, then vid, then the argument's
				// channel id. If all of them are empty, playingUrl keeps its previous value.
				if (!TextUtils.isEmpty(videoInfo.getP2pUrl())) {
					playingUrl = videoInfo.getP2pUrl();
				} else if (!TextUtils.isEmpty(videoInfo.getDetailUrl())) {
					playingUrl = videoInfo.getDetailUrl();
				} else if (!TextUtils.isEmpty(videoInfo.getVid())) {
					playingUrl = videoInfo.getVid();
				}else if(!TextUtils.isEmpty(videoInfo2.getChannelId())) {
				    playingUrl = videoInfo2.getChannelId();
				}
				playingTitle = videoInfo.getTitle();
				MyLog.i("== loadVideoView Url=" + playingUrl
						+ " paramPlayerTittle=" + videoInfo.getTitle());
				playCntvVideo(activity2, playerContainer, playingTitle,
						playingUrl, videoImage, paramFromWhere, playingTitle2,
						isNow, videoInfo2, activity2, videoTag,isContinue);
			}
		} else {
			showNoVideoHint();
		}
	}

	private void showSettingDialog(boolean resume) {
		// Guards against opening the dialog twice. dismissSettingDialog clears the flag.
		if (settingShowing) {
			return;
		}
		settingShowing = true;

		// hasHd and hasSd tell the dialog which quality entries it can offer on the URL path.
		boolean hasHd = chapterPlayList != null && chapterPlayList.size() > 0;
		boolean hasSd = lowChapterPlayList != null && lowChapterPlayList.size() > 0;
		List<PlayMode> playList = null;
		int playModeIndex = -1;
		boolean isPause = false;
		boolean isP2PPlayer = false;
		if (wonderPlayerView != null) {
			volumeSeekBar = wonderPlayerView.getVolumeSeekBar();
			if (volumeSeekBar != null) {
				maxVolume = volumeSeekBar.getMax();
			}
			audioManager = wonderPlayerView.getAudioManager();
			if (audioManager != null) {
				// Reads the music stream volume so that the dialog's slider starts at the real
				// level.
				currentVolume = audioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);
			}

			isPause = ((wonderPlayerView.getPlayerStatus() == BasePlayer$EPlayerStatus.Paused) ? true
					: false);
		} else if (cntvPlayerView != null) {
			isP2PPlayer = true;
			isPause = (cntvPlayerView.isPaused() ? true : false);
			maxVolume = cntvPlayerView.getMaxVolume();
			currentVolume = cntvPlayerView.getCurrentVolume();
			// Live playback offers the fixed list from createPlayModeList. When the CDN source is
			// in use (type 2), index 0 is selected; otherwise the current rate is matched, and a
			// rate of 450 finds no entry, so the index stays at -1.
			if(nowLiveVideo) {
			    MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160107 notifyVideoPlayMode,当前直播清晰度使用固定一组");
			    usingFixedPlayMode = true;
			    playList = createPlayModeList();
			    if(p2pPlayerVideoType == 2) {
			        playModeIndex = 0; //"高清"
			    }else {
			        PlayMode currentMode = cntvPlayerView.getCurrentMode();
			        if(currentMode!= null &&currentMode.getRate() == 850) {//"高清"
			            playModeIndex = 0;
			        }else if(currentMode != null && currentMode.getRate() == 200) {//"极速"
			            playModeIndex = 1;
			        }else if(currentMode != null && currentMode.getRate() == 205) {//"自动"
			            playModeIndex = 2;
			        }
			    }
			}else {
			    MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160107 notifyVideoPlayMode,非当前直播其他视频清晰度使用片源解析出的清晰度列表");
			    usingFixedPlayMode = false;
			    // Other videos use the player's own mode list. The first entry whose rate equals
			    // the current mode's rate is selected, and -1 means no match.
			    playList = cntvPlayerView.getModeList();
	            PlayMode currentMode = cntvPlayerView.getCurrentMode();
	            if(playList != null && playList.size() > 0) {
	                if(currentMode != null) {
	                    PlayMode mode = null;
	                    for(int i = 0;i <playList.size();i++) {
	                        mode = playList.get(i);
	                        if(mode!= null && mode.getRate() == currentMode.getRate()) {
	                            MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160107 notifyVideoPlayMode,非当前直播其他视频清晰度默认使用第"+i+"个");
	                            playModeIndex = i;
	                            break;
	                        }
	                    }
	                }
	            }
			}
		}
		// Same publish-time fallback as collectVideo, so the collected check uses the same key
		// that was saved.
		String puTimeStr = pubTime;
		if (TextUtils.isEmpty(puTimeStr)) {
			puTimeStr = pubTimeAlt;
		}
		boolean isCollect = isCollected(videoImage, videoUrl, "", itemType,
				videoTitle, "", "", puTimeStr, guid, "2");

		boolean supportTimeClose = false;
		// The timed-close option is offered only for news replays or when the source type is 0.
		if (fromNewsFlag || p2pPlayerVideoType == 0) {
			supportTimeClose = true;
		}

		SettingDialogDismissListener dismissListener = new SettingDialogDismissListener(this);
		settingDialog = new WatchTvSettingDialog(activity, handler, hasHd,
				(true),
				hasSd, qualityIndex, maxVolume, currentVolume, isCollect,
				isPause, isP2PPlayer,
				nowLiveVideo,
				playList, playModeIndex, dismissListener, supportTimeClose, resume);
				
		if (mFragmentHelper != null) {
			mFragmentHelper.showDialog(null, settingDialog);
		}

		// Starts the 10-second auto-hide countdown that later settings actions restart.
		handler.getHandler().removeCallbacks(hideControlTask);
		handler.getHandler().postDelayed(hideControlTask, 10000);
	}

	private boolean setVideoRate(int rate, boolean playModeIsEmbedded,
			boolean isP2PFullPlaying, float r) {
		boolean rtn = false;
		if (wonderPlayerView != null) {
			BasePlayer player = wonderPlayerView.getPlayer();
			SurfaceView surfaceView = wonderPlayerView.getSurfaceView();
			if (player != null) {
				// Uses the screen size for the video mode and reports success even when the player
				// is null.
				player.setVideoMode(surfaceView, rate, Utility.getsW(activity),
						Utility.getsH(activity));
			}
			rtn = true;
		} else if (cntvPlayerView != null) {
			rtn = CntvPlayerP2PTool.setScreenRate(activity, cntvPlayerView,
					rate, r, playModeIsEmbedded, isP2PFullPlaying);

			// After a successful ratio change on the P2P view, the view re-reads its width.
			if (rtn && cntvPlayerView != null)
				cntvPlayerView.reGetWidthForFreshTime();
		}
		return rtn;
	}

	private void showNoVideoHint() {
		LayoutInflater inflater = LayoutInflater.from(activity);
		View view = inflater.inflate(R.layout.mywidget_no_video_hint, null);
		TextView textBut = (TextView) view.findViewById(R.id.no_video_text);
		textBut.setText("亲!暂时没有视频节目!");
		// Replaces whatever the container holds, including a player view, with the hint.
		playerContainer.removeAllViews();
		playerContainer.addView(view);
	}

	final void setPlayMode(int mode) {
		// Passes the current aspect ratio, which falls back to 4:3 when unknown.
		setVideoRate(mode, embedded, p2pFullPlaying, getAspectRatio());
		if (settingShowing) {
			handler.getHandler().removeCallbacks(hideControlTask);
			handler.getHandler().postDelayed(hideControlTask, 10000);
		}
	}

	final void loadPlayListByVid(String vid, String videoTitle2) {
		if (!TextUtils.isEmpty(vid)) {
			// VidPlayListCallback2 is given the title and vid so that it can start playback once
			// the list arrives.
			LiveVodConfigurationHelper.getPlayListByVid(vid, videoTitle2,
					new VidPlayListCallback2(this,videoTitle2, vid));
		}
	}

	private void showLeftOptionDialog() {
		if (leftOptionShowing) {
			return;
		}
		leftOptionShowing = true;
		// A new dialog is created on each show. dismissLeftOptionDialog clears the reference.
		leftOptionDialog = new LiveVideoLeftOptionDialog3(handler, activity,
				columnId);
		if (mFragmentHelper != null) {
			mFragmentHelper.showDialog(null, leftOptionDialog);
		}
	}

	final void dismissLeftOptionDialog() {
		if (leftOptionShowing) {
			// The flag is cleared first, so a repeated dismiss does nothing. The dialog is removed
			// from the helper and also dismissed directly.
			leftOptionShowing = false;
			if (mFragmentHelper != null) {
				mFragmentHelper.removeDialogFragment(leftOptionDialog);
			}
			if (leftOptionDialog != null) {
				leftOptionDialog.dismiss();
				leftOptionDialog = null;
			}
		}
	}

	final void dismissSettingDialog() {
		if (settingShowing) {
			settingShowing = false;
			if (mFragmentHelper != null && settingDialog != null) {
				mFragmentHelper.removeDialogFragment(settingDialog);
			}
			if (settingDialog != null) {
				settingDialog.dismiss();
				settingDialog = null;
			}
			// Closing the settings also hides the player's control overlay, which the key handler
			// showed next to the dialog.
			if (cntvPlayerView != null) {
				cntvPlayerView.hideControlView(false);
				cntvPlayerView.hideBottomHintBtn();
			} else if (wonderPlayerView != null) {
				wonderPlayerView.hidePlayCtrl(false);
			}
		}
	}

	final void autoSwitchP2PPlayWhenFail() {
	    MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160106 autoSwitchP2PPlayWhenFail p2pPlayerVideoType="+p2pPlayerVideoType);
		// Alternates the live source on each failure: P2P (1) goes to CDN (2) and CDN goes back to
		// P2P, while -1 and 0 do nothing. saveVideoRecord is cleared, and resume=true forces the
		// reload even if the URL matches.
		if (p2pPlayerVideoType != -1) {
			if (p2pPlayerVideoType == 1) {
			    MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160106 autoSwitchP2PPlayWhenFail  当前正在尝试p2p直播失败,切换到cdn直播");
				UIUtils.showToast(activity, "尝试p2p直播失败,切换到cdn直播!");
				videoInfo = LiveVodConfigurationHelper.getNowCDNVideoInfo();
				p2pPlayerVideoType = 2;
				saveVideoRecord = false;
				loadVideoViewByInfo(currentPubTime, saveVideoRecord,
						videoInfo, activity, "", true,true);
				// In full-screen, the open settings dialog is rebuilt so that its mode list and
				// selection match the new source.
				if (p2pFullPlaying && settingShowing) {
					dismissSettingDialog();
					showSettingDialog(true);
				}
			} else if (p2pPlayerVideoType == 2) {
			    MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160106 autoSwitchP2PPlayWhenFail 当前正在尝试cdn直播失败,切换到p2p直播");
				UIUtils.showToast(activity, "尝试cdn直播失败,切换到p2p直播!");
				videoInfo = LiveVodConfigurationHelper.getNowP2PVideoInfo();
				p2pPlayerVideoType = 1;
				saveVideoRecord = false;
				loadVideoViewByInfo(currentPubTime, saveVideoRecord,
						videoInfo, activity, "", true,true);
				if (p2pFullPlaying && settingShowing) {
					dismissSettingDialog();
					showSettingDialog(true);
				}
			}
		}
	}
	/**
	 * The order is fixed: 0 is HD at rate 850, 1 is rate 200 and 2 is auto at rate 205.
	 * showSettingDialog relies on these indexes. Calling this needs an attached activity.
	 */
	private List<PlayMode> createPlayModeList() {
        List<PlayMode> playModeList = ObjectUtil.newArrayList();
        PlayMode mode = null;
        mode = new PlayMode();
        mode.setTitle(getActivity().getResources().getString(
                R.string.play_mode_hd));
        mode.setPlayUrl("");
        mode.setRate(850);
        playModeList.add(mode);
        mode = new PlayMode();
        mode.setTitle(getActivity().getResources().getString(
                R.string.play_mode_ld));
        mode.setPlayUrl("");
        mode.setRate(200);
        playModeList.add(mode);
        mode = new PlayMode();
        mode.setTitle(getActivity().getResources().getString(
                R.string.play_mode_auto));
        mode.setPlayUrl("");
        mode.setRate(205);
        playModeList.add(mode);
        return playModeList;
    }

	private boolean quickBackward() {
		boolean rtn = false;
		// Throttled by isFastKeyClick and never applied to live video. It returns true only when a
		// seek of 3000 was handed to a tool.
		if (!isFastKeyClick()) {
			if (wonderPlayerView != null && !nowLiveVideo) {
				PlayerTool.hanleQuickBackward(wonderPlayerView, 3000);
				rtn = true;
			} else if (cntvPlayerView != null && !nowLiveVideo) {
				// On source type 0 the player's quick-seek hint is hidden before seeking.
				if (p2pPlayerVideoType == 0)
					cntvPlayerView.setIsHideQuickHint(true);
				CntvPlayerP2PTool.handleP2PQuickBackward(cntvPlayerView, 3000);
				rtn = true;
			}
		}
		return rtn;
	}

	private boolean quickForward() {
		boolean rtn = false;
		// The forward twin of quickBackward, with the same throttle, the same live-video check and
		// the same step of 3000.
		if (!isFastKeyClick()) {
			if (wonderPlayerView != null && !nowLiveVideo) {
				PlayerTool.handleQuickFarward(wonderPlayerView, 3000);
				rtn = true;
			} else if (cntvPlayerView != null && !nowLiveVideo) {
				if (p2pPlayerVideoType == 0)
					cntvPlayerView.setIsHideQuickHint(true);
				CntvPlayerP2PTool.handleP2PQuickFarward(cntvPlayerView, 3000);
				rtn = true;
			}
		}
		return rtn;
	}

	public CctvNewsLiveVideoFragment(FragmentHelper fh,
			Map<String, Object> data, VideoInfo info, FragmentActivity fa,
			boolean isEmbedded, MyHandler handler, int p2pPlayerVideoType2,
			CntvPlayerP2PTool.simpleP2pPlayerMgrListerner p2pListener2,
			PlayerTool.simplePlayerMgrListerner simplePlayerMgrListerner) {
		this.videoInfo = info;
		this.dataMap = data;
		this.activity = fa;
		this.embedded = isEmbedded;
		this.playHandler = handler;
		this.p2pPlayerVideoType = p2pPlayerVideoType2;
		this.p2pListener = p2pListener2;
		this.playerListener = simplePlayerMgrListerner;
		MyLog.d("CctvNewsLiveVideoFragment == jdoe 20151224 CctvNewsLiveVideoFragment constroct");
		//非嵌入时直接全屏播放
		if(!isEmbedded){
			p2pFullPlaying = true;
		}
	}

	final float getAspectRatio() {
		// A missing info or a ratio of 0 falls back to 4:3.
		if ((videoInfo == null) || (videoInfo.getAspectRatio() == 0f)) {
			return 1.3333334f;
		}
		return videoInfo.getAspectRatio();
	}

	final void collectVideo() {
		// Saves only when at least one identifier exists. The id used is guid, or vid when guid is
		// empty. The success toast is shown whether or not anything was saved.
		if (!TextUtils.isEmpty(videoUrl) || !TextUtils.isEmpty(guid)
				|| !TextUtils.isEmpty(vid)) {
			String puTimeStr = pubTime;
			if (TextUtils.isEmpty(pubTime)) {
				puTimeStr = pubTimeAlt;
			}
			String gid = "";
			if (!TextUtils.isEmpty(guid)) {
				gid = guid;
			} else if (!TextUtils.isEmpty(vid)) {
				gid = vid;
			}
			Utility.saveBrowserHistory(videoImage, videoUrl, "", itemType,
					videoTitle, "", "", puTimeStr, gid, "2");
		}
		UIUtils.showToast(activity, "收藏视频成功!");
		if (settingShowing) {
			handler.getHandler().removeCallbacks(hideControlTask);
			handler.getHandler().postDelayed(hideControlTask, 10000);
		}
	}

	final void deleteCollectVideo() {
		if (!TextUtils.isEmpty(videoUrl) || !TextUtils.isEmpty(guid)
				|| !TextUtils.isEmpty(vid)) {
			String puTimeStr = pubTime;
			if (TextUtils.isEmpty(pubTime)) {
				puTimeStr = pubTimeAlt;
			}
			String gid = "";
			if (!TextUtils.isEmpty(guid)) {
				gid = guid;
			} else if (!TextUtils.isEmpty(vid)) {
				gid = vid;
			}
			// Deletes with an empty item type, whereas saving passes itemType, and uses the same
			// guid/vid and publish-time choice as collectVideo.
			Utility.deleteOneBrowserHistory(videoImage, videoUrl, "", "",
					videoTitle, "", "", puTimeStr, gid, "2");
		}
		UIUtils.showToast(activity, "删除收藏视频成功!");
		if (settingShowing) {
			handler.getHandler().removeCallbacks(hideControlTask);
			handler.getHandler().postDelayed(hideControlTask, 10000);
		}
	}

	@Override
	public int getRootViewId() {
		return R.layout.cctv_news_live_video_fragment_main;
	}

	public boolean isCollected(String videoImage2, String videoUrl2,
			String galleryUrl, String type, String videoTitle2,
			String videoSource, String ifRedirect, String time, String guid2,
			String sourceType) {
		return Utility.checkIfSaveBrowserHistory(videoImage2, videoUrl2,
				galleryUrl, type, videoTitle2, videoSource, ifRedirect, time,
				guid2, sourceType); // 返回true表示已收藏
	}

	public boolean isFastKeyClick() {
		boolean rtn = true;
		long currentTime = System.currentTimeMillis();
		// Returns true when a key is too soon. An accepted key records its time and shrinks the
		// interval by 10% with long truncation: from 600 to 540, then 486, then 437, so holding
		// the key seeks faster and faster.
		if ((currentTime - lastKeyTime) < keyIntervalMillis) {
			rtn = true;
		} else {
			keyIntervalMillis *= 0.9;
			lastKeyTime = currentTime;
			rtn = false;
		}
		return rtn;
	}

	@Override
	public void initData(Bundle paramBundle) {
		if (dataMap != null) {
		    MyLog.d("CctvNewsLiveVideoFragment == jdoe 20151224 CctvNewsLiveVideoFragment dataMap="+dataMap.toString());
			videoUrl = MapUtil.getString(dataMap, "videoUrl");
			videoTitle = MapUtil.getString(dataMap, "videoTitle");
			// Three play lists back the three URL-path qualities that notifyVideoPlayMode switches
			// between.
			playList = MapUtil.getList(dataMap, "playList");
			chapterPlayList = MapUtil.getList(dataMap, "chapters2PlayList");
			lowChapterPlayList = MapUtil.getList(dataMap,"lowChaptersPlayList");
			nowLiveVideo = MapUtil.getBoolean(dataMap, "isNowLiveVideo");
			// Live launches allow back to return to full-screen live.
			if(nowLiveVideo) {
				canBackToLive = true;// 在看直播时，点击返回键返回到全屏直播
			}
			columnId = MapUtil.getString(dataMap, "columnID");
			saveVideoRecord = MapUtil.getBoolean(dataMap,"isSaveVideoRecored");
			videoImage = MapUtil.getString(dataMap, "videoImage");
			pubTime = MapUtil.getString(dataMap, "pubTime");
			pubTimeAlt = MapUtil.getString(dataMap, "pubtime");
			itemType = MapUtil.getString(dataMap, "itemType");
			guid = MapUtil.getString(dataMap, "guid");
			vid = MapUtil.getString(dataMap, "vid");
			needPlayByP2PMode = MapUtil.getBoolean(dataMap,"isNeedPlayByP2PMode");
			hideLeftOptionMenu = MapUtil.getBoolean(dataMap, "isNeedHideLeftOptionMenu");
			fromNewsFlag = MapUtil.getBoolean(dataMap, "isPlayLiveHuiFang");

			// A serial-flagged map is not played here. It is posted to this fragment's handler as
			// message 4013 with arg1 255, and the map is attached.
			String serialFlag = MapUtil.getString(dataMap,"isCctvNewsTVSerialFragment");
			if (serialFlag.endsWith("isCctvNewsTVSerialFragment")) {
				Message msg = handler.getHandler().obtainMessage();
				msg.what = 4013;
				msg.obj = dataMap;
				msg.arg1 = 255;
				msg.sendToTarget();
			} else {
				// The publish time is read from "pubTime" first and then from "pubtime". This
				// value is passed on as the playing title or tag on later loads.
				if (!TextUtils.isEmpty(pubTime)) {
					currentPubTime = pubTime;
				} else {
					currentPubTime = pubTimeAlt;
				}
				if (needPlayByP2PMode) {
					// With no URL and no vid, or for live video, the info is fetched
					// asynchronously and autoPlayPending is cleared. Otherwise buildVideoInfo runs
					// and the info is loaded.
					if ((TextUtils.isEmpty(videoUrl) && TextUtils.isEmpty(vid)) || nowLiveVideo) {
						autoPlayPending = false;
						LiveVodConfigurationHelper.getVideoInfo(new VideoInfoCallback2(this));
						
					} else {
						buildVideoInfo(100, videoUrl, vid, videoTitle);
						loadVideoViewByInfo(currentPubTime, saveVideoRecord, videoInfo, activity, "",false,false);
					}
				} else {
					// The URL path fetches channel info when there is no URL, and otherwise plays
					// the URL with the default play list.
					if (TextUtils.isEmpty(videoUrl)) {
						loadVideoInfo();
					} else {
						loadVideoView(videoUrl, videoTitle, playList,
								currentPubTime, saveVideoRecord);
					}
				}
			}
		} else {
			if (Constant.isPlayCurrentLiveVideoWithP2P) {
			    autoPlayPending = false;
				// Without a map, a missing info is treated as current live and fetched through the
				// retry callback. A given info counts as live unless its flag is 100.
				if(videoInfo == null) {
					nowLiveVideo = true;
					if(nowLiveVideo) {
						canBackToLive = true;
					}
					LiveVodConfigurationHelper.getVideoInfo(new VideoInfoRetryCallback(this));
				}else {
					if(videoInfo.getFlag() == 100){
						nowLiveVideo = false;
					}else {
						nowLiveVideo = true;
					}
					if(nowLiveVideo) {
						canBackToLive = true;
					}
					loadVideoViewByInfo(currentPubTime,saveVideoRecord, videoInfo, activity, "",false,false);
				}
			} else {
				loadVideoInfo();
			}
		}
	}

	@Override
	public void initView(View root, Bundle paramBundle) {
		initPlayerContainer(root);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rtn = super.onKeyDown(keyCode, event);
		// Only full-screen playback reacts to keys here. Branch order matters: left and right
		// adjust the volume while the volume layout is visible, and they seek in
		// onKeyDownChildSuper only when it is not.
		if (p2pFullPlaying) {
			boolean volumeVisible = false;
			if (wonderPlayerView != null) {
				ViewGroup layoutVolume = wonderPlayerView.getMLayoutVolume();
				if (layoutVolume != null) {
					volumeVisible = (layoutVolume.getVisibility() == View.VISIBLE) ? true
							: false;
				}
			}
			if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && volumeVisible && !keyLocked) {
				// 增加音量
				if (wonderPlayerView != null) {
					// Records a tracking event for volume up, and passes ADDVOLUME or INCVOLUME to
					// the Wonder player.
					MobileAppTracker.trackEvent("yinliang", 1, activity);
					wonderPlayerView.setVolume(ADDVOLUME);
				}
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && volumeVisible && !keyLocked) {
				// 减少音量
				if (wonderPlayerView != null) {
					wonderPlayerView.setVolume(INCVOLUME);
				}
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !leftOptionShowing && !settingShowing && !keyLocked) {
				// Up and down both show the player controls and open the settings dialog. For live
				// video the quick-seek control is hidden, because live playback cannot seek.
				if (wonderPlayerView != null) {
					wonderPlayerView.showPlayCtrl();
					wonderPlayerView.hidePlayCtrl(true);
					View quickControlView = wonderPlayerView
							.getQuickControlView();
					if (nowLiveVideo && quickControlView != null) {
						quickControlView.setVisibility(View.GONE);
					}
				} else if (cntvPlayerView != null) {
					if (p2pPlayerVideoType == 0)
						cntvPlayerView.setIsHideQuickHint(true);

					cntvPlayerView.dispBottomHintBtn();
					cntvPlayerView.showControlView(true);
				}
				showSettingDialog(false);
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
					&& !leftOptionShowing && !settingShowing&& !keyLocked) {
				if (wonderPlayerView != null) {
					wonderPlayerView.showPlayCtrl();
					wonderPlayerView.hidePlayCtrl(true);
					View quickControlView = wonderPlayerView
							.getQuickControlView();
					if (nowLiveVideo&& quickControlView != null) {
						quickControlView.setVisibility(View.GONE);
					}
				} else if (cntvPlayerView != null) {
					if (p2pPlayerVideoType == 0)
						cntvPlayerView.setIsHideQuickHint(true);

					cntvPlayerView.dispBottomHintBtn();
					cntvPlayerView.showControlView(true);
				}
				showSettingDialog(false);
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_MENU && !settingShowing
					&& !leftOptionShowing && !hideLeftOptionMenu) {
				showLeftOptionDialog();
				return true;
			} else if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
					&& !settingShowing && !leftOptionShowing && !keyLocked) {
				if (wonderPlayerView != null) {
					wonderPlayerView.playOrPause();
					wonderPlayerView.showPlayCtrl();
					wonderPlayerView.hidePlayCtrl(true);
					View quickControlView = wonderPlayerView
							.getQuickControlView();
					if (nowLiveVideo && quickControlView != null) {
						quickControlView.setVisibility(View.GONE);
					}
				} else if (cntvPlayerView != null) {
					cntvPlayerView.handlePauseOrResume();
					cntvPlayerView.dispBottomHintBtn();
				}
				return true;
			}else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !settingShowing
					&& !leftOptionShowing && !keyLocked) {
				// Left and right are not handled here, and super's result is returned. Seeking is
				// done by onKeyDownChildSuper or handleSpecialKey.
				return rtn;
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !settingShowing
					&& !leftOptionShowing && !keyLocked) {
				return rtn;
			} else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Back clears the container, releases the player and finishes the activity before
				// consuming the key.
				if (playerContainer != null) {
					playerContainer.removeAllViews();
					playerContainer.setVisibility(View.GONE);
				}
				if (wonderPlayerView != null) {
					wonderPlayerView.releaseInnerWonderPlayerView();
				} else if (cntvPlayerView != null) {
					cntvPlayerView.releaseCntvView();
				}
				Utility.finish(activity);
				return true;
			}
			return rtn;
		}
		// 非全屏播放时按键一律视为已处理
		return true;
	}
	
	/**
	 * Seeks like onKeyDownChildSuper but without its full-screen and embedded checks, so the
	 * caller decides when it applies.
	 */
	public void handleSpecialKey(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !settingShowing
				&& !leftOptionShowing && !keyLocked) {
			  quickBackward();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !settingShowing
				&& !leftOptionShowing && !keyLocked) {
			  quickForward();
		}

	}
	/**
	 * Resets the seek throttle when left or right is released, under the same dialog and lock
	 * conditions as the press.
	 */
	public void handleSpecialKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !settingShowing
				&& !leftOptionShowing && !keyLocked) {
			this.restFastKeyClick();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !settingShowing
				&& !leftOptionShowing && !keyLocked) {
			this.restFastKeyClick();
		}

	}


	public void releasePlayView() {
		if (wonderPlayerView != null) {
			wonderPlayerView.releaseInnerWonderPlayerView();
		} else if (cntvPlayerView != null) {
			cntvPlayerView.releaseCntvView();
		}
	}

	public void restFastKeyClick() {
		lastKeyTime = 0;
		// Resets to 500, which differs from the starting value of 600.
		keyIntervalMillis = 500;
	}

	/*
	 * 切换到全屏播放
	 */
	public void setFullScreenPlay() {
		MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160118  start setP2PFullScreenPlay!");
		if (cntvPlayerView != null) {
			// Each tool returns the resulting full-screen state, which decides whether onKeyDown
			// handles keys.
			p2pFullPlaying = CntvPlayerP2PTool.setP2PFullScreenPlay(activity,
					cntvPlayerView, getAspectRatio(), embedded, p2pFullPlaying);
		} else if (wonderPlayerView != null) {
			p2pFullPlaying = PlayerTool.setFullScreenPlay(activity,
					wonderPlayerView, getAspectRatio(), embedded,
					p2pFullPlaying);
		}
	}

	/*
	 * 切换到半屏播放
	 */
	public void setHalfPlay(int w, int h) {
		MyLog.d("CctvNewsLiveVideoFragment == jdoe 20160118  start setP2PHalfPlay!");
		if (cntvPlayerView != null) {
			// The flag is cleared before the tool runs. The switch listener receives the outcome
			// through handler.
			p2pFullPlaying = false;
			CntvHalfPlaySwitchListener switchCallback = new CntvHalfPlaySwitchListener(this);
			CntvPlayerP2PTool.setP2PHalfPlay(cntvPlayerView, w, h,
					getAspectRatio(), handler, switchCallback);
		} else if (wonderPlayerView != null) {
			p2pFullPlaying = false;
			HalfPlaySwitchListener switchCallback = new HalfPlaySwitchListener(this);
			PlayerTool.setHalfPlay(wonderPlayerView, w, h, getAspectRatio(),
					handler, switchCallback);
		}
	}

	public void setPlayVideoArea(int playVideoAreaWidth, int playVideoAreaHeight) {
		playAreaWidth = playVideoAreaWidth;
		playAreaHeight = playVideoAreaHeight;
	}

	public void setSimpleBackKeyListener(simpleBackKeyListener listener) {
		// Null is ignored, so the default no-op listener stays in place.
		if (listener != null) {
			backKeyListener = listener;
		}
	}

	public void setSimpleSwithListener(simpleSwithListener listener) {
		if (listener != null) {
			switchListener = listener;
		}
	}

	public interface backKeyListener {
	    /**
	     * Receives backKeyFlag when the embedded double-press guard lets back through.
	     */
	    void handleBackKey(boolean haveTime);
	}

	/**
	 * No-op default, so handleBackKey can be called safely before a listener is set.
	 */
	public static class simpleBackKeyListener implements CctvNewsLiveVideoFragment.backKeyListener{
	    @Override
	    public void handleBackKey(boolean canBackToLive) {}
	}

	/**
	 * No-op default for switchListener.
	 */
	public static class simpleSwithListener implements swithListener {
	    @Override
	    public void delaySwitchToFullPlay() {}
	}

	public interface swithListener {
	    void delaySwitchToFullPlay();
	}
}
