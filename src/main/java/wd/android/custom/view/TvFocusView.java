/*
 * A focus frame that glides over whichever view is handed to setFocusView, growing to enclose it.
 * setFocusView waits until the target has been laid out, stores the scale and, when the target
 * changes, calls runTranslateAnimation. That method measures the offset inside the shared parent
 * and picks one of two animation builders by whether the move duration is zero. The background's
 * padding is added around the target so the frame's border sits outside it. The frame starts GONE
 * and only becomes visible when a translation animation ends.
 */
package wd.android.custom.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

public class TvFocusView extends View {
    /**
     * Move duration in ms, 0 until setTranDurAnimTime is called; a value of 0 makes
     * runTranslateAnimation use flyyWhiteBorder instead of flyWhiteBorder.
     */
    private int TRAN_DUR_ANIM = 0; // 移动动画时长
    /**
     * Used only by the scaleX/scaleY animators in flyyWhiteBorder.
     */
    private int SCALE_DUR_ANIM = 0;// 放大动画时长
    /**
     * Padding of the background drawable; it is subtracted from the target position and added to
     * the target size so the drawable's border lands outside the target.
     */
    private Rect mPaddingRect = new Rect();
    /**
     * setFocusView runs the move when this is true and scales the target itself when isScale is
     * true; the shown code never changes either flag.
     */
    private boolean isMove = true;
    private boolean isScale = false;
    private float mScaleX = 1.0f;
    private float mScaleY = 1.0f;
    /**
     * Current target; setFocusView ignores a repeat of the same view, and setViewGone clears it so
     * the next call animates again.
     */
    private View mFocusView = null;
    /**
     * Only flyWhiteBorder stores its set here, so setViewGone can cancel it.
     */
    private AnimatorSet mMoveAnimSet = null;
    private int mOldWidth, mOldHeight;
    private int mNewWidth, mNewHeight;

    public TvFocusView(Context context) {
        this(context, null);
    }

    public TvFocusView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TvFocusView(Context context, AttributeSet attributeSet,
                       int defStyle) {
        super(context, attributeSet, defStyle);
        setVisibility(View.GONE);
        // Reads the background that the super constructor applied from the attributes.
        Drawable drawable = this.getBackground();
        mPaddingRect = new Rect();
        if (drawable != null) {
            drawable.getPadding(mPaddingRect);
        }
    }

    /**
     * x and y are the target's offset from the frame's layout position, applied as absolute
     * translation, so repeated calls do not accumulate.
     */
    private void flyWhiteBorder(float x, float y) {

        if (mFocusView != null) {
            // Target size times scale, e.g. 200x100 at 1.1 becomes 220x110; x then moves by
            // (200-220)/2 = -10 and y by -5, keeping the enlarged frame centred on the target.
            mNewWidth = (int) (mFocusView.getMeasuredWidth() * mScaleX);
            mNewHeight = (int) (mFocusView.getMeasuredHeight() * mScaleY);
            x += (mFocusView.getMeasuredWidth() - mNewWidth) / 2;
            y += (mFocusView.getMeasuredHeight() - mNewHeight) / 2;
        }
        // Shift up-left by the padding, e.g. target x 40 with left padding 10 gives translation
        // 30.
        float targetX = x - mPaddingRect.left;
        float targetY = y - mPaddingRect.top;
        // The size animation starts from the frame's current measured size.
        mOldWidth = getMeasuredWidth();
        mOldHeight = getMeasuredHeight();
        mNewWidth += mPaddingRect.left + mPaddingRect.right;
        mNewHeight += mPaddingRect.top + mPaddingRect.bottom;

        ObjectAnimator animX = ObjectAnimator.ofFloat(this, "translationX",
                targetX);
        ObjectAnimator animY = ObjectAnimator.ofFloat(this, "translationY",
                targetY);
        // The width and height animators drive the frame's size through the "width" and "height"
        // properties of this wrapper.
        ScaleView scaleView = new ScaleView(this);
        ObjectAnimator animWidth = ObjectAnimator.ofInt(scaleView, "width",
                mOldWidth, mNewWidth);
        ObjectAnimator animHeight = ObjectAnimator.ofInt(scaleView, "height",
                mOldHeight, mNewHeight);
        AnimatorSet animSet = new AnimatorSet();
        // Position and size run together under one duration and a decelerating curve.
        animSet.playTogether(animX, animY, animWidth, animHeight);
        animSet.setInterpolator(new DecelerateInterpolator(1.0f));
        animSet.setDuration(TRAN_DUR_ANIM);
        mMoveAnimSet = animSet;
        animSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reveals the frame once its first move has finished.
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animSet.start();
    }

    /**
     * Used when the move duration is 0: position and size jump to the unscaled target bounds, and
     * enlargement comes from scaleX/scaleY over SCALE_DUR_ANIM, which scale about the view's pivot
     * (its centre by default).
     */
    private void flyyWhiteBorder(final float x, final float y) {
        if (mFocusView != null) {
            mNewWidth = mFocusView.getMeasuredWidth();
            mNewHeight = mFocusView.getMeasuredHeight();
        }
        float targetX = x - mPaddingRect.left;
        float targetY = y - mPaddingRect.top;
        mOldWidth = getMeasuredWidth();
        mOldHeight = getMeasuredHeight();
        mNewWidth += mPaddingRect.left + mPaddingRect.right;
        mNewHeight += mPaddingRect.top + mPaddingRect.bottom;
        Log.e("lkr", "x=" + targetX + "y=" + targetY + "mNewWidth=" + mNewWidth + "mNewHeight=" + mNewHeight);
        ObjectAnimator animX = ObjectAnimator.ofFloat(this, "translationX",
                targetX);
        ObjectAnimator animY = ObjectAnimator.ofFloat(this, "translationY",
                targetY);
        animX.setDuration(TRAN_DUR_ANIM);
        animY.setDuration(TRAN_DUR_ANIM);

        // Scale always restarts from 1.0, so each new target grows again from its plain size.
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, mScaleX);
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, mScaleY);
        animScaleX.setDuration(SCALE_DUR_ANIM);
        animScaleY.setDuration(SCALE_DUR_ANIM);

        ScaleView scaleView = new ScaleView(this);
        ObjectAnimator animWidth = ObjectAnimator.ofInt(scaleView, "width",
                mOldWidth, mNewWidth);
        ObjectAnimator animHeight = ObjectAnimator.ofInt(scaleView, "height",
                mOldHeight, mNewHeight);
        animWidth.setDuration(TRAN_DUR_ANIM);
        animHeight.setDuration(TRAN_DUR_ANIM);
        // Visibility hangs off the X translation only, which with a 0 duration ends almost at
        // once.
        animX.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animX, animY, animWidth, animHeight, animScaleX, animScaleY);
        animSet.start();
    }

    /**
     * An empty rect offset into the parent's coordinates yields the view's top-left there; the
     * parent must be a ViewGroup and target must be its descendant, otherwise
     * offsetDescendantRectToMyCoords throws.
     */
    private Rect findLocationWithView(View target) {
        ViewGroup parent = (ViewGroup) this.getParent();
        Rect rect = new Rect();
        parent.offsetDescendantRectToMyCoords(target, rect);
        return rect;
    }

    public void runReScaleAnimation(View view) {
        if (view != null) {
            // Returns the target itself to normal size; the duration is the move duration, not the
            // scale one.
            ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).setDuration(TRAN_DUR_ANIM).start();
        }
    }

    public void runScaleAnimation(View view) {
        if (view != null) {
            // Scales the target view itself, not the frame, to the stored factors.
            ViewCompat.animate(view).scaleX(this.mScaleX).scaleY(this.mScaleY).setDuration(TRAN_DUR_ANIM).start();
        }
    }


    // 焦点框向目标View跑动动画(依照移动动画时长是否为0执行相应的方法)
    public void runTranslateAnimation(View view) {
        // Both positions are in the same parent coordinates, so their difference is the move
        // needed.
        Rect selfRect = findLocationWithView(this);
        Rect targetRect = findLocationWithView(view);
        float dx = targetRect.left - selfRect.left;
        float dy = targetRect.top - selfRect.top;
        if (this.TRAN_DUR_ANIM == 0) {
            flyyWhiteBorder(dx, dy);
        } else {
            flyWhiteBorder(dx, dy);
        }
    }

    public void setFocusView(View view, View view1, float scale) {
        setFocusView(view, scale);
    }

    public void setFocusView(View view) {
        this.setFocusView(view, 1.0f, 1.0f);
    }

    public void setFocusView(View view, float scale) {
        this.setFocusView(view, scale, scale);
    }


    public void setFocusView(final View FocusView, final float scaleX,
                             final float scaleY) {
        Log.e("lkr", "FocusViewID=" + FocusView.getId());
        // A zero width or height means the target has not been laid out; the call is retried with
        // the same arguments after the next layout pass.
        if (FocusView.getWidth() == 0 || FocusView.getHeight() == 0) {
            FocusView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // must remove it first (avoid endless loop)
                    FocusView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    Log.e("lkr", "0-0-0");
                    setFocusView(FocusView, scaleX, scaleY);
                }
            });
        } else {
            // Scale is stored even when the target is unchanged, so it applies on the next move.
            mScaleX = scaleX;
            mScaleY = scaleY;
            if (FocusView != null) {
                // Passing the current target again does nothing, so a call that only changes the
                // scale does not re-animate.
                if (mFocusView != FocusView) {
                    mFocusView = FocusView;
                    if (isMove)
                        runTranslateAnimation(mFocusView);
                    if (isScale)
                        runScaleAnimation(mFocusView);
                }
            }
        }
    }

    /**
     * Cancels a running move, hides the frame and forgets the target so the next setFocusView
     * always animates.
     */
    public void setViewGone() {
        if (mMoveAnimSet != null) {
            mMoveAnimSet.cancel();
            mMoveAnimSet = null;
        }
        setVisibility(View.GONE);// 将焦点框在画面不可见
        mFocusView = null;
    }

    /**
     * Read when the next animation is built; running animations keep their old duration.
     */
    public void setScaleDurAnimTime(int scaleTime) {
        SCALE_DUR_ANIM = scaleTime;
    }

    public void setTranDurAnimTime(int transTime) {
        TRAN_DUR_ANIM = transTime;
    }
}
