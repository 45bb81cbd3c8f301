/*
 * Shows the player settings as a dialog: radio groups for rate (up to five buttons), picture scale
 * (three buttons) and danmu on/off, plus a collect checkbox. The constructor inflates the layout,
 * and initViews looks up the controls and binds a focus listener that highlights each row and its
 * title. It also attaches the checked-change and click listener classes. Page setup methods only
 * show or hide panels, while setVideoMode, setVideoScale, setVideoCollect and setVideoDanMu push
 * the player's current state into the controls. Key presses cancel and key releases repost a 3000
 * ms delayed runnable.
 */
package ott.android.app.play;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wd.android.app.R;
import wd.android.app.global.UrlData;
import wd.android.app.play.bean.PlayMode;
import wd.android.custom.view.TvFocusFrameLayout;
import wd.android.custom.view.TvFocusView;


/**
 * Description         :创建一个自定义的Dialog，该Dialog完成VideoSetting界面效果
 */
public class VideoSettingDialog extends Dialog 
{
	/**
	 * Shared by show, hide and dispatchKeyEvent so that removeCallbacks cancels the same runnable
	 * that was posted.
	 */
	private Handler handler = new Handler();
	private Runnable hideRunnable = new HideDialogRunnable(VideoSettingDialog.this);
	
	private AudioManager audioManager;
	Context context;
	
	VideoSettingDialog.OnVideoSettingListener listener;
	
	// 清晰度控件和页面视图
	PlayMode currentMode;
	TvFocusView focusView;
	private RadioGroup rateGroup;
	private View modePanel;
	RadioButton rateButton1;
	RadioButton rateButton2;
	RadioButton rateButton3;
	RadioButton rateButton4;
	RadioButton rateButton5;
	// 画幅比控件
	private RadioButton scaleFullButton;
	private RadioButton scaleBestButton;
	private RadioButton scaleOriginalButton;
	// 收藏控件
	CheckBox collectCheckBox;
	private View collectPanel;
	// 弹幕控件
	private View danmuPanel;
	private RadioGroup danmuGroup;
	private RadioButton danmuOnButton;
	private RadioButton danmuOffButton;
	
	public VideoSettingDialog(Context context) 
	{
		// setContentView must come before initViews, since every findViewById there reads the
		// inflated layout.
		super(context, R.style.dialog_default);
		
		this.context = context;
		setContentView(R.layout.dialog_video_setting);
		
		initViews();
	}
	
	private void initViews()
	{
		// 初始化AudioManager
		audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
		
		initRateViews();
		initScaleViews();
		
		initCollectViews();
		
		initDanmuViews();
	}
	
	private void bindFocusListener(View view, View container, TextView title)
	{
		// Each control gets its own listener instance that knows which row container and title to
		// update when focus moves.
		view.setOnFocusChangeListener(new FocusHighlightListener(VideoSettingDialog.this, container, title));
	}
	
	/** 初始化弹幕界面 **/
	private void initDanmuViews()
	{
		danmuPanel = findViewById(R.id.rl_dialog_video_setting_danmu);
		// The panel shows only when the flag string equals "1"; setDanmuSettingView can change
		// this later.
		if(UrlData.barrage_enable.equals("1")){
			danmuPanel.setVisibility(View.VISIBLE);
		}else{
			danmuPanel.setVisibility(View.GONE);
		}
		
		danmuGroup = (RadioGroup) findViewById(R.id.rg_dialog_video_setting_danmu);
		View danmuFramgView = findViewById(R.id.ll_dialog_video_setting_danmu);
		danmuOnButton = (RadioButton) findViewById(R.id.rb_dialog_video_setting_danmu_on);
		danmuOffButton = (RadioButton) findViewById(R.id.rb_dialog_video_setting_danmu_off);
		
		// On starts checked; setVideoDanMu later sets both buttons while the group tag is raised.
		danmuOnButton.setChecked(true);
		
		TextView danmuTitle = (TextView)findViewById(R.id.tv_dialog_video_setting_danmu);
		
		bindFocusListener(danmuOnButton, danmuFramgView, danmuTitle);
		bindFocusListener(danmuOffButton, danmuFramgView, danmuTitle);
		
		danmuGroup.setOnCheckedChangeListener(new DanmuCheckedListener(VideoSettingDialog.this));
	}
	
	/** 初始化清晰度页面相关控件 **/
	private void initRateViews()
	{
		modePanel = findViewById(R.id.rl_dialog_video_setting_rate);
		
		rateGroup = (RadioGroup) findViewById(R.id.rg_dialog_video_setting_rates);
		View containerRate = findViewById(R.id.ll_dialog_video_setting_rates);
		rateButton1 = (RadioButton) findViewById(R.id.rb_dialog_video_setting_rate_1);
		rateButton2 = (RadioButton) findViewById(R.id.rb_dialog_video_setting_rate_2);
		rateButton3 = (RadioButton) findViewById(R.id.rb_dialog_video_setting_rate_3);
		rateButton4 = (RadioButton) findViewById(R.id.rb_dialog_video_setting_rate_4);
		// These five fixed buttons cap how many modes setVideoMode can show on separate buttons.
		rateButton5 = (RadioButton) findViewById(R.id.rb_dialog_video_setting_rate_5);
		
		// tv焦点view
		TvFocusFrameLayout tvFocusFrameLayout = (TvFocusFrameLayout) findViewById(R.id.tffl_focus_view);
		focusView = (TvFocusView) findViewById(R.id.fv_tff_view);
		focusView.setTranDurAnimTime(1);
		tvFocusFrameLayout.setTvFocusView(focusView);
		
		TextView rateTitle = (TextView)findViewById(R.id.tv_dialog_video_setting_rate);
		
		bindFocusListener(rateButton1, containerRate, rateTitle);
		bindFocusListener(rateButton2, containerRate, rateTitle);
		bindFocusListener(rateButton3, containerRate, rateTitle);
		bindFocusListener(rateButton4, containerRate, rateTitle);
		bindFocusListener(rateButton5, containerRate, rateTitle);
		
		rateGroup.setOnCheckedChangeListener(new RateCheckedListener(VideoSettingDialog.this));
	}
	
	/** 初始化画幅比页面相关控件 **/
	private void initScaleViews()
	{
		RadioGroup scaleGroup = (RadioGroup) findViewById(R.id.rg_dialog_video_setting_scale);
		View containerScale = findViewById(R.id.ll_dialog_video_setting_scale);
		scaleBestButton = (RadioButton) findViewById(R.id.rb_dialog_video_setting_scale_best);
		scaleFullButton = (RadioButton) findViewById(R.id.rb_dialog_video_setting_scale_full);
		scaleOriginalButton = (RadioButton) findViewById(R.id.rb_dialog_video_setting_scale_original);
		
		TextView rateTitle = (TextView)findViewById(R.id.tv_dialog_video_setting_scale);
		// 默认最佳比例为选中
		scaleBestButton.setChecked(true);
		bindFocusListener(scaleBestButton, containerScale, rateTitle);
		bindFocusListener(scaleFullButton, containerScale, rateTitle);
		bindFocusListener(scaleOriginalButton, containerScale, rateTitle);
		
		// The listener is attached after the default check, so on the first call that check does
		// not reach it; when setInitLayoutItemView runs this again, the earlier listener is still
		// on the group while best ratio is checked.
		scaleGroup.setOnCheckedChangeListener(new ScaleCheckedListener(VideoSettingDialog.this));
	}
	
	/** 初始化收藏页面相关控件 **/
	private void initCollectViews()
	{
		collectPanel = findViewById(R.id.rl_dialog_video_setting_collect);
		
		collectCheckBox = (CheckBox) findViewById(R.id.tv_dialog_video_setting_collect_rb);
		View containerCollect = findViewById(R.id.ll_dialog_video_setting_collect);
		View collectButton = findViewById(R.id.ll_dialog_video_setting_collect_btn);
		
		TextView scaleTitle = (TextView)findViewById(R.id.tv_dialog_video_setting_collect);
		bindFocusListener(collectButton, containerCollect, scaleTitle);
		
		// Clicking the row goes through a separate click listener, while changes to the checkbox
		// state raise CollectCheckedListener.
		collectButton.setOnClickListener(new ProxyClickListener(VideoSettingDialog.this));
		
		collectCheckBox.setOnCheckedChangeListener(new CollectCheckedListener(VideoSettingDialog.this));
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) 
	{
		// A key press cancels the pending runnable and its release reposts it, so it runs 3000 ms
		// after the last key release.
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

	public void hide(boolean anim) 
	{
		// Dismisses first, then cancels the pending runnable and notifies the listener; there is
		// no isShowing check here, so onHide fires on each call.
		this.dismiss();
		this.handler.removeCallbacks(this.hideRunnable);
		
		if (this.listener != null) 
		{
			this.listener.onHide();
		}
	}

	/** 设置回看页面 **/
	public void setBackSettingView()
	{
		// Look-back and live pages only hide the collect panel; the other panels keep their
		// current visibility.
		collectPanel.setVisibility(View.GONE);
	}
	
	/** 设置弹幕设置项的显示与隐藏 **/
	public void setDanmuSettingView(boolean show)
	{
		if(show)
		{
			if(danmuPanel != null)
				danmuPanel.setVisibility(View.VISIBLE);
		}
		else
		{
			if(danmuPanel != null)
				danmuPanel.setVisibility(View.GONE);
		}
	}
	
	/** 设置初始界面 **/
	public void setInitSettingView()
	{
		
	}
	
	/** 重新初始化画幅比控件 **/
	public void setInitLayoutItemView()
	{
		// Looks up the scale buttons again, checks best ratio and rebinds their focus and checked
		// listeners.
		this.initScaleViews();
	}
	
	/** 设置直播界面 **/
	public void setLiveSettingView()
	{
		collectPanel.setVisibility(View.GONE);
	}

	public void setOnVideoSettingListener(VideoSettingDialog.OnVideoSettingListener l) 
	{
		this.listener = l;
	}

	public void setVideoCollect(boolean isCollect)
	{
		// The tag is true only for the duration of setChecked and false afterwards, marking
		// checked changes made from this method.
		collectCheckBox.setTag(true);
		collectCheckBox.setChecked(isCollect);
		collectCheckBox.setTag(false);
	}

	public void setVideoDanMu(boolean isOn)
	{
		// Same tag bracketing as setVideoCollect, here on the group, so both button changes happen
		// while the tag is true.
		danmuGroup.setTag(true);
		danmuOnButton.setChecked(isOn);
		danmuOffButton.setChecked(!isOn);
		danmuGroup.setTag(false);
	}
	
	/** 设置显示视频模式 **/
	public void setVideoMode(List<PlayMode> modes) 
	{
		// A null or empty list hides the rate panel; nothing in this method shows it again.
		if(modes == null || modes.size() < 1)
		{
			modePanel.setVisibility(View.GONE);
		}
		else
		{
			// 反转列表顺序
			modes = new ArrayList<PlayMode>(modes);
			Collections.reverse(modes);
			
			// A copy is reversed, so the caller's list keeps its order and a second call puts each
			// mode on the same button: with [A, B, C], button 1 shows C, button 2 B and button 3 A.
			// All five buttons are hidden first so that only one per mode reappears.
			rateButton1.setVisibility(View.GONE);
			rateButton2.setVisibility(View.GONE);
			rateButton3.setVisibility(View.GONE);
			rateButton4.setVisibility(View.GONE);
			rateButton5.setVisibility(View.GONE);
			
			int len = modes.size();
			for (int i = 0; i < len; i++) 
			{
				RadioButton rb = null;
				switch(i)
				{
				case 0:
					rb = rateButton1;
					break;
				case 1:
					rb = rateButton2;
					break;
				case 2:
					rb = rateButton3;
					break;
				case 3:
					rb = rateButton4;
					break;
				case 4:
					rb = rateButton5;
					break;
				default:
					// A sixth or later mode falls to the default and reuses button 1, replacing
					// its text and tag.
					rb = rateButton1;
					break;
				}
				
				PlayMode mode = modes.get(i);
				rb.setText(mode.getTitle());
				// The button carries its PlayMode as the tag, so the mode can be read back from
				// whichever button gets checked.
				rb.setTag(mode);
				rb.setVisibility(View.VISIBLE);
				
				if (mode.isChecked()) 
				{
					rb.setChecked(true);
					// With several checked modes currentMode ends on the last one in reversed
					// order, which is the first checked mode in the caller's list.
					currentMode = mode;
				}
			}
		}
	}
	
	/** 设置显示画面比例 **/
	public void setVideoScale(OTTVideoView.VideoLayoutType type)
	{
		// Only full screen selects scaleFullButton; scale, any other type and null select best
		// ratio, and this method never checks scaleOriginalButton.
		RadioButton rb = scaleBestButton;
		if (type == OTTVideoView.VideoLayoutType.VIDEO_LAYOUT_FITXY) 
		{
			rb = scaleFullButton;
		} 
		else if (type == OTTVideoView.VideoLayoutType.VIDEO_LAYOUT_SCALE)
		{
			rb = scaleBestButton;
		}
		else
		{
			rb = scaleBestButton;
		}
		
		rb.setChecked(true);
	}

	/** 设置点播页面 **/ 
	public void setVodSettingView()
	{
		// 显示收藏界面
		collectPanel.setVisibility(View.VISIBLE);
	}

	public void show(boolean anim) 
	{
		// The isShowing guard keeps repeated calls from posting a second runnable or raising
		// onShow twice.
		if (!isShowing()) 
		{
			this.show();
			this.handler.postDelayed(this.hideRunnable, 3000L);
			
			if (this.listener != null) 
			{
				this.listener.onShow();
			}
		}
	}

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

	    /**
	     * Only the dialog's listener has this callback; VideoSetting's listener has no danmu
	     * entry.
	     */
	    void onSelectDanmu(boolean isOpen);
	}
}
