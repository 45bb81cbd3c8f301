/*
 * Left-side live-channel dialog whose job is to send a playable stream to targetHandler as message
 * 4013 with an info map. On setup it fetches the CDN config, takes the first entry's title,
 * picture, URL and type, and resolves a stream by URL or by vid through
 * LiveVodConfigurationHelper. Picking an item on the type card also sends 4013, but only when its
 * URL differs from playUrl. Back closes the dialog and replays the current channel through
 * playCurrentVideo. videoTitle, imageUrl and playUrl are written by the network callbacks and read
 * by every later message, so messages sent before the config arrives use the empty defaults.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.global.Constant;
import wd.android.app.global.UrlData;
import wd.android.app.helper.LiveVodConfigurationHelper;
import wd.android.app.tool.Utility;
import wd.android.app.ui.view.CctvLiveVideoTypeCardView;
import wd.android.app.ui.view.CctvLiveVideoTypeColumnCardView;
import wd.android.app.ui.view.CctvLiveVideoTypeColumnJmCardView;
import wd.android.app.ui.view.CctvLiveVideoTypeLiveCardView;
import wd.android.app.ui.view.LiveVideoLinearLayout;
import wd.android.common.http.HttpUtil;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.JsoUtil;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

 @SuppressLint({ "ValidFragment", "HandlerLeak" })
 public class LiveVideoLeftOptionDialog3 extends MyBaseDialog{
	       FrameLayout containerLayout;
	       CctvLiveVideoTypeCardView typeCardView;	
	       CctvLiveVideoTypeLiveCardView liveCardView;
	       CctvLiveVideoTypeColumnCardView columnCardView;
	       Context context;
	       MyHandler targetHandler;
			// Filled from the config entry's "title"; the empty default is used until the config
			// arrives.
			String videoTitle = "";//视频标题
			String imageUrl = "";//图片URL
			boolean isLiveReady;
			
	        // Last URL sent or loaded. Used to skip re-sending the channel that is already
	        // playing.
	        String playUrl;
	        
	       	 // Card views keyed by string; starts empty.
	       	 Map<String, CctvLiveVideoTypeColumnJmCardView> columnJmCardViews = ObjectUtil.newHashMap();

			// 把焦点还给类型卡片
			MyHandler focusHandler = new MyHandler() {
				@Override
				public void handleMsg(Message msg) {
					if (typeCardView != null) {
						typeCardView.requestFocus();
					}
				}
			};

			// Posting this runnable moves focus back to the type card on focusHandler's thread,
			// through one empty message.
			Runnable focusRunnable = new Runnable() {
				@Override
				public void run() {
					focusHandler.sendEmptyMessage(0);
				}
			};

		public LiveVideoLeftOptionDialog3(MyHandler targetHandler,Context context,String vid) {
			this.nContext = context;
			this.targetHandler = targetHandler;
			this.context = context;
		}

		// 把播放地址列表转换成带标题的播放信息列表
		private List<Map<String, Object>> buildPlayList(List<Map<String, Object>> urlList, String title) {
			List<Map<String, Object>> playList = ObjectUtil.newArrayList();
			if (urlList != null && urlList.size() > 0) {
				for (int i = 0; i < urlList.size(); i++) {
					Map<String, Object> item = urlList.get(i);
					if (item != null) {
						Map<String, Object> playInfo = ObjectUtil.newHashMap();
						playInfo.put("videoUrl", MapUtil.getString(item, "url"));
						playInfo.put("videoTitle", title);
						playList.add(playInfo);
					}
				}
			}
			return playList;
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}

		@Override
		public void setupData(Bundle savedInstanceState) {
			loadCdnConfig();
		}

		@Override
		public void setupView(View rootView, Bundle savedInstanceState) {
			// Height is taken from Utility.getsH so the panel fills the screen vertically at its
			// natural width.
			setContainerSize(rootView, ViewGroup.LayoutParams.WRAP_CONTENT,
					Utility.getsH(getActivity()));
			if (rootView instanceof LiveVideoLinearLayout) {
				((LiveVideoLinearLayout) rootView)
						.setOnDispatchKeyEventListener(new LiveVideoLinearLayout.OnDispatchKeyEventListener() {
							@Override
							public boolean onDispatchKeyEvent(KeyEvent event) {
								if (event.getAction() == KeyEvent.ACTION_UP) {
									switch (event.getKeyCode()) {
									case KeyEvent.KEYCODE_BACK:
										dismiss();
										break;

									default:
										break;
									}
								}
								return false;
							}
						});
			}
			containerLayout = (FrameLayout) UIUtils.findView(rootView, R.id.cctv_video_rightoption_right_list);
			typeCardView = (CctvLiveVideoTypeCardView) UIUtils.findView(rootView, R.id.cctv_video_rightoption_right_left_card);
			typeCardView.getLayoutParams().height = Utility.getsH(getActivity());
			typeCardView.setOnItemSelectedListener(new CctvLiveVideoTypeCardView.OnItemSelectedListener(){

				@Override
				public void onItemSelected(Map<String, Object> map) {
					 // An empty or null selection does nothing and leaves the dialog open;
					 // otherwise it always closes, even when the URL matches.
					 if (map != null && map.size() > 0) {
						String videoPlayUrl2 = MapUtil.getString(map, "videoUrl");
						// Recorded for every non-empty selection, before the duplicate-URL check.
						isLiveReady = videoPlayUrl2 != null && videoPlayUrl2.startsWith("p2p");
						if (!TextUtils.isEmpty(videoPlayUrl2) && !videoPlayUrl2.equals(playUrl)) {
							playUrl = videoPlayUrl2;
							if (targetHandler != null) {
								Message msg_full = targetHandler.getHandler().obtainMessage();
								msg_full.what = 4013;
								msg_full.obj = map;
								msg_full.sendToTarget();
							}
						}
						dismiss();
					}
				}
			});
			// Any focus landing on the list container is passed on to the type card, so key
			// navigation starts there.
			containerLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					if (hasFocus) {
						if (view == null)
							view = containerLayout;
						view.requestFocus();
						if (typeCardView != null && !typeCardView.isFocused()) {

							typeCardView.requestFocus();
						}
					}

				}
			});
			getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					boolean isConsume = false;
					if (event.getAction() == KeyEvent.ACTION_UP) {
						switch (keyCode) {
						case KeyEvent.KEYCODE_BACK:
							// Dismisses first and then asks for the current channel, so the player
							// gets a stream even when nothing new was picked.
							dismiss();
							isConsume = true;
							playCurrentVideo();
							break;

						default:
							break;
						}
					}

					return isConsume;
				}
			});
		}

		final void playCurrentVideo() {
			if (Constant.isPlayCurrentLiveVideoWithP2P) {
			if (targetHandler != null) {
				Map<String, Object> infoMap = ObjectUtil.newHashMap();
				infoMap.put("videoUrl", "pa://cctv_p2p_hdcctv13");
				infoMap.put("videoTitle", videoTitle);
				infoMap.put("imageUrl", imageUrl);
				infoMap.put("isNowLiveVideo", true);
				infoMap.put("isSaveVideoRecored", false);
				infoMap.put("isNeedPlayByP2PMode", true);
				Message msg_full = targetHandler.getHandler().obtainMessage();
				msg_full.what = 4013;
				msg_full.obj = infoMap;
				msg_full.sendToTarget();
			}} else {
				LiveVodConfigurationHelper.getVideoInfo(new LiveVodConfigurationHelper.TaskCallback() {
					
					@Override
					public void onFinish(Map<String, Object> data) {
						 String videoUrl = MapUtil.getString(data, "videoUrl");
						if(TextUtils.isEmpty(videoUrl)){
							return;
						}
						if(targetHandler != null){
							Map<String, Object> infoMap = ObjectUtil.newHashMap();
							infoMap.put("videoUrl", videoUrl);
							infoMap.put("videoTitle", videoTitle);
							infoMap.put("imageUrl", imageUrl);
							infoMap.put("isNowLiveVideo", true);
							infoMap.put("isSaveVideoRecored", false);
							infoMap.put("isNeedPlayByP2PMode", false);
							Message msg_full = targetHandler.getHandler().obtainMessage();
							msg_full.what = 4013;
							msg_full.obj = infoMap;
							msg_full.sendToTarget();
						}
					}
				});
				
			}
		}
		
		private void setContainerSize(View rootView, int width, int height) {
			LinearLayout displayContainer = (LinearLayout) rootView.findViewById(R.id.cctv_video_dialog_left_options_layout);
			displayContainer.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		}
		
		
		@Override
		public boolean cancelable() {
			return true;
		}

		@Override
		public int getConvertViewId() {
			return R.layout.cctv_video_dialog_left_options_layout;
		}

		@Override
		public int getTheme() {
			return R.style.custom_dialog_bottom_style;
		}

		@Override
		public int displayWindowLocation() {
			return Gravity.LEFT;
		}
		
		// Each failure returns quietly: no URL configured, a failed request, an unparsable body,
		// or an empty "data" list. Only the first list entry is used.
		private void loadCdnConfig() {
			if (!TextUtils.isEmpty(UrlData.zb_cdn)) {
				HttpUtil.exec(UrlData.zb_cdn, new HttpUtil.OnResult() {
					@Override
					public void onResult(int state, byte[] data) {
						if (state != HttpUtil.STATE_SUCCESS) {
							return;
						}
						final Map<String, Object> response = JsoUtil.parseMessage(data);
						if (response == null) {
							return;
						}
						List<Map<String, Object>> dataList = MapUtil.getList(response, "data");
						if (dataList == null || dataList.isEmpty()) {
							return;
						}
						Map<String, Object> zbCdn = dataList.get(0);
						videoTitle = MapUtil.getString(zbCdn, "title");
						imageUrl = MapUtil.getString(zbCdn, "bigPicture");
						String url = MapUtil.getString(zbCdn, "url");
						// playUrl holds the raw config URL until a lookup replaces it. Only the
						// vid path overwrites it with the resolved stream.
						playUrl = url;
						String type = MapUtil.getString(zbCdn, "type");
						String chl = MapUtil.getString(zbCdn, "key");
						// The entry's "type" chooses how "url" is read: as a CDN address for
						// "url", or as a video ID for "vid". Any other type loads nothing.
						if ("url".equals(type)) {
							 loadPlayListByCdnUrl(url, chl);
						} else if ("vid".equals(type)) {
							loadPlayListByVid(url, chl);
						}
					}
				});

			}
		}
		// Resolves a vid and channel key into a stream. The result becomes playUrl and is sent as
		// message 4013, unlike the CDN path.
		final void loadPlayListByVid(String vid, final String chl) {
			if (!TextUtils.isEmpty(vid)) {
				LiveVodConfigurationHelper.getPlayListByVid(vid, chl, new LiveVodConfigurationHelper.TaskCallback() {
					@Override
					public void onFinish(Map<String, Object> data) {
						String videoUrl = MapUtil.getString(data, "videoUrl");
						if(TextUtils.isEmpty(videoUrl)){
							return;
						}
						playUrl = videoUrl;
						if (playUrl != null && !playUrl.equals("")) {
							if (targetHandler != null) {
								Map<String, Object> infoMap = ObjectUtil.newHashMap();
								infoMap.put("videoUrl", videoUrl);
								infoMap.put("videoTitle", videoTitle);
								infoMap.put("imageUrl", imageUrl);
								infoMap.put("isNowLiveVideo", true);
								infoMap.put("isSaveVideoRecored", false);
								Message msg_full = targetHandler.getHandler().obtainMessage();
								msg_full.what = 4013;
								msg_full.obj = infoMap;
								msg_full.sendToTarget();
							}
						}
					}
				});
			}
		}
		// Resolves a CDN address into a stream and sends it as message 4013 without updating
		// playUrl.
		private void loadPlayListByCdnUrl(String cdnUrl,final String chl) {
			if (!TextUtils.isEmpty(cdnUrl)) {
				LiveVodConfigurationHelper.getPlayListByCDNVideoUrl(cdnUrl, chl, new LiveVodConfigurationHelper.TaskCallback() {
					@Override
					public void onFinish(Map<String, Object> data) {
						String videoUrl = MapUtil.getString(data, "videoUrl");
						if(TextUtils.isEmpty(videoUrl)){
							return;
						}
						if (targetHandler != null) {
							Map<String, Object> infoMap = ObjectUtil.newHashMap();
							infoMap.put("videoUrl", videoUrl);
							infoMap.put("videoTitle", videoTitle);
							infoMap.put("imageUrl", imageUrl);
							infoMap.put("isNowLiveVideo", true);
							infoMap.put("isSaveVideoRecored", false);
							Message msg_full = targetHandler.getHandler().obtainMessage();
							msg_full.what = 4013;
							msg_full.obj = infoMap;
							msg_full.sendToTarget();
						}
					}
				});
			}
		}
   }
