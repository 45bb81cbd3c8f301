/*
 * Card of four bordered images and a title that animates its images between a stacked cascade and
 * a two-by-two grid. Focus gained by an inner row starts expand, and focus lost starts collapse.
 * Each call moves all four images by one frame and posts animationRunnable 100 ms later. That
 * runnable messages handler, whose handleMessage calls expand or collapse again according to the
 * two direction flags. Sizes and offsets live in four SizeState objects, and step grows by one per
 * frame, so motion speeds up as it goes.
 */
package wd.android.app.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wd.android.app.tool.Utility;
import wd.android.common.ui.view.BorderImageView;
import wd.android.framework.util.MyHandler;
import wd.android.app.R;

public class QualaLiaCardImage extends LinearLayout {
	
	public BorderImageView sortImg1;
	public BorderImageView sortImg2;
	public BorderImageView sortImg3;
	public BorderImageView sortImg4;
	public TextView title;
	public RelativeLayout grind_list_itemL;
	private Context context;
	private LayoutInflater inflater;
	private View rootView;
	
	/**
	 * Each image's current pixel size and margins. All four start at full size, with offsets of
	 * 30, 20, 10 and 0 dp, so the images sit in a diagonal cascade.
	 */
	private SizeState sizeState1;
	
	    
    private SizeState sizeState2;
	
    private SizeState sizeState3;
	
    private SizeState sizeState4;
	
    /**
     * Limits in dp, converted with dpToPx on every use; during expand the images shrink from
     * 250x200 to 130x110.
     */
    private int maxWidth = 250;
	
	private int maxHeight = 200;
	
	private int minWidth = 130;
    private int minHeight = 110;
	
    /**
     * Sizes change per frame by step times (max - min) / stepCount, using integer division;
     * offsets use the divisor min(stepCount, 5), which is 5 here.
     */
    private int stepCount = 20;
	
	/**
	 * Frame counter and speed multiplier: frame n, counting from 0, moves by n units, so total
	 * movement grows quadratically. It is reset to 0 only when an animation reaches its end, not
	 * on a focus change.
	 */
	int step = 1;
	
	/**
	 * Direction flags: exactly one is true while an animation runs, and both are false when idle;
	 * handleMessage reads them to choose the next frame.
	 */
	boolean expanding;
	boolean collapsing;
	
	public QualaLiaCardImage(Context context) {
		super(context);
		this.context = context;
		setOrientation(VERTICAL);
		initViews();
	}
	
	public QualaLiaCardImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(VERTICAL);
		initViews();
	}
	
	public QualaLiaCardImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setOrientation(VERTICAL);
		initViews();
	}

	/**
	 * Casts the context to Activity, so the card must be built with an Activity context or this
	 * throws ClassCastException.
	 */
	final int dpToPx(int value){
		return Utility.dp2px((Activity)context, value);
	}
	
	private void initViews(){
		inflater = LayoutInflater.from(context);
		// Inflating with a null parent means the root's layout_ attributes are not applied; the
		// addView at the end gives it default LinearLayout params.
		rootView = inflater.inflate(R.layout.cctv_new_card_img, null);
		
		// These images must have FrameLayout parents, because expand and collapse cast their
		// layout params to FrameLayout.LayoutParams.
		sortImg1 = (BorderImageView)rootView.findViewById(R.id.dragImg1);
		sortImg2 = (BorderImageView)rootView.findViewById(R.id.dragImg2);
		sortImg3 = (BorderImageView)rootView.findViewById(R.id.dragImg3);
		sortImg4 = (BorderImageView)rootView.findViewById(R.id.dragImg4);
		
		sortImg1.setBorderWidth(5);
		sortImg2.setBorderWidth(5);
		sortImg3.setBorderWidth(5);
		sortImg4.setBorderWidth(5);
		
		sortImg1.setColour(context.getResources().getColor(R.color.yellow_ffc304));
		sortImg2.setColour(context.getResources().getColor(R.color.yellow_ffc304));
		sortImg3.setColour(context.getResources().getColor(R.color.yellow_ffc304));
		sortImg4.setColour(context.getResources().getColor(R.color.yellow_ffc304));
		
		title = (TextView)rootView.findViewById(R.id.title);
		grind_list_itemL = (RelativeLayout)rootView.findViewById(R.id.grind_list_itemL);
		// Arguments after the owner are width, height, top and left.
		sizeState4 = new SizeState(this,dpToPx(maxWidth), dpToPx(maxHeight), dpToPx(0), dpToPx(0));
		sizeState3 = new SizeState(this,dpToPx(maxWidth), dpToPx(maxHeight), dpToPx(10), dpToPx(10));
		sizeState2 = new SizeState(this,dpToPx(maxWidth), dpToPx(maxHeight), dpToPx(20), dpToPx(20));
		sizeState1 = new SizeState(this,dpToPx(maxWidth), dpToPx(maxHeight), dpToPx(30), dpToPx(30));
		
		step = 0;
		expanding = false;
		collapsing = false;
		
		// Only this inner row's focus drives the animation, not the card's own focus.
		grind_list_itemL.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
                // Cancels any pending frame so the old direction's chain stops before the new one
                // starts. step keeps its current value, so a reversal begins at the present speed.
                handler.getHandler().removeCallbacks(animationRunnable);
                if (hasFocus) {
                    expand();
                } else {

                    collapse();
                }                
			}
			
		});
		
		
		addView(rootView);
	}
	
	/**
	 * Moves the cascade one frame toward the grid. It shrinks every image and moves each one
	 * toward its cell, clamping at the target with max or min. Targets in dp are image 4 at top
	 * 10, left 5; image 3 at top 10, left 140; image 2 at top 140, left 5; image 1 at top 140,
	 * left 140. Each image ends at 130x110.
	 */
	final void expand(){
		
		expanding = true;
		collapsing = false;
		
		FrameLayout.LayoutParams params4 = (FrameLayout.LayoutParams) sortImg4.getLayoutParams();
		FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) sortImg3.getLayoutParams();
		FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) sortImg2.getLayoutParams();
		FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) sortImg1.getLayoutParams();
		
		/**
		 * img4
		 * */
		sizeState4.width = Math.max(dpToPx(minWidth), sizeState4.width - step * ((dpToPx(maxWidth) - dpToPx(minWidth)) / stepCount));
		sizeState4.height = Math.max(dpToPx(minHeight), sizeState4.height - step * ((dpToPx(maxHeight) - dpToPx(minHeight)) / stepCount));
		// At one pixel per dp, image 4's top goes 0, 2, 6, then min(10, 12) = 10 by the fourth
		// frame, while its size keeps shrinking.
		sizeState4.top = Math.min(dpToPx(10), sizeState4.top + step * (dpToPx(10) / (stepCount > 5 ? 5 : stepCount)));
		sizeState4.left = Math.min(dpToPx(5), sizeState4.left + step * (dpToPx(5) / (stepCount > 5 ? 5 : stepCount)));
		
		params4.width = sizeState4.width;
		params4.height = sizeState4.height;
		params4.setMargins(sizeState4.left, sizeState4.top, 0, 0);
		sortImg4.setLayoutParams(params4);

		/**
		 * img3
		 * */
		sizeState3.width = Math.max(dpToPx(minWidth), sizeState3.width - step * ((dpToPx(maxWidth) - dpToPx(minWidth)) / stepCount));
		sizeState3.height = Math.max(dpToPx(minHeight), sizeState3.height - step * ((dpToPx(maxHeight) - dpToPx(minHeight)) / stepCount));
		// Image 3's top starts at 10 dp, so this first branch holds it at 10 dp for the whole
		// animation.
		sizeState3.top = sizeState3.top <= dpToPx(10) ? dpToPx(10) : sizeState3.top - step * (dpToPx(0) / (stepCount > 5 ? 5 : stepCount));
		// Image 3 slides right by step times 130/5 dp, up to 140 dp, becoming the top-right cell.
		sizeState3.left = Math.min(dpToPx(140), sizeState3.left + step * (dpToPx(130) / (stepCount > 5 ? 5 : stepCount)));

		params3.width = sizeState3.width;
		params3.height = sizeState3.height;
		params3.setMargins(sizeState3.left, sizeState3.top, 0, 0);
		sortImg3.setLayoutParams(params3);
		
		/**
		 * img2
		 * */
		sizeState2.width = Math.max(dpToPx(minWidth), sizeState2.width - step * ((dpToPx(maxWidth) - dpToPx(minWidth)) / stepCount));
		sizeState2.height = Math.max(dpToPx(minHeight), sizeState2.height - step * ((dpToPx(maxHeight) - dpToPx(minHeight)) / stepCount));
		sizeState2.top = Math.min(dpToPx(140), sizeState2.top + step * (dpToPx(120) / (stepCount > 5 ? 5 : stepCount)));
		// Image 2 moves left to 5 dp while moving down to 140 dp, becoming the bottom-left cell.
		sizeState2.left = Math.max(dpToPx(5), sizeState2.left - step * (dpToPx(15) / (stepCount > 5 ? 5 : stepCount)));
		
		params2.width = sizeState2.width;
		params2.height = sizeState2.height;
		params2.setMargins(sizeState2.left, sizeState2.top, 0, 0);
		sortImg2.setLayoutParams(params2);
		
		/**
		 * img1
		 * */
		sizeState1.width = Math.max(dpToPx(minWidth), sizeState1.width - step * ((dpToPx(maxWidth) - dpToPx(minWidth)) / stepCount));
		sizeState1.height = Math.max(dpToPx(minHeight), sizeState1.height - step * ((dpToPx(maxHeight) - dpToPx(minHeight)) / stepCount));
		sizeState1.top = Math.min(dpToPx(140), sizeState1.top + step * (dpToPx(110) / (stepCount > 5 ? 5 : stepCount)));
		sizeState1.left = Math.min(dpToPx(140), sizeState1.left + step * (dpToPx(110) / (stepCount > 5 ? 5 : stepCount)));
		
		params1.width = sizeState1.width;
		params1.height = sizeState1.height;
		params1.setMargins(sizeState1.left, sizeState1.top, 0, 0);
		sortImg1.setLayoutParams(params1);
		step++;
		
		// Only image 4's width decides whether another frame is posted. At one pixel per dp the
		// width step is (250-130)/20 = 6. Frames then give 250, 244, 232, 214, 190, 160, and
		// finally max(130, 124) = 130. The animation ends after seven frames, about 600 ms.
		if(sizeState4.width > dpToPx(minWidth))
			handler.getHandler().postDelayed(animationRunnable, 100);
		else{
			expanding = false;
			step = 0;
			handler.getHandler().removeCallbacks(animationRunnable);
		}
	}
	
	/**
	 * Moves one frame back toward the cascade: sizes grow toward 250x200 dp and offsets return to
	 * their starting values. Each value moves by step units per frame until a frame finds it at or
	 * past its rest value, and then it is set to that value.
	 */
	final void collapse(){
		collapsing = true;
		expanding = false;
		
		FrameLayout.LayoutParams params4 = (FrameLayout.LayoutParams) sortImg4.getLayoutParams();
		FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) sortImg3.getLayoutParams();
		FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) sortImg2.getLayoutParams();
		FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) sortImg1.getLayoutParams();
		
		
		/**
		 * img4
		 * */
		sizeState4.width = sizeState4.width >=  dpToPx(maxWidth) ? dpToPx(maxWidth) : sizeState4.width + step * ((dpToPx(maxWidth) - dpToPx(minWidth)) / stepCount);
		sizeState4.height = sizeState4.height >= dpToPx(maxHeight) ? dpToPx(maxHeight) : sizeState4.height + step * ((dpToPx(maxHeight) - dpToPx(minHeight)) / stepCount);
		sizeState4.top = sizeState4.top <= dpToPx(0) ? dpToPx(0) : sizeState4.top - step * (dpToPx(10) / (stepCount > 5 ? 5 : stepCount));
		sizeState4.left = sizeState4.left <= dpToPx(0) ? dpToPx(0) : sizeState4.left - step * (dpToPx(5) / (stepCount > 5 ? 5 : stepCount));
		
		params4.width = sizeState4.width;
		params4.height = sizeState4.height;
		params4.setMargins(sizeState4.left, sizeState4.top, 0, 0);
		sortImg4.setLayoutParams(params4);
		

		/**
		 * img3
		 * */
		sizeState3.width = sizeState3.width >= dpToPx(maxWidth) ? dpToPx(maxWidth) : sizeState3.width + step * ((dpToPx(maxWidth) - dpToPx(minWidth)) / stepCount);
		sizeState3.height = sizeState3.height >= dpToPx(maxHeight) ? dpToPx(maxHeight) : sizeState3.height + step * ((dpToPx(maxHeight) - dpToPx(minHeight)) / stepCount);
		// Image 3's top stays at 10 dp here as well, matching its expanded value.
		sizeState3.top = sizeState3.top >= dpToPx(10) ? dpToPx(10) : sizeState3.top + step * (dpToPx(0) / (stepCount > 5 ? 5 : stepCount));
		sizeState3.left = sizeState3.left <= dpToPx(10) ? dpToPx(10) : sizeState3.left - step * (dpToPx(130) / (stepCount > 5 ? 5 : stepCount));
		
		params3.width = sizeState3.width;
		params3.height = sizeState3.height;
		params3.setMargins(sizeState3.left, sizeState3.top, 0, 0);
		sortImg3.setLayoutParams(params3);
		
		/**
		 * img2
		 * */
		sizeState2.width = sizeState2.width >= dpToPx(maxWidth) ? dpToPx(maxWidth) : sizeState2.width + step * ((dpToPx(maxWidth) - dpToPx(minWidth)) / stepCount);
		sizeState2.height = sizeState2.height >= dpToPx(maxHeight) ? dpToPx(maxHeight) : sizeState2.height + step * ((dpToPx(maxHeight) - dpToPx(minHeight)) / stepCount);
		sizeState2.top = sizeState2.top <=dpToPx(20) ? dpToPx(20) : sizeState2.top - step * (dpToPx(120) / (stepCount > 5 ? 5 : stepCount));
		sizeState2.left = sizeState2.left >= dpToPx(20) ? dpToPx(20) : sizeState2.left + step * (dpToPx(15) / (stepCount > 5 ? 5 : stepCount));
		
		params2.width = sizeState2.width;
		params2.height = sizeState2.height;
		params2.setMargins(sizeState2.left, sizeState2.top, 0, 0);
		sortImg2.setLayoutParams(params2);
		
		/**
		 * img1
		 * */
		sizeState1.width = sizeState1.width >= dpToPx(maxWidth) ? dpToPx(maxWidth) : sizeState1.width + step * ((dpToPx(maxWidth) - dpToPx(minWidth)) / stepCount);
		sizeState1.height = sizeState1.height >= dpToPx(maxHeight) ? dpToPx(maxHeight) : sizeState1.height + step * ((dpToPx(maxHeight) - dpToPx(minHeight)) / stepCount);
		sizeState1.top = sizeState1.top <= dpToPx(30) ? dpToPx(30) : sizeState1.top - step * (dpToPx(110) / (stepCount > 5 ? 5 : stepCount));
		sizeState1.left = sizeState1.left <= dpToPx(30) ? dpToPx(30) : sizeState1.left - step * (dpToPx(110) / (stepCount > 5 ? 5 : stepCount));
		
		params1.width = sizeState1.width;
		params1.height = sizeState1.height;
		params1.setMargins(sizeState1.left, sizeState1.top, 0, 0);
		sortImg1.setLayoutParams(params1);
		step++;
		
		// As in expand, only image 4's width decides whether another frame is posted.
		if(sizeState4.width < dpToPx(maxWidth))
			handler.getHandler().postDelayed(animationRunnable, 100);
		else{
			collapsing = false;
			step = 0;
			handler.getHandler().removeCallbacks(animationRunnable);
		}
	}
	
	/**
	 * Runs animation frames; a message arriving when both flags are false, after an animation has
	 * finished, does nothing.
	 */
	MyHandler handler = new MyHandler() {

		public void handleMessage(android.os.Message msg) {
			if (expanding && !collapsing)
				expand();
			else if (!expanding && collapsing){
				collapse();
			}
		}
	};
	
	/**
	 * Posted 100 ms after each frame; it only sends message 0 to handler, so removeCallbacks on
	 * this runnable cancels a pending frame.
	 */
	Runnable animationRunnable = new Runnable() {
		public void run() {
			handler.sendMessage(handler.obtainMessage(0));
		}
	};
	
	/**
	 * Always returns false, reporting every key as unhandled.
	 */
	public boolean handlerOnKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Current size and offsets of one image, in pixels, carried from frame to frame.
	 */
	static class SizeState {
		/**
		 * Changed in place by every expand and collapse frame; nothing else in the class writes
		 * these after construction.
		 */
		int width;
		int height;
		int top;
		int left;

		SizeState(QualaLiaCardImage owner, int width, int height, int top, int left) {
			this.width = width;
			this.height = height;
			this.top = top;
			this.left = left;
		}
	}
}
