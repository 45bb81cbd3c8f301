/*
 * Mutable holder for one piece of HTML-derived content: paragraph style and text, image data, font
 * settings, vote option data and focus-news title data. Most String fields start as empty strings,
 * so they can be read safely before any setter runs. focusNewsTitle, focusNewsTitleType and
 * nextPage have no initializer and read null until set, and the two booleans start false. Setters
 * store whatever they are given, including null, which replaces the empty default.
 */
package wd.android.app.model;

public class QualaLiaHtmlModule {

	private String pStyle = ""; // 此字段为非空（非null）时，标记此文本内容为<p >标签
	
	private String pText = "";
	
	private String pImageSrc = "";
	
	private String pImageAlt = "";
	
	private String pImageIsflag = "";
	
	private String pSpanStyle = ""; //字符串样式，并(bold:加粗体)
	
	private boolean pStrong; //针对<strong>*test*</strong>的样式
	
	/**
	 * The vote fields are strings even for counts such as voteNum and optionNum, so arithmetic
	 * needs parsing first: Integer.parseInt("12") gives 12, while the empty default throws
	 * NumberFormatException.
	 */
	private String pVoteImgType = "";
	private String voteNum = "";
	private String optionNum = "";
	private String questionId = "";
	/**
	 * Reads false until setoptionSelected runs.
	 */
	private boolean optionSelected;
	private String optionId = "";
	/**
	 * These three fields have no initializer and read null until set, unlike the empty-string
	 * fields around them.
	 */
	private String focusNewsTitle;
	private String focusNewsTitleType;
	private String nextPage;
	
	/**
	 * Font size, color and face are kept as raw text and are not checked here.
	 */
	private String pFontSize = "";
	
	private String pFontColor = "";
	
	private String pFontFace = "";

	public String getFocusNewsTitle() {
		return focusNewsTitle;
	}

	public String getFocusNewsTitleType() {
		return focusNewsTitleType;
	}

	public String getNextPage() {
		return nextPage;
	}

	public String getoptionId() {
		return optionId;
	}

	public String getoptionNum() {
		return optionNum;
	}

	public boolean getoptionSelected() {
		return optionSelected;
	}

	public String getpFontColor() {
		return pFontColor;
	}

	public String getpFontFace() {
		return pFontFace;
	}

	public String getpFontSize() {
		return pFontSize;
	}

	public String getpImageAlt() {
		return pImageAlt;
	}

	public String getpImageIsflag() {
		return pImageIsflag;
	}

	public String getpImageSrc() {
		return pImageSrc;
	}

	public String getpSpanStyle() {
		return pSpanStyle;
	}
	
	public boolean getpStrong() {
		return pStrong;
	}

	public String getpStyle() {
		return pStyle;
	}
	
	public String getpText() {
		return pText;
	}

	public String getpVoteImgType() {
		return pVoteImgType;
	}

	public String getquestionId() {
		return questionId;
	}

	public String getvoteNum() {
		return voteNum;
	}

	public void setFocusNewsTitle(String focusNewsTitle) {
		this.focusNewsTitle = focusNewsTitle;
	}

	public void setFocusNewsTitleType(String focusNewsTitleType) {
		this.focusNewsTitleType = focusNewsTitleType;
	}

	public void setNextPage(String nextPage) {
		this.nextPage = nextPage;
	}

	public void setoptionId(String optionId) {
		this.optionId = optionId;
	}

	public void setoptionNum(String optionNum) {
		this.optionNum = optionNum;
	}

	public void setoptionSelected(boolean optionSelected) {
		this.optionSelected = optionSelected;
	}
	
	public void setpFontColor(String pFontColor) {
		this.pFontColor = pFontColor;
	}

	public void setpFontFace(String pFontFace) {
		this.pFontFace = pFontFace;
	}

	public void setpFontSize(String pFontSize) {
		this.pFontSize = pFontSize;
	}

	public void setpImageAlt(String pImageAlt) {
		this.pImageAlt = pImageAlt;
	}

	public void setpImageIsflag(String pImageIsflag) {
		this.pImageIsflag = pImageIsflag;
	}

	/**
	 * Accepts null, which replaces the empty default, so getpImageSrc then returns null.
	 */
	public void setpImageSrc(String pImageSrc) {
		this.pImageSrc = pImageSrc;
	}

	public void setpSpanStyle(String pSpanStyle) {
		this.pSpanStyle = pSpanStyle;
	}

	public void setpStrong(boolean pStrong) {
		this.pStrong = pStrong;
	}
	
	public void setpStyle(String pStyle) {
		this.pStyle = pStyle;
	}
	
	public void setpText(String pText) {
		this.pText = pText;
	}
	
	public void setpVoteImgType(String pVoteImgType) {
		this.pVoteImgType = pVoteImgType;
	}

	public void setquestionId(String questionId) {
		this.questionId = questionId;
	}

	public void setvoteNum(String voteNum) {
		this.voteNum = voteNum;
	}
}
