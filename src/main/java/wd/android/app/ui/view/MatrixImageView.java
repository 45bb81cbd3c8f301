package wd.android.app.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 *  @描述：设置矩阵方式的图片，根据图片与View的大小进行处理，解决了当图片大于View的问题，可用于显示大图
 */

public class MatrixImageView extends ImageView {

	/**
	 * Copied once from the CENTER_INSIDE placement on the first switch to MATRIX mode. Resets and
	 * the zoom-out limit return to it.
	 */
	private Matrix baseMatrix = new Matrix(); // 提供最初始的drawable居中的模板
	private float[] baseValues = new float[9];  
	              
	float maxScale = 6;                // Maximum Zoom multiple.  
	float doubleTapScale = 2;          // Double tap zoom multiple.  
	              
	// ImageView   
	private float viewWidth, viewHeight;     // View can show the largest value.  
	private float imageWidth, imageHeight;   // Image width and high.  
	              
	private Matrix workMatrix = new Matrix();
 	private boolean isMovable = false;

	public MatrixImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.BLACK);
		// CENTER_INSIDE makes the framework compute the centred, fitted matrix that
		// enableMatrixMode later copies as the base.
		setScaleType(ScaleType.CENTER_INSIDE);
	}
	
	 /**
	  * Uses the X scale for a height check. That holds because every postScale here passes equal X
	  * and Y factors.
	  */
	 private boolean isImageTallerThanView(){
         float[] values = new float[9];  
         Matrix matrix = getImageMatrix();  
         matrix.getValues(values);   
         if((imageHeight * values[Matrix.MSCALE_X] > viewHeight)) {  
                 return true;  
         }else {  
                 return false;  
         }  
 }  
             
     /**
      * True when the current scale is below the base scale, that is, zoomed out past the fitted
      * size.
      */
     private boolean isScaledDown() {  
             float[] values = new float[9];  
             Matrix matrix = getImageMatrix();  
             matrix.getValues(values);   
             float scale = values[Matrix.MSCALE_X];
             baseMatrix.getValues(values);
             if((scale < values[Matrix.MSCALE_X])) {  
                     return true;  
             }else {  
                     return false;  
             }  
             
     }  
     
     private void enableMatrixMode() {
     	
     	// Only the first call copies the matrix, so the base stays the fitted placement even after
     	// later zooms.
     	if (getScaleType() != ScaleType.MATRIX) {
     		setScaleType(ScaleType.MATRIX);
     		baseMatrix.set(getImageMatrix());
     		baseMatrix.getValues(baseValues);
 	    }
     }
     
     public void onDoubleClick(){
     	enableMatrixMode();
     	// Tall images go back to the base. Other images are scaled from the base about the view
     	// centre, e.g. base 0.5 times 2 gives 1.0.
     	float scale = isImageTallerThanView() ? 1 : doubleTapScale;  
     	// Starting from the base keeps repeated double taps from compounding.
     	workMatrix.set(baseMatrix);
     	workMatrix.postScale(scale, scale, getWidth() /2, getHeight() /2);  
     	setImageMatrix(workMatrix);
     }
     
     @Override
     protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
             super.onMeasure(widthMeasureSpec, heightMeasureSpec);
             viewWidth = getMeasuredWidth();  
             viewHeight= getMeasuredHeight(); 
     }  
     
     /**
      * Only a zoom below the base scale is undone; enlarged images are left as they are.
      */
     public void reSetMatrix() { 
         if (isScaledDown()) {  
    	     workMatrix.set(baseMatrix);
    	     setImageMatrix(workMatrix);
         }  
     }  
     
     /** 
      *  Image with drag methods.  
      * @param dx 
      * @param dy 
      */
      public void setDragMatrix(float dx, float dy) { 
    	 // Drags are ignored until setIsMove(true).
    	 if(isMovable){
    	 enableMatrixMode();
      // Images no taller than the view never move, and dx is applied only when vertical panning is
      // allowed.
      if (isImageTallerThanView()) { // When the height exceeds View, allow translation.  
    	  	workMatrix.set(getImageMatrix());
    	  	float[] values = new float[9];
            workMatrix.getValues(values);
            // Keeps the bottom edge from rising above the view bottom. E.g. view 800, image 1000
            // at scale 1, transY -150, dy -100: dy becomes -50, so transY ends at -200.
            if(dy < 0 && values[Matrix.MTRANS_Y] + dy < viewHeight - imageHeight * values[Matrix.MSCALE_Y]){
            	dy = viewHeight - imageHeight * values[Matrix.MSCALE_Y] - values[Matrix.MTRANS_Y];
            }
            // Keeps the top edge from moving below the view top; dy becomes just enough to bring
            // transY to 0.
            if(dy > 0 && values[Matrix.MTRANS_Y] + dy > 0){
            	dy = 0 - values[Matrix.MTRANS_Y];
            }
            workMatrix.postTranslate(dx, dy);  
            setImageMatrix(workMatrix);  
       	 	}  
    	 }
      }  
      
     @Override
     public void setImageBitmap(Bitmap bm) {
             super.setImageBitmap(bm);
             // bm must be non-null. The sizes are recorded only here, so images set through other
             // ImageView setters leave them unchanged.
             imageWidth = bm.getWidth();  
             imageHeight = bm.getHeight(); 
     }
     
     public void setIsMove(boolean isMove){
    	 this.isMovable = isMove;
     }
     
     
     /** 
      *  Images with the graphics methods. Will be a single point for the center.  
      * @param bScale Gets the proportion of zooming Greater than zero, less than 1 to shrink.  
      */  
      public void setZoomMatrix(float bScale){
        if(isMovable){
      	  enableMatrixMode();
     	  workMatrix.set(getImageMatrix());
          float[] values = new float[9]; 
          workMatrix.getValues(values); 
	      // A zoom-in is cancelled (factor 1) if the result would exceed maxScale times the base
	      // width.
	      if(bScale > 1 && values[Matrix.MSCALE_X] * bScale * imageWidth > imageWidth * baseValues[Matrix.MSCALE_X] * maxScale) {
	    	   bScale = 1;
	      } 
	      // A zoom-out that would go below the base scale snaps back to the base matrix instead.
	      if(bScale < 1 && values[Matrix.MSCALE_X]  * bScale  * imageWidth < imageWidth * baseValues[Matrix.MSCALE_X]){
	    	  workMatrix.set(baseMatrix);
	    	  setImageMatrix(workMatrix);
	      }else{
	    	  if(bScale < 1){
	    		  workMatrix.postScale(bScale, bScale, getWidth() / 2, getHeight() / 2); 
	    		  float[] value = new float[9]; 
			      workMatrix.getValues(value);
			      
	    		    // View when the height than the drawable is small, the image will be centered to scale. Upper and lower tilt can not be exposed to white space.  
			        // When you resize the drawable height does not only meet the height of the View. Drawable down to the VIEW before you can further tilt upward.  
			        // When you exceed the display size, to ensure the image of the keep getting bigger and check the upper and lower tilt screen away from the exposed white space.  
			         if (imageHeight * value[Matrix.MSCALE_X] > viewHeight) {  
			                 // After shrinking, any gap above the image is closed by moving the
			                 // image up.
			                 if (value[Matrix.MTRANS_Y] > 0) {  
			                         workMatrix.postTranslate(0, -value[Matrix.MTRANS_Y]);  
			                 }  
			                 // Any gap below the image is closed by moving it down until its
			                 // bottom meets the view bottom.
			                 if(value[Matrix.MTRANS_Y] < 0 && value[Matrix.MSCALE_Y] * imageHeight + value[Matrix.MTRANS_Y] < viewHeight){
			                	 workMatrix.postTranslate(0, viewHeight - (value[Matrix.MSCALE_Y] * imageHeight + value[Matrix.MTRANS_Y]));
			                 }
			         }else{
			        	// Indices 5 and 4 are MTRANS_Y and MSCALE_Y. Centres vertically, e.g. view
			        	// 800 and image 1000 at 0.5 give transY 150.
			        	value[5] = (viewHeight - imageHeight * value[4]) / 2;
			        	workMatrix.setValues(value);
			         }
			         
	    		  setImageMatrix(workMatrix);
	    		  
	    	  }else{
	    		  // Zoom-in gets no edge correction afterwards.
	    		  workMatrix.postScale(bScale, bScale, getWidth() / 2, getHeight() / 2); 
	    		  setImageMatrix(workMatrix);
	    	  }
	      }  
        }
      } 
      
}
