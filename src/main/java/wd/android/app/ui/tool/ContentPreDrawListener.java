package wd.android.app.ui.tool;

import android.text.Layout;
import android.view.ViewTreeObserver;

/**
 * Once the content's TextView is laid out, hands each of its lines to the listener:
 * getPtextInfo(line text, is last line, line index, line count). Runs once per getPtextRowContent
 * call.
 */
class ContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final EbookParsePContent owner;

	ContentPreDrawListener(EbookParsePContent owner) {
		this.owner = owner;
	}

	@Override
	public boolean onPreDraw() {
		owner.textView.getViewTreeObserver().removeOnPreDrawListener(this);
		if (owner.isPending) {
			return true;
		}
		Layout layout = owner.textView.getLayout();
		if (layout == null) {
			return true;
		}
		owner.isPending = true;
		CharSequence text = owner.textView.getText();
		int count = layout.getLineCount();
		for (int i = 0; i < count; i++) {
			String line = text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString();
			owner.listener.getPtextInfo(line, i == count - 1, i, count);
		}
		return true;
	}
}
