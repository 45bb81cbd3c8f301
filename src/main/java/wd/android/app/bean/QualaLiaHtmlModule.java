/*
 * Holds the parsed pieces of one HTML element: paragraph style and text, image source, alt text
 * and flag, span style, font settings, vote question and option data, a next-page value and a
 * focus news title with its type. Fourteen String fields start as "", the booleans start false,
 * and nextPage, focusNewsTitle and focusNewsTitleType start as null.
 */
package wd.android.app.bean;

public class QualaLiaHtmlModule {
	/**
	 * Empty-string defaults let getters return "" instead of null until set, though any setter can
	 * still store null.
	 */
	private String pStyle = "";
	private String pText = "";
	private String pImageSrc = "";
	private String pImageAlt = "";
	private String pImageIsflag = "";
	private String pSpanStyle = "";
	private String pVoteImgType = "";
	/**
	 * voteNum and optionNum are text, so a count such as "3" must be parsed before arithmetic.
	 */
	private String voteNum = "";
	private String optionNum = "";
	private String questionId = "";
	private String optionId = "";
	private String pFontSize = "";
	private String pFontColor = "";
	private String pFontFace = "";
	/**
	 * Defaults to false until setpStrong stores true.
	 */
	private boolean pStrong;
	private boolean optionSelected;
	// 选中为true，未选中为false
	private String nextPage;
	private String focusNewsTitle;
	private String focusNewsTitleType;

	public QualaLiaHtmlModule() {

	}

	public String getFocusNewsTitle() {
		return focusNewsTitle;
	}

	public String getFocusNewsTitleType() {
		return focusNewsTitleType;
	}

	public String getNextPage() {
		return nextPage;
	}

	/**
	 * Accessors use a lowercase letter after get or set, for example getoptionId, so callers must
	 * use these exact names.
	 */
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

	/**
	 * Stores the text as given with no numeric check, so a non-numeric value is kept unchanged.
	 */
	public void setvoteNum(String voteNum) {
		this.voteNum = voteNum;
	}

}
