package wd.android.util.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

public final class BitmapUtil {

	private BitmapUtil() {
	}

	/**
	 * The image with a fading mirror image of its lower part below it, reflectionHeight high and
	 * gap pixels apart.
	 */
	public static Bitmap createBitmapWithReflection(Bitmap src, int reflectionHeight, int gap) {
		int width = src.getWidth();
		int height = src.getHeight();
		Matrix matrix = new Matrix();
		matrix.preScale(1, -1);
		Bitmap reflection = Bitmap.createBitmap(src, 0, height - reflectionHeight, width,
				reflectionHeight, matrix, false);
		Bitmap result = Bitmap.createBitmap(width, height + gap + reflectionHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(src, 0, 0, null);
		canvas.drawBitmap(reflection, 0, height + gap, null);
		Paint paint = new Paint();
		paint.setShader(new LinearGradient(0, height + gap, 0, result.getHeight(), 0x70ffffff,
				0x00ffffff, Shader.TileMode.CLAMP));
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		canvas.drawRect(0, height + gap, width, result.getHeight(), paint);
		reflection.recycle();
		return result;
	}

	/** The image rotated by degrees around its centre. */
	public static Bitmap createRotateBitmap(Bitmap src, float degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees, src.getWidth() / 2f, src.getHeight() / 2f);
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
	}

	/** Scales the image down, keeping its aspect ratio, to fit maxWidth x maxHeight. */
	public static Bitmap compress(Bitmap src, float maxWidth, float maxHeight) {
		float scale = Math.min(maxWidth / src.getWidth(), maxHeight / src.getHeight());
		if (scale >= 1f)
			return src;
		return Bitmap.createScaledBitmap(src, Math.max(1, (int) (src.getWidth() * scale)),
				Math.max(1, (int) (src.getHeight() * scale)), true);
	}
}
