/*
 * Shows either a video ad or a photo ad inside a parent fragment, driven by the AdInfo passed in
 * its arguments. When the activity is created it picks URL templates, either built-in ones in over
 * mode or the ad config cached in shared preferences while a fresh copy is fetched. It fills a
 * template from AdInfo and requests it through initJsonData. The JSON reply gives the media URL,
 * duration, click target and tracking events. Video ads play in the KooVideoView under a
 * one-second handler countdown, and each completion requests the next template until the list runs
 * out. Results go to the OnAdListener, and the fragment removes itself from the parent's child
 * fragment manager when the ad ends or fails.
 */
package cn.ixtato.player.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixtato.player.R;
import cn.ixtato.player.entity.AdEvent;
import cn.ixtato.player.entity.AdInfo;
import cn.ixtato.player.entity.AdUrls;

import cntv.player.core.util.LogUtil;
import cntv.player.core.util.SprefUtils;
import cntv.player.core.util.Utils;
import cntv.player.media.player.IMediaPlayer;
import cntv.player.media.widget.KooVideoView;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.bitmap.core.BitmapDisplayConfig;
import net.tsz.afinal.bitmap.display.Displayer;
import net.tsz.afinal.bitmap.display.SimpleDisplayer;

import org.json.JSONObject;

/**
 * Attach, detach and remove all go through the parent fragment's child fragment manager, so these
 * calls do nothing when there is no parent.
 */
public class AdFragment extends BaseFragment {
	private static final int WHAT_COUNT_DOWN = 0;
	/**
	 * Last URL given to normalPlay; it is replayed when the video surface is created again.
	 */
	String finalVideoUrl;
	/**
	 * Media URL from the latest ad reply. optString yields an empty string when the reply has no
	 * url, so callers test both null and trimmed-empty.
	 */
	private String finalAdUrl;
	/**
	 * Filled request URL of the current video ad; initDataSuccess compares each reply URL against
	 * it to route the reply.
	 */
	String videoAdUrl;
	private AdUrls adUrls;
	List<AdUrls.Url> videoAdUrls;
	/**
	 * Tracking events keyed by int: key 1 is requested when an ad starts showing and key -1 when a
	 * video ad completes.
	 */
	Map<Integer, AdEvent> adEvents;

	AdInfo adInfo;
	private String photoAdUrl;
	/**
	 * Last tracking URL requested; initDataFailed ignores failures of this URL so a tracking error
	 * never ends the ad.
	 */
	String eventUrl;
	Handler mAdHandler = new AdHandler(this);
	/**
	 * adCount is the index of the next template in videoAdUrls; mAdTime is the number of seconds
	 * left on the countdown.
	 */
	int adCatetory, adCount, mAdTime = 0;
	// Listener
	private View.OnClickListener mOnClickListener;
	private IMediaPlayer.OnErrorListener mOnErrorListener;
	private IMediaPlayer.OnSurfaceListener mOnSurfaceListener;
	private IMediaPlayer.OnPreparedListener mOnPreparedListener;
	private IMediaPlayer.OnVideoClickListener mOnVideoClickListener;
	private IMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangeListener;
	private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;
	private IMediaPlayer.OnCompletionListener mOnCompletionListener;

	OnAdListener mAdListener;
	/**
	 * Playback position saved when the surface is destroyed; normalPlay seeks to it when it is
	 * nonzero.
	 */
	private long currentPosition;
	long startRequestTime, endRequestTime;

	/**
	 * False only while a video ad is counted as playing, from the first size report until
	 * completion or stopPlayer. A countdown that reaches zero ends the ad only while this is
	 * false.
	 */
	boolean isAdPlayCompletion = true;

	private boolean isLiveFlag;

	/**
	 * Gates video taps so the click URL opens only once playback has started.
	 */
	boolean isAdStartPlaying;
	// 广告是否允许播放
	boolean mFlagADAllowed = true;
	public long mCurrentCount;
	public boolean isAdCreate;

	KooVideoView mVideoView;
	TextView tvCountDown;
	private RelativeLayout rlVideoAd, rlPhotoAd;
	private ImageView ivAdClose;
	ImageView ivPhotoAd;

	/**
	 * Resets the ad url, duration and click address.
	 * */
	final void clearAdInfo() {
		if (adInfo != null) {
			adInfo.setUrl("");
			adInfo.setDuration("");
			adInfo.setClick("");
		}
	}

	/**
	 * Runs once the URL source is known: directly in over mode, from the cached config, or when
	 * the first fresh config arrives without a cache.
	 */
	private void doActivityCreated() {
		// flag 101 marks a live video
		isLiveFlag = adInfo.getFlag() == 101;
		adCatetory = adInfo.getCategory();
		// category 501 is the photo (pause) ad
		if (adCatetory == 501) {
			// A non-null finalAdUrl means a photo reply was already handled, so the image is shown
			// again without a request. Whatever displayer is configured at that moment is used,
			// and success is reported at once with a null bitmap.
			if (finalAdUrl == null) {
				photoAdUrl = getReplaceAdUrl(getPhotoAdUrl());
				initJsonData(photoAdUrl);
			} else {
				if (mAdListener != null)
					mAdListener.onAdStartPlay(adCatetory);
				rlVideoAd.setVisibility(View.GONE);
				rlPhotoAd.setVisibility(View.VISIBLE);
				finalBitmap.display(ivPhotoAd, finalAdUrl);
				if (mAdListener != null)
					mAdListener.onAdPhotoLoadSuccess(null);
			}
		} else {
			videoAdUrls = getVideoAdUrls();
			// The first non-empty template is requested. The post-increment leaves adCount
			// pointing at the next one, so with two templates index 0 is requested and adCount
			// becomes 1 for the completion listener.
			if (videoAdUrls != null && videoAdUrls.size() > 0
					&& !TextUtils.isEmpty(videoAdUrls.get(adCount).getUrl())) {
				videoAdUrl = getReplaceAdUrl(videoAdUrls.get(adCount++)
						.getUrl());
				startRequestTime = System.currentTimeMillis();
				initJsonData(videoAdUrl);
			} else {
				removeSelf();
				if (mAdListener != null) {
					mAdListener.onAdError(adCatetory,
							getString(R.string.ad_url_null));
					mAdListener.onAdCompletion();
				}
			}
		}
	}

	/**
	 * Reads the config JSON stored by initDataSuccess. A parse failure is printed and null is
	 * returned, and onActivityCreated then waits for the network copy.
	 */
	private AdUrls getCacheAdUrl() {
		AdUrls adUrl = null;
		try {
			String url = SprefUtils.getInstance(mContext).getString(
					"key_ad");
			if (!TextUtils.isEmpty(url))
				adUrl = AdUrls.getAdUrl(new JSONObject(url));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return adUrl;
	}

	/**
	 * Over mode returns a fixed template chosen by the live flag. Otherwise the pause URL comes
	 * from the config, or null when no config is loaded.
	 */
	private String getPhotoAdUrl() {
		String adUrl = null;
		if (isAdOver()) {
			return isLiveFlag ? "http://pubads.g.doubleclick.net/gampad/adx?iu=/NETWORK_CODE/{project}/APHONE_ZHIBO_ZANTING&sz=1x1&c={random}&t=channelid%3D{channel}&m=text/plain"
					: "http://pubads.g.doubleclick.net/gampad/adx?iu=/NETWORK_CODE/{project}/APHONE_DIANBO_ZANTING&sz=1x1&c={random}&m=text/plain";
		} else if (adUrls == null)
			return null;
		else {
			adUrl = isLiveFlag ? adUrls.getLiveAdPauseUrl() : adUrls
					.getVodAdPauseUrl();
		}
		return adUrl;
	}

	/**
	 * Live URLs get project, random and the URL-decoded channel. Other URLs get project, random,
	 * catalog, videosetid, videoid and duration. A null AdInfo field is replaced by the
	 * placeholder's own name, so a null random turns "c={random}" into "c=random". A null input,
	 * or an exception during decoding, returns null.
	 */
	final String getReplaceAdUrl(String adUrl) {
		String url = null;
		try {
			if (isLiveFlag) {
				if (adUrl != null)
					url = adUrl
							.replace(
									"{project}",
									adInfo.getAdProject() != null ? adInfo
											.getAdProject() : "project")
							.replace(
									"{random}",
									adInfo.getRandom() != null ? adInfo
											.getRandom() : "random")
							.replace(
									"{channel}",
									adInfo.getChannel() != null ? URLDecoder
											.decode(adInfo.getChannel(),
													"UTF-8") : "channel");
			} else {
				if (adUrl != null)
					url = adUrl
							.replace(
									"{project}",
									adInfo.getAdProject() != null ? adInfo
											.getAdProject() : "project")
							.replace(
									"{random}",
									adInfo.getRandom() != null ? adInfo
											.getRandom() : "random")
							.replace(
									"{catalog}",
									adInfo.getCatalog() != null ? adInfo
											.getCatalog() : "catalog")
							.replace(
									"{videosetid}",
									adInfo.getVideosetId() != null ? adInfo
											.getVideosetId() : "videosetid")
							.replace(
									"{videoid}",
									adInfo.getVideoId() != null ? adInfo
											.getVideoId() : "videoid")
							.replace(
									"{duration}",
									adInfo.getDuration() != null ? adInfo
											.getDuration() : "duration");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return url;
	}

	/**
	 * Over mode builds two fixed templates. Otherwise the config list is chosen by the live flag,
	 * then by category. Any other non-live category yields null, which doActivityCreated treats as
	 * having no URL.
	 */
	private List<AdUrls.Url> getVideoAdUrls() {
		List<AdUrls.Url> adUrlList = null;
		if (isAdOver()) {
			adUrlList = new ArrayList<AdUrls.Url>();
			AdUrls adUrl = new AdUrls();
			if (isLiveFlag) {
				adUrlList
						.add(adUrl.new Url(
								"http://pubads.g.doubleclick.net/gampad/adx?iu=/NETWORK_CODE/{project}/APHONE_ZHIBO_QIANTIE_1&sz=7x1&c={random}&t=channelid%3D{channel}&m=text/plain"));
				adUrlList
						.add(adUrl.new Url(
								"http://pubads.g.doubleclick.net/gampad/adx?iu=/NETWORK_CODE/{project}/APHONE_ZHIBO_QIANTIE_2&sz=7x2&c={random}&t=channelid%3D{channel}&m=text/plain"));
			} else {
				adUrlList
						.add(adUrl.new Url(
								"http://pubads.g.doubleclick.net/gampad/adx?iu=/NETWORK_CODE/{project}/APHONE_DIANBO_QIANTIE_1&sz=7x1&c={random}&m=text/plain"));
				adUrlList
						.add(adUrl.new Url(
								"http://pubads.g.doubleclick.net/gampad/adx?iu=/NETWORK_CODE/{project}/APHONE_DIANBO_QIANTIE_2&sz=7x2&c={random}&m=text/plain"));
			}
		} else if (adUrls != null) {
			if (isLiveFlag) {
				adUrlList = adUrls.getLiveAdCallUrls();
			} else if (adCatetory == 500) {
				// head ad
				adUrlList = adUrls.getVodAdCallUrls();
			} else if (adCatetory == 502) {
				// end ad
				adUrlList = adUrls.getVodAdAfterUrls();
			}
		}
		return adUrlList;
	}

	/**
	 * Shows mAdTime, then decrements it and reposts every second. With mAdTime 3 it shows 3, 2, 1,
	 * 0 across four messages about three seconds apart. At zero it hides the text and ends the ad
	 * only if the video has not already completed.
	 */
	final void handleMessage(Message msg) {
		switch (msg.what) {
		case WHAT_COUNT_DOWN:
			tvCountDown.setText(getString(R.string.ad_time_left, mAdTime));
			if (mAdTime != 0) {
				mAdTime--;
				mAdHandler.sendEmptyMessageDelayed(WHAT_COUNT_DOWN, 1000);
			} else {
				tvCountDown.setVisibility(View.GONE);
				if (!isAdPlayCompletion) {
					if (mAdListener != null) {
						removeSelf();// 该广告播放完毕，移除
						mAdListener.onAdCompletion();
					}
				}
			}
			break;
		}

	}

	/**
	 * The over mode uses built-in templates and skips the remote config entirely.
	 */
	private boolean isAdOver() {
		return "ad_mode_over".equals(adInfo.getAdMode());
	}

	/**
	 * AdInfo is stored under its class name; onCreate reads it back with the same key.
	 */
	public static AdFragment newInstance(AdInfo adInfo) {
		AdFragment f = new AdFragment();
		Bundle args = new Bundle();
		args.putSerializable(AdInfo.class.getName(), adInfo);
		f.setArguments(args);
		return f;
	}

	/**
	 * When offline it reports an error and completion but does not remove itself. The listeners
	 * are registered after the path is set, and a saved position is resumed by seeking.
	 */
	final void normalPlay(String url) {
		if (!Utils.isNetConneted(mContext)) {
			if (mAdListener != null) {
				mAdListener.onAdError(adCatetory,
						getString(R.string.error_net_exception));
				mAdListener.onAdCompletion();
			}
		} else {
			this.finalVideoUrl = url;
			mVideoView.setVideoPath(url);
			if (currentPosition != 0) {
				mVideoView.seekTo(currentPosition);
			}
			mVideoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
			mVideoView
					.setOnVideoSizeChangedListener(mOnVideoSizeChangeListener);
			mVideoView.setOnPreparedListener(mOnPreparedListener);
			mVideoView.setOnCompletionListener(mOnCompletionListener);
			mVideoView.setOnErrorListener(mOnErrorListener);
			mVideoView.setOnSurfaceListener(mOnSurfaceListener);
			mVideoView.setOnVideoClickListener(mOnVideoClickListener);

		}
	}

	/**
	 * Copies url, duration and click from the reply into adInfo and parses the tracking events
	 * from the same object.
	 */
	private void setAdInfo(JSONObject json) {
		try {
			adInfo.setUrl(json.optString("url"));
			adInfo.setDuration(json.optString("duration"));
			adInfo.setClick(json.optString("click"));
			adEvents = AdEvent.getEvents(json);
			finalAdUrl = adInfo.getUrl();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Doubles the photo ad size on screens at least 720 px wide. A 150 px dimension on a 1080 px
	 * screen becomes 300 px.
	 */
	private void setPhotoAdLayout() {
		ViewGroup.LayoutParams params = rlPhotoAd.getLayoutParams();
		int width = getResources().getDimensionPixelOffset(
				R.dimen.photo_ad_width);
		int height = getResources().getDimensionPixelOffset(
				R.dimen.photo_ad_height);
		params.width = Utils.screenWidth(mContext) >= 720 ? 2 * width : width;
		params.height = Utils.screenWidth(mContext) >= 720 ? 2 * height
				: height;
		rlPhotoAd.setLayoutParams(params);
	}

	/**
	 * With isRelease false the position is kept so normalPlay can resume there. Resetting the
	 * flags stops a running countdown from ending the ad at zero.
	 */
	final void stopPlayer(boolean isRelease) {
		isAdStartPlaying = false;
		isAdPlayCompletion = true;
		if (isRelease) {
			currentPosition = 0;
		} else {
			currentPosition = mVideoView.getCurrentPosition();
			LogUtil.i("zl", "currentPosition= " + currentPosition);
		}

		mVideoView.pause();
		mVideoView.stopPlayback();
	}

	/**
	 * Uses commit, unlike removeSelf, so it is meant to run before the host's state is saved.
	 */
	public void attachSelf() {
		if (getParentFragment() != null) {
			FragmentTransaction transaction = getParentFragment()
					.getChildFragmentManager().beginTransaction();
			transaction.attach(this);
			transaction.commit();
		}

	}

	/**
	 * Evicts the photo from the memory cache and restores the plain displayer, so AdPhotoDisplayer
	 * callbacks no longer reach the listener.
	 */
	public void clearAdPhotoCache() {
		if (!TextUtils.isEmpty(finalAdUrl))
			finalBitmap.clearMemoryCache(finalAdUrl);
		finalBitmap.configDisplayer(new SimpleDisplayer());
	}

	public void dettachSelf() {
		if (getParentFragment() != null) {
			FragmentTransaction transaction = getParentFragment()
					.getChildFragmentManager().beginTransaction();
			transaction.detach(this);
			transaction.commit();
		}

	}

	/**
	 * The ad surface is set as a media overlay and the view is told an ad is playing.
	 */
	@Override
	protected void findViews(View view) {
		super.findViews(view);
		rlVideoAd = (RelativeLayout) view.findViewById(R.id.rl_video_ad);
		mVideoView = (KooVideoView) view.findViewById(R.id.cmv_surfaceView_ad);
		tvCountDown = (TextView) view.findViewById(R.id.tv_count_down);
		rlPhotoAd = (RelativeLayout) view.findViewById(R.id.rl_photo_ad);
		ivPhotoAd = (ImageView) view.findViewById(R.id.iv_photo_ad);
		ivAdClose = (ImageView) view.findViewById(R.id.iv_ad_close);
		setPhotoAdLayout();

		mVideoView.setZOrderMediaOverlay(true);
		mVideoView.setAdPlaying(true);

	}

	@Override
	protected void initDataFailed(String url, int errorStatus, String error) {
		super.initDataFailed(url, errorStatus, error);
		// Failure of the event URL, or of the config refresh once a cached config started the
		// ad, is ignored. Any other failed request ends the ad.
		if (!url.equals(eventUrl) && !(adUrls != null
				&& url.equals("http://config.example/nettv/adp/online/adlist_android.js"))) {
			removeSelf();
			if (mAdListener != null) {
				mAdListener.onAdError(adCatetory, error);
				mAdListener.onAdCompletion();
			}
		}
	}

	/**
	 * Routes each reply by its request URL: the config, the photo ad request or the current video
	 * ad request. Replies from tracking URLs match none of these and are ignored.
	 */
	@Override
	protected void initDataSuccess(String url, JSONObject json) {
		super.initDataSuccess(url, json);
		if (url.equals("http://config.example/nettv/adp/online/adlist_android.js")) {
			// Only a config that arrives with no cache starts the ad. Otherwise the fresh config
			// is just saved for the next run.
			if (adUrls == null) {
				adUrls = AdUrls.getAdUrl(json);
				doActivityCreated();
			}
			SprefUtils.getInstance(mContext).putString("key_ad",
					json.toString());
		} else if (url.equals(photoAdUrl)) {
			setAdInfo(json);
			if (finalAdUrl == null || "".equals(finalAdUrl.trim())) {
				removeSelf();
				if (mAdListener != null) {
					mAdListener.onAdError(adCatetory,
							getString(R.string.ad_url_null));
					mAdListener.onAdCompletion();
				}
			} else {
				if (mAdListener != null)
					mAdListener.onAdStartPlay(adCatetory);
				rlVideoAd.setVisibility(View.GONE);
				rlPhotoAd.setVisibility(View.VISIBLE);
				finalBitmap.configDisplayer(new AdPhotoDisplayer());
				finalBitmap.display(ivPhotoAd, finalAdUrl);

				// For photo ads the start event fires when display begins, not when the image
				// finishes loading.
				if (adEvents != null && adEvents.size() > 0
						&& adEvents.containsKey(1)) {
					eventUrl = adEvents.get(1).getUrl();
					initJsonData(eventUrl);
				}
			}
		} else if (url.equals(videoAdUrl)) {
			endRequestTime = System.currentTimeMillis();
			LogUtil.i("zl", "获取广告地址加载时长："
					+ (endRequestTime - startRequestTime));
			setAdInfo(json);
			if (finalAdUrl == null || "".equals(finalAdUrl.trim())) {
				removeSelf();// 广告地址获取地址有误，移除
				if (mAdListener != null) {
					mAdListener.onAdError(adCatetory,
							getString(R.string.ad_url_null));
					mAdListener.onAdCompletion();// 最后一条地址为空，同样返回完成
				}
			} else {
				// Playback starts from the reply's media URL. The size-change listener then starts
				// the countdown and reports the start.
				normalPlay(finalAdUrl);
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (adInfo == null)
			return;
		// Each creation starts again from the first template.
		adCount = 0;
		if(isAdOver()) {
			doActivityCreated();
		} else {
			// The cached config starts the ad at once, while the request refreshes the cache for
			// later runs.
			adUrls = getCacheAdUrl();
			initJsonData("http://config.example/nettv/adp/online/adlist_android.js");
			if(adUrls != null) {
				doActivityCreated();
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAdCreate = true;
		// A missing AdInfo removes the fragment at once and reports an error and completion.
		adInfo = (AdInfo) getArguments().getSerializable(
				AdInfo.class.getName());
		if (adInfo == null) {
			removeSelf();
			if (mAdListener != null) {
				mAdListener.onAdError(adCatetory,
						getString(R.string.ad_url_null));
				mAdListener.onAdCompletion();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		isAdCreate = false;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops the countdown so no message reaches views that are gone.
		mAdHandler.removeMessages(WHAT_COUNT_DOWN);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		clearAdPhotoCache();
	}

	@Override
	public void onPause() {
		super.onPause();
		// mFlagADAllowed turns false only when a playing video is paused. A later size report then
		// keeps the video paused instead of starting the countdown.
		if (mVideoView != null && mVideoView.isPlaying()) {
			mVideoView.pause();
			mFlagADAllowed = false;
		}
		mAdHandler.removeMessages(WHAT_COUNT_DOWN);
		LogUtil.i("zl", "ADFragment onPause");
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mVideoView != null && !mVideoView.isPlaying()) {
			mVideoView.start();
			mFlagADAllowed = true;
		}
		// Resumes the countdown only while an ad is counted as playing.
		if (!isAdPlayCompletion) {
			mAdHandler.sendEmptyMessage(WHAT_COUNT_DOWN);
		}
		LogUtil.i("zl", "ADFragment onResume");
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * commitAllowingStateLoss lets removal go through even after the host's state has been saved,
	 * as happens in async callbacks.
	 */
	public void removeSelf() {
		if (mVideoView != null)
			mVideoView.stopPlayback();
		if (getParentFragment() != null) {
			FragmentTransaction transaction = getParentFragment()
					.getChildFragmentManager().beginTransaction();
			transaction.remove(this);
			transaction.commitAllowingStateLoss();
		}

	}

	@Override
	protected int setContentLayout() {
		return R.layout.player_ad_layout;
	}

	@Override
	protected void setListensers() {
		super.setListensers();
		mOnErrorListener = new IMediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(IMediaPlayer mp, int what, int extra) {
				removeSelf();// 广告视频播放错误时，移除
				if (mAdListener != null) {
					mAdListener.onAdError(adCatetory, null);
					mAdListener.onAdCompletion();// 最后一条广告出错，同样返回完成
				}
				return true;
			}
		};
		mOnSurfaceListener = new IMediaPlayer.OnSurfaceListener() {
			@Override
			public void onSurfaceCreate() {
				if (finalVideoUrl != null)
					normalPlay(finalVideoUrl);
			}

			@Override
			public void onSurfaceDestroyed() {
				stopPlayer(false);
				mAdHandler.removeMessages(WHAT_COUNT_DOWN);
			}
		};

		// Playback starts as soon as the player is prepared.
		mOnPreparedListener = new IMediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(IMediaPlayer mp) {
				LogUtil.e("zl",
						"ADFragment:MediaPlayer KooVideoView  onPrepared .....");
				mVideoView.start();
			}
		};
		// The first size report acts as the start signal. A JSON duration is used directly as
		// seconds. Otherwise the player duration in ms plus 2000 is stored and divided by 1000, so
		// a 15000 ms video gives "17000" and 17 seconds. The time is only set when mAdTime is 0
		// and no ad is running, so a mid-play size change does not reset it.
		mOnVideoSizeChangeListener = new IMediaPlayer.OnVideoSizeChangedListener() {

			@Override
			public void onVideoSizeChanged(IMediaPlayer mp, int width,
					int height, int sar_num, int sar_den) {
				LogUtil.i("zl", "adFragment mVideoView.onVideoSizeChanged()");
				long currentTime = System.currentTimeMillis();
				LogUtil.i("zl", "广告视频缓冲时长："
						+ (currentTime - endRequestTime));
				LogUtil.i("zl", "广告加载总时长："
						+ (currentTime - startRequestTime));

				tvCountDown.setVisibility(View.VISIBLE);
				if (mAdTime == 0 && isAdPlayCompletion) {
					if (Utils.strToInt(adInfo.getDuration()) != 0) {
						mAdTime = Utils.strToInt(adInfo.getDuration());
					} else {
						adInfo.setDuration(""
								+ (mVideoView.getDuration() + 2000L));
						mAdTime = Utils.strToInt(adInfo.getDuration()) / 1000;
					}
				}
				if (mFlagADAllowed) {
					mAdHandler.removeMessages(WHAT_COUNT_DOWN);
					mAdHandler.sendEmptyMessage(WHAT_COUNT_DOWN);
				} else {
					mVideoView.pause();
				}
				if (adEvents != null && adEvents.size() > 0
						&& adEvents.containsKey(1)) {
					eventUrl = adEvents.get(1).getUrl();
					initJsonData(eventUrl);
				}
				isAdStartPlaying = true;
				isAdPlayCompletion = false;
				if (mAdListener != null)
					mAdListener.onAdStartPlay(adCatetory);
			}
		};

		mOnBufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {

			@Override
			public void onBufferingUpdate(IMediaPlayer mp, int percent) {
				LogUtil.i("zl", "AdFragment onBufferingUpdate percent = "
						+ percent);
			}
		};

		// Fires the -1 event and clears adInfo. It then requests the next template if one exists
		// and is non-empty, stopping playback and resetting the countdown until that reply calls
		// normalPlay. Otherwise the fragment removes itself and reports completion.
		mOnCompletionListener = new IMediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(IMediaPlayer mp) {
				isAdStartPlaying = false;
				isAdPlayCompletion = true;
				if (adEvents != null && adEvents.size() > 0
						&& adEvents.containsKey(-1)) {
					eventUrl = adEvents.get(-1).getUrl();
					initJsonData(eventUrl);
				}
				clearAdInfo();
				if (adCount < videoAdUrls.size()
						&& !TextUtils.isEmpty(videoAdUrls.get(adCount).getUrl())) {
					videoAdUrl = getReplaceAdUrl(videoAdUrls.get(adCount++)
							.getUrl());
					startRequestTime = System.currentTimeMillis();
					initJsonData(videoAdUrl);
					mVideoView.stopPlayback();
					mAdHandler.removeMessages(WHAT_COUNT_DOWN);
					mAdTime = 0;
					if (mAdListener != null)
						mAdListener.onAdSectionCompletion();
				} else {
					removeSelf();
					// 该广告播放完毕，移除
					if (mAdListener != null)
						mAdListener.onAdCompletion();
				}
			}
		};

		// Close detaches rather than removes the fragment. A tap on the photo opens the click URL
		// with a VIEW intent when it is set.
		mOnClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.iv_ad_close) {
					dettachSelf();
					if (mAdListener != null)
						mAdListener.onAdPhotoClose();
				} else if (id == R.id.iv_photo_ad && !TextUtils.isEmpty(adInfo.getClick())) {
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(adInfo.getClick()));
					startActivity(intent);
				}
			}
		};

		mOnVideoClickListener = new IMediaPlayer.OnVideoClickListener() {

			@Override
			public void onVideoClick() {
				if (isAdStartPlaying && !TextUtils.isEmpty(adInfo.getClick())) {
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(adInfo.getClick()));
					startActivity(intent);
				}

			}

		};

		ivAdClose.setOnClickListener(mOnClickListener);
		ivPhotoAd.setOnClickListener(mOnClickListener);
	}

	/**
	 * The listener may be left null; every callback is guarded.
	 */
	public void setOnAdListener(OnAdListener listener) {
		mAdListener = listener;
	}

	public interface OnAdListener {
		void onAdPhotoLoadSuccess(Bitmap bitmap);

		void onAdError(int type, String error);

		void onAdCompletion();

		void onAdSectionCompletion();

		/**
		 * Receives the ad category, such as 500, 501 or 502.
		 */
		void onAdStartPlay(int category);

		void onAdPhotoClose();
	}

	/**
	 * Holds the fragment weakly, so queued countdown messages do not keep it alive.
	 */
	static class AdHandler extends Handler {
		private WeakReference<Object> mReference;

		public AdHandler(Object adFragment) {
			mReference = new WeakReference<Object>(adFragment);
		}

		@Override
		public void handleMessage(Message msg) {
			((AdFragment) mReference.get()).handleMessage(msg);
		}
	}

	/**
	 * Installed just before a photo ad is displayed. Success sets the bitmap and notifies the
	 * listener; failure reports an error and completion without removing the fragment.
	 */
	class AdPhotoDisplayer implements Displayer {

		@Override
		public void loadCompletedisplay(View imageView, Bitmap bitmap,
				BitmapDisplayConfig config) {
			LogUtil.i("zl", "loadCompletedisplay");
			ivPhotoAd.setImageBitmap(bitmap);
			if (mAdListener != null)
				mAdListener.onAdPhotoLoadSuccess(bitmap);
		}

		@Override
		public void loadFailDisplay(View imageView, Bitmap bitmap) {
			LogUtil.i("zl", "loadFailDisplay");
			if (mAdListener != null) {
				mAdListener.onAdError(adCatetory,
						getString(R.string.ad_photo_exception));
				mAdListener.onAdCompletion();
			}
		}
	}
}
