/*
 * Builds a settings panel of stacked rows for the player. Each row uses the same item layout and
 * is driven by a ViewHolder, which keeps its option list, selected index, setting type and title
 * in a map. setLiveSettingView, setBackSettingView and setVodSettingView clear the layout and add
 * rows. setVideoMode, setVideoScale and setVideoCollect later overwrite a row's map and rebind it.
 * Left and right keys cycle a row's index: the volume row writes straight to the music stream, and
 * the other rows report the choice to OnVideoSettingListener. Key activity restarts a 3000 ms
 * delayed runnable shared by show, hide and dispatchKeyEvent.
 */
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

import wd.android.app.R;
import wd.android.app.play.bean.PlayMode;

import android.widget.ImageView;
import android.widget.TextView;

import wd.android.util.util.MapUtil;
import wd.android.util.util.UIUtils;

/**
 * Description         :创建一个自定义的view，该view完成VideoSetting界面效果
 */
public class VideoSetting extends LinearLayout 
{
	/**
	 * One handler and one runnable instance are shared, so removeCallbacks in dispatchKeyEvent and
	 * hide cancels exactly what show or a key release posted.
	 */
	private Handler handler = new Handler();
	private Runnable hideRunnable = new HideSettingRunnable(VideoSetting.this);
	
	private AudioManager audioManager;
	Context context;
	
	/**
	 * Each holder is created by its add method and stays null until a page setup has added that
	 * row, which is why setVideoCollect, setVideoMode and setVideoScale check for null first.
	 */
	private VideoSetting.ViewHolder volumeHolder;
	private VideoSetting.ViewHolder rateHolder;
	private VideoSetting.ViewHolder scaleHolder;
	private VideoSetting.ViewHolder collectHolder;
	
	/**
	 * Package-visible so ViewHolder can report rate, scale and collect choices; it may be null,
	 * and each call site checks it.
	 */
	VideoSetting.OnVideoSettingListener listener;
	
	public VideoSetting(Context context) 
	{
		this(context, null);
	}

	public VideoSetting(Context context, AttributeSet attrs) 
	{
		this(context, attrs, 0);
	}

	/**
	 * Focusable so the container can take key focus; the AudioManager is fetched here because the
	 * volume row reads the stream levels while it is being added.
	 */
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
		// The loop includes the maximum, so a stream with 15 steps yields "0" to "15" (16
		// entries), and a list index is also the volume level that handleVolumeKey passes to
		// setVolume.
		for (int i = 0; i <= maxVolumeStep; i++) 
		{
			// 将音量level添加到列表中
			volumes.add(String.valueOf(i));
		}
		
		holderData.put(VideoSetting.ViewHolder.KEY_LIST, volumes);
		
		// 获取当前系统音量值
		int currentVolume = maxVolumeStep / 2;
		// Starts at half the maximum (15 / 2 = 7 with integer division) and keeps that value if
		// reading the current level throws.
		try 
		{
			currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		} catch (Exception e) 
		{
			// 获取失败时使用最大音量的一半
		}
		holderData.put(VideoSetting.ViewHolder.KEY_INDEX, currentVolume);
		// bindValue switches on this type to decide how to read the selected entry; for volume
		// each entry is a String shown as is.
		holderData.put(VideoSetting.ViewHolder.KEY_TYPE, VideoSetting.SettingType.VOLUMN);
		holderData.put(VideoSetting.ViewHolder.KEY_TITLE, "音量");
		
		// 创建VolumeHolder
		volumeHolder = new VideoSetting.ViewHolder(this, itemView, holderData);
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
		holderData.put(VideoSetting.ViewHolder.KEY_LIST, modes);
		// Index 1 preselects 标清, the middle of the three built-in modes, until setVideoMode
		// replaces the whole list.
		holderData.put(VideoSetting.ViewHolder.KEY_INDEX, 1);
		holderData.put(VideoSetting.ViewHolder.KEY_TYPE, VideoSetting.SettingType.RATE);
		holderData.put(VideoSetting.ViewHolder.KEY_TITLE, "清晰度");
		
		// 创建holder
		rateHolder = new VideoSetting.ViewHolder(this, itemView, holderData);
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
		holderFullData.put(VideoSetting.ViewHolder.KEY_TITLE, "全屏");
		// Each scale option is its own map holding a title and an OTTVideoView layout type;
		// handleScaleKey shows the title and sends the type to the listener.
		holderFullData.put(VideoSetting.ViewHolder.KEY_TYPE, OTTVideoView.VideoLayoutType.VIDEO_LAYOUT_FITXY);
		// 添加到容器中
		holderList.add(holderFullData);
		
		// 第二个
		Map<String, Object> holderBestData = new HashMap<String, Object>();
		holderBestData.put(VideoSetting.ViewHolder.KEY_TITLE, "最佳比例");
		holderBestData.put(VideoSetting.ViewHolder.KEY_TYPE, OTTVideoView.VideoLayoutType.VIDEO_LAYOUT_SCALE);
		// 添加到容器中
		holderList.add(holderBestData);
		
		// 初始化Holder的数据容器
		Map<String, Object> holderData = new HashMap<String, Object>();
		holderData.put(VideoSetting.ViewHolder.KEY_LIST, holderList);
		// Index 1 selects 最佳比例, the same row setVideoScale picks for any type other than full
		// screen.
		holderData.put(VideoSetting.ViewHolder.KEY_INDEX, 1);
		holderData.put(VideoSetting.ViewHolder.KEY_TYPE, VideoSetting.SettingType.SCALE);
		holderData.put(VideoSetting.ViewHolder.KEY_TITLE, "画幅比");
		
		// 创建Holder
		scaleHolder = new VideoSetting.ViewHolder(this, itemView, holderData);
		scaleHolder.set(canFocus, canSelect);
	}
	
	/** 添加收藏布局 **/
	private void addCollectSetting(boolean canFocus, boolean canSelect)
	{
		View itemView = View.inflate(this.context, R.layout.item_video_setting, null);
		this.addView(itemView);
		
		// The option list holds drawable ids, index 0 uncollected and index 1 collected;
		// handleCollectKey reports collected exactly when the new index is 1, and setVideoCollect
		// maps its boolean onto the same indexes.
		List<Integer> modes = new ArrayList<Integer>();
		modes.add(R.drawable.play_switch_uncollect);
		modes.add(R.drawable.play_switch_collect);
		
		Map<String, Object> holderData = new HashMap<String, Object>();
		holderData.put(VideoSetting.ViewHolder.KEY_LIST, modes);
		holderData.put(VideoSetting.ViewHolder.KEY_INDEX, 0);
		holderData.put(VideoSetting.ViewHolder.KEY_TYPE, VideoSetting.SettingType.COLLECT);
		holderData.put(VideoSetting.ViewHolder.KEY_TITLE, "收藏");
		
		collectHolder = new VideoSetting.ViewHolder(this, itemView, holderData);
		collectHolder.set(canFocus, canSelect);
	}
	
	/**
	 * Flags 0 change the music stream level without showing the system volume UI; the value passed
	 * in is the volume row's list index, which equals the level.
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
		// A key press cancels the pending runnable and its release posts it again, so the runnable
		// runs 3000 ms after the last key is released rather than 3000 ms after show.
		if (event.getAction() == KeyEvent.ACTION_DOWN) 
		{
			this.handler.removeCallbacks(this.hideRunnable);
		}
		
		if (event.getAction() == KeyEvent.ACTION_UP) 
		{
			this.handler.postDelayed(this.hideRunnable, 3000);
		}
		
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Hides at once with GONE and drops focus, then cancels the pending runnable before notifying
	 * the listener.
	 */
	public void hide(boolean anim) 
	{
		this.setVisibility(GONE);
		this.clearFocus();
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
		// Unlike the other page setups it does not remove existing views; it adds one volume row
		// that can both take focus and be selected.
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

	public void setOnVideoSettingListener(VideoSetting.OnVideoSettingListener l) 
	{
		this.listener = l;
	}

	public void setVideoCollect(boolean isCollect)
	{
		// Edits the collect row's own map in place, so refresh rebinds it without building new
		// data; nothing happens before setVodSettingView has created the row.
		if (this.collectHolder != null) 
		{
			// 获得holder数据容器
			Map<String, Object> data = this.collectHolder.getHolderData();
			
			if (isCollect) 
			{
				data.put(VideoSetting.ViewHolder.KEY_INDEX, 1);
			} 
			else
			{
				data.put(VideoSetting.ViewHolder.KEY_INDEX, 0);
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
			// The scan runs to the end, so the last checked mode wins; with none checked the index
			// stays 0.
			for (int i = 0; i < modes.size(); i++) 
			{
				// 获取对应的视频模式
				PlayMode mode = modes.get(i);
				if (mode.isChecked()) 
				{
					position = i;
				}
			}
			
			// A fresh map replaces the holder's data entirely, dropping the three built-in modes,
			// and handleRateKey then cycles through the caller's list.
			Map<String, Object> data = new HashMap<String, Object>();
			data.put(VideoSetting.ViewHolder.KEY_LIST, modes);
			data.put(VideoSetting.ViewHolder.KEY_INDEX, position);
			data.put(VideoSetting.ViewHolder.KEY_TYPE, VideoSetting.SettingType.RATE);
			data.put(VideoSetting.ViewHolder.KEY_TITLE, "清晰度");
			this.rateHolder.setHolderData(data);
		}
	}
	
	/** set显示画面比例 **/
	public void setVideoScale(OTTVideoView.VideoLayoutType type)
	{
		if (this.scaleHolder != null) 
		{
			// 获得Holder数据
			Map<String, Object> data = this.scaleHolder.getHolderData();
			
			// Only full screen maps to index 0; scale and every other type, null included, map to
			// index 1 (最佳比例).
			if (type == OTTVideoView.VideoLayoutType.VIDEO_LAYOUT_FITXY) 
			{
				data.put(VideoSetting.ViewHolder.KEY_INDEX, 0);
			} 
			else if (type == OTTVideoView.VideoLayoutType.VIDEO_LAYOUT_SCALE)
			{
				data.put(VideoSetting.ViewHolder.KEY_INDEX, 1);
			}
			else
			{
				data.put(VideoSetting.ViewHolder.KEY_INDEX, 1);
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

	/**
	 * Needs at least one row added by a page setup first, since getChildAt(0) returns null on an
	 * empty layout; focusing the first row lets the D-pad work at once, and the runnable is posted
	 * even if no key is ever pressed.
	 */
	public void show(boolean anim) 
	{
		this.setVisibility(VISIBLE);
		this.getChildAt(0).requestFocus();
		this.handler.postDelayed(this.hideRunnable, 3000);
		
		if (this.listener != null) 
		{
			this.listener.onShow();
		}
	}

	/** 视频设置类型 **/
	public enum SettingType {
		/**
		 * Stored in each holder map under KEY_TYPE so bindValue knows how to turn the selected
		 * entry into text or an icon.
		 */
		VOLUMN, RATE, SCALE, COLLECT;
	}

	/**
	 * Callbacks raised by show and hide and by the rate, scale and collect rows; volume changes go
	 * straight to AudioManager and raise none.
	 */
	public interface OnVideoSettingListener
	{
	    void onShow();

	    void onHide();

	    /** 选择清晰度 **/
	    void onSelectRate(PlayMode playMode, String msg);

	    /** 选择画面比例 **/
	    void onSelectScale(OTTVideoView.VideoLayoutType layoutType);

	    /** 收藏 **/
	    void onSelectCollect(boolean isCollect);
	}

	/**
	 * Binds one item layout to a data map. The map must hold KEY_LIST, KEY_INDEX, KEY_TYPE and
	 * KEY_TITLE, with list entries of the kind KEY_TYPE implies, and the index must fall inside
	 * the list or bindValue throws.
	 */
	public static class ViewHolder 
	{
	    // 所属VideoSetting实例
	    final VideoSetting setting;

	    View itemView;
	    TextView titleView;
	    ImageView rightArrow;
	    ImageView checkIcon;
	    ImageView leftArrow;
	    TextView valueView;
	    View container;

	    /**
	     * Both start false in the constructor and are set by set() right after each add method
	     * builds the holder.
	     */
	    boolean canFocus;
	    boolean canSelect;

	    // Holder的数据容器
	    Map<String, Object> holderData;

	    /**
	     * The incoming map is copied into the holder's own map, so later edits to the caller's map
	     * do not reach it; views are looked up before binding because bindTitle and bindValue
	     * write to them, and key and focus listeners are attached last.
	     */
	    public ViewHolder(VideoSetting setting, View v, Map<String, Object> datas) 
	    {
	        this.setting = setting;

	        this.canFocus = false;
	        this.canSelect = false;

	        // 创建holder的data数据容器
	        this.holderData = new HashMap<String, Object>();
	        this.holderData.clear();
	        this.holderData.putAll(datas);

	        // 初始化控件
	        itemView = UIUtils.findView(v, R.id.ll_item_video_setting);
	        titleView = (TextView) UIUtils.findView(v, R.id.tv_item_video_setting_name);
	        valueView = (TextView) UIUtils.findView(v, R.id.tv_item_video_setting_value);
	        checkIcon = (ImageView)UIUtils.findView(v, R.id.iv_item_video_setting_value);
	        leftArrow = (ImageView) UIUtils.findView(v, R.id.iv_item_video_setting_to_left);
	        rightArrow = (ImageView) UIUtils.findView(v, R.id.iv_item_video_setting_to_right);
	        container = UIUtils.findView(v, R.id.rl_item_video_setting_arrow);

	        // 开始数据绑定
	        bindTitle();
	        bindValue();

	        // 设置按键与焦点监听
	        itemView.setOnKeyListener(new ViewHolderKeyListener(this, this.setting));
	        itemView.setOnFocusChangeListener(new ViewHolderFocusListener(this, this.setting));
	    }

	    /**
	     * Wraps at both ends: with 3 options, left from 0 gives 2 and right from 2 gives 0. Any
	     * key other than left or right returns 0; the handle methods only pass those two.
	     */
	    private int computeNextIndex(int keyCode, int currentIndex, int length) 
	    {
	        int nextIndex = 0;

	        // 按左键
	        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) 
	        {
	            nextIndex = currentIndex - 1;
	            if (nextIndex < 0) 
	            {
	                nextIndex = length - 1;
	            }
	        }

	        // 按右键
	        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) 
	        {
	            nextIndex = currentIndex + 1;
	            if (nextIndex >= length) 
	            {
	                nextIndex = 0;
	            }
	        }

	        return nextIndex;
	    }

	    /** 根据当前VideoSetting类型绑定title **/
	    private void bindTitle() 
	    {
	        titleView.setText(MapUtil.getString(this.holderData, KEY_TITLE));
	    }

	    /** 显示图标 **/
	    private void showIcon(int resid) 
	    {
	        checkIcon.setBackgroundResource(resid);
	        checkIcon.setVisibility(View.VISIBLE);
	        valueView.setVisibility(View.GONE);
	    }

	    /** 显示文字 **/
	    private void showText(String text) 
	    {
	        valueView.setText(text);
	        valueView.setVisibility(View.VISIBLE);
	        checkIcon.setVisibility(View.GONE);
	    }

	    /** 绑定数据 **/
	    @SuppressWarnings("unchecked")
	    private void bindValue() 
	    {
	        // "type" is the same key as KEY_TYPE; a null type would throw in the switch, so every
	        // map must carry one.
	        VideoSetting.SettingType type = (VideoSetting.SettingType) this.holderData.get("type");

	        String text = "";
	        switch (type)
	        {
	        case VOLUMN:
	            // 声音
	            text = (String) MapUtil.getList(this.holderData, KEY_LIST).get(MapUtil.getInt(this.holderData, KEY_INDEX));
	            break;

	        case RATE:
	            text = ((PlayMode) MapUtil.getList(this.holderData, KEY_LIST).get(MapUtil.getInt(this.holderData, KEY_INDEX))).getTitle();
	            break;

	        case SCALE:
	            // Each scale entry is itself a map, and "title" here is KEY_TITLE within that
	            // entry.
	            text = MapUtil.getString((Map<String, Object>) MapUtil.getList(this.holderData, KEY_LIST).get(MapUtil.getInt(this.holderData, KEY_INDEX)), "title");
	            break;

	        case COLLECT:
	            // The collect row shows a drawable instead of text, so it returns before showText
	            // would hide the icon again.
	            this.showIcon((Integer)MapUtil.getList(this.holderData, KEY_LIST).get(MapUtil.getInt(this.holderData, KEY_INDEX)));
	            return;

	        default:
	            break;
	        }

	        this.showText(text);
	    }

	    /** 处理音量左右键监听 **/
	    @SuppressWarnings("unchecked")
	    final boolean handleVolumeKey(int keycode) 
	    {
	        if (keycode == KeyEvent.KEYCODE_DPAD_LEFT || keycode == KeyEvent.KEYCODE_DPAD_RIGHT) 
	        {
	            List<String> strs = MapUtil.getList(this.holderData, KEY_LIST);

	            // With fewer than two options there is nothing to cycle to, so the key is still
	            // consumed but nothing changes.
	            if (strs.size() < 2) 
	            {
	                return true;
	            }

	            int index = MapUtil.getInt(this.holderData, KEY_INDEX);
	            int realIndex = computeNextIndex(keycode, index, strs.size());

	            this.showText(strs.get(realIndex));
	            this.holderData.put(KEY_INDEX, realIndex);
	            // The index is stored before the level is written, so a later refresh shows the
	            // same value; because entries start at "0", the index is the level itself.
	            this.setting.setVolume(realIndex);

	            return true;
	        } 
	        else 
	        {
	            return false;
	        }
	    }

	    /** 处理播放清晰度监听 **/
	    @SuppressWarnings("unchecked")
	    final boolean handleRateKey(int keycode) 
	    {
	        if (keycode == KeyEvent.KEYCODE_DPAD_LEFT || keycode == KeyEvent.KEYCODE_DPAD_RIGHT) 
	        {
	            List<PlayMode> strs = MapUtil.getList(this.holderData, KEY_LIST);

	            if (strs.size() < 2) 
	            {
	                return true;
	            }

	            int index = MapUtil.getInt(this.holderData, KEY_INDEX);
	            int realIndex = computeNextIndex(keycode, index, strs.size());

	            PlayMode mode = strs.get(realIndex);
	            String txt = mode.getTitle();
	            // The mode's play URL becomes the listener's second argument.
	            String url = mode.getPlayUrl();

	            this.showText(txt);
	            this.holderData.put(KEY_INDEX, realIndex);

	            if (this.setting.listener != null) 
	            {
	                this.setting.listener.onSelectRate(mode, url);
	            }

	            return true;
	        } 
	        else 
	        {
	            return false;
	        }
	    }

	    /** 处理缩放比例键监听 **/
	    @SuppressWarnings("unchecked")
	    final boolean handleScaleKey(int keycode) 
	    {
	        if (keycode == KeyEvent.KEYCODE_DPAD_LEFT || keycode == KeyEvent.KEYCODE_DPAD_RIGHT) 
	        {
	            List<Map<String, Object>> strs = (List<Map<String, Object>>) MapUtil.getList(this.holderData, KEY_LIST);

	            if (strs.size() < 2) 
	            {
	                return true;
	            }

	            int index = MapUtil.getInt(this.holderData, KEY_INDEX);
	            int realIndex = computeNextIndex(keycode, index, strs.size());

	            Map<String, Object> data = strs.get(realIndex);
	            String title = MapUtil.getString(data, KEY_TITLE);
	            OTTVideoView.VideoLayoutType type = (OTTVideoView.VideoLayoutType) data.get(KEY_TYPE);

	            this.showText(title);
	            this.holderData.put(KEY_INDEX, realIndex);

	            if (this.setting.listener != null) 
	            {
	                this.setting.listener.onSelectScale(type);
	            }

	            return true;
	        } 
	        else 
	        {
	            return false;
	        }
	    }

	    /** 处理收藏键监听 **/
	    @SuppressWarnings("unchecked")
	    final boolean handleCollectKey(int keyCode)
	    {
	        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) 
	        {
	            List<Integer> strs = (List<Integer>) MapUtil.getList(this.holderData, KEY_LIST);

	            if (strs.size() < 2) 
	            {
	                return true;
	            }

	            int index = MapUtil.getInt(this.holderData, KEY_INDEX);
	            int realIndex = computeNextIndex(keyCode, index, strs.size());

	            int resid = strs.get(realIndex);

	            this.showIcon(resid);
	            this.holderData.put(KEY_INDEX, realIndex);

	            if (this.setting.listener != null) 
	            {
	                // Index 1 is the collected drawable; this branch then falls through to the
	                // shared return true below.
	                this.setting.listener.onSelectCollect(realIndex == 1);
	            }
	        }
	        else
	        {
	            return false;
	        }

	        return true;
	    }

	    public Map<String, Object> getHolderData()
	    {
	        return holderData;
	    }

	    /** 刷新视图，包括title与value **/
	    public void refresh()
	    {
	        this.bindTitle();
	        this.bindValue();
	    }

	    /**
	     * Called right after construction by each add method.
	     */
	    public void set(boolean canFocus, boolean canSelect) 
	    {
	        this.canFocus = canFocus;
	        this.canSelect = canSelect;
	    }

	    /** 根据新的Map对Holder的数据进行重新绑定 **/
	    public void setHolderData(Map<String, Object> data)
	    {
	        // 更新Holder数据容器中的数据,清除数据容器并重新赋值
	        holderData.clear();
	        // Clears before copying so no key from the old data survives, then rebinds title and
	        // value from the new map.
	        holderData.putAll(data);

	        this.bindTitle();
	        this.bindValue();
	    }

	    public static final String KEY_LIST = "list";		// 选项列表
		public static final String KEY_INDEX = "index";		// 当前选中位置
		public static final String KEY_TYPE = "type";		// 类型
		public static final String KEY_TITLE = "title";		// title
	}
}
