/*
 * Plays show and hide animations on Android views and sets each view's final visibility when the
 * animation ends. Each public effect method builds an alpha, rotate, scale or translate animation,
 * or an AnimationSet of two, and hands it to baseIn or baseOut. Those apply the interpolator,
 * duration and start offset through setEffect, attach a MyAnimationListener and start the
 * animation on the view. "In" effects leave the view VISIBLE and "out" effects leave it GONE. The
 * callback overloads of the slide methods repeat these steps inline so an AnimCallback can be told
 * when the animation starts and ends.
 */
package cntv.player.core.util;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 动画控制器类
 */
public class AnimController {

    /**
     * Shared instance created lazily by getInstance; it is public and non-final, so any caller can
     * replace it.
     */
    public static AnimController animController;

    /**相对自己*/
    public final int relaSelf = Animation.RELATIVE_TO_SELF;
    /**相对父节点*/
    public final int relaPar = Animation.RELATIVE_TO_PARENT;
    /**默认动画时间*/
    public final int defaultDurationMillis = 350;
    /**默认动画延迟*/
    public final int defaultDelayMillis = 0;

    /**线性变化*/
    public final int Linear = 0;
    /**加速*/
    public final int Accelerate = 1;
    /**减速*/
    public final int Decelerate = 2;
    /**先加速,后减速*/
    public final int AccelerateDecelerate = 3;
    /**弹跳*/
    public final int Bounce = 4;
    /**到达终点,后退至末点*/
    public final int Overshoot = 5;
    /**先后退至首点,前进至末点*/
    public final int Anticipate = 6;
    /**先后退至首点,前进到最远点,再后退至末点*/
    public final int AnticipateOvershoot = 7;

    /**
     * Interpolator code that setEffect uses for every effect except the callback overloads of
     * slideLeftOut and slideRightOut, which pass Accelerate. It is per instance, so changing it on
     * the shared instance affects every later call made through getInstance.
     */
    public int defaultInterp = Decelerate;

    public AnimController() {
    }

    /**
     * Shared start path for entry effects. A null view is ignored, and the listener applies
     * VISIBLE only once the animation ends; nothing here changes visibility before it starts.
     */
    private void baseIn(View view, Animation anim, long duration, long delay) {
        if (view != null) {
            setEffect(anim, defaultInterp, duration, delay);
            anim.setAnimationListener(new MyAnimationListener(view, View.VISIBLE));
            view.startAnimation(anim);
        }
    }

    /**
     * Shared start path for exit effects. The isShown check skips views that are already hidden,
     * or whose ancestors are hidden or detached, so for them no animation runs and no GONE is
     * applied.
     */
    private void baseOut(View view, Animation anim, long duration, long delay) {
        if (view != null && view.isShown()) {
            setEffect(anim, defaultInterp, duration, delay);
            anim.setAnimationListener(new MyAnimationListener(view, View.GONE));
            view.startAnimation(anim);
        }
    }

    /**
     * Lazy creation without synchronization, so it assumes calls from one thread. The public
     * constructor still allows separate instances, each with its own defaultInterp.
     */
    public static AnimController getInstance() {
        if (animController == null) {
            animController = new AnimController();
        }
        return animController;
    }

    private void setEffect(Animation anim, int interpolator, long duration, long delay) {
        // Maps an interpolator code to a new interpolator object. A value outside 0 to 7 matches
        // no case, so the animation keeps whatever interpolator it already had, while duration and
        // offset below are still applied.
        switch (interpolator) {
            case Linear:
                anim.setInterpolator(new LinearInterpolator());
                break;
            case Accelerate:
                anim.setInterpolator(new AccelerateInterpolator());
                break;
            case Decelerate:
                anim.setInterpolator(new DecelerateInterpolator());
                break;
            case AccelerateDecelerate:
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                break;
            case Bounce:
                anim.setInterpolator(new BounceInterpolator());
                break;
            case Overshoot:
                anim.setInterpolator(new OvershootInterpolator());
                break;
            case Anticipate:
                anim.setInterpolator(new AnticipateInterpolator());
                break;
            case AnticipateOvershoot:
                anim.setInterpolator(new AnticipateOvershootInterpolator());
                break;
        }

        anim.setDuration(duration);
        // Start offset delays the start by delay milliseconds after startAnimation is called.
        anim.setStartOffset(delay);
    }

    /**
     * 淡入
     */
    public void fadeIn(View view) {
        // Defaults: 350 ms and no delay.
        fadeIn(view, defaultDurationMillis, defaultDelayMillis);
    }

    /**
     * 淡入
     */
    public void fadeIn(View view, long duration, long delay) {
        Animation anim = new AlphaAnimation(0, 1);
        baseIn(view, anim, duration, delay);
    }

    /**
     * 淡出
     */
    public void fadeOut(View view) {
        fadeOut(view, defaultDurationMillis, defaultDelayMillis);
    }

    /**
     * 淡出
     */
    public void fadeOut(View view, long duration, long delay) {
        Animation anim = new AlphaAnimation(1, 0);
        baseOut(view, anim, duration, delay);
    }


    /**
     * 旋转进入
     */
    public void rotateIn(View view, long duration, long delay) {
        // RELATIVE_TO_SELF pivot values 0.0 and 1 put the pivot at the view's bottom-left corner,
        // so the view swings 180 degrees back into place around that corner.
        Animation anim = new RotateAnimation(180, 0, relaSelf,
                0.0f, relaSelf, 1f);
        baseIn(view, anim, duration, delay);
    }

    /**
     * 旋转退出
     */
    public void rotateOut(View view, long duration, long delay) {
        // Mirror of rotateIn: turns from 0 to 180 degrees around the same bottom-left pivot, then
        // the view is set GONE.
        Animation anim = new RotateAnimation(0, 180, relaSelf,
                0.0f, relaSelf, 1f);
        baseOut(view, anim, duration, delay);
    }

    /**
     * 缩放进入
     */
    public void scaleIn(View view, long duration, long delay) {
        // Pivot 0.5, 1 is the bottom centre, so a 200 by 100 view grows from point (100, 100) in
        // its own coordinates.
        Animation anim = new ScaleAnimation(0f, 1f, 0f, 1f, relaSelf, 0.5f, relaSelf, 1f);
        baseIn(view, anim, duration, delay);
    }

    /**
     * 缩放退出
     */
    public void scaleOut(View view, long duration, long delay) {
        Animation anim = new ScaleAnimation(1f, 0f, 1f, 0f, relaSelf, 0.5f, relaSelf, 1f);
        baseOut(view, anim, duration, delay);
    }

    /**
     * 缩放旋转进入
     */
    public void scaleRotateIn(View view, long duration, long delay) {
        // Pivots 0.5, 0.5 put both the scale and the rotation at the view's centre, so the view
        // grows while spinning one full turn.
        Animation anim1 = new ScaleAnimation(0f, 1f, 0f, 1f, relaSelf, 0.5f, relaSelf, 0.5f);
        Animation anim2 = new RotateAnimation(0f, 360f, relaSelf, 0.5f, relaSelf, 0.5f);
        // With false, the set does not share its interpolator with its children, so the
        // interpolator setEffect puts on the set is not passed to the scale and rotation.
        AnimationSet anim = new AnimationSet(false);
        anim.addAnimation(anim1);
        anim.addAnimation(anim2);
        baseIn(view, anim, duration, delay);
    }

    /**
     * 缩放旋转退出
     */
    public void scaleRotateOut(View view, long duration, long delay) {
        Animation anim1 = new ScaleAnimation(1f, 0f, 1f, 0f, relaSelf, 0.5f, relaSelf, 0.5f);
        // Same spin as scaleRotateIn; only the scale runs the other way, from full size down to 0.
        Animation anim2 = new RotateAnimation(0f, 360f, relaSelf, 0.5f, relaSelf, 0.5f);
        AnimationSet anim = new AnimationSet(false);
        anim.addAnimation(anim1);
        anim.addAnimation(anim2);
        baseOut(view, anim, duration, delay);
    }


    /**
     * 底部滑入
     */
    public void slideBottomIn(View view, long duration, long delay) {
        // Arguments are fromX, toX, fromY, toY as parent fractions. X stays at 0 while Y runs from
        // 1 to 0, so with an 800 px tall parent the view starts 800 px below its place and rises
        // into it.
        Animation anim = new TranslateAnimation(relaPar, 0,
                relaPar, 0, relaPar, 1, relaPar, 0);
        baseIn(view, anim, duration, delay);
    }

    /**
     * 底部滑出
     */
    public void slideBottomOut(View view, long duration, long delay) {
        // Reverse of slideBottomIn: Y goes from 0 to 1 parent height, moving the view down out of
        // the parent.
        Animation anim = new TranslateAnimation(relaPar, 0,
                relaPar, 0, relaPar, 0, relaPar, 1);
        baseOut(view, anim, duration, delay);
    }

    /**
     * 滑入淡入
     */
    public void slideFadeIn(View view, long duration, long delay) {
        // X runs from 1 to 0 parent widths while Y stays put, so the view enters from the right as
        // it fades in; both animations run together.
        Animation animTran = new TranslateAnimation(relaPar, 1, relaPar,
                0, relaPar, 0, relaPar, 0);
        Animation animAlpha = new AlphaAnimation(0, 1);
        AnimationSet anim = new AnimationSet(false);
        anim.addAnimation(animTran);
        anim.addAnimation(animAlpha);
        baseIn(view, anim, duration, delay);
    }

    /**
     * 滑出淡出
     */
    public void slideFadeOut(View view, long duration, long delay) {
        // X runs from 0 to -1 parent widths; with a 1080 px wide parent the view ends 1080 px left
        // of its place while fading out.
        Animation animTran = new TranslateAnimation(relaPar, 0, relaPar,
                -1, relaPar, 0, relaPar, 0);
        Animation animAlpha = new AlphaAnimation(1, 0);
        AnimationSet anim = new AnimationSet(false);
        anim.addAnimation(animTran);
        anim.addAnimation(animAlpha);
        baseOut(view, anim, duration, delay);
    }

    /**
     * 左边滑入
     */
    public void slideLeftIn(View view) {
        // The delay is the literal 0, the same as defaultDelayMillis.
        slideLeftIn(view, defaultDurationMillis, 0);
    }

    /**
     * 左边滑进
     */
    public void slideLeftIn(View view, long duration, long delay) {
        // Offsets are relative to the view itself, so a 300 px wide view starts 300 px to the left
        // of its place.
        Animation anim = new TranslateAnimation(relaSelf, -1,
                relaSelf, 0, relaSelf, 0, relaSelf, 0);
        baseIn(view, anim, duration, delay);
    }

    /**
     * 左边滑进
     */
    public void slideLeftIn(View view, long duration, long delay, final AnimCallback callback) {
        // The steps of baseIn are repeated here so the listener can carry the callback. A null
        // view means neither callback method is ever called.
        Animation anim = new TranslateAnimation(relaSelf, -1,
                relaSelf, 0, relaSelf, 0, relaSelf, 0);
        if (view != null) {
            setEffect(anim, defaultInterp, duration, delay);
            anim.setAnimationListener(new MyAnimationListener(view, View.VISIBLE, callback));
            view.startAnimation(anim);
        }
    }

    /**
     * 左边滑出
     */
    public void slideLeftOut(View view, long duration, long delay) {
        // Unlike slideLeftIn, which measures in view widths, this exit measures in parent widths.
        Animation anim = new TranslateAnimation(relaPar, 0,
                relaPar, -1, relaPar, 0, relaPar, 0);
        baseOut(view, anim, duration, delay);
    }

    /**
     * 左边滑出
     */
    public void slideLeftOut(View view, long duration, long delay, final AnimCallback callback) {
        Animation anim = new TranslateAnimation(relaPar, 0,
                relaPar, -1, relaPar, 0, relaPar, 0);
        if (view != null) {
            // Uses Accelerate rather than defaultInterp. With no isShown check, unlike baseOut, it
            // also animates a view that is not shown and still sets it GONE at the end.
            setEffect(anim, Accelerate, duration, delay);
            anim.setAnimationListener(new MyAnimationListener(view, View.GONE, callback));
            view.startAnimation(anim);
        }
    }

    /**
     * 右边滑进
     */
    public void slideRightIn(View view) {
        slideRightIn(view, defaultDurationMillis, 0);
    }

    /**
     * 右边滑进
     */
    public void slideRightIn(View view, long duration, long delay) {
        // X starts one view width to the right and slides back to 0.
        Animation anim = new TranslateAnimation(relaSelf, 1,
                relaSelf, 0, relaSelf, 0, relaSelf, 0);
        baseIn(view, anim, duration, delay);
    }

    /**
     * 右边滑进
     */
    public void slideRightIn(View view, long duration, long delay, final AnimCallback callback) {
        // A null callback is allowed, since the listener checks it before each call.
        Animation anim = new TranslateAnimation(relaSelf, 1,
                relaSelf, 0, relaSelf, 0, relaSelf, 0);
        if (view != null) {
            setEffect(anim, defaultInterp, duration, delay);
            anim.setAnimationListener(new MyAnimationListener(view, View.VISIBLE, callback));
            view.startAnimation(anim);
        }
    }

    /**
     * 右边滑出
     */
    public void slideRightOut(View view, long duration, long delay) {
        // Moves X from 0 to 1 view width, measured on the view, not on the parent as in
        // slideLeftOut.
        Animation anim = new TranslateAnimation(relaSelf, 0,
                relaSelf, 1, relaSelf, 0, relaSelf, 0);
        baseOut(view, anim, duration, delay);
    }

    /**
     * 右边滑出
     */
    public void slideRightOut(View view, long duration, long delay, final AnimCallback callback) {
        Animation anim = new TranslateAnimation(relaSelf, 0,
                relaSelf, 1, relaSelf, 0, relaSelf, 0);
        if (view != null) {
            // As in the callback form of slideLeftOut, Accelerate is fixed, and the view is
            // animated and set GONE even if it is not shown.
            setEffect(anim, Accelerate, duration, delay);
            anim.setAnimationListener(new MyAnimationListener(view, View.GONE, callback));
            view.startAnimation(anim);
        }
    }

    /**
     * 顶部滑入
     */
    public void slideUpIn(View view, long duration, long delay) {
        // Y runs from -1 to 0 parent heights, so the view drops in from one parent height above.
        Animation anim = new TranslateAnimation(relaPar, 0,
                relaPar, 0, relaPar, -1, relaPar, 0);
        baseIn(view, anim, duration, delay);
    }

    /**
     * 顶部滑出
     */
    public void slideUpOut(View view, long duration, long delay) {
        // Y runs from 0 to -1 parent heights, lifting the view out of sight before it is set GONE.
        Animation anim = new TranslateAnimation(relaPar, 0,
                relaPar, 0, relaPar, 0, relaPar, -1);
        baseOut(view, anim, duration, delay);
    }

    /**
     * Receives events only from the callback overloads of the slide methods: start first, then
     * end.
     */
    public interface AnimCallback {
        /**开始回调*/
        void onAnimationStart();

        /**结束回调*/
        void onAnimationEnd();
    }

    /**
     * 动画结束时设置view的可见性,并转发给回调
     */
    class MyAnimationListener implements Animation.AnimationListener {

        private View view;
        private int visibility;
        private AnimCallback callback;

        /**
         * Constructor used by baseIn and baseOut; callback stays null, so only the visibility is
         * applied.
         */
        public MyAnimationListener(View view, int visibility) {
            this.view = view;
            this.visibility = visibility;
        }

        public MyAnimationListener(View view, int visibility, AnimCallback callback) {
            this.view = view;
            this.visibility = visibility;
            this.callback = callback;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Visibility is set before the callback runs, so the callback already sees the view
            // VISIBLE or GONE.
            view.setVisibility(visibility);
            if (callback != null) {
                callback.onAnimationEnd();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (callback != null) {
                callback.onAnimationStart();
            }
        }
    }

}
