package wd.android.app.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Draws its bitmap as a circle inside two rings: the outside colour at the edge and the inside
 * colour next to the image, each borderThickness wide. A colour of 0 leaves its ring out.
 */
public class RoundImageView extends ImageView {
	private int mBorderThickness = 0;
	private int mBorderInsideColor = 0;
	private int mBorderOutsideColor = 0;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RoundImageView(Context context) {
		super(context);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setBorderThickness(int borderThickness) {
		mBorderThickness = borderThickness;
		invalidate();
	}

	public void setBorderInsideColor(int borderInsideColor) {
		mBorderInsideColor = borderInsideColor;
		invalidate();
	}

	public void setBorderOutsideColor(int borderOutsideColor) {
		mBorderOutsideColor = borderOutsideColor;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		if (!(drawable instanceof BitmapDrawable) || getWidth() == 0 || getHeight() == 0) {
			super.onDraw(canvas);
			return;
		}
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		if (bitmap == null) {
			return;
		}
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float radius = Math.min(getWidth(), getHeight()) / 2f;
		int rings = (mBorderOutsideColor != 0 ? 1 : 0) + (mBorderInsideColor != 0 ? 1 : 0);
		float imageRadius = radius - rings * mBorderThickness;

		mPaint.setShader(null);
		mPaint.setStyle(Paint.Style.FILL);
		if (mBorderOutsideColor != 0) {
			mPaint.setColor(mBorderOutsideColor);
			canvas.drawCircle(cx, cy, radius, mPaint);
			radius -= mBorderThickness;
		}
		if (mBorderInsideColor != 0) {
			mPaint.setColor(mBorderInsideColor);
			canvas.drawCircle(cx, cy, radius, mPaint);
		}
		if (imageRadius <= 0) {
			return;
		}
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		float scale = imageRadius * 2 / Math.min(bitmap.getWidth(), bitmap.getHeight());
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		matrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
		shader.setLocalMatrix(matrix);
		mPaint.setShader(shader);
		canvas.drawCircle(cx, cy, imageRadius, mPaint);
		mPaint.setShader(null);
	}
}
