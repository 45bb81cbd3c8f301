/*
 * Draws one line of text stretched to the view's width. onMeasure splits the text into tokens,
 * measures them with mTextPaint and spaces them with equal gaps so the line fills the width.
 * onDraw then draws each token with the character styles of any spans covering it. Token positions
 * are computed only during measure, which is why the setters request a new layout once the view
 * has a size.
 */
package wd.android.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-line text view that spreads its words over the full width.
 */
public class TT extends View {
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * Sum of the token widths, without gaps.
     */
    float mTextWidth = 0;
    /**
     * Gap put between neighbouring tokens.
     */
    float mWordSpacing = 0;
    /**
     * When false, the gap stays zero and the tokens are drawn packed from the left.
     */
    private boolean isOpenSupper = true;
    List<TT.Token> mTokens = new ArrayList<TT.Token>();
    CharSequence mText = "";
    TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch paint, reset from mTextPaint for every token, so one token's span styling does not
     * leak into the next.
     */
    TextPaint mDTextPaint = new TextPaint();

    public TT(Context context) {
        this(context, null);
    }

    public TT(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(CharSequence text) {
        mText = text == null ? "" : text;
        // Before the first measure there is nothing to redo; onMeasure picks up the text when it
        // runs.
        if (mWidth != 0 && mHeight != 0) {
            this.requestLayout();
            this.invalidate();
        }
    }

    public CharSequence getText() {
        return mText;
    }

    public void setTextSize(float size) {
        float nTextSize = mTextPaint.getTextSize();
        if (size != nTextSize) {
            mTextPaint.setTextSize(size);
            if (mWidth != 0 && mHeight != 0) {
                this.requestLayout();
                this.invalidate();
            }
        }
    }

    public float getTextSize() {
        return mTextPaint.getTextSize();
    }

    public void setTextColor(@ColorInt int color) {
        if (mTextPaint != null) {
            mTextPaint.setColor(color);
            if (mWidth != 0 && mHeight != 0) {
                this.requestLayout();
                this.invalidate();
            }
        }
    }

    private boolean isAlphanumeric(char c) {
        return ('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z') || ('0' <= c && c <= '9');
    }

    // Runs of Latin letters and digits form one token; any other non-space char is a token of its own
    private void onSplitCharacter() {
        mTokens.clear();
        int i = 0;
        while (i < mText.length()) {
            int start = i;
            int end = i + 1;
            char c = mText.charAt(i);
            // Spaces are dropped; the space between words comes only from mWordSpacing. Example:
            // "ab 12,c" gives the tokens "ab", "12", "," and "c".
            if (c == ' ') {
                i = end;
                continue;
            } else if (isAlphanumeric(mText.charAt(i))) {
                int p = i;
                while (p + 1 < mText.length() && isAlphanumeric(mText.charAt(p + 1))) {
                    p++;
                    end = p + 1;
                }
            }
            TT.Token token = new TT.Token();
            token.start = start;
            token.end = end;
            token.word = mText.subSequence(start, end);
            mTokens.add(token);
            i = end;
        }
    }

    private void onMeasureWordWidth() {
        mTextWidth = 0;
        for (int i = 0; i < this.mTokens.size(); ++i) {
            TT.Token token = this.mTokens.get(i);
            String word = token.word.toString();
            token.width = this.mTextPaint.measureText(word);
            this.mTextWidth += token.width;
        }

    }

    private void onMeasureWordLocation() {
        // No stretching when the text is wider than the view, when there are no tokens, or when
        // justification is off. Example: width 300, tokens totalling 240 across 4 tokens, gap 60 /
        // 3 = 20.
        if (mWidth - mTextWidth < 0 || mTokens.size() == 0 || !isOpenSupper) {
            mWordSpacing = 0;
        } else {
            mWordSpacing = (mWidth - mTextWidth) / (mTokens.size() - 1);
        }
        // Baseline at the ascent's magnitude puts the tallest glyph tops at the view's top edge.
        float baseline = Math.abs(mTextPaint.getFontMetrics().ascent);
        float startX = 0;
        for (int i = 0, len = mTokens.size(); i < len; i++) {
            Token token = mTokens.get(i);
            if (i - 1 >= 0) {
                startX += mTokens.get(i - 1).width + mWordSpacing;
            }
            token.x = startX;
            token.y = baseline;
        }
    }

    private void setTextChange() {
        if (mWidth != 0 && mHeight != 0) {
            this.onSplitCharacter();
            this.onMeasureWordWidth();
            this.onMeasureWordLocation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.mWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The height from the spec is overridden by the font's ascent-to-descent height, so the
        // view is exactly one line tall.
        mHeight = (int) (mTextPaint.getFontMetrics().descent - mTextPaint.getFontMetrics().ascent);
        this.setTextChange();
        this.setMeasuredDimension(this.mWidth, this.mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        for (int i = 0, len = mTokens.size(); i < len; i++) {
            Token token = mTokens.get(i);
            // Reset to the base paint before each token's spans are applied.
            mDTextPaint.set(mTextPaint);
            if (mText instanceof Spanned) {
                Spanned spanned = (Spanned) mText;
                // Spans overlapping the token's range are applied, so a token partly covered by a
                // span gets that span's style across the whole token.
                CharacterStyle[] spans = spanned.getSpans(token.start, token.end, CharacterStyle.class);
                if (spans.length > 0) {
                    for (CharacterStyle span : spans) {
                        span.updateDrawState(mDTextPaint);
                    }
                }
            }
            canvas.drawText(mText, token.start, token.end, token.x, token.y, mDTextPaint);
        }
        canvas.restore();
    }

    public void setOpenSupper(boolean isOpenSupper) {
        this.isOpenSupper = isOpenSupper;
    }

    class Token {
        int start;
        int end;
        CharSequence word;
        float x;
        float y;
        float width;

        Token() {
        }
    }
}
