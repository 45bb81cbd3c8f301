/*
 * Turns article HTML into paragraph models and then into display pages. The parse methods use
 * Jsoup to walk every p element. They copy its image, span, font, strong and text data into a
 * QualaLiaHtmlModule and append a placeholder image module after each paragraph with text.
 * buildParagraphHtml renders one module back into a small HTML fragment. The three getPageList
 * overloads group those fragments into QualaLiaHtmlDetailModule pages: by text length, one per
 * paragraph, or one paragraph per step through the shared static startIndex and strList, reporting
 * through getHandlePtextListener.
 */
package wd.android.app.tool;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Entities;
import org.jsoup.select.Elements;

import wd.android.app.bean.QualaLiaHtmlDetailModule;
import wd.android.app.bean.QualaLiaHtmlModule;
import wd.android.app.global.Constant;
import wd.android.app.ui.tool.StringBQUtils;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MyLog;

/**
 * html content 解析器
 * 
 */
public class HtmlAnalyze {

	// 解析时遇到的图片计数器
	private static int imageCount = 0;

	/**
	 * Maps the full-width brackets and exclamation mark to ASCII, then deletes the corner quotes
	 * and trims, so "【新闻】『标题』！" becomes "[新闻]标题!". Null or empty input returns an empty string,
	 * and an exception leaves whatever rtnStr held at that point.
	 */
	public static String StringFilter(String str) {
		String rtnStr = "";
		if (TextUtils.isEmpty(str))
			return rtnStr;

		// 替换【 】号
		try {
			rtnStr = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!");
			// 清除引号
			String regEx1 = "[『』]";
			Pattern p1 = Pattern.compile(regEx1);
			Matcher m1 = p1.matcher(rtnStr);
			rtnStr = m1.replaceAll("").trim();
		} catch (Exception e) {
		}
		return rtnStr;
	}

	/**
	 * 获得单元页内容基本列表
	 */
	public static List<QualaLiaHtmlDetailModule> getPageList(List<QualaLiaHtmlModule> htmllist) {
		// Groups paragraphs into pages. ptext gathers raw text and htmlcontent gathers rendered
		// fragments until an image, an image followed by text, over 500 characters of text or the
		// last paragraph closes a page. Trace for text T1, image I1, text T2, text T3: T1 is
		// buffered. I1 flushes T1's HTML as a page with an empty module. T2 then yields a page
		// holding I1 and T2's plain text. T3, being last, yields a page with its own module and
		// HTML, three pages in all.
		List<QualaLiaHtmlDetailModule> newHtmlDetailList = new ArrayList<QualaLiaHtmlDetailModule>();
		if (htmllist != null && htmllist.size() > 0) {
			String htmlcontent = "";
			String ptext = "";
			// Set after an image paragraph so the next paragraph is paired with that image;
			// imghtml keeps that image's module.
			boolean hasImg = false;// 图片flag

			// 图片信息
			QualaLiaHtmlModule imghtml = null;

			for (int i = 0; i < htmllist.size(); i++) {
				// 内容列表
				QualaLiaHtmlModule newHtmlModule = htmllist.get(i);
				// 段落text
				String ptext_ = newHtmlModule.getpText();
				// 段落style
				String pstyle = newHtmlModule.getpStyle();
				// 段落img_src
				String pimageSrc = newHtmlModule.getpImageSrc();
				// 段落img_alt
				String pimageAlt = newHtmlModule.getpImageAlt();
				// 段落img_isflag
				String pimageIsflag = newHtmlModule.getpImageIsflag();
				// 段落span_style
				String pspanStyle = newHtmlModule.getpSpanStyle();
				// 段落fontSize
				String pfontSize = newHtmlModule.getpFontSize();
				// 段落fontColor
				String pfontColor = newHtmlModule.getpFontColor();
				// 段落fontFace
				String pfontFace = newHtmlModule.getpFontFace();
				// 是否为strong
				boolean pstrong = newHtmlModule.getpStrong();

				// 段落文字内容存储
				if (!TextUtils.isEmpty(ptext_)) {
					// ptext only decides whether a page has text and is long enough; the page body
					// comes from htmlcontent.
					ptext += ptext_;
				}

				// 图片存储
				if (!TextUtils.isEmpty(pimageSrc) && !TextUtils.isEmpty(htmlcontent)) {
					// 如果上步是图片的话 则直接显示图片
					if (hasImg && !TextUtils.isEmpty(htmlcontent)) {
						// Two images in a row: the earlier image becomes a page of its own with
						// empty content before the new image's fragment is buffered.
						hasImg = false;
						QualaLiaHtmlDetailModule newHtmlDe = new QualaLiaHtmlDetailModule();
						newHtmlDe.setQualaLiaHtmlModule(imghtml);
						// 文字
						newHtmlDe.sethtmlContent("");
						newHtmlDetailList.add(newHtmlDe);
						htmlcontent = "";
						ptext = "";
					} else {
						// htmlcontent已存储段落内容 构建一页内容
						QualaLiaHtmlDetailModule newHtmlDe = new QualaLiaHtmlDetailModule();
						// Text buffered before an image becomes a page with a blank module, so the
						// image starts a fresh page.
						newHtmlDe.setQualaLiaHtmlModule(new QualaLiaHtmlModule());
						newHtmlDe.sethtmlContent(htmlcontent);
						newHtmlDetailList.add(newHtmlDe);
						htmlcontent = "";
						ptext = "";
					}
				}

				// 段落可视化
				htmlcontent += buildParagraphHtml(pstyle, ptext_, pimageSrc, pimageAlt, pimageIsflag, pspanStyle, pfontSize, pfontColor, pfontFace, pstrong);

				// 图片+文字 构建一页出来
				if (hasImg && !TextUtils.isEmpty(htmlcontent)) {
					// Runs on the paragraph right after an image. The page carries the image
					// module plus this one paragraph's plain text rather than its HTML, and the
					// buffered image fragment is dropped by the reset.
					hasImg = false;
					QualaLiaHtmlDetailModule newHtmlDe = new QualaLiaHtmlDetailModule();
					newHtmlDe.setQualaLiaHtmlModule(imghtml);
					// 文字
					newHtmlDe.sethtmlContent(ptext_);
					newHtmlDetailList.add(newHtmlDe);
					htmlcontent = "";
					ptext = "";
				}

				// 图片flag处理
				if (!TextUtils.isEmpty(pimageSrc)) {
					// Set only after the pairing check above, so an image is never paired with its
					// own paragraph.
					hasImg = true;
					imghtml = newHtmlModule;
				}

				// 文字超过500或到最后一段时 构建一页内容
				if (!TextUtils.isEmpty(ptext) && !TextUtils.isEmpty(htmlcontent) && (ptext.length() > 500 || (i == htmllist.size() - 1))) {
					// 构建一页内容
					QualaLiaHtmlDetailModule newHtmlDe = new QualaLiaHtmlDetailModule();
					// The page takes the current paragraph's module. This flush requires text in
					// ptext, so buffered image fragments alone do not close a page here.
					newHtmlDe.setQualaLiaHtmlModule(newHtmlModule);
					newHtmlDe.sethtmlContent(htmlcontent);
					newHtmlDetailList.add(newHtmlDe);
					htmlcontent = "";
					ptext = "";
				}
			}
		}
		return newHtmlDetailList;
	}

	/**
	 * 获得单元页内容基本列表--局部效果 (不再涉及到 段落长度超过500时分页的问题)
	 */
	public static List<QualaLiaHtmlDetailModule> getPageList(List<QualaLiaHtmlModule> htmllist, MyHandler myHandler) {
		// Builds one page per paragraph, each holding that paragraph's module and its rendered
		// fragment, with no merging or length limit. Null or empty input returns an empty list.
		List<QualaLiaHtmlDetailModule> newHtmlDetailList = new ArrayList<QualaLiaHtmlDetailModule>();
		if (htmllist == null || htmllist.size() <= 0) {
			return newHtmlDetailList;
		}

		for (int i = 0; i < htmllist.size(); i++) {
			// 内容列表
			QualaLiaHtmlModule newHtmlModule = htmllist.get(i);
			// 段落text
			String ptext_ = newHtmlModule.getpText();
			// 段落style
			String pstyle = newHtmlModule.getpStyle();
			// 段落img_src
			String pimageSrc = newHtmlModule.getpImageSrc();
			// 段落img_alt
			String pimageAlt = newHtmlModule.getpImageAlt();
			// 段落img_isflag
			String pimageIsflag = newHtmlModule.getpImageIsflag();
			// 段落span_style
			String pspanStyle = newHtmlModule.getpSpanStyle();
			// 段落fontSize
			String pfontSize = newHtmlModule.getpFontSize();
			// 段落fontColor
			String pfontColor = newHtmlModule.getpFontColor();
			// 段落fontFace
			String pfontFace = newHtmlModule.getpFontFace();
			// 是否为strong
			boolean pstrong = newHtmlModule.getpStrong();

			// 段落可视化
			String htmlcontent = buildParagraphHtml(pstyle, ptext_, pimageSrc, pimageAlt, pimageIsflag, pspanStyle, pfontSize, pfontColor, pfontFace, pstrong);

			QualaLiaHtmlDetailModule newHtmlDe = new QualaLiaHtmlDetailModule();
			newHtmlDe.setQualaLiaHtmlModule(newHtmlModule);
			newHtmlDe.sethtmlContent(htmlcontent);
			newHtmlDetailList.add(newHtmlDe);
		}
		return newHtmlDetailList;
	}

	/**
	 * Pages built by the stepwise getPageList, in paragraph order; this class only appends to it
	 * and never clears it.
	 */
	public static List<QualaLiaHtmlDetailModule> strList = new ArrayList<QualaLiaHtmlDetailModule>();

	/**
	 * Index of the next paragraph for the stepwise getPageList. This class only increments it, so
	 * it must be set back to 0 before walking a new list, or the walk resumes part-way or finishes
	 * at once.
	 */
	public static int startIndex = 0;

	/**
	 * 获得单元页内容基本列表--含布局 行、槽、页等功能
	 */
	public static void getPageList(List<QualaLiaHtmlModule> htmllist,
			MyHandler myHandler,
			final Context context,
			LinearLayout mWebviewPage1DetailScrollViewPtext_ly,
			simpleGetHandlePtextListener listener) {

		// Handles the paragraph at startIndex, then recurses to the next one for image or empty
		// paragraphs. A null or empty list returns without calling notifyFinished, while running
		// past the end does call it.
		if (htmllist == null || htmllist.size() <= 0) {
			return;
		}
		if (startIndex >= htmllist.size()) {
			if (listener != null) {
				listener.notifyFinished();
			}
			return;
		}

		// 内容列表
		QualaLiaHtmlModule newHtmlModule = htmllist.get(startIndex);
		// 段落text
		final String ptext_ = newHtmlModule.getpText();
		// 段落style
		final String pstyle = newHtmlModule.getpStyle();
		// 段落img_src
		final String pimageSrc = newHtmlModule.getpImageSrc();
		// 段落img_alt
		final String pimageAlt = newHtmlModule.getpImageAlt();
		// 段落img_isflag
		final String pimageIsflag = newHtmlModule.getpImageIsflag();
		// 段落span_style
		final String pspanStyle = newHtmlModule.getpSpanStyle();
		// 投票图片的样式
		final String pVoteImgType = newHtmlModule.getpVoteImgType();
		// 段落fontSize
		final String pfontSize = newHtmlModule.getpFontSize();
		// 段落fontColor
		final String pfontColor = newHtmlModule.getpFontColor();
		// 段落fontFace
		final String pfontFace = newHtmlModule.getpFontFace();
		// 是否为strong
		final boolean pstrong = newHtmlModule.getpStrong();
		// 焦点新闻的类型
		final String focusNewsTitleType1 = newHtmlModule.getFocusNewsTitleType();
		// 焦点新闻点点切换方式
		final String newpage = newHtmlModule.getNextPage();

		// Text without an image is split into rows by EbookParsePContent against the given layout.
		// This branch neither advances startIndex nor recurses, so continuing the walk depends on
		// the PagePtextListener it registers, which gets the same list, handler, context, layout
		// and outer listener.
		if (TextUtils.isEmpty(pimageSrc) && !TextUtils.isEmpty(ptext_) && ptext_.length() > 0) {
			// 带有断句操作
			// 获取每段 EbookParsePContent 并获得分段content
			EbookParsePContent ebookParsePContent = new EbookParsePContent(ptext_, context, mWebviewPage1DetailScrollViewPtext_ly, pstrong);
			ebookParsePContent.setSimpleGetPtextListener(new PagePtextListener(pstyle, pimageSrc, pimageAlt, pimageIsflag, pspanStyle, pfontSize, pfontColor, pfontFace, pstrong,
					newHtmlModule, listener, htmllist, myHandler, context, mWebviewPage1DetailScrollViewPtext_ly));
			ebookParsePContent.getPtextRowContent();
		} else if (!TextUtils.isEmpty(pimageSrc)) {
			// 图片 构建一页出来
			String htmlcontent = "";
			// A paragraph with an image renders only the image tag; any text it also carries is
			// left out by buildParagraphHtml.
			htmlcontent = buildParagraphHtml(pstyle, ptext_, pimageSrc, pimageAlt, pimageIsflag, pspanStyle, pfontSize, pfontColor, pfontFace, pstrong);
			QualaLiaHtmlDetailModule newHtmlDe = new QualaLiaHtmlDetailModule();
			// 根据图片类型决定给webview预留的高度
			if (!TextUtils.isEmpty(pVoteImgType) && pVoteImgType.equals("1")) {
				// Picks the height reserved for the web view: vote types 1, 2 and 4 get 50 dp, 3
				// gets 80 dp and 5, the placeholder type from the parse methods, gets 10 dp. Vote
				// type is tested before focus type, so a module with vote type 5 and focus type 6
				// gets 10 dp. These branches cast context to Activity, which throws
				// ClassCastException for any other Context.
				newHtmlDe.setviewH(Utility.dp2px((Activity) context, 50));
			}else if (!TextUtils.isEmpty(pVoteImgType) && pVoteImgType.equals("2")) {
				newHtmlDe.setviewH(Utility.dp2px((Activity) context, 50));
			}else if (!TextUtils.isEmpty(pVoteImgType) && pVoteImgType.equals("3")) {
				newHtmlDe.setviewH(Utility.dp2px((Activity) context, 80));
			}else if (!TextUtils.isEmpty(pVoteImgType) && pVoteImgType.equals("4")) {
				newHtmlDe.setviewH(Utility.dp2px((Activity) context, 50));
			}else if (!TextUtils.isEmpty(pVoteImgType) && pVoteImgType.equals("5")) {
				newHtmlDe.setviewH(Utility.dp2px((Activity) context, 10));
			}else if (!TextUtils.isEmpty(focusNewsTitleType1) && focusNewsTitleType1.equals("6")) {
				// Focus types 6 to 9 pass 80 to setviewH as is, without dp2px, unlike the vote
				// types.
				newHtmlDe.setviewH(80);
			}else if (!TextUtils.isEmpty(focusNewsTitleType1) && focusNewsTitleType1.equals("7")) {
				newHtmlDe.setviewH(80);
			}else if (!TextUtils.isEmpty(focusNewsTitleType1) && focusNewsTitleType1.equals("8")) {
				newHtmlDe.setviewH(80);
			}else if (!TextUtils.isEmpty(focusNewsTitleType1) && focusNewsTitleType1.equals("9")) {
				newHtmlDe.setviewH(80);
			}else if (!TextUtils.isEmpty(newpage) && newpage.equals("10")) {
				// nextPage 10 reserves no height at all.
				newHtmlDe.setviewH(0);
			}else{
				// Any other image, including one with an unlisted vote type, falls back to the
				// shared default height.
				int h_=Constant.htmlImageHeight;
				MyLog.i("HtmlAnalyze===   jdoe 20160105 newHtmlDetailModule.setviewH h_="+h_);
				newHtmlDe.setviewH(h_);
			}
			newHtmlDe.setQualaLiaHtmlModule(newHtmlModule);

			// 文字
			newHtmlDe.sethtmlContent(htmlcontent);
			// Stored before notifyPaging, so the listener already finds the page in strList.
			strList.add(newHtmlDe);
			if (listener != null) {
				listener.notifyPaging(newHtmlDe);
			}
			startIndex++;
			// Each image or empty paragraph adds a nested call, so a long run of them deepens the
			// stack by one frame per paragraph.
			getPageList(htmllist, myHandler, context, mWebviewPage1DetailScrollViewPtext_ly, listener);
		} else {
			// Paragraphs with neither image nor text produce no page and are skipped.
			startIndex++;
			getPageList(htmllist, myHandler, context, mWebviewPage1DetailScrollViewPtext_ly, listener);
		}
	}

	/**
	 * 拆分解析HTML中的P标签,成块 content(块标签)级别的
	 */
	public static List<QualaLiaHtmlModule> parseHtmlPElement(String htmlcontent) {
		// Returns one module per p element in document order, each followed by a placeholder
		// module when its text is non-empty. For <p><img src="a.jpg"/>Hi</p> it returns two
		// modules: one with src a.jpg and the text, then the placeholder. Content outside p
		// elements is not collected.
		List<QualaLiaHtmlModule> qualaLiaHtmlModules = new ArrayList<QualaLiaHtmlModule>();
		if (!TextUtils.isEmpty(htmlcontent)) {
			// 解析content
			Document document = Jsoup.parse(htmlcontent, "utf-8");
			Elements elements = document.getElementsByTag("p");

			// 初始化参数
			imageCount = 0;
			// imageCount counts paragraphs with a non-empty img src, not single images; it is
			// shared with parseHtmlPElement2 and only logged.
			for (Element element : elements) {
				QualaLiaHtmlModule qualaLiaHtmlModule = new QualaLiaHtmlModule();

				// img 图片
				Elements imageEles = element.getElementsByTag("img");
				// Elements.attr returns the value from the first img that has the attribute, or an
				// empty string. With several images in one paragraph only one value per attribute
				// is kept, and the values may come from different tags.
				if (imageEles != null) {
					// 图片src属性
					String imagesrc_ = imageEles.attr("src");
					// 图片alt属性
					String imagealt_ = imageEles.attr("alt");
					// 图片isflag属性
					String imageisflag_ = imageEles.attr("isflag");
					// 图片voteImgType投票图片的类型
					String voteImgType = imageEles.attr("voteImgType");
					// 图片voteNum当前投票的总票数
					String voteNum = imageEles.attr("voteNum");
					// 图片optionNum当前投票的选项数
					String optionNum = imageEles.attr("optionNum");
					// 图片questionId当前投票的问题id
					String questionId = imageEles.attr("questionId");
					// 图片optionId当前投票的当前选项id
					String optionId = imageEles.attr("optionId");
					//焦点新闻的类型
					String focusNewsTitleType = imageEles.attr("focusNewsTitleType");
					//焦点新闻的标题
					String focusNewsTitle = imageEles.attr("focusNewsTitle");
					//焦点新闻的的点点切换方式
					String nextPage = imageEles.attr("nextPage");
					// Empty attributes are skipped, so the module fields keep their defaults.
					if (!TextUtils.isEmpty(imagesrc_)) {
						qualaLiaHtmlModule.setpImageSrc(imagesrc_);
						++imageCount;
					}

					if (!TextUtils.isEmpty(imagealt_)) {
						qualaLiaHtmlModule.setpImageAlt(imagealt_);
					}

					if (!TextUtils.isEmpty(imageisflag_)) {
						qualaLiaHtmlModule.setpImageIsflag(imageisflag_);
					}

					if (!TextUtils.isEmpty(voteImgType)) {
						//为投票图片打标记
						qualaLiaHtmlModule.setpVoteImgType(voteImgType);
					}
					if (!TextUtils.isEmpty(voteNum)) {
						//为投票图片打总票数标记
						qualaLiaHtmlModule.setvoteNum(voteNum);
					}
					if (!TextUtils.isEmpty(optionNum)) {
						//为投票图片打选项数标记
						qualaLiaHtmlModule.setoptionNum(optionNum);
					}

					if (!TextUtils.isEmpty(questionId)) {
						//为投票图片打问题id标记
						qualaLiaHtmlModule.setquestionId(questionId);
					}
					if (!TextUtils.isEmpty(optionId)) {
						//为投票图片打标记当前投票的当前选项id
						qualaLiaHtmlModule.setoptionId(optionId);
					}
					if (!TextUtils.isEmpty(focusNewsTitleType)) {
						//为焦点新闻打标记
						qualaLiaHtmlModule.setFocusNewsTitleType(focusNewsTitleType);
					}
					if (!TextUtils.isEmpty(focusNewsTitle)) {
						//为焦点新闻打标记
						qualaLiaHtmlModule.setFocusNewsTitle(focusNewsTitle);
					}
					if (!TextUtils.isEmpty(nextPage)) {
						//为焦点新闻打标记
						qualaLiaHtmlModule.setNextPage(nextPage);
					}
				}
				// span
				Elements spanEles = element.getElementsByTag("span");
				// Only the first span style found is kept; buildParagraphHtml uses it to choose
				// the span layout and color.
				if (spanEles != null) {
					// span-style属性
					String style_ = spanEles.attr("style");
					if (!TextUtils.isEmpty(style_)) {
						qualaLiaHtmlModule.setpSpanStyle(style_);
					}
				}
				// text
				String ptext_ = element.text();
				// element.text() joins the text of all descendants with normalised whitespace. The
				// full-width conversion and escaping run before the nine &nbsp; entities are
				// prefixed, so those entities stay live while markup inside the text shows
				// literally.
				if (!TextUtils.isEmpty(ptext_)) {
					// 图片应该 是顶格显示,而文字应该 缩进,所以这里文字前面 加空格
					qualaLiaHtmlModule.setpText("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + escapeHtml(StringBQUtils.bj2qj(ptext_)));
				}

				// style属性
				String pstyle_ = element.attr("style");
				if (!TextUtils.isEmpty(pstyle_)) {
					qualaLiaHtmlModule.setpStyle(pstyle_);
				}

				// font
				Elements fontElements = element.getElementsByTag("font");
				if (fontElements != null) {
					// font-size
					String pfontSize_ = fontElements.attr("size");
					if (!TextUtils.isEmpty(pfontSize_)) {
						qualaLiaHtmlModule.setpFontSize(pfontSize_);
					}
					// font-color
					String pfontColor_ = fontElements.attr("color");
					if (!TextUtils.isEmpty(pfontColor_)) {
						qualaLiaHtmlModule.setpFontColor(pfontColor_);
					}
					// font-face
					String pfontFace = fontElements.attr("face");
					if (!TextUtils.isEmpty(pfontFace)) {
						qualaLiaHtmlModule.setpFontFace(pfontFace);
					}
				}

				// 加黑操作
				Elements strongEles = element.getElementsByTag("strong");
				// Any strong descendant marks the whole paragraph bold.
				if (strongEles != null && strongEles.size() > 0) {
					qualaLiaHtmlModule.setpStrong(true);
				}
				qualaLiaHtmlModules.add(qualaLiaHtmlModule);

				// 每段文字后追加一个占位图片
				if (!TextUtils.isEmpty(ptext_)) {
					// The placeholder uses vote type 5, which the stepwise getPageList maps to a
					// 10 dp slot after each text paragraph.
					QualaLiaHtmlModule qualaLiaHtmlModule2 = new QualaLiaHtmlModule();
					// 占位图片,src为http://null.png
					qualaLiaHtmlModule2.setpImageSrc("http://null.png");
					qualaLiaHtmlModule2.setpVoteImgType("5");
					qualaLiaHtmlModules.add(qualaLiaHtmlModule2);
				}
				
			}
			MyLog.i("HtmlAnalyze=== jdoe 20151229 parseHtmlPElement done!! imageCount=" + imageCount + "!!! ");
		}
		return qualaLiaHtmlModules;
	}

	/**
	 * 拆分解析HTML中的P标签,文字不加缩进
	 * 
	 */
	public static List<QualaLiaHtmlModule> parseHtmlPElement2(String htmlcontent) {
		// Same walk as parseHtmlPElement, except that the text is only escaped, with no indent and
		// no StringBQUtils conversion, and the focus-news attributes and nextPage are not read.
		// Placeholders are still appended after text paragraphs, and imageCount is reset here too.
		List<QualaLiaHtmlModule> qualaLiaHtmlModules = new ArrayList<QualaLiaHtmlModule>();
		if (!TextUtils.isEmpty(htmlcontent)) {
			// 解析content
			Document document = Jsoup.parse(htmlcontent, "utf-8");
			Elements elements = document.getElementsByTag("p");

			// 初始化参数
			imageCount = 0;
			for (Element element : elements) {
				QualaLiaHtmlModule qualaLiaHtmlModule = new QualaLiaHtmlModule();

				// img 图片
				Elements imageEles = element.getElementsByTag("img");
				if (imageEles != null) {
					// 图片src属性
					String imagesrc_ = imageEles.attr("src");
					// 图片alt属性
					String imagealt_ = imageEles.attr("alt");
					// 图片isflag属性
					String imageisflag_ = imageEles.attr("isflag");
					// 图片voteImgType投票图片的类型
					String voteImgType = imageEles.attr("voteImgType");
					// 图片voteNum当前投票的总票数
					String voteNum = imageEles.attr("voteNum");
					// 图片optionNum当前投票的选项数
					String optionNum = imageEles.attr("optionNum");
					// 图片questionId当前投票的问题id
					String questionId = imageEles.attr("questionId");
					// 图片optionId当前投票的当前选项id
					String optionId = imageEles.attr("optionId");
					if (!TextUtils.isEmpty(imagesrc_)) {
						qualaLiaHtmlModule.setpImageSrc(imagesrc_);
						++imageCount;
					}

					if (!TextUtils.isEmpty(imagealt_)) {
						qualaLiaHtmlModule.setpImageAlt(imagealt_);
					}

					if (!TextUtils.isEmpty(imageisflag_)) {
						qualaLiaHtmlModule.setpImageIsflag(imageisflag_);
					}

					if (!TextUtils.isEmpty(voteImgType)) {
						//为投票图片打标记
						qualaLiaHtmlModule.setpVoteImgType(voteImgType);
					}
					if (!TextUtils.isEmpty(voteNum)) {
						//为投票图片打总票数标记
						qualaLiaHtmlModule.setvoteNum(voteNum);
					}
					if (!TextUtils.isEmpty(optionNum)) {
						//为投票图片打选项数标记
						qualaLiaHtmlModule.setoptionNum(optionNum);
					}

					if (!TextUtils.isEmpty(questionId)) {
						//为投票图片打问题id标记
						qualaLiaHtmlModule.setquestionId(questionId);
					}
					if (!TextUtils.isEmpty(optionId)) {
						//为投票图片打标记当前投票的当前选项id
						qualaLiaHtmlModule.setoptionId(optionId);
					}
				}
				// span
				Elements spanEles = element.getElementsByTag("span");
				if (spanEles != null) {
					// span-style属性
					String style_ = spanEles.attr("style");
					if (!TextUtils.isEmpty(style_)) {
						qualaLiaHtmlModule.setpSpanStyle(style_);
					}
				}
				// text
				String ptext_ = element.text();
				if (!TextUtils.isEmpty(ptext_)) {
					qualaLiaHtmlModule.setpText(escapeHtml(ptext_));
				}

				// style属性
				String pstyle_ = element.attr("style");
				if (!TextUtils.isEmpty(pstyle_)) {
					qualaLiaHtmlModule.setpStyle(pstyle_);
				}

				// font
				Elements fontElements = element.getElementsByTag("font");
				if (fontElements != null) {
					// font-size
					String pfontSize_ = fontElements.attr("size");
					if (!TextUtils.isEmpty(pfontSize_)) {
						qualaLiaHtmlModule.setpFontSize(pfontSize_);
					}
					// font-color
					String pfontColor_ = fontElements.attr("color");
					if (!TextUtils.isEmpty(pfontColor_)) {
						qualaLiaHtmlModule.setpFontColor(pfontColor_);
					}
					// font-face
					String pfontFace = fontElements.attr("face");
					if (!TextUtils.isEmpty(pfontFace)) {
						qualaLiaHtmlModule.setpFontFace(pfontFace);
					}
				}

				// 加黑操作
				Elements strongEles = element.getElementsByTag("strong");
				if (strongEles != null && strongEles.size() > 0) {
					qualaLiaHtmlModule.setpStrong(true);
				}
				qualaLiaHtmlModules.add(qualaLiaHtmlModule);

				// 每段文字后追加一个占位图片
				if (!TextUtils.isEmpty(ptext_)) {
					QualaLiaHtmlModule qualaLiaHtmlModule2 = new QualaLiaHtmlModule();
					// 占位图片,src为http://null.png
					qualaLiaHtmlModule2.setpImageSrc("http://null.png");
					qualaLiaHtmlModule2.setpVoteImgType("5");
					qualaLiaHtmlModules.add(qualaLiaHtmlModule2);
				}
				
			}
			MyLog.i("HtmlAnalyze=== jdoe 20151229 parseHtmlPElement done!! imageCount=" + imageCount + "!!! ");
		}
		return qualaLiaHtmlModules;
	}

	/**
	 * Null stays null; other values get Jsoup's entity escaping, so a value like a<b becomes
	 * a&lt;b.
	 */
	private static String escapeHtml(String value) {
		return value == null ? null : Entities.escape(value);
	}

	/**
	 * Renders one paragraph. The first non-empty of image source, span style or any font attribute
	 * picks the form. Text is inserted as given, while every attribute value is escaped. With an
	 * image, only the img tag with src, alt and isflag is produced, wrapped in a p that carries
	 * pStyle when present.
	 */
	static String buildParagraphHtml(String pStyle, String ptext, String pimageSrc,
			String pimageAlt, String pimageIsflag, String pspanStyle, String pFontSize, 
			String pfontColor, String pfontFace, boolean pstrong) {
		String htmlcontent;
		if (!TextUtils.isEmpty(pimageSrc)) {
			// 存在img段落
			if (!TextUtils.isEmpty(pStyle)) {
				htmlcontent = "<p style=\"" + escapeHtml(pStyle) + "\"><img src=\"" + escapeHtml(pimageSrc) + "\" alt=\"" + escapeHtml(pimageAlt) + "\" isflag=\"" + escapeHtml(pimageIsflag) + "\"/></p>\n";
			} else {
				htmlcontent = "<p><img src=\"" + escapeHtml(pimageSrc) + "\" alt=\"" + escapeHtml(pimageAlt) + "\" isflag=\"" + escapeHtml(pimageIsflag) + "\"/></p>\n";
			}
		} else if (!TextUtils.isEmpty(pspanStyle)) {
			// 存在span段落属性,取最后一个color属性到其后第一个分号之间的颜色值
			String color_ = "";
			// This takes the text between the last "color:" property and the next semicolon. For
			// "font-size:14px;color:#333333;", the value starts at 21 and the next ";" is at 28, so
			// substring(21, 28) gives "#333333". Without a semicolon after the color, color_ stays
			// empty.
			int lastnum_ = -1;
			// A match must start the string or follow a semicolon or whitespace, so
			// background-color is not taken. In "background-color:#fff;color:red;" only the second
			// property matches, and color_ is "red".
			Matcher colorMatcher_ = Pattern.compile("(?:^|[;\\s])color\\s*:").matcher(pspanStyle);
			while (colorMatcher_.find())
				lastnum_ = colorMatcher_.end();
			int lastsemi_ = lastnum_ >= 0 ? pspanStyle.indexOf(";", lastnum_) : -1;
			if (lastnum_ >= 0 && lastsemi_ >= lastnum_)
				color_ = pspanStyle.substring(lastnum_, lastsemi_).trim();
			// Plain span text without a color keeps only the fixed justify style; the other three
			// forms also append pStyle to the p style.
			if (!pstrong && TextUtils.isEmpty(color_)) {
				htmlcontent = "<p style=\"text-align:justify; text-justify:inter-ideograph;\"><span style=\"" + escapeHtml(pspanStyle) + "\">" + ptext + "</span></p>\n";
			} else if (pstrong) {
				// ptext is inserted without escaping because the parse methods already escaped it
				// and added &nbsp; entities that must stay live. Callers must pass text that is
				// already escaped.
				if (!TextUtils.isEmpty(color_))
					htmlcontent = "<p style=\"text-align:justify; text-justify:inter-ideograph;" + escapeHtml(pStyle) + "\"><span style=\"" + escapeHtml(pspanStyle) + "\"><font color=\"" + escapeHtml(color_) + "\"><strong>" + ptext + "</strong></font></span></p>\n";
				else
					htmlcontent = "<p style=\"text-align:justify; text-justify:inter-ideograph;" + escapeHtml(pStyle) + "\"><span style=\"" + escapeHtml(pspanStyle) + "\"><strong>" + ptext + "</strong></span></p>\n";
			} else {
				if (!TextUtils.isEmpty(color_))
					htmlcontent = "<p style=\"text-align:justify; text-justify:inter-ideograph;" + escapeHtml(pStyle) + "\"><span style=\"" + escapeHtml(pspanStyle) + "\"><font color=\"" + escapeHtml(color_) + "\">" + ptext + "</font></span></p>\n";
				else
					htmlcontent = "<p style=\"text-align:justify; text-justify:inter-ideograph;" + escapeHtml(pStyle) + "\"><span style=\"" + escapeHtml(pspanStyle) + "\">" + ptext + "</span></p>\n";
			}
		} else {
			// Attributes are joined with single spaces even when empty, so a color of red alone
			// gives <font  color="red" > with the extra spaces left in.
			if(!TextUtils.isEmpty(pFontSize) || !TextUtils.isEmpty(pfontColor) || !TextUtils.isEmpty(pfontFace)){
				htmlcontent = "<p style=\"text-align:justify; text-justify:inter-ideograph;\"><font "
						+ (!TextUtils.isEmpty(pFontSize) ? "size=\"" + escapeHtml(pFontSize) + "\"" : "") + " "
						+ (!TextUtils.isEmpty(pfontColor) ? "color=\"" + escapeHtml(pfontColor) + "\"" : "") + " "
						+ (!TextUtils.isEmpty(pfontFace) ? "face=\"" + escapeHtml(pfontFace) + "\"" : "")
						+ ">" + ptext + "</font></p>\n";
			} else {
				// Without span style or font attributes the paragraph is plain justified text,
				// wrapped in strong when pstrong is set.
				if (pstrong)
					htmlcontent = "<p style=\"text-align:justify; text-justify:inter-ideograph;\"><strong>" + ptext + "</strong></p>\n";
				else
					htmlcontent = "<p style=\"text-align:justify; text-justify:inter-ideograph;\">" + ptext + "</p>\n";
			}
		}
		return htmlcontent;
	}

	/**
	 * 跟踪获取
	 */
	public interface getHandlePtextListener {
		//跟页获取整个字符串完毕
		void notifyFinished();
		//页滑动通知
		void notifyPaging(QualaLiaHtmlDetailModule newHtmlDe);
	}

	/**
	 * 简单实现,这样就不用全部实现
	 * 用匿名类 做适配器
	 */
	public static class simpleGetHandlePtextListener implements getHandlePtextListener {

		/**
		 * Does nothing; override it to react when the stepwise getPageList moves past the last
		 * paragraph.
		 */
		@Override
		public void notifyFinished() {
		}

		/**
		 * Does nothing; override it to receive the pages reported during the stepwise walk.
		 */
		@Override
		public void notifyPaging(QualaLiaHtmlDetailModule newHtmlDe) {
		}

	}
}
