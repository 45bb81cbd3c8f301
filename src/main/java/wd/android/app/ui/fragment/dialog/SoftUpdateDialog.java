/*
 * Shows a non-cancelable progress dialog for a download. setupView sets a title, puts the progress
 * bar at zero, fills the size text with "0 / 0[kb]" and the percent text with "0%", and hands key
 * events to a SoftUpdateKeyListener. setProcessInfo takes a map of downloaded and total lengths
 * and formats both sizes. It then works out a whole-number percent and updates the bar and texts.
 * Every text goes through buildSpannable, so all share one size and bold style and differ only in
 * color.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Map;

import wd.android.app.R;
import wd.android.framework.BasePresenter;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MyFormatter;
import wd.android.util.util.MyLog;

@SuppressLint("ValidFragment")
public class SoftUpdateDialog extends MyBaseDialog {

	private String logTag = "SoftUpdateDialog";

	private int maxProgress = 500;

	private ProgressBar progressBar = null;
	private TextView hiddenText = null;
	private TextView sizeText = null;
	private TextView percentText = null;

	private String defaultProgressText = "0 / 0[kb]";
	
	MyHandler handler4;

	public SoftUpdateDialog(MyHandler handler4){
		this.handler4 = handler4;
	}

	/**
	 * Applies size, color and bold over the whole string; the false flag makes the size a pixel
	 * value read from the dimension resource.
	 */
	private SpannableString buildSpannable(String text, int colorId) {
		SpannableString contentSpan = new SpannableString(text);
		contentSpan.setSpan(
				new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.fs18), false), 0, text.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体大小 false表示按照像素来设置
		contentSpan.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(colorId)), 0, text.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		contentSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, contentSpan.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置粗体
		return contentSpan;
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
		return R.layout.item_dialog_load;
	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	@Override
	public int getTheme() {
		return MYTHEME3;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public void setProcessInfo(Map<String, Object> data) {
		// Both keys must be present as Integer: a missing key unboxes null and throws, another
		// type fails the cast.
		int dldlength = (Integer) data.get("dldlength");
		int totalLength = (Integer) data.get("totalLength");
		FragmentActivity activity = getActivity();
		
		// Skips the update once the activity is gone or finishing; the views are still assumed set
		// by setupView.
		if(activity != null && !activity.isFinishing()){
			String string = getActivity().getResources().getString(R.string.txt_download_size,
					MyFormatter.formateFileSize(getActivity(), dldlength),
					MyFormatter.formateFileSize(getActivity(), totalLength));
	
			// Float division then truncation: 1536 of 4096 gives 37.5, shown as 37. A zero total
			// gives NaN for 0/0, cast to 0, or Infinity otherwise, cast to Integer.MAX_VALUE.
			int precent = (int) ((dldlength * 1.0f / totalLength * 100));
			MyLog.d(logTag + " =========precent===" + precent);
			sizeText.setText(buildSpannable(string, R.color.BKA005));
			progressBar.setProgress(precent);
			String precentStr = getActivity().getResources().getString(R.string.download_precent, precent + "%");
			percentText.setText(buildSpannable(precentStr, R.color.BKB012));
		}
	}

	@Override
	public void setupData(Bundle savedInstanceState) {

	}

	@Override
	public void setupView(View convertView, Bundle savedInstanceState) {
		TextView tvTitle = (TextView) convertView.findViewById(R.id.title);
		tvTitle.setText(R.string.txt_downloading);

		progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
		progressBar.setProgress(0);

		hiddenText = (TextView) convertView.findViewById(R.id.precent_hidden);
		hiddenText.setText(buildSpannable(defaultProgressText, R.color.WDD011));
		// The hidden text is filled with the default span but kept GONE.
		hiddenText.setVisibility(View.GONE);

		sizeText = (TextView) convertView.findViewById(R.id.data_size);
		sizeText.setText(buildSpannable(defaultProgressText, R.color.BKA005));

		percentText = (TextView) convertView.findViewById(R.id.precent);
		String precent = getActivity().getResources().getString(R.string.download_precent, "0%");
		percentText.setText(buildSpannable(precent, R.color.BKB012));
		
		getDialog().setOnKeyListener(new SoftUpdateKeyListener(this));
	}


}
