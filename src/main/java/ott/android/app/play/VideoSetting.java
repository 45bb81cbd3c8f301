package ott.android.app.play;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wd.android.app.play.bean.PlayMode;

/**
 * Description         :创建一个自定义的view，该view完成VideoSetting界面效果
 */
public class VideoSetting extends LinearLayout 
{
	/**
	 * Auto-hide timer: hideRunnable runs 3000 ms after show or after the last key release. Every
	 * key press cancels it, so holding a key keeps the panel open.
	 */
	private Handler handler = new Handler();
	private Runnable hideRunnable = new HideSettingRunnable(VideoSetting.this);
	
	/**
	 * Obtained once in the constructor; setVolume skips the call while it is null.
	 */
	private AudioManager audioManager;
	Context context;
	
	private VideoSetting$ViewHolder volumeHolder;
	private VideoSetting$ViewHolder rateHolder;
	private VideoSetting$ViewHolder scaleHolder;
	private VideoSetting$ViewHolder collectHolder;
	
	VideoSetting$OnVideoSettingListener listener;
	
	public VideoSetting(Context context) 
	{
		this(context, null);
	}

	public VideoSetting(Context context, AttributeSet attrs) 
	{
		this(context, attrs, 0);
	}

	public VideoSetting(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
		
		setFocusable(true);
		this.context = context;
		this.initAudioManager();	// 初始化AudioManager
	}
	
	/** 初始化AudioManager **/
	private void initAudioManager()
	{
		audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
	}
	
	/** 添加音量设置项 **/
	private void addVolumeSetting(boolean canFocus, boolean canSelect)
	{
		// 创建view
		View itemView = View.inflate(this.context, R.layout.item_video_setting, null);
		// 添加到主界面
		addView(itemView);
		
		// 初始化数据
		Map<String, Object> holderData = new HashMap<String, Object>();
		
		// 获取最大音量级别
		int maxVolumeStep = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		
		// 音量等级
		List<String> volumes = new ArrayList<String>();
		// The inclusive upper bound gives maxVolumeStep + 1 entries, so a list index equals a
		// volume step. With a maximum of 15 the list is "0" to "15", and ViewHolder passes the
		// chosen index straight to setVolume.
		for (int i = 0; i <= maxVolumeStep; i++) 
		{
			// 将音量level添加到列表中
			volumes.add(String.valueOf(i));
		}
		
		holderData.put(VideoSetting$ViewHolder.KEY_LIST, volumes);
		
		// 获取当前系统音量值
		int currentVolume = maxVolumeStep / 2;
		// If reading the current volume throws, the half-maximum default stays, e.g. step 7 for a
		// maximum of 15.
		try 
		{
			currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		} catch (Exception e) 
		{
			// 获取失败时使用最大音量的一半
		}
		// The index must lie within volumes; the inclusive list above covers every step from 0 to
		// the maximum.
		holderData.put(VideoSetting$ViewHolder.KEY_INDEX, currentVolume);
		holderData.put(VideoSetting$ViewHolder.KEY_TYPE, VideoSetting$SettingType.VOLUMN);
		holderData.put(VideoSetting$ViewHolder.KEY_TITLE, "音量");
		
		// 创建VolumeHolder
		volumeHolder = new VideoSetting$ViewHolder(this, itemView, holderData);
		volumeHolder.set(canFocus, canSelect);
	}
	
	/** 添加清晰度布局 **/
	private void addRateSetting(boolean canFocus, boolean canSelect)
	{
		// 创建view
		View itemView = View.inflate(this.context, R.layout.item_video_setting, null);
		// 添加到主界面
		this.addView(itemView);
		
		// 初始化数据
		List<PlayMode> modes = new ArrayList<PlayMode>();
		// 清晰度模式
		PlayMode pmDef = new PlayMode();
		// Placeholder modes shown until setVideoMode supplies real ones; no play URL is set on
		// them here.
		pmDef.setTitle("高清");
		pmDef.setRate(850);
		modes.add(pmDef);
		
		PlayMode pmAmp = new PlayMode();
		pmAmp.setTitle("标清");
		pmAmp.setRate(450);
		modes.add(pmAmp);
		
		PlayMode pmLow = new PlayMode();
		pmLow.setTitle("极速");
		pmLow.setRate(200);
		modes.add(pmLow);
		
		Map<String, Object> holderData = new HashMap<String, Object>();
		holderData.put(VideoSetting$ViewHolder.KEY_LIST, modes);
		// Index 1 selects the second placeholder mode.
		holderData.put(VideoSetting$ViewHolder.KEY_INDEX, 1);
		holderData.put(VideoSetting$ViewHolder.KEY_TYPE, VideoSetting$SettingType.RATE);
		holderData.put(VideoSetting$ViewHolder.KEY_TITLE, "清晰度");
		
		// 创建holder
		rateHolder = new VideoSetting$ViewHolder(this, itemView, holderData);
		rateHolder.set(canFocus, canSelect);
	}
	
	/** 添加画面比例布局 **/
	private void addScaleSetting(boolean canFocus, boolean canSelect)
	{
		// 创建view
		View itemView = View.inflate(this.context, R.layout.item_video_setting, null);
		// 添加到主界面
		this.addView(itemView);
		
		// 初始化数据
		// 声明数据源容器
		List<Map<String, Object>> holderList = new ArrayList<Map<String, Object>>();
		// 第一个
		Map<String, Object> holderFullData = new HashMap<String, Object>();
		holderFullData.put(VideoSetting$ViewHolder.KEY_TITLE, "全屏");
		// List order is a contract: index 0 is FITXY and index 1 is SCALE, and setVideoScale
		// relies on this when mapping a layout type back to an index.
		holderFullData.put(VideoSetting$ViewHolder.KEY_TYPE, OTTVideoView$VideoLayoutType.VIDEO_LAYOUT_FITXY);
		// 添加到容器中
		holderList.add(holderFullData);
		
		// 第二个
		Map<String, Object> holderBestData = new HashMap<String, Object>();
		holderBestData.put(VideoSetting$ViewHolder.KEY_TITLE, "最佳比例");
		holderBestData.put(VideoSetting$ViewHolder.KEY_TYPE, OTTVideoView$VideoLayoutType.VIDEO_LAYOUT_SCALE);
		// 添加到容器中
		holderList.add(holderBestData);
		
		// 初始化Holder的数据容器
		Map<String, Object> holderData = new HashMap<String, Object>();
		holderData.put(VideoSetting$ViewHolder.KEY_LIST, holderList);
		// The default selection is the SCALE entry.
		holderData.put(VideoSetting$ViewHolder.KEY_INDEX, 1);
		holderData.put(VideoSetting$ViewHolder.KEY_TYPE, VideoSetting$SettingType.SCALE);
		holderData.put(VideoSetting$ViewHolder.KEY_TITLE, "画幅比");
		
		// 创建Holder
		scaleHolder = new VideoSetting$ViewHolder(this, itemView, holderData);
		scaleHolder.set(canFocus, canSelect);
	}
	
	/** 添加收藏布局 **/
	private void addCollectSetting(boolean canFocus, boolean canSelect)
	{
		View itemView = View.inflate(this.context, R.layout.item_video_setting, null);
		this.addView(itemView);
		
		List<Integer> modes = new ArrayList<Integer>();
		// Index 0 means not collected and index 1 means collected; setVideoCollect and
		// ViewHolder.handleCollectKey both depend on this order.
		modes.add(R.drawable.play_switch_uncollect);
		modes.add(R.drawable.play_switch_collect);
		
		Map<String, Object> holderData = new HashMap<String, Object>();
		holderData.put(VideoSetting$ViewHolder.KEY_LIST, modes);
		holderData.put(VideoSetting$ViewHolder.KEY_INDEX, 0);
		holderData.put(VideoSetting$ViewHolder.KEY_TYPE, VideoSetting$SettingType.COLLECT);
		holderData.put(VideoSetting$ViewHolder.KEY_TITLE, "收藏");
		
		collectHolder = new VideoSetting$ViewHolder(this, itemView, holderData);
		collectHolder.set(canFocus, canSelect);
	}
	
	/**
	 * value is a STREAM_MUSIC step; flags 0 asks for no system volume UI.
	 */
	final void setVolume(int value) 
	{
		if (this.audioManager != null) 
		{
			this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) 
	{
		if (event.getAction() == KeyEvent.ACTION_DOWN) 
		{
			this.handler.removeCallbacks(this.hideRunnable);
		}
		
		if (event.getAction() == KeyEvent.ACTION_UP) 
		{
			// Rescheduling on every release measures the 3000 ms from the last key, not from
			// show().
			this.handler.postDelayed(this.hideRunnable, 3000);
		}
		
		return super.dispatchKeyEvent(event);
	}

	public void hide(boolean anim) 
	{
		this.setVisibility(GONE);
		this.clearFocus();
		// Cancels the pending auto-hide so it cannot run again after an explicit hide.
		this.handler.removeCallbacks(this.hideRunnable);
		
		if (this.listener != null) 
		{
			this.listener.onHide();
		}
	}

	/** 设置回看页面 **/
	public void setBackSettingView()
	{
		// 移除所有的view
		this.removeAllViews();
		// 音量控制
		this.addVolumeSetting(true, false);
		// 清晰度
		this.addRateSetting(false, false);
		// 画幅比
		this.addScaleSetting(false, true);
	}
	
	/** 设置初始界面 **/
	public void setInitSettingView()
	{
		this.addVolumeSetting(true, true);
	}
	
	/** 设置直播界面 **/
	public void setLiveSettingView()
	{
		// 移除所有的view
		this.removeAllViews();
		// 音量控制
		this.addVolumeSetting(true, false);
		// 清晰度
		this.addRateSetting(false, false);
		// 画幅比
		this.addScaleSetting(false, true);
	}

	public void setOnVideoSettingListener(VideoSetting$OnVideoSettingListener l) 
	{
		this.listener = l;
	}

	public void setVideoCollect(boolean isCollect)
	{
		// Takes effect only after setVodSettingView has created the collect row; otherwise the
		// call is ignored.
		if (this.collectHolder != null) 
		{
			// 获得holder数据容器
			Map<String, Object> data = this.collectHolder.getHolderData();
			
			// Edits the holder's live map, then refresh rebinds the icon from it.
			if (isCollect) 
			{
				data.put(VideoSetting$ViewHolder.KEY_INDEX, 1);
			} 
			else
			{
				data.put(VideoSetting$ViewHolder.KEY_INDEX, 0);
			}
			
			this.collectHolder.refresh();
		}
	}

	/** set显示视频模式 **/
	public void setVideoMode(List<PlayMode> modes) 
	{
		if (this.rateHolder != null) 
		{
			// 查找选中的视频模式
			int position = 0;
			// The last checked mode wins; with none checked, the first mode is selected.
			for (int i = 0; i < modes.size(); i++) 
			{
				// 获取对应的视频模式
				PlayMode mode = modes.get(i);
				if (mode.isChecked()) 
				{
					position = i;
				}
			}
			
			// A complete new map is needed because setHolderData clears every key, and bindTitle
			// and bindValue read title, type, list and index.
			Map<String, Object> data = new HashMap<String, Object>();
			data.put(VideoSetting$ViewHolder.KEY_LIST, modes);
			data.put(VideoSetting$ViewHolder.KEY_INDEX, position);
			data.put(VideoSetting$ViewHolder.KEY_TYPE, VideoSetting$SettingType.RATE);
			data.put(VideoSetting$ViewHolder.KEY_TITLE, "清晰度");
			this.rateHolder.setHolderData(data);
		}
	}
	
	/** set显示画面比例 **/
	public void setVideoScale(OTTVideoView$VideoLayoutType type)
	{
		// Ignored unless a setup method has created the scale row.
		if (this.scaleHolder != null) 
		{
			// 获得Holder数据
			Map<String, Object> data = this.scaleHolder.getHolderData();
			
			if (type == OTTVideoView$VideoLayoutType.VIDEO_LAYOUT_FITXY) 
			{
				data.put(VideoSetting$ViewHolder.KEY_INDEX, 0);
			} 
			else if (type == OTTVideoView$VideoLayoutType.VIDEO_LAYOUT_SCALE)
			{
				data.put(VideoSetting$ViewHolder.KEY_INDEX, 1);
			}
			else
			{
				// Any other type, including null, falls back to the SCALE entry.
				data.put(VideoSetting$ViewHolder.KEY_INDEX, 1);
			}
			
			this.scaleHolder.refresh();
		}
	}

	/** 设置点播页面 **/ 
	public void setVodSettingView()
	{
		// 移除所有的view
		this.removeAllViews();
		// 音量控制
		this.addVolumeSetting(true, false);
		// 清晰度
		this.addRateSetting(false, false);
		// 画幅比
		this.addScaleSetting(false, false);
		// 收藏界面
		this.addCollectSetting(false, true);
	}

	public void show(boolean anim) 
	{
		this.setVisibility(VISIBLE);
		// Expects a setup method to have added rows first. Focus goes to the first child, which is
		// the volume row in every setup here.
		this.getChildAt(0).requestFocus();
		this.handler.postDelayed(this.hideRunnable, 3000);
		
		if (this.listener != null) 
		{
			this.listener.onShow();
		}
	}
}
