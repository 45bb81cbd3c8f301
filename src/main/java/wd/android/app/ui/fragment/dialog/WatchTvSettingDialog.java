/*
 * Shows a centered panel of playback settings (volume, quality, decoding, aspect ratio and
 * favourite) and steers it with the D-pad. setupView finds the row container and calls
 * buildSettingRows. That method reads saved preferences, picks which rows apply and fills the
 * option lists, then initUI inflates one row per title and records its views in holders. On each
 * key-down of left or right, onKey calls setBodyText, which steps the value in the focused row.
 * setBodyText then sends the new value to playerListener and saves it in preferences. Back
 * dismisses the panel and sends message 4014 to the handler.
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
import wd.android.framework.util.MyHandler;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint({ "ResourceAsColor", "ValidFragment" })
public class WatchTvSettingDialog extends MyBaseDialog implements
		DialogInterface.OnKeyListener {
	private int maxVolume;// 最大音量
	private int volume;// 当前音量
	private boolean hasHd;
	private boolean hasSmooth;
	private boolean hasSd;
	// Holds the constructor's currentPlayMode and picks which play mode's title is shown first
	// when usePlayModes is true.
	private int playModeIndex;
	private List<PlayMode> playModes;
	private boolean usePlayModes;
	private String volumeText;
	private boolean collected;
	Context context;
	private boolean readOnly;
	MyHandler handler;
	private LinearLayout listLayout;
	// One holder per inflated row, in display order; setBodyText scans this list to find the
	// focused row.
	private List<ViewHolder> holders = ObjectUtil.newArrayList();
	private ViewHolder selectedHolder;
	// Makes the second row request focus once while the rows are built, then is cleared.
	private boolean needsFocus = false;
	// Values the quality row cycles through, filled in buildSettingRows.
	private List<String> qualityOptions;
	private List<String> ratioOptions;
	// Preference key for the quality value: "清晰度1" without play modes and "清晰度2" with them, so the
	// two setups are stored apart.
	private String qualityPrefKey;
	private boolean hideCollection;

	// Starts as a no-op listener. The constructor replaces it with the passed object, which may be
	// null, so every call site checks for null.
	private simplePlayerCustomerListerner playerListener = new simplePlayerCustomerListerner();

	public WatchTvSettingDialog(Context context, MyHandler handler,
			boolean hasHd, boolean hasSd, boolean hasSmooth, int playModeIndex,
			int maxVolume, int volume, boolean collected,
			boolean hidePlayModeList, boolean usePlayModes,
			boolean hideCollection, List<PlayMode> playModes,
			int currentPlayMode, simplePlayerCustomerListerner playerListener,
			boolean readOnly, boolean needsFocus) {
		this.context = context;
		this.handler = handler;
		this.hasHd = hasHd;
		this.hasSd = hasSd;
		this.hasSmooth = hasSmooth;
		this.maxVolume = maxVolume;
		this.volume = volume;
		this.collected = collected;
		this.usePlayModes = usePlayModes;
		this.hideCollection = hideCollection;
		this.playModes = playModes;
		this.playModeIndex = currentPlayMode;
		this.playerListener = playerListener;
		this.readOnly = readOnly;
		this.needsFocus = needsFocus;
		// Tracks the volume shown in the panel; setBodyText updates it.
		volumeText = "" + volume;
	}

	// ls holds one shared map, added once per row, so ls.size() equals the number of rows, and
	// initUI reads each row's value by its own title.
	private void buildSettingRows() {
		List<Map<String, Object>> ls = ObjectUtil.newArrayList();
		qualityOptions = ObjectUtil.newArrayList();
		ratioOptions = ObjectUtil.newArrayList();
		int rows = 0;
		List<String> titles = ObjectUtil.newArrayList();
		String volumeDefaultValue = String.valueOf(volume);
		// A saved volume takes precedence over the volume passed in.
		String volumeValue = MyManager.getMyPreference().read("音量",
				volumeDefaultValue);
		String qualityValue;
		if (!usePlayModes) {
			qualityPrefKey = "清晰度1";
			qualityValue = MyManager.getMyPreference().read(qualityPrefKey,
					"标清");
		} else {
			qualityPrefKey = "清晰度2";
			// With play modes, the shown quality is the current mode's title. If the index is out
			// of range or the mode is null, it is "标清".
			if (playModes != null && playModes.size() > 0
					&& playModeIndex >= 0 && playModeIndex < playModes.size()) {
				PlayMode curMode = playModes.get(playModeIndex);
				if (null != curMode) {
					qualityValue = curMode.getTitle();
				} else {
					qualityValue = "标清";
				}
			} else {
				qualityValue = "标清";
			}
		}

		String scaleValue = MyManager.getMyPreference()
				.read("画幅比", "4:3");
		String decodeValue = MyManager.getMyPreference().read("解码方式",
				"软解码");
		boolean collectedDefaultValue = false;
		boolean collectedValue = MyManager.getMyPreference().read("collected",
				collectedDefaultValue);
		Map<String, Object> m = ObjectUtil.newHashMap();
		int temp_rows = 0;
		titles.add("音量");
		m.put("音量", volumeValue);
		ls.add(m);
		temp_rows++;
		if (!usePlayModes) {
			titles.add("清晰度");
			m.put("清晰度", qualityValue);
			ls.add(m);
			temp_rows++;
			// Only the qualities the stream offers are added, in the order HD, SD, smooth.
			if (hasHd) {
				qualityOptions.add("高清");
			}
			if (hasSd) {
				qualityOptions.add("标清");
			}
			if (hasSmooth) {
				qualityOptions.add("流畅");
			}
		} else {
			titles.add("清晰度");
			m.put("清晰度", qualityValue);
			ls.add(m);
			temp_rows++;
			if (playModes != null && playModes.size() > 0) {
				for (int i = 0; i < playModes.size(); i++) {
					PlayMode mode = playModes.get(i);
					if (null != mode) {
						qualityOptions.add(mode.getTitle());
					}
				}
			}
		}

		// Example: without play modes and with the favourite row shown, rows = 2 + 1 + 1 + 1 = 5,
		// so the height stays h. With play modes and no favourite row, rows = 3 and the height
		// becomes 3h/5.
		rows = rows + temp_rows;
		if (!usePlayModes) {
			titles.add("解码方式");
			m.put("解码方式", decodeValue);
			ls.add(m);
			rows++;
		}

		titles.add("画幅比");
		m.put("画幅比", scaleValue);
		ls.add(m);
		rows++;
		// Left and right cycle through these four values in this order and wrap at both ends.
		ratioOptions.add("全屏");
		ratioOptions.add("最佳比例");
		ratioOptions.add("4:3");
		ratioOptions.add("16:9");

		// When shown, the favourite row is always last, which is what initUI's last-row check
		// relies on.
		if (!hideCollection && !readOnly) {
			titles.add("收藏");
			m.put("收藏", collectedValue);
			ls.add(m);
			rows++;
		}
		initUI(titles, ls);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listLayout
				.getLayoutParams();
		int h = params.height;
		// The layout height is taken as the height for five rows and scaled to the actual row
		// count.
		params.height = rows * h / 5;
		listLayout.setLayoutParams(params);
	}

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
		return R.layout.watch_tv_setting_dialog;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	// titles and data must be the same length and in the same order, because row i shows
	// titles.get(i) and looks that title up in data.get(i).
	public void initUI(List<String> titles, List<Map<String, Object>> data) {
		for (int i = 0; i < data.size(); i++) {
			View convertView = LayoutInflater.from(context).inflate(
					R.layout.watch_tv_setting_dialog_item, null);
			final ViewHolder viewHolder = new ViewHolder(this);
			if (i == 0) {
				// The first row hides this view of the item layout.
				View vi = UIUtils.findView(convertView, R.id.textView4);
				vi.setVisibility(View.INVISIBLE);
			}

			if (i == 1 && needsFocus) {
				convertView.requestFocus();
				needsFocus = false;
			}
			viewHolder.row = (LinearLayout) UIUtils.findView(convertView,
					R.id.txt_content_list_top_latest);
			viewHolder.row.setTag(titles.get(i));
			viewHolder.titleText = (TextView) UIUtils.findView(convertView,
					R.id.tv_txt_content_text_top_history);
			viewHolder.titleText.setText(titles.get(i));
			viewHolder.valueText = (TextView) UIUtils.findView(convertView,
					R.id.medie_text2);
			viewHolder.leftArrow = (ImageView) UIUtils.findView(convertView,
					R.id.img_0);
			viewHolder.rightArrow = (ImageView) UIUtils.findView(convertView,
					R.id.img_1);
			// Only the favourite row gets collectIcon set; every other holder keeps it null, and
			// its value text is hidden in favour of the icon.
			if (i == data.size() - 1 && !hideCollection && !readOnly) {
				viewHolder.collectIcon = (ImageView) UIUtils.findView(
						convertView, R.id.img_collect);
				viewHolder.collectIcon.setVisibility(View.VISIBLE);
				if (collected) {
					viewHolder.collectIcon
							.setImageResource(R.drawable.btn_action_item_fight_default);
				} else {
					viewHolder.collectIcon
							.setImageResource(R.drawable.btn_action_item_fight_cancel);
				}
				viewHolder.valueText.setVisibility(View.INVISIBLE);
			}

			// The favourite row's Boolean is turned into text here too, but that text stays
			// hidden.
			viewHolder.valueText.setText(data.get(i).get(titles.get(i))
					.toString());
			convertView
					.setOnFocusChangeListener(new View.OnFocusChangeListener() {

						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							// hide the arrows once the row loses focus
							if (!hasFocus) {
								if (null != viewHolder
										&& null != viewHolder.leftArrow) {
									viewHolder.leftArrow
											.setVisibility(View.INVISIBLE);
									viewHolder.rightArrow
											.setVisibility(View.INVISIBLE);
								}
							}
						}
					});
			holders.add(viewHolder);

			listLayout.addView(convertView);
		}
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Key-up events are swallowed, so each press acts once, on key-down.
		if (event.getAction() == KeyEvent.ACTION_UP) {
			return true;
		}
		final int id = keyCode;
		boolean isKeySet = true;
		switch (id) {
		case KeyEvent.KEYCODE_BACK:
			dismiss();
			if (handler != null) {
				Message msg = handler.getHandler().obtainMessage();
				msg.what = 4014;
				msg.sendToTarget();
			}
			isKeySet = true;
			break;
		// Left and right leave isKeySet true, which consumes them, so they change values rather
		// than move focus. Up and down fall to default and move focus between rows.
		case KeyEvent.KEYCODE_DPAD_LEFT:
			setBodyText(holders, true);
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			setBodyText(holders, false);
			break;

		default:
			isKeySet = false;
			break;
		}
		return isKeySet;
	}

	/**
	 * Changes the value of the focused setting row.
	 * @param minus true to step backwards
	 */
	public void setBodyText(List<ViewHolder> holders, Boolean minus) {
		// Each holder is checked in turn, and only the focused row's branch acts. The same row is
		// never matched by two titles, because each branch tests a different title.
		if (null == holders || holders.size() <= 0) {
			return;
		}
		for (int index = 0; index < holders.size(); index++) {
			selectedHolder = null;
			selectedHolder = holders.get(index);
			String value = selectedHolder.valueText.getText().toString();
			String title = selectedHolder.titleText.getText().toString();
			if (selectedHolder.row.isFocused() && "音量".equals(title)) {
				if (minus) {
					// Volume stays within 0 to maxVolume. At a limit the value is unchanged, but
					// it is still sent to the listener and written back to preferences.
					if (Integer.parseInt(value) > 0) {
						value = String
								.valueOf(Integer.parseInt(value) - 1);
						selectedHolder.valueText.setText(value);
						volumeText = value;
					}

				} else {
					if (Integer.parseInt(value) < maxVolume) {
						value = String
								.valueOf(Integer.parseInt(value) + 1);
						selectedHolder.valueText.setText(value);
						volumeText = value;
					}
				}
				if (playerListener != null) {
					playerListener.setVideoVolumn(value);
				}
				MyManager
						.getMyPreference().write("音量",
								selectedHolder.valueText.getText().toString());
			}

			if (selectedHolder.row.isFocused() && "清晰度".equals(title)) {
				if (null == qualityOptions || qualityOptions.size() <= 0) {
					return;
				}
				// When the shown value is not among the options, indexOf returns -1. Left then
				// changes nothing, and right, since -1 > -2, shows option 0.
				int indexPosition = qualityOptions.indexOf(value);
				if (minus) {
					if (indexPosition == 0) {
						selectedHolder.valueText.setText(qualityOptions
								.get(qualityOptions.size() - 1));
					} else {
						if (indexPosition > 0) {
							selectedHolder.valueText
									.setText(qualityOptions
											.get(indexPosition - 1));
						}

					}
				} else {
					if (indexPosition == qualityOptions.size() - 1) {
						selectedHolder.valueText.setText(qualityOptions.get(0));
					} else {
						if (indexPosition > -2) {
							selectedHolder.valueText
									.setText(qualityOptions.get(indexPosition + 1));
						}

					}
				}

				String quality = selectedHolder.valueText.getText().toString();
				// Without play modes the title maps to code 0 for HD, 1 for SD and 2 for smooth;
				// any other title sends 1.
				if (usePlayModes == false) {
					int playMode = 1;
					if (!TextUtils.isEmpty(quality) && quality.equals("高清"))
						playMode = 0;
					else if (!TextUtils.isEmpty(quality) && quality.equals("标清"))
						playMode = 1;
					else if (!TextUtils.isEmpty(quality) && quality.equals("流畅"))
						playMode = 2;
					if (playerListener != null) {
						playerListener.setVideoPlayMode(playMode, 0, null);
					}
				} else {
					// With play modes, the first mode whose title matches is sent as code 1 with
					// its index and object; with no match, nothing is sent.
					if (playModes != null && playModes.size() > 0) {
						for (int i = 0; i < playModes.size(); i++) {
							PlayMode m = playModes.get(i);
							if (null == m)
								continue;
							if (!TextUtils.isEmpty(m.getTitle())
									&& m.getTitle().equals(quality)) {
								if (playerListener != null) {
									playerListener.setVideoPlayMode(1, i,
											playModes.get(i));
								}
								break;
							}
						}
					}

				}
				MyManager
						.getMyPreference().write(qualityPrefKey, quality);
			}

			if (selectedHolder.row.isFocused() && "解码方式".equals(title)) {
				// Toggles between the two decoding values. Switching to "硬解码" sends 1; anything
				// else becomes "软解码" and sends 0.
				int surfaceCodecType = 0;
				if ("软解码".equals(value)) {
					surfaceCodecType = 1;
					selectedHolder.valueText.setText("硬解码");
				} else {
					surfaceCodecType = 0;
					selectedHolder.valueText.setText("软解码");
				}
				if (playerListener != null) {
					playerListener.setSurfaceCodecType(surfaceCodecType);
				}
				MyManager
						.getMyPreference().write("解码方式",
								selectedHolder.valueText.getText().toString());
			}

			if (selectedHolder.row.isFocused() && "画幅比".equals(title)) {
				if (null == ratioOptions || ratioOptions.size() <= 0) {
					return;
				}
				// Example: right from "16:9" wraps to "全屏", and left from "全屏" wraps to "16:9".
				int indexPosition = ratioOptions.indexOf(value);
				if (minus) {
					if (indexPosition == 0) {
						selectedHolder.valueText.setText(ratioOptions
								.get(ratioOptions.size() - 1));
					} else {
						selectedHolder.valueText.setText(ratioOptions
								.get(indexPosition - 1));
					}
				} else {
					if (indexPosition == ratioOptions.size() - 1) {
						selectedHolder.valueText.setText(ratioOptions.get(0));
					} else {
						selectedHolder.valueText
								.setText(ratioOptions.get(indexPosition + 1));
					}
				}
				// 全屏-->最佳比例-->4:3-->16:9

				int surfaceScale = 1507;
				// The scale code follows the new value. An unmatched value sends 1507.
				String ratio = selectedHolder.valueText.getText().toString();
				if ("最佳比例".equals(ratio)) {
					surfaceScale = 1507;
				} else if ("4:3".equals(ratio)) {
					surfaceScale = 1504;
				} else if ("16:9".equals(ratio)) {
					surfaceScale = 1505;
				} else if ("全屏".equals(ratio)) {
					surfaceScale = 1502;
				}
				if (playerListener != null) {
					playerListener.setSurfaceScale(surfaceScale);
				}
				MyManager
						.getMyPreference().write("画幅比",
								selectedHolder.valueText.getText().toString());
			}

			// Flips the favourite state, swaps the icon and calls the matching listener method.
			// The return ends the scan, since this is the last row.
			if (selectedHolder.row.isFocused() && "收藏".equals(title)) {
				if (!collected) {
					selectedHolder.collectIcon
							.setImageResource(R.drawable.btn_action_item_fight_default);
					if (playerListener != null) {
						playerListener.collectVideo();
					}
					collected = true;
				} else {
					selectedHolder.collectIcon
							.setImageResource(R.drawable.btn_action_item_fight_cancel);
					if (playerListener != null) {
						playerListener.removeCollectedVideo();
					}

					collected = false;
				}
				return;
			}
		}

	}

	public void setHandler(MyHandler handler) {
		this.handler = handler;
	}

	public void setSimplePlayerCustomerListerner(
			simplePlayerCustomerListerner listerner) {
		// A null listener is ignored and the current one kept.
		if (null != listerner) {
			this.playerListener = listerner;
		}
	}

	@Override
	public void setupData(Bundle bundle) {

	}

	@Override
	public void setupView(View view, Bundle bundle) {
		getDialog().setOnKeyListener(this);
		listLayout = (LinearLayout) UIUtils.findView(view,
				R.id.watch_tv_setting_list_layout);
		listLayout.requestFocus();
		buildSettingRows();
	}

	public void showDialog(FragmentHelper fHelper) {

		fHelper.showDialog(null, this);
	}

	// Per-row view references. Arrows and collectIcon may be null in rows that do not use them.
	public static class ViewHolder
	{
		LinearLayout row;
		TextView titleText;
		TextView valueText;
		ImageView collectIcon;
		ImageView leftArrow;
		ImageView rightArrow;
		final WatchTvSettingDialog dialog;
	
		public ViewHolder(WatchTvSettingDialog dialog)
		{
			this.dialog = dialog;
		}
	}

	public interface WatchTvSettingDialogListener
	{

		public abstract void addCollection();

		public abstract void cancleCollection();
	}

	// Callbacks through which setBodyText hands each changed setting to the player. Scale and
	// codec values are the numeric codes set in setBodyText.
	public interface playerCustomerListerner
	{

		public abstract void setVideoVolumn(String valueText);

		public abstract void setSurfaceCodecType(int codecType);

		public abstract void setSurfaceScale(int scale);

		public abstract void setVideoPlayMode(int playMode, int playModeIndex, PlayMode mode);

		public abstract void collectVideo();

		public abstract void removeCollectedVideo();
	}

	// Every method is empty, so a caller can extend it and override only the callbacks it needs.
	public static class simplePlayerCustomerListerner
	    implements WatchTvSettingDialog.playerCustomerListerner
	{

	    @Override
	    public void setVideoVolumn(String volumeValue)
	    {
	    }

	    @Override
	    public void setSurfaceCodecType(int value)
	    {
	    }

	    @Override
	    public void setSurfaceScale(int value)
	    {
	    }

	    @Override
	    public void setVideoPlayMode(int playMode, int playModeIndex, PlayMode mode)
	    {
	    }

	    @Override
	    public void collectVideo()
	    {
	    }

	    @Override
	    public void removeCollectedVideo()
	    {
	    }

	    public simplePlayerCustomerListerner()
	    {
	    }
	}
}
