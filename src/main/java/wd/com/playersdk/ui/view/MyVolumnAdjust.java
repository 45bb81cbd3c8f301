/*
 * Vertical volume bar: a background image with a level image on top, cut to a width proportional
 * to volumnLevel out of maxVolumnLevel. Constructors read the limits and image resources, then
 * initView inflates the layout, attaches the touch listener, draws the background and shows the
 * starting level.
 */
package wd.com.playersdk.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import wd.android.playersdk.R;
import wd.com.playersdk.sdk.player.view.VolumnChangeListerner;

public class MyVolumnAdjust extends LinearLayout{
	private LayoutInflater inflater;
	private Bitmap clippedBitmap;
	private RelativeLayout touchLayout;
	private View layout;
	ImageView volumnBgView;
	private ImageView volumnImage;
	private Bitmap levelBitmap;
	private int levelWidth;
	private int levelHeight;
	int maxVolumnLevel = 8;
	int volumnLevel = 4;
	private int volumnBgRes;
	private int volumnLevelRes;
	VolumnChangeListerner volumnChangeListener;
	Context context;

	public MyVolumnAdjust(Context context) {
		super(context);
		this.context = context;
		this.setOrientation(LinearLayout.VERTICAL);
		volumnBgRes = R.drawable.volumn_bg1;
		volumnLevelRes = R.drawable.volumn_level1;
		initView();
	}

	public MyVolumnAdjust(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.setOrientation(LinearLayout.VERTICAL);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.MyVolumn2);
		// Attributes are read by index: 0 max level, 1 starting level, 2 background drawable, 3
		// level drawable, defaulting to 8, 4, volumn_bg1 and volumn_level1.
		maxVolumnLevel = a.getInt(0, 8);
		volumnLevel = a.getInt(1, 4);
		volumnBgRes = a.getResourceId(2, R.drawable.volumn_bg1);
		volumnLevelRes = a.getResourceId(3, R.drawable.volumn_level1);
		a.recycle();
		initView();
	}

	public MyVolumnAdjust(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		this.setOrientation(LinearLayout.VERTICAL);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.MyVolumn2);
		maxVolumnLevel = a.getInt(0, 8);
		volumnLevel = a.getInt(1, 4);
		volumnBgRes = a.getResourceId(2, R.drawable.volumn_bg1);
		volumnLevelRes = a.getResourceId(3, R.drawable.volumn_level1);
		a.recycle();
		initView();
	}

	final int dipToPx(Activity act, float f) {
		// Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3 dp at density 1.5 is
		// 4.5 and becomes 5.
		return (int) (0.5F + f * act.getResources().getDisplayMetrics().density);
	}

	private void initView() {
		inflater = LayoutInflater.from(this.context);
		layout = inflater.inflate(R.layout.my_volumn_layout, null);
		volumnBgView = (ImageView) layout.findViewById(R.id.volumn_bg);
		volumnImage = (ImageView) layout.findViewById(R.id.img_volume);
		touchLayout = (RelativeLayout) layout.findViewById(R.id.myVolumnLayoutR);
		touchLayout.setOnTouchListener(new VolumnTouchListener(this));
		Bitmap tempBitmap = BitmapFactory.decodeResource(getResources(),
				volumnBgRes);
		volumnBgView.setImageBitmap(tempBitmap);
		setVolumnLevel(volumnLevel);
		addView(layout);

	}

	/**
	 * Used from the next setVolumnLevel call, where it is a divisor, so it must not be 0.
	 */
	public void setMaxVolumnLevel(int maxLevel) {
		maxVolumnLevel = maxLevel;
	}

	/**
	 * Only stores the id; the background bitmap is decoded from it in initView.
	 */
	public void setVolumnBgImg(int res) {
		this.volumnBgRes = res;
	}

	public void setVolumnChangeListerner(
			VolumnChangeListerner listener) {
		volumnChangeListener = listener;
	}

	public void setVolumnLevel(int level) {

		volumnLevel = level;
		// A level of 0 or below hides the bar instead of building a zero-width bitmap.
		if (volumnLevel > 0) {
			// Old bitmaps are recycled before being replaced so repeated level changes do not keep
			// their pixel memory.
			if (levelBitmap != null) {
				levelBitmap.recycle();
				levelBitmap = null;
			}

			levelBitmap = BitmapFactory.decodeResource(getResources(),
					volumnLevelRes);
			levelWidth = levelBitmap.getWidth();
			levelHeight = levelBitmap.getHeight();
			if (clippedBitmap != null) {
				clippedBitmap.recycle();
				clippedBitmap = null;
			}
			// Keeps the left part of the level image: for a 200 px wide image, level 4 and max 8,
			// the clip is 200*4/8 = 100 px wide at full height.
			clippedBitmap = Bitmap.createBitmap(levelBitmap, 0, 0, levelWidth * volumnLevel
					/ maxVolumnLevel, levelHeight);
			volumnImage.setImageBitmap(clippedBitmap);
			volumnImage.setVisibility(View.VISIBLE);
		}else{
			volumnImage.setVisibility(View.GONE);
		}
		
	}

	/**
	 * The new id is decoded on the next setVolumnLevel call.
	 */
	public void setVolumnLevleImg(int res) {
		this.volumnLevelRes = res;

	}

}
