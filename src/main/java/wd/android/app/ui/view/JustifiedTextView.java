/*
 * TextView that hands itself, with three reusable 512-entry scratch arrays, to
 * TextJustifier.justify. This happens when its text changes after a layout exists, or when a
 * measure pass sees new font settings together with a new positive width. It also installs
 * LinkMovementMethod so links in the text respond to taps; the attribute-taking constructors do
 * this only if no movement method was already set.
 */
package wd.android.app.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 *         两端对齐的TextView
 * 
 */
public class JustifiedTextView extends TextView implements Justifiable {
	/*
	 * 用于标记是否正在调整两端对齐, 调整时更改TextView会触发重新测量
	 */
	private boolean							measuring		= false;
	private Typeface						lastTypeface	= null;
	private float							lastTextSize	= 0.0f;
	private float							lastTextScaleX	= 0.0f;
	private boolean							lastFakeBold	= false;
	private int								lastWidth		= 0;
	/**
	 * Scratch buffers reused across every justify call instead of being allocated on each pass;
	 * their size is fixed at 512.
	 */
	private int[]							startIndices	= new int[512];
	private int[]							endIndices		= new int[512];
	private JustifiedLineSegment[]	segments		= new JustifiedLineSegment[512];

	/**
	 * @see TextView#TextView(Context)
	 * */
	public JustifiedTextView(Context paramContext) {
		super(paramContext);
		super.setMovementMethod(new LinkMovementMethod());
	}

	/**
	 * @see TextView#TextView(Context, AttributeSet)
	 * */
	public JustifiedTextView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);

		if (getMovementMethod() == null) {
			super.setMovementMethod(new LinkMovementMethod());
		}
	}

	/**
	 * @see TextView#TextView(Context, AttributeSet, int)
	 * */
	public JustifiedTextView(Context paramContext, AttributeSet paramAttributeSet,
			int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		if (getMovementMethod() == null) {
			super.setMovementMethod(new LinkMovementMethod());
		}
	}

	/**
	 * <i>通过这个控制两端对齐的强度</i>
	 * 
	 * @return 两端对齐的强度
	 */
	public float getMaxProportion() {
		return 10;
	}

	public TextView getTextView() {
		return this;
	}

	protected void onMeasure(int paramInt1, int paramInt2) {
		super.onMeasure(paramInt1, paramInt2);

		// Skips the check while justify is running, so a re-measure caused by justify's own
		// changes does not start another pass.
		if (!measuring) {
			Typeface typeface = getTypeface();
			float textSize = getTextSize();
			float textScaleX = getTextScaleX();
			boolean fakeBold = getPaint().isFakeBoldText();
			// Typeface is compared by reference. Example: the first measure, with text size 24
			// against the cached 0 and width 600 against 0, runs justify. A later measure with the
			// same font and a new width of 500 does not.
			if (lastTypeface != typeface || lastTextSize != textSize
					|| lastTextScaleX != textScaleX || lastFakeBold != fakeBold) {
				int measureWidth = View.MeasureSpec.getSize(paramInt1);
				// A size of 0, as from an UNSPECIFIED spec, is skipped and the cached values are
				// left unchanged.
				if (measureWidth > 0 && measureWidth != lastWidth) {
					// 更新本地副本
					lastTypeface = typeface;
					lastTextSize = textSize;
					lastTextScaleX = textScaleX;
					lastFakeBold = fakeBold;
					lastWidth = measureWidth;
					// 调整两端对齐
					measuring = true;
					try {
						TextJustifier.justify(this,
								startIndices, endIndices, segments);
					} finally {
						measuring = false;
					}
				}
			}
		}
	}

	protected void onTextChanged(CharSequence text, int start, int before,
			int after) {
		super.onTextChanged(text, start, before, after);
		// Before the first layout, getLayout is null and nothing happens here; onMeasure justifies
		// once it sees a positive width.
		if (getLayout() != null) {
			TextJustifier.justify(this, startIndices,
					endIndices, segments);
		}
	}
}
