package ott.android.app.play;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wd.android.app.play.bean.PlayMode;
import wd.android.util.util.MapUtil;
import wd.android.util.util.UIUtils;

/**
 * Binds one setting row to its data map. The map holds the options under KEY_LIST, the selection
 * under KEY_INDEX, a SettingType under KEY_TYPE, and the title under KEY_TITLE. KEY_INDEX must be
 * a valid index into KEY_LIST whenever bindValue runs.
 */
public class VideoSetting$ViewHolder 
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
    
    boolean canFocus;
    boolean canSelect;
    
    // Holder的数据容器
    Map<String, Object> holderData;
    
    public VideoSetting$ViewHolder(VideoSetting setting, View v, Map<String, Object> datas) 
    {
        this.setting = setting;
        
        this.canFocus = false;
        this.canSelect = false;
        
        // 创建holder的data数据容器
        this.holderData = new HashMap<String, Object>();
        this.holderData.clear();
        // Copies the entries into its own map, so later changes to the caller's map do not reach
        // the holder; the list objects themselves are shared.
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
        // Binding reads KEY_INDEX at once, so the index must already be in range during
        // construction.
        bindValue();
        
        // 设置按键与焦点监听
        itemView.setOnKeyListener(new ViewHolderKeyListener(this, this.setting));
        itemView.setOnFocusChangeListener(new ViewHolderFocusListener(this, this.setting));
    }

    /**
     * Wraps around in both directions: with length 3, LEFT from 0 gives 2 and RIGHT from 2 gives
     * 0. Any other key code yields 0; the callers only pass LEFT or RIGHT.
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
        // "type" is the same key as KEY_TYPE.
        VideoSetting$SettingType type = (VideoSetting$SettingType) this.holderData.get("type");
        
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
            // Option maps use "title", the same key as KEY_TITLE.
            text = MapUtil.getString((Map<String, Object>) MapUtil.getList(this.holderData, KEY_LIST).get(MapUtil.getInt(this.holderData, KEY_INDEX)), "title");
            break;
            
        case COLLECT:
            // Returns early so showText does not hide the icon again.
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
            
            // With fewer than two options the key is still consumed, but nothing changes.
            if (strs.size() < 2) 
            {
                return true;
            }
            
            int index = MapUtil.getInt(this.holderData, KEY_INDEX);
            int realIndex = computeNextIndex(keycode, index, strs.size());
            
            this.showText(strs.get(realIndex));
            this.holderData.put(KEY_INDEX, realIndex);
            // The index equals the volume step because the list runs from 0 to the maximum.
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

            PlayMode mode = (PlayMode) strs.get(realIndex);
            String txt = mode.getTitle();
            String url = mode.getPlayUrl();
             
            this.showText(txt);
            this.holderData.put(KEY_INDEX, realIndex);

            if (this.setting.listener != null) 
            {
                // The selected mode's play URL is passed as the msg argument.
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
            // Each option map carries its layout type under KEY_TYPE, which is read back here for
            // the listener.
            OTTVideoView$VideoLayoutType type = (OTTVideoView$VideoLayoutType) data.get(KEY_TYPE);
            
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
                // Index 1 is the collected icon, so this reports true for it.
                this.setting.listener.onSelectCollect(realIndex == 1);
            }
        }
        else
        {
            return false;
        }
        
        // Also reached when fewer than two icons exist, so LEFT and RIGHT are always consumed.
        return true;
    }
    
    public Map<String, Object> getHolderData()
    {
        // Returns the live map; callers may edit it and must then call refresh to update the view.
        return holderData;
    }
    
    /** 刷新视图，包括title与value **/
    public void refresh()
    {
        this.bindTitle();
        this.bindValue();
    }
    
    /**
     * Only stores the flags; the constructor leaves both false until this is called.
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
        // Keeps the same map instance, so references from getHolderData stay valid and see the new
        // contents.
        holderData.putAll(data);
        
        this.bindTitle();
        this.bindValue();
    }
    
    public static final String KEY_LIST = "list";		// 选项列表
	public static final String KEY_INDEX = "index";		// 当前选中位置
	public static final String KEY_TYPE = "type";		// 类型
	public static final String KEY_TITLE = "title";		// title
}
