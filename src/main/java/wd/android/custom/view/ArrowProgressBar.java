/*
 * Wraps an inflated layout holding a progress bar and a text label, keeping references to both for
 * callers. The getters expose the two child views. setMaxProgress changes the bar's range.
 * setProgress caps its first argument at 100 and puts it on the bar, and shows its second argument
 * as a percentage label.
 */
package wd.android.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tallafen.tv.R;

public class ArrowProgressBar extends RelativeLayout{
	
	private ProgressBar mProgressBar = null;
	private TextView mProgressTxt = null;
	
	public ArrowProgressBar(Context context) {
		super(context);
		initArrowProgressBar(context);
	}
	
	public ArrowProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initArrowProgressBar(context);
	}
	
	public ArrowProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initArrowProgressBar(context);
	}
	
	private void initArrowProgressBar(Context context) {
		LayoutInflater inflate = LayoutInflater.from(context);
		// Inflated with no parent, so the child gets its layout params from addView below rather
		// than from the inflated root's own attributes.
		View view = inflate.inflate(R.layout.cctv_arrowprogressbar, null);
		mProgressBar =(ProgressBar) view.findViewById(R.id.main_loading_progress);
	    mProgressTxt = (TextView) view.findViewById(R.id.main_loading_progress_text);
		addView(view);
	}
	
	public ProgressBar getProgressBar() {
		return mProgressBar;
	}
	
	public TextView getProgressTxt() {
		return mProgressTxt;
	}
	
	/**
	 * Only the bar's range changes; setProgress still caps at 100, so with max 200 the bar never
	 * passes halfway.
	 */
	public void setMaxProgress(int max) {
		if (mProgressBar != null) {
			mProgressBar.setMax(max);
		}
	}

	// The bar shows the first value (capped at 100), the text shows the second one.
	public void setProgress(int maxValue, int progressValue, int boss) {
		// Example: setProgress(130, 42, x) puts the bar at 100 and shows "42%"; values below 100,
		// including negatives, pass through unchanged.
		if (maxValue >= 100) {
			maxValue = 100;
		}
		
		mProgressBar.setProgress(maxValue);
		mProgressTxt.setText(progressValue + "%");
	}
}
