/*
 * Surface view that fits the video's aspect ratio inside the space it is given, using the known
 * screen size instead when in landscape.
 */
package wd.com.playersdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import wd.com.playersdk.sdk.player.BasePlayer;

public class MySurfaceView extends SurfaceView {

	private int videoWidth = 0;
	private int videoHeight = 0;
	private int screenWidth = 0;
	private int screenHeight = 0;
	private boolean landscape;
	
	public MySurfaceView(Context context) {
		super(context);
	}
	public MySurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MySurfaceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	public void setVideoRect(int videoWidth,int videoHeight){
		this.videoWidth = videoWidth;
		this.videoHeight = videoHeight;
	}
	
	public void setIfIsLandscape(boolean landscape){
		this.landscape = landscape;
	}
	
	public void setScreenSize(int with, int height){
		this.screenWidth = with;
		this.screenHeight = height;
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The video size is the preferred size within the parent's specs; in landscape with a
		// known screen width, the screen size replaces the result.
		int viewWidth = getDefaultSize(videoWidth, widthMeasureSpec);
		int viewHeight = getDefaultSize(videoHeight, heightMeasureSpec);
		if(landscape && screenWidth > 0){
			viewWidth = screenWidth;
			viewHeight = screenHeight;
		}
		if(videoWidth > 0 && videoHeight > 0){
			//以最小比率为基准进行缩放
			if(videoWidth*viewHeight > videoHeight*viewWidth){
				viewHeight = viewWidth * videoHeight / videoWidth;
			}else if(videoWidth*viewHeight < videoHeight*viewWidth){
				viewWidth = viewHeight * videoWidth / videoHeight;
			}
		}
		
		setMeasuredDimension(viewWidth,viewHeight);
		// For player type 2201 the surface buffer is also fixed to the measured size.
		if(BasePlayer.mPlayerType == 2201){
			getHolder().setFixedSize(viewWidth, viewHeight);
		}
		
	}
	

}
