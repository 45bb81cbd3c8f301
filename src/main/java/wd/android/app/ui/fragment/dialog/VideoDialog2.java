/*
 * Shows a full-screen grid of videos and plays the one the user picks. The static create methods
 * give a new dialog its context, title and list, and set the empty-list and "more" flags before
 * any view exists. setupView binds the views and applies those flags; setupData then writes the
 * title into the title view and attaches the adapter, so it depends on setupView running first. A
 * grid click sends an HTTP request for the video's stream info; a successful reply is turned into
 * a list of url/title maps and handed to CctvPlayerActivity. The back key dismisses the dialog.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.helper.MobileAppTrackerHelper;
import wd.android.app.model.VideoListInfo;
import wd.android.app.ui.activity.CctvPlayerActivity;
import wd.android.app.ui.adapter.CctvNewsDialogTVSerialAdapter2;
import wd.android.common.http.HttpUtil;
import wd.android.common.http.MyStringListener;
import wd.android.util.util.JsonUtil;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

public class VideoDialog2 extends MyBaseDialog implements
		DialogInterface.OnKeyListener, AdapterView.OnItemClickListener
{
	private String tag = "VideoDialog2";
	TextView titleView;
	String defaultText = "";
	
	private String title;

	/**
	 * This is static, so it holds the title of the most recently created dialog and is shared by
	 * every instance. Item clicks report this dialog's own title for tracking instead.
	 */
	private static String trackingTitle;

	private GridView gridView;
	//视频列表
	private List<VideoListInfo> videoList;
	private CctvNewsDialogTVSerialAdapter2 adapter;
	Context context;
	private RelativeLayout emptyLayout;
	/**
	 * Set to true only when updateVideoList receives a non-empty list. setupView reads it to
	 * decide whether to show the empty layout.
	 */
	private boolean hasData = false;
	/**
	 * True once the list holds 15 or more items; otherwise setupView hides the more arrow.
	 */
	private boolean hasMore = false;
	ImageView moreArrow;
	TextView noticeView;
	public VideoDialog2(){
		videoList = ObjectUtil.newArrayList();
	}
	
	/**
	 * 生成所有视频实体对象集合
	 * @param list 视频列表地址
	 * @param title 视频标题
	 */
	private List<Map<String, Object>> buildVideoMaps(List<Map<String, Object>> list,
			String title) {
		List<Map<String, Object>> data = ObjectUtil.newArrayList();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Map<String, Object> m = list.get(i);
				if (null == m) {
					continue;
				}
				Map<String, Object> map = ObjectUtil.newHashMap();
				map.put("videoUrl", MapUtil.getString(m, "url"));
				map.put("videoTitle", title);
				data.add(map);
			}
		}
		return data;
	}
	
	private void setContext(Context context) {
		this.context = context;
	}
	
	/**
	 * 获取视频信息对象
	 * @param videoPlayID
	 * @param videoTitle
	 */
	private void loadVideoInfo(String videoPlayID, final String videoTitle) {
		String null_params = null;
		String urlString;
			urlString = "http://video.example/api/getHttpVideoInfo.do?pid="
					+ videoPlayID + "&from=000news";
		HttpUtil.exec(urlString, null_params,
				new MyStringListener() {

					@Override
					public void onSuccess(String response) {
				        JSONObject obj;
					       try {
								obj = new JSONObject(response);
								//-------------------------生成视频列表地址------------
								List<Map<String, Object>> videoList;
								// getString throws JSONException when the key is missing; the
								// empty catch below then ends the callback without starting the
								// player.
								String videoPlayID = obj.getString("videoPlayID");
								if (videoPlayID != null&&!videoPlayID.equals("")) {
									videoList = JsonUtil.toMapList(obj
											.getString("hds"));
									// An empty title from the clicked item falls back to the
									// "title" field of the response.
									String videoTitle2=TextUtils.isEmpty(videoTitle) == true ?MapUtil
				    						.getString(JsonUtil.toMap(response),
				    								"title") : videoTitle;
									
									List<Map<String, Object>> mapList = buildVideoMaps(videoList,
											videoTitle2);
								Intent intent = new Intent(context,
											CctvPlayerActivity.class);
									// The player reads the maps from the "VideoList" extra, with
									// isLive set to false for on-demand playback.
									intent.putExtra("isLive", false);
									Bundle b = new Bundle();
									b.putSerializable("VideoList",
											(Serializable) mapList);
									intent.putExtras(b);
									context.startActivity(intent);
								}
					       } catch (JSONException e) {
					    	   
					    	   
							}
					}

				});
	
	}
	
	/**
	 * Called once per new instance from create, so both flags start out false. Example: 14 items
	 * gives 14 + 1 > 15, which is false, and hasMore stays false; 15 items gives 16 > 15, which is
	 * true.
	 */
	private void updateVideoList(List<VideoListInfo> list) {
		videoList.clear();
		if (list != null && list.size() > 0) {
			hasData = true;
			videoList.addAll(list);
			if(videoList.size()+1>15)
			{
				hasMore = true;
			}
		}
	}
	/**
	 * Must run before the dialog is shown, because setupView reads the flags that updateVideoList
	 * sets.
	 */
	public static VideoDialog2 create(Context context,List<VideoListInfo> list,int page, String title){
		VideoDialog2 videoDialog = new VideoDialog2();
		videoDialog.setContext(context);
		videoDialog.setTitle(title);
		videoDialog.updateVideoList(list);
		VideoDialog2.trackingTitle=title;
		return videoDialog;
	}
	
	public static VideoDialog2 create(Context context,List<VideoListInfo> list, String title){
		
		// Delegates with page 0.
		return create(context, list, 0, title);
	}
	
	
	@Override
	public boolean cancelable() {
		return false;
	}

	@Override
	public int displayWindowLocation() {
		// Gravity.FILL makes the dialog window cover the whole screen.
		return Gravity.FILL;
	}

	@Override
	public int getConvertViewId() {
		return R.layout.cctv_news_dialog_tv_list;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position,
			long id) {
		VideoListInfo listInfo = adapter.getVideoListInfo(position);
		String videoPlayID = listInfo.getVideoPlayID();
		final String videoTitle = listInfo.getVideoTitle();
		loadVideoInfo(videoPlayID,videoTitle);
		// Tracking uses this instance's title, not the static trackingTitle.
		MobileAppTrackerHelper.trackEventWatchTVJeiMU(videoTitle,title,context);
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Back is handled on its first event, normally key-down. Other keys return false so the
		// grid still gets D-pad navigation.
		final int id = keyCode;
		boolean isKeySet = true;
		switch (id) {
		case KeyEvent.KEYCODE_BACK:
			dismiss();
			isKeySet = true;
			break;

		default:
			isKeySet = false;
			break;
		}
		return isKeySet;
	}
	/**
	 * 设置电视剧面板
	 */
	public void setTabView(List<VideoListInfo> array) {
		// The adapter is filled from the videoList field, not from the argument; the argument only
		// decides whether the empty layout is shown.
		if (array == null) {
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			adapter = new CctvNewsDialogTVSerialAdapter2(context);
			adapter.setData(videoList);
			gridView.setAdapter(adapter);
		}
	}
	public void setTitle(String title) {
		this.title = title;
	}
	@Override
	public void setupData(Bundle bundle) {
		// titleView is assigned in setupView, which must have run by now.
		titleView.setText(title);
		setTabView(videoList);

	}

	@Override
	public void setupView(View view, Bundle bundle) {
		getDialog().setOnKeyListener(this);
		titleView = (TextView) UIUtils.findView(view, R.id.title);
		gridView=(GridView)UIUtils.findView(view, R.id.cctv_news_hotkey_gridview);
		moreArrow = (ImageView)UIUtils.findView(view,  R.id.more_arrow);
		noticeView = (TextView)UIUtils.findView(view, R.id.notice);
		emptyLayout = (RelativeLayout)UIUtils.findView(view,  R.id.empty_layout);
		if(!hasData)
		{
			emptyLayout.setVisibility(View.VISIBLE);
		}
		// A transparent selector hides the grid's default highlight.
		gridView.setSelector(new ColorDrawable(0));
		gridView.setOnItemClickListener(this);
		if(!hasMore)
		{
			moreArrow.setVisibility(View.INVISIBLE);
		}
		// When the D-pad moves the selection, the selected video's title is shown in the notice
		// view. This relies on the adapter that setupData attaches.
		gridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> view, View itemView,
					int position, long id)
			{
				VideoListInfo listInfo = adapter.getVideoListInfo(position);
				String videoTitle = listInfo.getVideoTitle();
				noticeView.setText(videoTitle);
				
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
		});
	}
	
}
