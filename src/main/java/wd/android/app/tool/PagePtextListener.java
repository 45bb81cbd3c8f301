package wd.android.app.tool;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import java.util.List;

import wd.android.app.bean.QualaLiaHtmlDetailModule;
import wd.android.app.bean.QualaLiaHtmlModule;
import wd.android.app.global.Constant;
import wd.android.framework.util.MyHandler;

/**
 * Turns each measured line of a text paragraph into one row module of HtmlAnalyze's page list.
 * After the paragraph's last line it moves HtmlAnalyze.startIndex to the next paragraph and
 * continues paging from the handler, outside the drawing pass.
 */
class PagePtextListener extends EbookParsePContent.simpleGetPtextListener {
	final String pstyle, pimageSrc, pimageAlt, pimageIsflag, pspanStyle, pfontSize, pfontColor, pfontFace;
	final boolean pstrong;
	final QualaLiaHtmlModule htmlModule;
	final HtmlAnalyze.simpleGetHandlePtextListener listener;
	final List<QualaLiaHtmlModule> htmllist;
	final MyHandler myHandler;
	final Context context;
	final LinearLayout container;

	PagePtextListener(String pstyle, String pimageSrc, String pimageAlt, String pimageIsflag,
			String pspanStyle, String pfontSize, String pfontColor, String pfontFace, boolean pstrong,
			QualaLiaHtmlModule htmlModule, HtmlAnalyze.simpleGetHandlePtextListener listener,
			List<QualaLiaHtmlModule> htmllist, MyHandler myHandler, Context context,
			LinearLayout container) {
		this.pstyle = pstyle;
		this.pimageSrc = pimageSrc;
		this.pimageAlt = pimageAlt;
		this.pimageIsflag = pimageIsflag;
		this.pspanStyle = pspanStyle;
		this.pfontSize = pfontSize;
		this.pfontColor = pfontColor;
		this.pfontFace = pfontFace;
		this.pstrong = pstrong;
		this.htmlModule = htmlModule;
		this.listener = listener;
		this.htmllist = htmllist;
		this.myHandler = myHandler;
		this.context = context;
		this.container = container;
	}

	@Override
	public void getPtextInfo(String line, boolean strong, int index, int count) {
		String htmlcontent = HtmlAnalyze.buildParagraphHtml(pstyle, TextUtils.htmlEncode(line),
				pimageSrc, pimageAlt, pimageIsflag, pspanStyle, pfontSize, pfontColor, pfontFace, pstrong);
		QualaLiaHtmlDetailModule row = new QualaLiaHtmlDetailModule();
		row.setQualaLiaHtmlModule(htmlModule);
		row.sethtmlContent(htmlcontent);
		row.setviewH(strong ? Constant.htmlStrongTextHeight : Constant.htmlTextHeight);
		HtmlAnalyze.strList.add(row);
		if (listener != null) {
			listener.notifyPaging(row);
		}
		if (index == count - 1) {
			HtmlAnalyze.startIndex++;
			myHandler.getHandler().post(new Runnable() {
				@Override
				public void run() {
					HtmlAnalyze.getPageList(htmllist, myHandler, context, container, listener);
				}
			});
		}
	}
}
