/*
 * Turns an HTML string into pages of fixed-size views. onParseHtml rewrites div tags as paragraphs
 * and parses them with Jsoup. Each paragraph becomes either an image module or a text module, and
 * a text module's text is cut into lines by a StaticLayout at the page width. onAddViewData then
 * feeds each line or image to addText or addImage, which stack children on the current vertical
 * page and flush it when the next child would overflow the page height. getViews pairs the
 * finished pages side by side; currentLayout is the state shared by the add methods and is reset
 * to null at the end of onAddViewData.
 */
package wd.android.custom.view;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import wd.android.app.bean.HtmlModule;
import wd.android.app.bean.HtmlModule.LineSpan;
import wd.android.custom.MyManager;

public class SpannableDocumentLayout extends IDocumentLayout {

    /**
     * The page being filled. It is null before the first item of a run and after onAddViewData
     * finishes, and the add methods create it lazily.
     */
    private LinearLayout currentLayout;

    public SpannableDocumentLayout(Context context) {
        this.paint = new TextPaint();
        paint.setTextSize(mTextSize);
        this.context = context;
    }

    /**
     * Builds a fixed mImageWidth by mImageHeight image view with the given top margin and starts
     * an asynchronous load of imageUrl into it; the third argument is passed to the image manager
     * as is.
     */
    private ImageView getNewImageViewLayout(String imageUrl, int marginTop) {
        ImageView ss = new ImageView(context);
        LinearLayout.LayoutParams params = new
                LinearLayout.LayoutParams(mImageWidth, mImageHeight);
        params.setMargins(0, marginTop, 0, 0);
        ss.setLayoutParams(params);
        MyManager.getAsyncImageManager().loadImage(imageUrl, ss, 2130837529);
        return ss;
    }

    /**
     * Builds one text line as a TT view of fixed mTextWidth by mTextHeight. Justification is on
     * for every line except a paragraph's last, so a short closing line keeps packed spacing
     * instead of being stretched across the width.
     */
    private View getNewTextViewLayout(Spanned spanned, int marginTop, boolean isLast) {
        TT tv = new TT(context);
        tv.setOpenSupper(!isLast);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                mTextWidth, mTextHeight);
        layoutParams.setMargins(0, marginTop, 0, 0);
        tv.setLayoutParams(layoutParams);
        tv.setTextSize(mTextSize);
        tv.setTextColor(mTextColor);
        tv.setText(spanned);
        return tv;
    }

    /**
     * Starts a fresh, empty vertical page of mSinglePageWidth by mSinglePageHeight. Callers add
     * the old page to the list before calling this, or it is dropped.
     */
    private void initNewViewLayout() {
        currentLayout = null;
        currentLayout = new LinearLayout(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mSinglePageWidth, mSinglePageHeight);
        currentLayout.setLayoutParams(params);
        currentLayout.setOrientation(LinearLayout.VERTICAL);
        // The tag holds the height already used on this page
        currentLayout.setTag(0);
    }

    public void addVeryView() {}

    /**
     * Places an image on the current page with mSpacing above it. On overflow there are two cases.
     * Example with page height 1000, 700 used, spacing 20 and image 290: 1010 is over 1000, but
     * 990 fits, so the margin shrinks to 10 and the image ends exactly at the page bottom. With
     * image 310, 1010 also overflows without the margin, so the page is flushed and the image
     * starts a new page, still with the mSpacing margin.
     */
    public void addImage(List<View> views, String url) {
        int marginTop = 0;
        if (currentLayout == null) {
            initNewViewLayout();
        } else {
            int highlight = (int) currentLayout.getTag();
            marginTop = mSpacing;
            if (highlight + marginTop + mImageHeight > mSinglePageHeight) {
                if (highlight + mImageHeight > mSinglePageHeight) {
                    views.add(currentLayout);
                    initNewViewLayout();
                } else {
                    marginTop = mSinglePageHeight - (highlight + mImageHeight);
                }
            }
        }
        View view = getNewImageViewLayout(url, marginTop);
        currentLayout.addView(view);
        // The used height counts the margin as well as the image, so later fit checks see the true
        // remaining space.
        int highlight = (int) currentLayout.getTag();
        highlight += marginTop + mImageHeight;
        currentLayout.setTag(highlight);
    }

    /**
     * Places one text line. Only a paragraph's first line gets mSpacing, so paragraphs are
     * separated while their lines pack tightly. Example with page height 1000, 960 used, line
     * height 40 and spacing 20: a middle line needs 1000, which is not over the limit, so it fits.
     * A first line needs 1020, so the page is flushed and the line opens the new page with no
     * margin.
     */
    public void addText(List<View> views, boolean isFirst, boolean isLast, LineSpan lineSpan) {
        int marginTop = 0;
        if (currentLayout == null) {
            initNewViewLayout();
        } else {
            int highlight = (int) currentLayout.getTag();
            marginTop = isFirst? mSpacing : 0;
            if (highlight + marginTop + mTextHeight > mSinglePageHeight) {
                views.add(currentLayout);
                initNewViewLayout();
                marginTop = 0;
            }
        }
        View view = getNewTextViewLayout(lineSpan.span, marginTop, isLast);
        currentLayout.addView(view);
        int highlight = (int) currentLayout.getTag();
        highlight += marginTop + mTextHeight;
        currentLayout.setTag(highlight);
    }

    @Override
    public List<View> getViews(List<View> views) {
        List<View> drsViews = new ArrayList<>();
        View view = null;
        if (views.size() % 2 != 0) {
            views.add(null);
        }
        // Pages are paired side by side, separated by a spacer view
        for (int i = 0; i < views.size(); i++) {
            if (i % 2 == 0) {
                view = new LinearLayout(context);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(params);
                ((LinearLayout) view).setOrientation(LinearLayout.HORIZONTAL);
                ((LinearLayout) view).addView(views.get(i));

                View tmpView = new View(context);
                // The 40 px spacer sits after the left page.
                ViewGroup.LayoutParams vparams = new ViewGroup.LayoutParams(40, ViewGroup.LayoutParams.MATCH_PARENT);
                tmpView.setLayoutParams(vparams);
                ((LinearLayout) view).addView(tmpView);
            }  else {
                // view was built on the preceding even index, so each row is added to the result
                // only when its right-hand slot is reached.
                if (view != null) {
                    if (views.get(i) != null) {
                        ((LinearLayout) view).addView(views.get(i));
                    }
                    drsViews.add(view);
                }
            }
        }
        return drsViews;
    }

    @Override
    public List<View> onAddViewData(List<HtmlModule> holders) {
        List<View> viewList = new ArrayList<>();
        for (int i = 0, len = holders.size(); i < len; i++) {
            HtmlModule holder = holders.get(i);
            List<LineSpan> spans = holder.lSpanneds;
            switch (holder.type) {
                case TEXT_NOMAL:
                    // A text module with no line list adds nothing.
                    int size = spans == null ? 0 : spans.size();
                    for (int j = 0; j < size; j++) {
                        addText(viewList, j == 0, j == (size - 1), spans.get(j));
                    }
                    break;
                case IMAGE_NOMAL:
                    String url = holder.src;
                    addImage(viewList, url);
                    break;
            }
        }
        // The open page is flushed here. Clearing it makes the next call start on a new page
        // instead of appending to this document's last one.
        viewList.add(currentLayout);
        currentLayout = null;
        return viewList;
    }

    @Override
    public List<HtmlModule> onParseHtml(String html) {
        List<HtmlModule> modules = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(html)) {
                if (html.contains("<div>")) {
                    html = html.replace("<div>", "<p>");
                }
                if (html.contains("</div>")) {
                    html = html.replace("</div>", "</p>");
                }
                // Input with no paragraph tags is wrapped in one, so plain text still yields a
                // paragraph.
                if (!html.contains("<p>") && !html.contains("</p>")) {
                    html = "<p>" + html + "</p>";
                }
                Document doc = Jsoup.parse(html, "UTF-8");
                Elements dElements = doc.getElementsByTag("p");
                for (Element element : dElements) {
                    Elements ds = element.getElementsByTag("img");
                    // The paragraph's outer HTML, not just its text, goes to Html.fromHtml, so
                    // inline formatting survives into the Spanned.
                    String str = element.toString();
                    // Jsoup's Elements.attr gives the value from the first matched element that
                    // has the attribute, so only one image per paragraph is kept.
                    String src = ds.attr("src");
                    String text = element.text();
                    if (!TextUtils.isEmpty(src) || !TextUtils.isEmpty(text)) {
                        HtmlModule holder = new HtmlModule();
                        // A paragraph is an image module only when it has no text.
                        if (!TextUtils.isEmpty(src) && TextUtils.isEmpty(text)) {
                            holder.type = HtmlModule.HtmlModuleType.IMAGE_NOMAL;
                            holder.src = src;
                        }
                        if (!TextUtils.isEmpty(text)) {
                            // Html.fromHtml ignores span styles, so a span color becomes a font tag
                            if (str.contains("</span>")) {
                                String color = "";
                                Elements elements = element.getElementsByTag("span");
                                if (!elements.isEmpty()) {
                                    String span = elements.get(0).attr("style");
                                    // Takes up to seven characters starting at '#', a #rrggbb color.
                                    // Only the first span's color is used, and every span in the
                                    // paragraph gets it.
                                    int index = span.indexOf("#");
                                    if (index >= 0) {
                                        color = span.substring(index, Math.min(index + 7, span.length()));
                                    }
                                }
                                if (!TextUtils.isEmpty(color)) {
                                    str = str.replace("</span>", "</font>");
                                    // Example: <span style="color:#ff0000">x</span> becomes <font
                                    // color=#ff0000 style="color:#ff0000">x</font>, which
                                    // Html.fromHtml does render as colored text.
                                    str = str.replace("<span", "<font color=" + color);
                                }

                            }
                            holder.type = HtmlModule.HtmlModuleType.TEXT_NOMAL;
                            Spanned spanned = Html.fromHtml(str);
                            holder.textSpan = spanned;
                            // With width mSinglePageWidth, multiplier 1 and no extra spacing, the
                            // layout breaks lines exactly as they would wrap across a page. Each
                            // line is then kept as a sub-Spanned of the styled text, so its spans
                            // carry into the TT view.
                            StaticLayout layout = new StaticLayout(spanned, (TextPaint) getPaint(),
                                    mSinglePageWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                            int lineCount = layout.getLineCount();
                            List<LineSpan> lineSpans = new ArrayList<>();
                            for (int k = 0; k < lineCount; k++) {
                                int start = layout.getLineStart(k);
                                int end = layout.getLineEnd(k);
                                boolean isFirst = (k == 0 ? true : false);
                                boolean isLast = (k == lineCount - 1 ? true : false);
                                // Empty or whitespace-only layout lines are skipped. Their first
                                // or last flag is lost with them rather than moved to a
                                // neighbouring kept line.
                                if (start != end) {
                                    String s = spanned.subSequence(start, end).toString();
                                    if (!TextUtils.isEmpty(s.trim())) {
                                        LineSpan lineSpan = holder.new LineSpan();
                                        lineSpan.start = start;
                                        lineSpan.end = end;
                                        lineSpan.first = isFirst;
                                        lineSpan.last = isLast;
                                        lineSpan.span = (Spanned) spanned.subSequence(start, end);
                                        lineSpans.add(lineSpan);
                                    }
                                }
                            }
                            holder.lSpanneds = lineSpans;
                        }
                        modules.add(holder);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modules;
    }
}
