/*
 * Builds a centered TV playback settings dialog whose rows are volume, quality, decode type (only
 * without play modes), aspect ratio and a collect star (unless hidden). The remote's left and
 * right keys change the focused row. setupView registers the key listener, then loadPreferences
 * fills the starting values and setupItems builds the row titles, their option lists and the row
 * views, all matched by position. Each value step updates the row text, reports the new value to
 * the player listener and writes it to MyManager's preference store, while the collect toggle
 * flips the star and calls the listener. Back dismisses the dialog and posts message 4014 to the
 * handler.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixtato.player.entity.PlayMode;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.custom.MyManager;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

/**
 * 电视设置dialog
 */
@SuppressLint({ "ValidFragment", "ResourceAsColor" })
public class WatchTvSettingDialog2 extends MyBaseDialog implements DialogInterface.OnKeyListener {

	// Callbacks the dialog makes when a setting changes: volume as text, a quality choice, a
	// decode code of 0 or 1, a scale code, and collect or uncollect.
	public interface playerCustomerListerner {
		public void setVideoPlayMode(int playMode, int stream, PlayMode videoplayMode);

		public void setVideoVolumn(String volume);

		public void setSurfaceCodecType(int codecType);

		public void setSurfaceScale(int ratio);

		public void collectVideo();

		public void removeCollectedVideo();
	}

	// No-op implementation, so a caller can override only the callbacks it needs; the dialog's
	// listener field and setter take this type rather than the interface.
	public static class simplePlayerCustomerListerner implements playerCustomerListerner {

		@Override
		public void setVideoPlayMode(int playMode, int stream, PlayMode videoplayMode) {

		}

		@Override
		public void setVideoVolumn(String volume) {

		}

		@Override
		public void setSurfaceCodecType(int codecType) {

		}

		@Override
		public void setSurfaceScale(int ratio) {

		}

		@Override
		public void collectVideo() {

		}

		@Override
		public void removeCollectedVideo() {

		}

	}

	public interface WatchTvSettingDialogListener {
		void addCollection();
		void cancleCollection();
	}

	Context context;
	// Last volume text set by a left or right step; it starts as the constructor volume.
	private String volumeText;
	private int volume;
	private int maxVolume;
	private int playModeIndex;
	// Receives the Back message; it can be replaced later through setHandler.
	Handler handler;
	private boolean hasHighDefinition;
	private boolean hasStandardDefinition;
	private boolean hasSmooth;

	// Current collect state; it picks the star shown when rows are built, and each press on the
	// collect row flips it.
	private boolean collected;
	private boolean hasPlayModes;// 是否有码流控制信息
	private boolean collectHidden;
	private List<PlayMode> playModes;

	// One holder per built row, in row order; setBodyText scans it to find the focused row.
	private List<ViewHolder> holders = ObjectUtil.newArrayList();

	private LinearLayout listContainer;
	private List<String> itemKeys = ObjectUtil.newArrayList();// 存放itemTitle列表

	private Map<String, List<String>> itemOptions = ObjectUtil.newHashMap();// 存放相对应的itemTitle所对应的item列表
	// Starting value text for each row, filled by loadPreferences in row order; the collect entry
	// is "1" or "0".
	private List<String> itemValues = ObjectUtil.newArrayList();

	// Counts init calls run and option lists stored; setupItems uses their ratio to shrink the
	// container when play modes are present.
	private int itemCount = 0;
	private int optionCount = 0;

	// Chosen in loadPreferences by mode, so quality titles saved with play modes and without them
	// are kept under separate keys.
	private String qualityPrefKey;
	// Starts as a no-op so calls have a target; the constructor replaces it with the given
	// listener, which may be null, hence the null checks before each call.
	private simplePlayerCustomerListerner playerListener = new simplePlayerCustomerListerner();
	// Holder last inspected by setBodyText; it is reassigned on each loop pass.
	private ViewHolder focusedHolder;

	// 构造自定义对话框
	@SuppressWarnings("deprecation")
	@SuppressLint("ValidFragment")
	public WatchTvSettingDialog2(Context context, Handler handler,boolean hasHighDefinition, boolean hasStandardDefinition, boolean hasSmooth, int reservedInt, int maxVolume, int volume, boolean collected,
                                 boolean reservedFlag, boolean hasPlayModes, boolean collectHidden, List<PlayMode> playModes, int playModeIndex, simplePlayerCustomerListerner listerner) {
		// Only stores the arguments; no views exist yet, so building waits for setupView.
		this.context = context;
		this.handler=handler;
		this.hasHighDefinition = hasHighDefinition;
		this.hasStandardDefinition = hasStandardDefinition;
		this.hasSmooth = hasSmooth;
		this.maxVolume = maxVolume;
		this.volume = volume;
		this.collected = collected;
		this.hasPlayModes = hasPlayModes;
		this.collectHidden = collectHidden;
		this.playModes = playModes;
		this.playModeIndex = playModeIndex;
		playerListener = listerner;
		volumeText = volume + "";
	}

	// Must run before setupItems, because initUI binds these values to rows by position: volume,
	// quality, decode (only without play modes), ratio, collect.
	private void loadPreferences() {
		// Volume falls back to the constructor value when nothing is stored.
		String volumValue = MyManager.getMyPreference().read("音量", volume + "");
		String qxdValue;
		// 清晰度
		if (!this.hasPlayModes) {
			qualityPrefKey = "清晰度1";
			qxdValue = MyManager.getMyPreference().read(qualityPrefKey, "标清");
		} else {
			qualityPrefKey = "清晰度2";
			String title = "标清";
			// The stored title falls back to the title of the mode at playModeIndex when that
			// index lies inside the list, else to 标清.
			if (this.playModes != null && this.playModes.size() > 0 && this.playModeIndex >= 0 && this.playModeIndex < this.playModes.size()) {
				PlayMode mode = this.playModes.get(playModeIndex);
				if (mode != null)
					title = mode.getTitle();
			}
			qxdValue = MyManager.getMyPreference().read(qualityPrefKey, title);
		}
		String clxValue = MyManager.getMyPreference().read("画幅比", "4:3");
		String encodeTypeValue = MyManager.getMyPreference().read("解码方式", "软解码");
		// Collect status is stored as a boolean and turned into "1" or "0" so it fits the string
		// list.
		boolean collectValue = MyManager.getMyPreference().read("collected", false);
		itemValues.add(volumValue);
		itemValues.add(qxdValue);
		// The decode value is skipped with play modes so the later values stay aligned with rows
		// that have no decode row.
		if (!hasPlayModes)
			itemValues.add(encodeTypeValue);
		itemValues.add(clxValue);
		if (collectValue) {
			itemValues.add("1");
		} else {
			itemValues.add("0");
		}
	}

	private void bindItemText(TextView valueView, int index) {
		// An empty list leaves the layout's own text in place.
		if (itemValues != null && itemValues.size() > 0) {
			valueView.setText(itemValues.get(index));
		}

	}

	// The init calls read itemKeys by position (0 volume, 1 quality, 2 decode, 3 ratio, 4
	// collect; with play modes there is no decode row, so ratio is 2 and collect 3), so they must
	// run after the keys are added and in this order. itemCount grows once per init call and
	// optionCount only when a list was stored.
	private void setupItems() {
		itemKeys.add("音量");
		itemKeys.add("清晰度");
		if (!hasPlayModes)
			itemKeys.add("解码方式");
		itemKeys.add("画幅比");
		if (!collectHidden)
			itemKeys.add("收藏");
		initVolumData();
		initQXDData();
		initEncodeTypeData();
		intiScreenPercentData();
		initCollectData();
		initUI(itemKeys, itemOptions);

		// Only with play modes, the container height is multiplied by stored lists over init
		// calls, multiplying first so integer division keeps precision. Example: with collect
		// shown, five calls and four lists turn a height of 500 into 500 * 4 / 5 = 400; with
		// collect hidden it becomes 500 * 3 / 5 = 300.
		if (hasPlayModes) {
			LinearLayout.LayoutParams editorLayout = (LinearLayout.LayoutParams) listContainer.getLayoutParams();
			int height = editorLayout.height;
			height = height * this.optionCount / this.itemCount;
			editorLayout.height = height;
			listContainer.setLayoutParams(editorLayout);
		}
	}

	// Base-class hooks returning fixed answers: not cancelable, centered, this layout and
	// MYTHEME3.
	@Override
	public boolean cancelable() {
		return false;
	}

	@Override
	public int displayWindowLocation() {
		return Gravity.CENTER;
	}

	@Override
	public int getConvertViewId() {
		return R.layout.layout_watch_tv_setting;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	// Collect options are "1" and "0", stored under key 3 with play modes or 4 without; when
	// hidden, only itemCount grows so the height ratio still counts this call.
	public void initCollectData() {
		if (!collectHidden) {
			List<String> collectList = ObjectUtil.newArrayList();
			collectList.add("1");
			collectList.add("0");
			itemOptions.put(itemKeys.get(hasPlayModes ? 3 : 4), collectList);
			this.itemCount++;
			this.optionCount++;
		} else {
			this.itemCount++;
		}
	}

	// The decode row offers soft then hard decoding under key 2; with play modes nothing is stored
	// and only itemCount grows.
	public void initEncodeTypeData() {
		if (!hasPlayModes) {
			List<String> strs = ObjectUtil.newArrayList();
			strs.add("软解码");
			strs.add("硬解码");
			itemOptions.put(itemKeys.get(2), strs);
			this.optionCount++;
			this.itemCount++;
		} else {
			this.itemCount++;
		}
	}

	// Quality options come from the three availability flags in high, standard, smooth order, or
	// from the titles of all non-null play modes; the list is stored even when empty.
	public void initQXDData() {
		List<String> strs = ObjectUtil.newArrayList();
		if (!this.hasPlayModes) {
			if (hasHighDefinition)
				strs.add("高清");
			if (hasStandardDefinition)
				strs.add("标清");
			if (hasSmooth)
				strs.add("流畅");
		} else {
			if (this.playModes != null && this.playModes.size() > 0) {
				for (int i = 0; i < this.playModes.size(); i++) {
					PlayMode mode = this.playModes.get(i);
					if (mode != null) {
						strs.add(mode.getTitle());
					}
				}
			}
		}

		this.optionCount++;
		this.itemCount++;
		itemOptions.put(itemKeys.get(1), strs);
	}

	// Builds one row per stored option list, so the row count equals options.size(), and row i
	// takes its title from items at i and its value from itemValues at i. Rows are added to
	// listContainer in this order.
	public void initUI(List<String> items, Map<String, List<String>> options) {
		for (int i = 0; i < options.size(); i++) {// 遍历每一项
			View view = LayoutInflater.from(context).inflate(R.layout.layout_watch_tv_setting_item, null);
			ViewHolder holder = new ViewHolder(this);
			// The first row hides its divider line.
			if (i == 0)
				UIUtils.findView(view, R.id.line).setVisibility(View.INVISIBLE);
			holder.container = UIUtils.findView(view, R.id.container);
			holder.container.setTag(items.get(i));
			holder.titleView = UIUtils.findView(view, R.id.itemKey);
			holder.titleView.setText(items.get(i));
			holder.valueView = UIUtils.findView(view, R.id.itemValue);
			holder.leftArrow = UIUtils.findView(view, R.id.leftArrow);
			holder.rightArrow = UIUtils.findView(view, R.id.rightArrow);
			// The last row is the collect row when it is shown; it shows a star picked from the
			// collected field and hides its value text.
			if (i == options.size() - 1 && !collectHidden) {// 收藏
				holder.endArrow = UIUtils.findView(view, R.id.collectStatus);
				holder.endArrow.setVisibility(View.VISIBLE);
				if (this.collected) {
					holder.endArrow.setImageResource(R.drawable.icon_record_star_selected);
				} else {
					holder.endArrow.setImageResource(R.drawable.icon_record_star_unselected);
				}

				holder.valueView.setVisibility(View.INVISIBLE);
			}
			bindItemText(holder.valueView, i);
			view.setOnFocusChangeListener(new ItemFocusListener(this,holder));

			holders.add(holder);
			listContainer.addView(view);
		}
	}

	// Volume holds a single entry, the stored volume or the constructor value; it makes the row
	// exist, while stepping is done numerically in setBodyText.
	public void initVolumData() {
		List<String> strs = ObjectUtil.newArrayList();
		strs.add(MyManager.getMyPreference().read("音量", volume + ""));
		itemOptions.put(itemKeys.get(0), strs);
		this.optionCount++;
		this.itemCount++;
	}

	// Ratio options in step order; the key is at index 2 with play modes and 3 without.
	public void intiScreenPercentData() {
		List<String> strs = ObjectUtil.newArrayList();
		strs.add("全屏");
		strs.add("最佳比例");
		strs.add("4:3");
		strs.add("16:9");
		itemOptions.put(itemKeys.get(hasPlayModes ? 2 : 3), strs);
		this.itemCount++;
		this.optionCount++;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Up events are consumed with no action, so a press acts on key down, and again on each
		// repeat while held; unhandled keys return false so default handling still runs.
		boolean result = true;
		if (event.getAction() != KeyEvent.ACTION_UP) {
			switch (keyCode) {
				case KeyEvent.KEYCODE_BACK:
					dismiss();
					// Tells the handler's owner that Back closed the dialog.
					if (handler != null) {
						Message msg = handler.obtainMessage();
						msg.what = 4014;
						msg.sendToTarget();
					}
					break;
				case KeyEvent.KEYCODE_DPAD_LEFT:
					// Left steps to the previous value, right to the next.
					setBodyText(holders, true);
					break;
				case KeyEvent.KEYCODE_DPAD_RIGHT:
					setBodyText(holders, false);
					break;
				default:
					result = false;
					break;
			}
		}
		return result;
	}

	// isPrePage is true for a left step. The loop checks every row in the holders field, and only
	// the row whose container has focus changes.
	public void setBodyText(List<ViewHolder> holders, Boolean isPrePage) {
		for (int i = 0; i < this.holders.size(); i++) {// 遍历每一项
			focusedHolder = null;// 清空
			focusedHolder = this.holders.get(i);
			String valueTxt = focusedHolder.valueView.getText().toString();// 当前值
			String item = focusedHolder.titleView.getText().toString();
			boolean isFocused = focusedHolder.container.isFocused();
			// Volume moves by one within 0 to maxVolume. Example: "5" with maxVolume 10 becomes
			// "6" on right; at "10" a right step keeps "10" but still reports and writes it.
			if (isFocused && "音量".endsWith(item)) {
				if (isPrePage) {
					if (Integer.parseInt(valueTxt) > 0) {
						volumeText = String.valueOf(Integer.parseInt(valueTxt) - 1);
						focusedHolder.valueView.setText(volumeText);
					}
				} else {
					if (Integer.parseInt(valueTxt) < maxVolume) {
						volumeText = String.valueOf(Integer.parseInt(valueTxt) + 1);
						focusedHolder.valueView.setText(volumeText);
					}
				}
				if (playerListener != null)
					playerListener.setVideoVolumn(focusedHolder.valueView.getText().toString());
				MyManager.getMyPreference().write("音量", focusedHolder.valueView.getText().toString());
			}
			if (isFocused && "清晰度".equals(item)) {
				List<String> strings = itemOptions.get(item);
				// Wraps around at both ends. A value missing from the list gives k = -1, so right
				// moves to the first entry and left to the last.
				int k = strings.indexOf(valueTxt);
				if (isPrePage) {
					if (k <= 0) {
						focusedHolder.valueView.setText(strings.get(strings.size() - 1));
					} else {
						focusedHolder.valueView.setText(strings.get(k - 1));
					}

				} else {
					if (k == strings.size() - 1) {
						focusedHolder.valueView.setText(strings.get(0));
					} else {
						focusedHolder.valueView.setText(strings.get(k + 1));
					}
				}
				// Without play modes the text maps to a quality code: 高清 0, 标清 1, 流畅 2, anything
				// else 1. With play modes the first mode whose title equals the text is passed
				// with the fixed arguments 1 and -1.
				String text = focusedHolder.valueView.getText().toString();
				if (!this.hasPlayModes) {
					int quality = 0;
					if (!TextUtils.isEmpty(text) && text.equals("高清")) {
						quality = 0;
					} else if (!TextUtils.isEmpty(text) && text.equals("标清")) {
						quality = 1;
					} else if (!TextUtils.isEmpty(text) && text.equals("流畅")) {
						quality = 2;
					} else {
						quality = 1;
					}

					if (playerListener != null)
						playerListener.setVideoPlayMode(quality, 0, null);
				} else {
					if (this.playModes != null && this.playModes.size() > 0) {
						for (int j = 0; j < this.playModes.size(); j++) {
							PlayMode mode = this.playModes.get(j);
							if (mode != null && !TextUtils.isEmpty(mode.getTitle()) && mode.getTitle().equals(text)) {
								if (playerListener != null) {
									playerListener.setVideoPlayMode(1, -1, mode);
								}
								break;
							}
						}
					}
				}
				// Saved under the mode-specific key chosen in loadPreferences.
				MyManager.getMyPreference().write(qualityPrefKey, text);
			}

			if (isFocused && "解码方式".equals(item)) {
				// The text flips to the other choice, and k is the code of the choice now shown:
				// 1 for 硬解码, 0 for 软解码.
				int k = 0;
				if ("软解码".equals(valueTxt)) {
					k = 1;// 硬解码
					focusedHolder.valueView.setText("硬解码");
				} else {
					k = 0;// 软解码
					focusedHolder.valueView.setText("软解码");
				}
				if (playerListener != null)
					playerListener.setSurfaceCodecType(k);

				MyManager.getMyPreference().write("解码方式", focusedHolder.valueView.getText().toString());
			}

			// Ratio steps wrap at both ends. Example: "4:3" is at index 2, so right shows "16:9"
			// and left shows "最佳比例"; right from "16:9" wraps to "全屏".
			if (isFocused && "画幅比".equals(item)) {
				List<String> strings = itemOptions.get(item);
				int k = strings.indexOf(valueTxt);
				if (isPrePage) {
					if (k == 0) {
						focusedHolder.valueView.setText(strings.get(strings.size() - 1));
					} else {
						focusedHolder.valueView.setText(strings.get(k - 1));
					}
				} else {
					if (k == strings.size() - 1) {
						focusedHolder.valueView.setText(strings.get(0));
					} else {
						focusedHolder.valueView.setText(strings.get(k + 1));
					}
				}
				int k2 = 0;

				// The scale code follows the value after the step. An unknown value sends 1507.
				String ratio = focusedHolder.valueView.getText().toString();
				if ("最佳比例".equals(ratio)) {
					k2 = 1507;
				} else if ("4:3".equals(ratio)) {
					k2 = 1504;
				} else if ("16:9".equals(ratio)) {
					k2 = 1505;
				} else if ("全屏".equals(ratio)) {
					k2 = 1502;
				} else {
					k2 = 1507;
				}
				if (playerListener != null)
					playerListener.setSurfaceScale(k2);// 画幅比

				MyManager.getMyPreference().write("画幅比", focusedHolder.valueView.getText().toString());
			}
			// Each press flips the star, the collected field and the listener call; no preference
			// is written for this toggle.
			if (isFocused && "收藏".equals(item)) {
				if (!this.collected) {
					focusedHolder.endArrow.setImageResource(R.drawable.icon_record_star_selected);
					if (playerListener != null)
						playerListener.collectVideo();
					this.collected = true;
				} else {
					focusedHolder.endArrow.setImageResource(R.drawable.icon_record_star_unselected);
					if (playerListener != null)
						playerListener.removeCollectedVideo();
					this.collected = false;
				}
				// Breaking here ends the scan after the collect row.
				break;
			}
		}
	}

	@Override
	public void setupData(Bundle savedInstanceState) {
	}

	@Override
	public void setupView(View contentView, Bundle savedInstanceState) {
		// The key listener goes on the dialog so arrow and Back keys reach onKey. loadPreferences
		// must run before setupItems, whose initUI reads itemValues.
		getDialog().setOnKeyListener(this);
		listContainer = UIUtils.findView(contentView, R.id.watch_tv_setting);
		listContainer.requestFocus();
		loadPreferences();
		setupItems();
	}

	// Views of one row; endArrow is found only for the collect row and stays null elsewhere.
	public static class ViewHolder {
		LinearLayout container;
		TextView titleView;
		TextView valueView;

		ImageView leftArrow;
		ImageView rightArrow;
		ImageView endArrow;
		final WatchTvSettingDialog2 owner;

		public ViewHolder(WatchTvSettingDialog2 owner) {
			this.owner = owner;
		}

	}

	// Replaces the handler that receives the Back message.
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void showDialog(FragmentHelper helper) {
		helper.showDialog(null, this);
	}

	// A null argument keeps the current listener.
	public void setSimplePlayerCustomerListerner(simplePlayerCustomerListerner listerner) {
		if (listerner != null)
			playerListener = listerner;
	}

	/**
	 * The left and right arrows show only on the focused row, as in WatchTvSettingDialog.
	 */
	static class ItemFocusListener implements View.OnFocusChangeListener {
		final WatchTvSettingDialog2 dialog;
		final ViewHolder holder;

		ItemFocusListener(WatchTvSettingDialog2 dialog, ViewHolder holder) {
			this.dialog = dialog;
			this.holder = holder;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// INVISIBLE keeps the arrows' space, so rows don't shift when focus moves.
			int visibility = hasFocus ? View.VISIBLE : View.INVISIBLE;
			if (holder.leftArrow != null)
				holder.leftArrow.setVisibility(visibility);
			if (holder.rightArrow != null)
				holder.rightArrow.setVisibility(visibility);
		}
	}
}
