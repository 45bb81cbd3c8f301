/*
 * Base for a two-page reading layout in which subclasses parse an HTML string into modules and
 * build views from them, while this class keeps the sizes and text settings they read. Setting the
 * HTML starts parsing at once. Changing the overall size, the gap between pages or the image ratio
 * recomputes page, image and text sizes together. The paint must be assigned before setTextSize is
 * called.
 */
package wd.android.custom.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.text.TextPaint;
import android.view.View;

import java.util.List;

import wd.android.app.bean.HtmlModule;

/**
 * 电子书阅读控件
 */
public abstract class IDocumentLayout
{
    protected Context context;

    protected int mWidth = 0;
    protected int mHeight = 0;
    protected int mSinglePageWidth = 0;
    protected int mSinglePageHeight = 0;
    protected int mImageWidth = 0;
    protected int mImageHeight = 0;
    protected float mImageWHScale = 1;

    protected int mDivisionWidth = 0;

    protected float mTextSize = 0;
    protected int mTextWidth = 0;
    protected int mTextHeight = 0;
    protected String strHtml;
    protected int mSpacing = 20;
    @ColorInt
    protected int mTextColor;

    protected TextPaint paint;

    public abstract List<View> onAddViewData(List<HtmlModule> data);

    public abstract List<HtmlModule> onParseHtml(String strHtml);

    public abstract List<View> getViews(List<View> views);

    public void setStrHtml(String strHtml) {
        // Null is stored as an empty string, so parsing always receives a non-null value.
        this.strHtml = strHtml == null ? "" : strHtml;
        onParseHtml(this.strHtml);
    }

    public void setTextSize(float textSize) {
        this.mTextSize = textSize;
        // The line height is the text size plus 10, e.g. size 30 gives 40.
        this.mTextHeight = (int) (mTextSize + 10);
        paint.setTextSize(mTextSize);
    }

    public void setTextColor(@ColorInt int textColor) {
        this.mTextColor = textColor;
    }

    public void setParagraphSpacing(int spacing) {
        this.mSpacing = spacing;
    }

    public void setLayoutParams(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        onSizeChange();
    }

    private void onSizeChange() {
        // Each page gets half of the width left after the gap, e.g. width 1000 and gap 40 give
        // 480. The image fills the page width and takes its height from the width-to-height ratio,
        // e.g. ratio 1.5 gives 320.
        this.mSinglePageWidth = (mWidth - mDivisionWidth) / 2;
        this.mSinglePageHeight = mHeight;
        this.mImageWidth = this.mSinglePageWidth;
        this.mImageHeight = (int) (mSinglePageWidth / mImageWHScale);
        this.mTextWidth = this.mSinglePageWidth;
    }

    public void setImageWHScale(float imageWHScale) {
        this.mImageWHScale = imageWHScale;
        onSizeChange();
    }

    public void setDivisionWidth(int mDivisionWidth) {
        this.mDivisionWidth = mDivisionWidth;
        onSizeChange();
    }

    public Paint getPaint() {
        return this.paint;
    }
}
