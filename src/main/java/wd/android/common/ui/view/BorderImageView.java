package wd.android.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws a border of the set width and colour inside its edges.
 */
public class BorderImageView extends ImageView {

	private final Paint paint = new Paint();
	private int borderWidth;

	public BorderImageView(Context context) {
		super(context);
		paint.setStyle(Paint.Style.STROKE);
	}

	public BorderImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
	}

	public void setBorderWidth(int width) {
		borderWidth = width;
		paint.setStrokeWidth(width);
		invalidate();
	}

	public void setColour(int color) {
		paint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (borderWidth > 0) {
			float half = borderWidth / 2f;
			canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
		}
	}
}
