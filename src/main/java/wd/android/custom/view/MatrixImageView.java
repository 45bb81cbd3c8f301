/*
 * An ImageView whose picture callers drag, zoom or toggle by double-click, passing in offsets and
 * scale factors. It starts with centre-inside fitting. The first of these calls switches to matrix
 * mode and saves the fitted matrix in mMatrix as the baseline that zoom limits and resets compare
 * against. Drag and zoom do nothing until setIsMove(true), and every bound relies on the bitmap
 * size recorded in setImageBitmap.
 */
package wd.android.custom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 自定义图片动作控件
 */
public class MatrixImageView extends ImageView {
    private Matrix mMatrix = new Matrix();
    private float mViewHeight;
    private float mViewWidth;
    private float mBitmapHeight;
    private float mBitmapWidth;
    /**
     * Values of the baseline matrix. Its scale is the lower zoom bound, and the same scale times
     * mMaxScale is the upper bound.
     */
    private float[] mValues = new float[9];
    private boolean isMove = false;
    float mMaxScale = 6;   // 最大放大倍数
    float mDobleClickScale = 2;    // 双击时缩放的倍数

    private Matrix mCurrentMatrix = new Matrix();

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setBackgroundColor(Color.BLACK);
        this.setScaleType(ScaleType.CENTER_INSIDE);
    }

    /**
     * True when the current scale is below the baseline, e.g. 0.8 against 1.0.
     */
    private boolean checkRest() {
        Matrix m1 = getImageMatrix();
        float[] values = new float[9];
        m1.getValues(values);
        float cur = values[Matrix.MSCALE_X];
        mMatrix.getValues(values);
        float last = values[Matrix.MSCALE_X];

        if (cur < last)
            return true;
        return false;
    }

    /**
     * Counts as zoomed only when the scaled height exceeds the view height, e.g. a 600-pixel
     * bitmap at scale 1.5 in an 800-pixel view gives 900.
     */
    private boolean isZoomChanged() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);

        float scale = values[Matrix.MSCALE_X];

        if (scale * mBitmapHeight > mViewHeight)
            return true;
        return false;
    }

    private void enableMatrixMode() {
        // 如果不是MATRIX填充，将 ScaleType 改为 MATRIX 并保存原始的mMatrix.
        if (getScaleType() != ScaleType.MATRIX) {
            setScaleType(ScaleType.MATRIX);
            // The baseline is captured only on the first switch, so later calls keep that original
            // fit.
            mMatrix.set(getImageMatrix());
            mMatrix.getValues(mValues);
        }
    }

    /**
     * Toggles the zoom. A zoomed image returns to the baseline, and any other image doubles around
     * the view centre. The baseline is captured first if no drag or zoom has captured it yet.
     */
    public void onDoubleClick() {
        enableMatrixMode();
        // Both branches scale from the baseline rather than the current matrix, so the result is
        // either the baseline or exactly twice it.
        float scale = isZoomChanged() ? 1 : mDobleClickScale;

        mCurrentMatrix.set(mMatrix); // MScale 是相对 原始 图片大小的比例.
        mCurrentMatrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);
        setImageMatrix(mCurrentMatrix);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
    }

    /**
     * Snaps back to the baseline only when zoomed out below it; a zoomed-in image is left as it
     * is.
     */
    public void reSetMatrix() {
        if (checkRest()) {
            mCurrentMatrix.set(mMatrix);
            setImageMatrix(mCurrentMatrix);
        }
    }

    public void setDragMatrix(float dx, float dy) {
        // Acts only while the image is taller than the view; dx is applied as given, and only dy
        // is bounded.
        if (isMove) {
            enableMatrixMode();

            if (isZoomChanged()) {
                mCurrentMatrix.set(getImageMatrix());
                float[] values = new float[9];
                mCurrentMatrix.getValues(values);

                // 图片在Y轴方向上拖动边界
                if (dy < 0) { // 图片往上拖
                    // An upward drag stops where the bottom edge meets the view bottom. With view
                    // 800, scaled height 1200 and translation -300, a dy of -200 would reach -500,
                    // past the -400 limit, so dy becomes -100.
                    if (values[Matrix.MTRANS_Y] + dy < mViewHeight
                            - mBitmapHeight * values[Matrix.MSCALE_Y]) {
                        dy = mViewHeight - mBitmapHeight * values[Matrix.MSCALE_Y]
                                - values[Matrix.MTRANS_Y];
                    }
                }
                if (dy > 0) { // 图片往下拖
                    if (values[Matrix.MTRANS_Y] + dy > 0) {
                        dy = 0 - values[Matrix.MTRANS_Y];
                    }
                }
                mCurrentMatrix.postTranslate(dx, dy);
                setImageMatrix(mCurrentMatrix);
            }
        }
    }

    // Scale

    /**
     * @param scaleFactor <br/>
     *                    if(scaleFactor > 1) 放大,<br/>
     *                    else 缩小
     */
    public void setZoomMatrix(float scaleFactor) {
        if (isMove) {
            enableMatrixMode();

            mCurrentMatrix.set(getImageMatrix());
            float[] values = new float[9];
            mCurrentMatrix.getValues(values);

            // Zooming in is cancelled once the scaled width would exceed mMaxScale times the baseline width.
            if (scaleFactor > 1 && (values[Matrix.MSCALE_X] * scaleFactor * mBitmapWidth) > mBitmapWidth * mValues[Matrix.MSCALE_X] * mMaxScale) { // 禁止放大倍数过大
                // With baseline scale 0.5 and max 6 the cap is 3. At scale 2.8 a factor of 1.1
                // gives 3.08, so the whole step is dropped rather than clipped to 3.
                scaleFactor = 1;
            }

            // With baseline 0.5 and current scale 0.55, a factor of 0.8 gives 0.44, so the image
            // returns to the baseline.
            if (scaleFactor < 1 && values[Matrix.MSCALE_X] * scaleFactor * mBitmapWidth < mBitmapWidth * mValues[Matrix.MSCALE_X]) { // 图片大小小于原始图片大小
                mCurrentMatrix.set(mMatrix);
                setImageMatrix(mCurrentMatrix);
            } else if (scaleFactor < 1) { // 图片缩小时对边界判断
                mCurrentMatrix.postScale(scaleFactor, scaleFactor, getWidth() / 2, getHeight() / 2);
                float[] newValues = new float[9];
                mCurrentMatrix.getValues(newValues);

                // After shrinking about the centre, an image that is still taller is shifted so
                // that no gap shows above or below it.
                if (mBitmapHeight * newValues[Matrix.MSCALE_X] > mViewHeight) { // 图片高度大于控件高度
                    if (newValues[Matrix.MTRANS_Y] > 0) {
                        mCurrentMatrix.postTranslate(0, -newValues[Matrix.MTRANS_Y]);
                    }
                    if (newValues[Matrix.MTRANS_Y] < 0
                            && newValues[Matrix.MSCALE_Y] * mBitmapHeight
                            + newValues[Matrix.MTRANS_Y] < mViewHeight) {
                        float transY = mViewHeight
                                - (newValues[Matrix.MSCALE_Y] * mBitmapHeight + newValues[Matrix.MTRANS_Y]);
                        mCurrentMatrix.postTranslate(0, transY);
                    }
                } else { // 图片高度小于控件高度
                    // A shorter image is centred vertically, e.g. view 800 and scaled height 500
                    // give a top offset of 150.
                    newValues[Matrix.MTRANS_Y] = (mViewHeight - mBitmapHeight
                            * newValues[Matrix.MSCALE_Y]) / 2;
                    mCurrentMatrix.setValues(newValues);
                }
                setImageMatrix(mCurrentMatrix);
            } else {
                // Permitted zoom-in steps and a factor of exactly 1 scale about the centre with no
                // edge correction.
                mCurrentMatrix.postScale(scaleFactor, scaleFactor, getWidth() / 2, getHeight() / 2);
                setImageMatrix(mCurrentMatrix);
            }
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);

        // Images set through other setters leave these sizes unchanged, and a null bitmap throws
        // here.
        mBitmapWidth = bm.getWidth();
        mBitmapHeight = bm.getHeight();
    }

    public void setIsMove(boolean isMove) {
        this.isMove = isMove;
    }
}
