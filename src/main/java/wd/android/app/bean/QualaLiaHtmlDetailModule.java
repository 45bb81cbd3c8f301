/*
 * Pairs a block of HTML content with a view width and height and one QualaLiaHtmlModule; the
 * content starts as "", both sizes as -1, and the module as null.
 */
package wd.android.app.bean;

public class QualaLiaHtmlDetailModule {
	private String htmlContent = "";
	/**
	 * Stays -1 until setviewH or setviewW stores a size.
	 */
	private int viewH = -1;
	private int viewW = -1;
	private QualaLiaHtmlModule nQualaLiaHtmlModule;
	
	public QualaLiaHtmlDetailModule(){
		
	}
	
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
	public void setQualaLiaHtmlModule(QualaLiaHtmlModule mQualaLiaHtmlModule) {
		this.nQualaLiaHtmlModule = mQualaLiaHtmlModule;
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
