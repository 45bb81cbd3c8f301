package wd.android.app.tool;

import android.text.Layout;
import android.view.ViewTreeObserver;

/**
 * Once the paragraph's TextView is laid out, hands each of its lines to the listener:
 * getPtextInfo(line text, strong, line index, line count). Runs once per getPtextRowContent call.
 */
class PtextPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final EbookParsePContent owner;

	PtextPreDrawListener(EbookParsePContent owner) {
		this.owner = owner;
	}

	@Override
	public boolean onPreDraw() {
		owner.textView.getViewTreeObserver().removeOnPreDrawListener(this);
		if (owner.rendered) {
			return true;
		}
		Layout layout = owner.textView.getLayout();
		if (layout == null) {
			return true;
		}
		owner.rendered = true;
		CharSequence text = owner.textView.getText();
		int count = layout.getLineCount();
		for (int i = 0; i < count; i++) {
			String line = text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString();
			owner.ptextListener.getPtextInfo(line, owner.strongText, i, count);
		}
		return true;
	}
}
