/*
 * Shows an album of pictures passed in the intent data, one per ViewPager page.
 * PicCheckPageListener keeps the index, total and caption text in step through the shared
 * currentIndex and itemList. When a non-empty guid is passed, the first page doubles as a video
 * cover: confirming on it either opens VodSelectToPlayDialog, with PicCheckHandler as its
 * listener, or calls playVideo. playVideo either starts LiveVideoActivity directly or first
 * requests the video info over HTTP and hands the reply to VideoInfoCallback. The menu key shows a
 * control bar, and while it is up the up and down keys zoom instead of pan.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wd.android.app.global.Constant;
import wd.android.app.model.AlumnPicInfo;
import wd.android.app.bean.PhotoInfo;
import wd.android.app.bean.TvVideoInfo;
import wd.android.app.ui.adapter.PicPagerAdapter;
import wd.android.app.ui.fragment.dialog.VodSelectToPlayDialog;
import wd.android.app.tool.Utility;
import wd.android.app.ui.view.MatrixImageView;
import wd.android.common.http.HttpUtil;
import wd.android.framework.util.MyIntent;
import wd.android.util.util.MapUtil;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;
import wd.android.app.R;

/** 
 * @Description: 图集视频
 */
public class PicCheckActivity extends MyBaseActivity
{

	ImageView playIcon;
	private LinearLayout controlBar;
	private ViewPager viewPager;
	TextView titleText;
	TextView indexText;
	TextView totalText;
	private PicPagerAdapter pagerAdapter;
	private List<AlumnPicInfo> picList;
	/**
	 * One map per page holding "imgUrl" and "title". PicCheckPageListener reads captions from it
	 * by page position, so its order must match the adapter's photos.
	 */
	List<Map<String, Object>> itemList = new ArrayList<Map<String, Object>>();
	private String title;
	String guid;
	private String imageUrl;
	private String coverImage;
	Map<String, Object> detailResponse;
	private List<TvVideoInfo> videoList = ObjectUtil.newArrayList();
	/**
	 * True while controlBar is shown; it switches the up and down keys from panning to zooming.
	 */
	private boolean menuVisible;
	/**
	 * The page currently shown, written by PicCheckPageListener; only page 0 can start the video.
	 */
	int currentIndex = 0;
	/**
	 * 视频集合选播放弹窗
	 */
	VodSelectToPlayDialog selectDialog;
	
	private VodSelectToPlayDialog.OnNotifyPlayVodListener handler = new PicCheckHandler(this);
	
	@Override
	public int getRootViewId()
	{
		return R.layout.activity_pic_check;
	}

	@Override
	public void initView(View v, Bundle savedInstanceState)
	{
		titleText = (TextView) UIUtils.findView(v, R.id.pic_check_title);
		indexText = (TextView) UIUtils.findView(v, R.id.pic_check_index);
		totalText = (TextView) UIUtils.findView(v, R.id.pic_check_total);
		controlBar = (LinearLayout) UIUtils.findView(v, R.id.pic_check_control_bar);
		controlBar.setVisibility(View.GONE);
		playIcon = (ImageView) UIUtils.findView(v, R.id.pic_check_play_icon);
		viewPager = (ViewPager) UIUtils.findView(v, R.id.pic_check_viewpager);
		viewPager.setOnPageChangeListener(new PicCheckPageListener(PicCheckActivity.this));
	}

	@Override
	public void initData(Bundle savedInstanceState)
	{
		// 新闻图集
		Map<String, Object> dmap = null;
		try
		{
			// If reading or casting the data fails, dmap stays null, nothing below runs and no
			// adapter is set.
			dmap = (Map<String, Object>) MyIntent.getData(getIntent());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			MyLog.d(" PicCheckActivity initData fail to do MyIntent.getData!");
		}
		if (null != dmap)
		{
			imageUrl = MapUtil.getString(dmap, "imgUrl");
			picList = MapUtil.getList(dmap, "picList");
			guid = MapUtil.getString(dmap, "guid");
			detailResponse = MapUtil.getMap(dmap, "detailResponseMap");
			title = MapUtil.getString(dmap, "title");
			// May be null; the confirm-key path checks for that before using it.
			videoList = MapUtil.getList(dmap, "videoList");
		
			if(!TextUtils.isEmpty(guid))
			{
				playIcon.setVisibility(View.VISIBLE);
			}else
			{
				playIcon.setVisibility(View.GONE);
			}
        
			// The cover starts as the passed imgUrl and is replaced by the first picture's URL
			// when there are pictures. It is later sent to the player as videoImage.
			coverImage = imageUrl;
			if (picList != null && picList.size() > 0)
			{
				int size = picList.size();
				indexText.setText("1");
				// For example, with three pictures the counter shows "1" and "/3".
				totalText.setText("/" + size);
				titleText.setText(picList.get(0).getpicBrief());
				coverImage = picList.get(0).getpicUrl();
				for (int i = 0; i < picList.size(); i++)
				{
					String url = picList.get(i).getpicUrl();
					String motifty = picList.get(i).getpicBrief();
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("imgUrl", url);
					map.put("title", motifty);
					itemList.add(map);
				}

			} else
			{
				// With no pictures, a single page shows the cover image with the album title.
				titleText.setText(title);
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("imgUrl", coverImage);
				map.put("title", title);
				itemList.add(map);
			}
			// The maps become PhotoInfo objects for PicPagerAdapter, while itemList itself stays
			// for the page listener.
			List<PhotoInfo> photos = ObjectUtil.newArrayList();
			for (Map<String, Object> item : itemList)
			{
				PhotoInfo photo = new PhotoInfo();
				photo.setPhoto_url(MapUtil.getString(item, "imgUrl"));
				photo.setPhoto_brief(MapUtil.getString(item, "title"));
				photos.add(photo);
			}
			pagerAdapter = new PicPagerAdapter(PicCheckActivity.this, photos);
			viewPager.setAdapter(pagerAdapter);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = true;
		// Back never reaches the superclass. It first hides a visible control bar, and only a
		// press while the bar is hidden finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (menuVisible)
			{
				menuVisible = false;
				controlBar.setVisibility(View.GONE);
			} else
			{
				Utility.finish(PicCheckActivity.this);
			}
		} else
		{
			// For every other key the superclass runs first, and the branches below may then mark
			// the key handled regardless of its result.
			handled = super.onKeyDown(keyCode, event);
			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
			{
				// The video starts only from the first page and only when a guid was passed;
				// otherwise the superclass result stands.
				if (!TextUtils.isEmpty(guid) &&currentIndex==0)
				{
					// More than one video opens a chooser dialog; a single video, or an empty or
					// null list, plays guid directly.
					if (videoList != null && videoList.size() > 1)
					{
						selectDialog = new VodSelectToPlayDialog(videoList, handler);   
						mFragmentHelper.showDialog(null, selectDialog); 
						handled = true;
					}
					else
					{
						playVideo(guid);
						handled = true;
					}
					

				}
			} else if (keyCode == KeyEvent.KEYCODE_MENU && !menuVisible)
			{
				menuVisible = true;
				controlBar.setVisibility(View.VISIBLE);
				handled = true;
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && menuVisible)
			{
				// The zoom factors 1.2 and 10/12 (about 0.833) are inverses, so one up press
				// followed by one down press returns to the starting scale, since 1.2 × 10/12 = 1.
				View view = pagerAdapter.getPrimaryItem();
				if (view != null && view instanceof MatrixImageView)
				{
					((MatrixImageView) pagerAdapter.getPrimaryItem()).setZoomMatrix(1.2f);
				}
				handled = true;
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && menuVisible)
			{
				View view = pagerAdapter.getPrimaryItem();
				if (view != null && view instanceof MatrixImageView)
				{
					((MatrixImageView) pagerAdapter.getPrimaryItem()).setZoomMatrix(10 / 12f);
				}
				handled = true;
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !menuVisible)
			{
				// Without the menu, up and down pan the image by 25 along the vertical axis, and
				// the superclass's handled result is kept.
				View view = pagerAdapter.getPrimaryItem();
				if (view != null && view instanceof MatrixImageView)
				{
					((MatrixImageView) pagerAdapter.getPrimaryItem()).setDragMatrix(0, -25);
				}
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !menuVisible)
			{
				View view = pagerAdapter.getPrimaryItem();
				if (view != null && view instanceof MatrixImageView)
				{
					((MatrixImageView) pagerAdapter.getPrimaryItem()).setDragMatrix(0, 25);
				}
			}
		}
		return handled;
	}

	/**
	 * Copies each non-null item's "url" into "videoUrl", giving every entry the same title. Null
	 * items are skipped, and a null or empty list gives an empty list, never null.
	 */
	@SuppressWarnings("unchecked")
	List<Map<String, Object>> buildVideoList(List<Map<String, Object>> list, String title)
	{
		List<Map<String, Object>> _list = ObjectUtil.newArrayList();
		if (null != list && list.size() > 0)
		{
			for (int i = 0; i < list.size(); i++)
			{
				Map<String, Object> item = list.get(i);
				if (null != item)
				{
					Map<String, Object> _map = ObjectUtil.newHashMap();
					_map.put("videoUrl", MapUtil.getString(item, "url"));
					_map.put("videoTitle", title);
					_list.add(_map);
				}
			}
		}
		return _list;
	}
	
	/**
	 * 启动视频播放
	 */
	@SuppressWarnings({ "unchecked" })
	private void startLiveVideo(String vid)
	{
		// An empty or null vid starts nothing. Otherwise the player gets an empty videoUrl, the id
		// as both guid and vid, and P2P mode on.
		if (!TextUtils.isEmpty(vid))
		{
			Map<String, Object> dmap = ObjectUtil.newHashMap();
			
			dmap.put("videoUrl", "");
			dmap.put("videoTitle", MapUtil.getString(detailResponse,"title"));
			dmap.put("videoImage", coverImage);
			dmap.put("isNowLiveVideo", false);
			dmap.put("isSaveVideoRecored", true);
			dmap.put("pubTime", MapUtil.getString(detailResponse,"pubTime"));
			dmap.put("pubtime", MapUtil.getString(detailResponse,"pubtime"));
			dmap.put("guid", vid);
			dmap.put("vid", vid);
			dmap.put("isNeedPlayByP2PMode", true);
			dmap.put("isNeedHideLeftOptionMenu",true);
			Utility.startActivity(PicCheckActivity.this,LiveVideoActivity.class, dmap);
		}
	}
	
	void startLiveVideoWithList(String url, List<Map<String, Object>> list)
	{
		// Unlike startLiveVideo, this passes a real URL and a playlist, turns P2P mode off, and
		// uses the album's guid field rather than a parameter.
		Map<String, Object> dmap = ObjectUtil.newHashMap();
		dmap.put("videoUrl", url);
		dmap.put("videoTitle", MapUtil.getString(detailResponse,"title"));
		dmap.put("playList", list);
		dmap.put("videoImage", coverImage);
		dmap.put("isNowLiveVideo", false);
		dmap.put("isSaveVideoRecored", true);
		dmap.put("pubTime", MapUtil.getString(detailResponse,"pubTime"));
		dmap.put("pubtime", MapUtil.getString(detailResponse,"pubtime"));
		dmap.put("guid", guid);
		dmap.put("isNeedPlayByP2PMode", false);
		dmap.put("isNeedHideLeftOptionMenu",true);
		Utility.startActivity(PicCheckActivity.this, LiveVideoActivity.class, dmap);
	}
	
    final void playVideo(String videoId)
    {
    	// The flag chooses between starting the player at once with the id and first fetching the
    	// video's info over HTTP.
    	if (Constant.isPlayNewsVideoWithP2P)
		{
    		startLiveVideo(videoId);
		}
		else
		{
			//首先获取视频播放地址
			String url = "http://vdn.apps.ixtato.cn/api/getHttpVideoInfo.do?pid="
		                  +videoId+"&from=000news";
			// videoId is appended to the query as given, and VideoInfoCallback receives the reply
			// together with this activity.
			HttpUtil.exec(url, null,new VideoInfoCallback(PicCheckActivity.this));
		}
    }
}
