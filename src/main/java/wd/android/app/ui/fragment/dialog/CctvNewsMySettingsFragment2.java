/*
 * Builds a settings list of seven rows and lets the D-pad change the focused row's value. Each
 * row's position doubles as its ID: it is stored as the row's tag, read back by isFocused, and
 * drives the if-chains in setBodyText (initial display) and switchBodyText (left/right key).
 * Changed values are written to the preference store, SettingHelper or Constant globals, and each
 * change is reported through MobileAppTrackerHelper. The version check runs over HTTP and hands
 * its result to the handler field, which raises SoftUpdateDialog or a toast on the handler's
 * thread. initView must run before initData, because adding the rows needs optionContainer.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.global.Constant;
import wd.android.app.global.UrlData;
import wd.android.app.helper.MobileAppTrackerHelper;
import wd.android.app.helper.SettingHelper;
import wd.android.app.manager.InitManager;
import wd.android.app.ui.fragment.MyBaseFragment;
import wd.android.app.ui.inteface.CommonInterface;
import wd.android.app.tool.GetVersionInfo;
import wd.android.app.tool.Utility;
import wd.android.common.http.HttpUtil;
import wd.android.custom.MyManager;
import wd.android.framework.ui.FragmentHelper;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.JsoUtil;
import wd.android.util.util.MapUtil;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsMySettingsFragment2 extends MyBaseFragment implements InitManager.OnInit {
	public static final int OPERATE_ACCOUNT = 3;
	public static final int OPERATE_HOME = 4;
	public static final int OPERATE_INIT = 1;
	public static final int OPERATE_UPGRADE = 2;

	/**
	 * Receives one inflated row per title, in title order, so child position, tag and holders
	 * index all match.
	 */
	private LinearLayout optionContainer;
	LinearLayout loadingLayout;

	private ImageView loadingImage;
	private List<String> titles;

	/**
	 * Filled by addOptionItems in row order; isFocused and the key handling walk this list.
	 */
	private List<ViewHolder> holders = ObjectUtil.newArrayList();
	private List<String> textSizeOptions = ObjectUtil.newArrayList();
	/**
	 * Screen-saver choices in minutes, where 0 is shown as the "off" label; set in initData.
	 */
	private int[] timeOptions;
	SoftUpdateDialog updateDialog = null;
	Context context;
	private FragmentHelper fragmentHelper;

	public CctvNewsMySettingsFragment2(Context context, FragmentHelper fragmentHelper) {
		this.context = context;
		this.fragmentHelper = fragmentHelper;
	}

	@SuppressLint("ValidFragment")
	public CctvNewsMySettingsFragment2(CommonInterface ci, Context context, Handler handler, FragmentHelper fragmentHelper) {
		this.context = context;
		this.fragmentHelper = fragmentHelper;

	}

	private MySettingOpinionDialog showOpinionDialog() {
		MySettingOpinionDialog dialog = new MySettingOpinionDialog(context, mFragmentHelper);
		if (null != mFragmentHelper) {
			mFragmentHelper.showDialog(null, dialog);
		}

		return dialog;
	}

	/**
	 * Builds one row per title and adds it to optionContainer rather than to the parent argument.
	 * The tag "" + i is what isFocused parses back into the row ID.
	 */
	private void addOptionItems(LinearLayout parent, List<String> titles) {
		for (int i = 0; i < titles.size(); i++) {
			ViewHolder holder = new ViewHolder();
			View openView = LayoutInflater.from(context).inflate(R.layout.mysetting_openscreen_item, null);
			holder.itemLayout = (LinearLayout) UIUtils.findView(openView, R.id.openscreen_item);
			holder.itemLayout.setTag("" + i);
			holder.titleText = (TextView) UIUtils.findView(openView, R.id.openscreen_item_title);
			holder.titleText.setText(titles.get(i));

			holder.leftIcon = (ImageView) UIUtils.findView(openView, R.id.openscreen_item_lift_left);
			holder.valueText = (TextView) UIUtils.findView(openView, R.id.openscreen_item_value);
			// Runs after valueText is found and before the row is attached, so each row is shown
			// with its stored value.
			setBodyText(holder, i, titles.get(i), textSizeOptions);
			holder.rightIcon = (ImageView) UIUtils.findView(openView, R.id.openscreen_item_lift_right);
			// Only the first four rows, the ones whose value cycles with left/right, show the left
			// arrow.
			if (i < 4)
				holder.leftIcon.setVisibility(View.VISIBLE);

			holder.divider = UIUtils.findView(openView, R.id.openscreen_item_divider);
			// Hides the divider under the last row only.
			if (i == titles.size() - 1)
				holder.divider.setVisibility(View.INVISIBLE);

			holder.itemLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					UIUtils.scaled(hasFocus, v, 1.1f, 1.1f);

				}
			});
			
			// Gives the first row focus so the key handling has a focused row from the start.
			if (i == 0)
				holder.itemLayout.requestFocus();

			holders.add(holder);

			optionContainer.addView(openView);
		}

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		titles = ObjectUtil.newArrayList();

		titles.add("新闻阅读页字体大小");
		titles.add("新手引导图");
		titles.add("屏保待机时间");
		titles.add("开机启动");
		titles.add("清理缓存");
		titles.add("意见反馈");
		titles.add("版本更新检测");

		textSizeOptions.add("小");
		textSizeOptions.add("中");
		textSizeOptions.add("大");

		// Order matters: switchBodyText steps through these by index and wraps from 10 back to 0.
		timeOptions = new int[] { 0, 1, 5, 10 };

		// Must come after the size and time lists are filled, since setBodyText reads
		// textSizeOptions while each row is built.
		addOptionItems(optionContainer, titles);
	}

	@Override
	public int getRootViewId() {
		return R.layout.cctv_mysetting_china_center_mysetting_dialog2;
	}

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		optionContainer = (LinearLayout) UIUtils.findView(rootView,
				R.id.openscreen_dialog);

		loadingLayout = (LinearLayout) UIUtils.findView(rootView,
				R.id.loading_layout);
		loadingImage = (ImageView) UIUtils.findView(rootView,
				R.id.network_loading);
		Animation animation = AnimationUtils.loadAnimation(context,
				R.anim.rotate_anim);
		loadingImage.startAnimation(animation);
		// The spinner keeps animating while hidden, so later setVisibility(VISIBLE) calls show it
		// already spinning.
		loadingLayout.setVisibility(View.GONE);

	}

	// 设置本地屏幕休眠时间
	public void setDaiJiTime(int time) {
		int daiti_time = 0;
		// Converts minutes to milliseconds, e.g. 5 gives 300000, the unit SCREEN_OFF_TIMEOUT
		// expects.
		daiti_time = time * 60 * 1000;
		Settings.System.putInt(context.getContentResolver(),
				Settings.System.SCREEN_OFF_TIMEOUT, daiti_time);
	}

	/**
	 * isTop is true for D-pad left and false for right. Does nothing when no row has focus.
	 */
	public void switchBodyText(List<ViewHolder> holders, boolean isTop,
			List<String> textSizeOptions, int[] timeOptions) {

		int index = isFocused(holders);
		if (index != -1) {
			String title = holders.get(index).titleText.getText().toString();
			TextView valueTextView = holders.get(index).valueText;

			String value = valueTextView.getText().toString();
			if (index == 0) {
				// The current size is found by matching the shown label, so the label text must be
				// one of textSizeOptions.
				int currentIndex = textSizeOptions.indexOf(value);
				int newIndex = currentIndex;
				// Left steps back and wraps: from the first label (index 0) it goes to the last
				// (index 2); right from index 2 wraps to 0.
				if (isTop) {
				if (newIndex>0) {
				   newIndex--;
				  }else {
					 newIndex = textSizeOptions.size() - 1;
				}
				} else {
					if (newIndex == textSizeOptions.size() - 1) {
						newIndex = 0;
					} else {
						newIndex++;
					}
				}
				String newValue = textSizeOptions.get(newIndex);
				valueTextView.setText(newValue);
				// Reuses index to hold the new size position (0 to 2), which picks the Constant
				// heights and is the value saved.
				index = textSizeOptions.indexOf(newValue);

				if (index == 0) {
					// 小
					Constant.htmlTextHeight = Constant.htmlTextSizeLittleHeight;
					Constant.htmlStrongTextHeight = Constant.htmlStrongTextSizeLittleHeight;
				} else if (index == 1) {
					// 中
					Constant.htmlTextHeight = Constant.htmlTextSizeMidHeight;
					Constant.htmlStrongTextHeight = Constant.htmlStrongTextSizeMidHeight;
				} else if (index == 2) {
					// 大
					Constant.htmlTextHeight = Constant.htmlTextSizeBigHeight;
					Constant.htmlStrongTextHeight = Constant.htmlStrongTextSizeBigHeight;
				}

				MobileAppTrackerHelper.trackEventSetting(valueTextView
						.getText().toString().trim(), "新闻阅读页字体大小",context);
				MyManager.getMyPreference().write("mySettingTextSize", index);

			} else if (index == 1) {
				if (MyManager.getMyPreference().read(
						title, true)) {
					valueTextView.setText("关");
					MyManager.getMyPreference().write(title,
							false);

				} else {
					valueTextView.setText("开");
					MyManager.getMyPreference().write(title, true);
				}
				MobileAppTrackerHelper.trackEventSetting(valueTextView
						.getText().toString().trim(), "新手引导图",context);
			} else if (index == 2) {
				// The saved value is in minutes, default 5. A value not in timeOptions leaves
				// currentIndex at -1, and then nothing below changes or is saved.
				int currentTime = MyManager.getMyPreference().read(title, 5);
				int currentIndex = -1;
				for (int i = 0; i < timeOptions.length; i++) {
					if (currentTime == timeOptions[i]) {
						currentIndex = i;
					}
				}

				if (isTop) {
					if (currentIndex != -1) {
						if (currentIndex == 0) {
							// Left from "off" (index 0) wraps to 10 minutes. Left from 1 minute
							// lands on index 0 and shows the off label.
							currentIndex = timeOptions.length - 1;
							valueTextView
									.setText(timeOptions[currentIndex] + "分钟");
						} else {
							currentIndex--;
							if (currentIndex == 0) {
								valueTextView.setText("关闭");
							} else {
								valueTextView.setText(timeOptions[currentIndex]
										+ "分钟");
							}
						}
					}
				} else {
					if (currentIndex != -1) {
						// Right from 10 minutes wraps to off and stores 0. From 5 (index 2), right
						// gives index 3, shown as 10 minutes.
						if (currentIndex == timeOptions.length - 1) {
							valueTextView.setText("关闭");
							currentIndex = 0;
						} else {
							currentIndex++;
							valueTextView.setText(timeOptions[currentIndex]
									+ "分钟");
						}
					}
				}
				if (currentIndex != -1) {
					MyManager.getMyPreference().write(title,
							timeOptions[currentIndex]);
					// Only the global and the preference are updated here; setDaiJiTime is not
					// called.
					Constant.screenDelayTime = timeOptions[currentIndex];
				}

				MobileAppTrackerHelper.trackEventSetting(valueTextView
						.getText().toString().trim(), "屏保待机时间",context);
			} else if (index == 3) {
				if (SettingHelper.getInstance().isPoweredUp()) {
					valueTextView.setText("关");
					SettingHelper.getInstance().setPoweredUp(false);
					Toast.makeText(context, "开关已关闭", Toast.LENGTH_SHORT).show();

				} else {
					valueTextView.setText("开");
					SettingHelper.getInstance().setPoweredUp(true);
					Toast.makeText(context, "开关已打开(部分设备不支持)", Toast.LENGTH_SHORT).show();

				}

				MobileAppTrackerHelper.trackEventSetting(valueTextView
						.getText().toString().trim(), "开机启动",context);

			}
			else if (index == 4) {// 清理缓存
				if (loadingLayout != null)
					loadingLayout.setVisibility(View.VISIBLE);

				// Runs synchronously, so the loading layout is shown and hidden within the same
				// call. The new size is read back from the "uil-images" directory after clearing.
				MyManager.getAsyncImageManager().clearCache(3);
				valueTextView.setText(Utility.getDirSizeTest(context, "uil-images") + " M");
				MobileAppTrackerHelper.trackEventSetting("", "清理缓存",context);
				if(loadingLayout !=null)
				loadingLayout.setVisibility(View.GONE);
				UIUtils.showToast(context, "清理缓存完成!");
			} else if (index == 5) {// 意见反馈
				showOpinionDialog();
			} else if (index == 6) {// 软件升级
				if (loadingLayout != null)
					loadingLayout.setVisibility(View.VISIBLE);

				// The callback only posts to handler; the dialog and the toasts are raised from
				// handleMsg. If parsing throws, the exception is printed and the network error is posted.
				HttpUtil.exec(UrlData.versionUpdataUrl, new HttpUtil.OnResult() {
					@Override
					public void onResult(int state, byte[] data) {
						try {
							if (state == HttpUtil.STATE_SUCCESS) {// 数据请求成功
								Map<String, Object> parser = JsoUtil
								.parseMessage(data);// 对收到的数据进行解析
								
								Message msg = new Message();
								Bundle bundle = new Bundle();
								bundle.putSerializable("data", (Serializable) parser);
								msg.setData(bundle);
								msg.what = OPERATE_UPGRADE;
								handler.sendMessage(msg);
							} else {// 数据请求失败
								handler.sendEmptyMessage(OPERATE_INIT);
							}
						} catch (Exception e) {
							e.printStackTrace();
							handler.sendEmptyMessage(OPERATE_INIT);
						}
					}

				});
			}
		}

	}

	/**
	 * A "success" status stores the response's "data" map in MyManager under "data" and tells the
	 * caller to open the update dialog. Any other status returns false and stores nothing.
	 */
	final boolean handleVersionResponse(Map<String, Object> datas) {
		String status = MapUtil.getString(datas, "status");
		boolean isSuccess = "success".equals(status);

		if (isSuccess) {// 是否成功
			MobileAppTrackerHelper.trackEventSetting("", "版本更新",context);
			MyManager.putData("data", MapUtil.getMap(datas, "data"));

		}

		return isSuccess;
	}

	/**
	 * Returns the tag of the first focused row, or -1 if none has focus.
	 */
	public int isFocused(List<ViewHolder> holders) {
		int index = -1;
		for (int i = 0; i < holders.size(); i++) {
			if (holders.get(i).itemLayout.isFocused()) {
				index = Integer.parseInt((String) holders.get(i).itemLayout.getTag());
				break;
			}
		}
		return index;
	}

	/**
	 * Display-only counterpart of switchBodyText using the same row IDs. The font-size row
	 * defaults to index 1, the middle label, when nothing is saved.
	 */
	public void setBodyText(ViewHolder holder, int index, String title, List<String> textSizeOptions) {

		if (index == 0) {
			int textSizeIndex = MyManager.getMyPreference().read("mySettingTextSize", 1);

			holder.valueText.setText(textSizeOptions.get(textSizeIndex));

		}else if (index == 1) {

			if (MyManager.getMyPreference().read(
					title, true)) {
				holder.valueText.setText("开");
			} else {
				holder.valueText.setText("关");
			}
		} else if (index == 2) {
			int daijiTime = 5;

			daijiTime = MyManager.getMyPreference().read(title, daijiTime);
			// A stored 0 shows the off label; any other value is shown as minutes, e.g. 5 shows 5
			// minutes.
			String displayText = daijiTime == 0 ? "关闭" : daijiTime + "分钟";
			holder.valueText.setText(displayText);
		}
		else if (index == 3) {
			if (SettingHelper.getInstance().isPoweredUp()) {
				holder.valueText.setText("开");
			} else {
				holder.valueText.setText("关");
			}
		} else if (4 == index) {
			double countSum = Utility.getDirSizeTest(context, "uil-images");
			holder.valueText.setText("" + countSum + " M");
		}  else if (5 == index) {
			holder.valueText.setText("");
		} else if (6 == index) {
			holder.valueText.setText(GetVersionInfo.getAppVersion(context));

		}
	}

	public class ViewHolder {
		LinearLayout itemLayout;
		TextView titleText;
		ImageView leftIcon;
		TextView valueText;
		ImageView rightIcon;
		View divider;
	}

	@Override
	public void onPreInit() {
	}

	@Override
	public void onInit() {
	}

	@Override
	public void onInitFailed(String error) {
		handler.sendEmptyMessage(OPERATE_HOME);

	}

	@Override
	public void onInitSucceed() {
		handler.sendEmptyMessage(OPERATE_UPGRADE);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key-up events are never consumed. Down events count as handled unless the key falls to
		// default.
		boolean handled = event.getAction() != KeyEvent.ACTION_UP;
		if (event.getAction() != KeyEvent.ACTION_UP) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_LEFT:
				switchBodyText(holders, true, textSizeOptions,
						timeOptions);
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				switchBodyText(holders, false, textSizeOptions,
						timeOptions);
				break;
			case KeyEvent.KEYCODE_BACK:
				if (fragmentHelper != null)
					fragmentHelper.removeFragment(this);
				break;

			default:
				handled = false;
				break;
			}
		}

		return handled;
	}

	/**
	 * Runs the UI work for the messages posted by the version request and by the InitManager
	 * callbacks.
	 */
	MyHandler handler = new MyHandler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMsg(Message msg) {
			int what = msg.what;
			String error = null;
			switch (what) {
			case OPERATE_UPGRADE:// 升级版本
				if (loadingLayout != null)
					loadingLayout.setVisibility(View.GONE);
				Map<String, Object> datas = (Map<String, Object>) msg.getData()
						.getSerializable("data");

				if (handleVersionResponse(datas)) {
					// Keeps a second update dialog from opening while one is still attached.
					if (updateDialog != null && updateDialog.isAdded())
						return;
					updateDialog = new SoftUpdateDialog(handler);
					if (fragmentHelper != null)
						fragmentHelper.showDialog(null, updateDialog);
				} else {
					error = "当前已是最新版本";
				}

				break;

			case OPERATE_INIT:
				if (loadingLayout != null)
					loadingLayout.setVisibility(View.GONE);
				error = "网络异常，请稍后再试";
				break;
			case OPERATE_ACCOUNT:
				break;
			case OPERATE_HOME:
				 error = "正在启动，请稍候。。。";
				break;
			default:
				break;

			}
			if (null != error) {
				UIUtils.showToast(context, error);
			}
		}
	};
}
