/*
 * Holds one block of parsed HTML: a styled span, an image source and description, a block type,
 * raw html and optional per-line spans.
 */
package wd.android.app.bean;

import android.text.Spanned;

import java.util.List;

public class HtmlModule {
	public Spanned textSpan;
	public String src ="";
	public String srcDes = "";
	public HtmlModuleType type = HtmlModuleType.NOMAL;
	public String html = "";

	public List<LineSpan> lSpanneds;
	/**
	 * Being a non-static inner class, each LineSpan needs an enclosing HtmlModule, created as
	 * module.new LineSpan().
	 */
	public class LineSpan {
		public Spanned span;
		public boolean first;
		public boolean last;
		public int start;
		public int end;
	}
	@Override
	public String toString() {
		return "HtmlModule [src=" + src + ", textSpan=" + textSpan + ", html="
				+ html + "]";
	}
	public enum HtmlModuleType {
		IMAGE_NOMAL,
		TEXT_NOMAL,
		NOMAL
	}
}
