/*
 * Pairs a QualaLiaHtmlModule with an HTML content string and a view height and width that stay at
 * -1 until set.
 */
package wd.android.app.model;

public class QualaLiaHtmlDetailModule {
	
	private QualaLiaHtmlModule nQualaLiaHtmlModule;
	
	/**
	 * Starts as an empty string rather than null, so callers can read it without a null check
	 * unless null is set later.
	 */
	private String htmlContent = "";
	
	/**
	 * -1 marks a size that has not been set yet, because 0 is a valid size; the same applies to
	 * viewW.
	 */
	private int viewH = -1;
	
	private int viewW = -1;
	
	public QualaLiaHtmlModule getQualaLiaHtmlModule() {
		return nQualaLiaHtmlModule;
	}
	
	public String gethtmlContent() {
		return htmlContent;
	}

	public int getviewH() {
		return viewH;
	}

	public int getviewW() {
		return viewW;
	}

	public void setQualaLiaHtmlModule(QualaLiaHtmlModule nQualaLiaHtmlModule) {
		this.nQualaLiaHtmlModule = nQualaLiaHtmlModule;
	}
	
	public void sethtmlContent(String htmlContent) {
		this.htmlContent = htmlContent;
	}

	public void setviewH(int viewH) {
		this.viewH = viewH;
	}

	public void setviewW(int viewW) {
		this.viewW = viewW;
	}
	
}
