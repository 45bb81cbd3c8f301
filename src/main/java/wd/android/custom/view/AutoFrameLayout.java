/*
 * Scales the layout up when it gains focus and back to 1 when it loses focus, using a 300 ms
 * property animation. The scale factors come from the Auto_Layout styleable or from setAutoScale.
 * The deprecated setAnimateInfoWH only reports a 0-to-1 progress value to the registered listener.
 * From KitKat on, it uses the view animator's update callback. On older versions, a background
 * thread steps the shared progress field and posts each value through a Handler.
 * setObjectAnimateInfoWH animates size and margins through a ScaleView wrapper instead.
 */
package wd.android.custom.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.tallafen.tv.R;

/**
 * 根据焦点获得和失去，自动放大和缩小当前控件
 * 参照系数
 */
@SuppressLint("HandlerLeak")
public class AutoFrameLayout extends FrameLayout {
	
	private float mScaleX = 1f;
	private float mScaleY = 1f;

	public AutoFrameLayout(Context context) {
		this(context, null);
	}
	
	public AutoFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public AutoFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		// Indices 0 and 1 are the first two entries of the Auto_Layout attribute array; both
		// default to 1 (no scaling), and the array must be recycled after reading.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Auto_Layout);
		mScaleX = a.getFloat(0, 1f);
		mScaleY = a.getFloat(1, 1f);
		
		a.recycle();
	}

	private void animateInfoHeight(final boolean show) {
		// Cancelling first stops a quick focus change from racing the earlier animation; the new
		// one starts from the current scale, so a reversal midway is smooth.
		ViewCompat.animate(this).cancel();
		float scalex		= show ? mScaleX : 1f;
		float scaley		= show ? mScaleY : 1f; 
		
		ViewCompat.animate(this).scaleX(scalex).scaleY(scaley).setDuration(300L).start();
	}
	
	@SuppressLint("NewApi")
	public static boolean supportsAnimatorUpdate() {
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
	}
	
	/**
	 * Shared between the worker thread and later calls and never reset, so each new thread
	 * continues from the last value; after a show run ends at 1, a hide run steps 1, 0.9 … 0.
	 */
	float progress		= 0f;
	MThread thread;
	
	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		//请注意动画与焦点之间的关联
		animateInfoHeight(gainFocus);
	}
	
	@Deprecated
	public void setAnimateInfoWH(final boolean show) {
    	if (supportsAnimatorUpdate()) {
    		animate().cancel();
    		// No view property is animated here, so the animator only drives the listener; when
    		// hiding, the value is inverted with 1 - percent.
    		animate().setDuration(300L).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float percent = (Float) animation.getAnimatedValue();
					percent = show ? percent : 1 - percent;
					if (mUpdateListener != null)
						mUpdateListener.onAnimationUpdate(percent);
				}
			}).start();
		}else{
			// Stopping only clears the old thread's flag under the lock; it returns at its next
			// locked check instead of stepping progress again.
			if (null != thread) {
				thread.stopThread();
			}
			thread = new MThread();
			thread.setShown(show);
			thread.startThread();
		}
    }
	
	AutoAnimatorUpdateListener mUpdateListener;
	
	public interface AutoAnimatorUpdateListener{
		void onAnimationUpdate(float percent);
	}

	public void setAutoAnimatorUpdateListener(AutoAnimatorUpdateListener updateListener) {
		mUpdateListener = updateListener;
	}

	public void setAutoScale(float scale) {
		mScaleX = scale;
		mScaleY = scale;
	}
	
	public void setAutoScale(float scaleX, float scaleY) {
		mScaleX = scaleX;
		mScaleY = scaleY;
	}
	
	public void setObjectAnimateInfoWH(int w, int h, int leftMargin, int topMargin, int changeWidth, int changeHeight, final boolean show, ScaleView.AnimatorUpdateListener listener) {
		ScaleView sv = new ScaleView(this);
		sv.setUpdateListener(listener);
		// Example: w=100, changeWidth=10, show=true grows width 100→120 while leftMargin drops by
		// 10, so the view widens equally on both sides; show=false plays the reverse.
		ObjectAnimator animator1		= ObjectAnimator.ofInt(sv, "width", new int[]{show ? w : w + 2 * changeWidth, show ? w + 2 * changeWidth : w});
		ObjectAnimator animator2		= ObjectAnimator.ofInt(sv, "height", new int[]{show ? h : h + 2 * changeHeight, show ? h + 2 * changeHeight : h});
		ObjectAnimator animator3		= ObjectAnimator.ofInt(sv, "leftMargin", new int[]{show ? leftMargin : leftMargin - changeWidth, show ? leftMargin - changeWidth : leftMargin});
		ObjectAnimator animator4		= ObjectAnimator.ofInt(sv, "topMargin", new int[]{show ? topMargin : topMargin - changeHeight, show ? topMargin - changeHeight : topMargin});
		
		AnimatorSet set	= new AnimatorSet();
		set.playTogether(animator1, animator2, animator3, animator4);
		set.setDuration(300L);
		set.start();
	}
	
	/**
	 * Built without a Looper argument, so it delivers on the looper of the thread that constructs
	 * the view; it unboxes the Float posted by the worker.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			float value = (Float) msg.obj;
			if (mUpdateListener != null)
				mUpdateListener.onAnimationUpdate(value);
		};
	};
	
	class MThread extends Thread {
		volatile boolean run;

		public void run() {
			super.run();
			try {
				// Each value is sent before the end test, so the endpoint 1 or 0 is reported once
				// before the thread stops.
				while (run) {
					Message message = new Message();
					message.obj	= progress;
					mHandler.sendMessage(message);
					if (show && progress == 1f) {
						run = false;
						return;
					}else if (!show && progress == 0f) {
						run = false;
						return;
					}
					Thread.sleep(30);
					// Holding the same lock as stopThread means a stop cannot slip between the run
					// check and the progress update.
					synchronized (AutoFrameLayout.this) {
					if (!run) {
						return;
					}
					if (show) {
						progress += 0.1f;
						// The clamp makes the end value exactly 1f, which the equality test above
						// needs to end the loop.
						progress 	= progress > 1f ? 1f : progress;
					}else{
						progress -= 0.1f;
						progress	= progress < 0 ? 0 : progress;
					}
					}
				}
			} catch (InterruptedException e) {
				// An interrupt ends the loop without sending any further value.
				e.printStackTrace();
			}
		}

		boolean show;

		public void setShown(boolean b) {
			show = b;
		}

		/**
		 * setShown must come first; a Thread can start only once, so each call to setAnimateInfoWH
		 * builds a new MThread.
		 */
		public void startThread() {
			run = true;
			this.start();
		}

		public void stopThread() {
			synchronized (AutoFrameLayout.this) {
				run = false;
			}
		}
	}
}
