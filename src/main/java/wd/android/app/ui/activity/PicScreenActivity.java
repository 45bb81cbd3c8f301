/*
 * Shows a full-screen image taken from a list of four drawables, starting with the first, and
 * posts a ScreenDelayTask on the handler ten seconds later. Any key or back press finishes the
 * activity.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import wd.android.app.tool.Utility;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;
import wd.android.app.R;

public class PicScreenActivity extends MyBaseActivity implements View.OnClickListener{

	ImageView screenImage;
	
	int imageIndex;
	
	int brightness = 255;
	
	List<Integer> imageIds = ObjectUtil.newArrayList();
	
	MyHandler handler = new PicScreenHandler(this);
	
	@Override
	public int getRootViewId() {
		return R.layout.activity_pic_screen;
	}

	@Override
	public void initView(View v, Bundle savedInstanceState) {
		screenImage = (ImageView)UIUtils.findView(v, R.id.pic_screen_image);
		
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		
		imageIds.add(R.drawable.screen_saver_way1);
	    imageIds.add(R.drawable.screen_saver_way2);
        imageIds.add(R.drawable.screen_saver_way3);
        imageIds.add(R.drawable.screen_saver_way4);
        // Starts at the first drawable, the one loaded just below.
        imageIndex=0;
		MyManager.getAsyncImageManager().loadImage("", screenImage, imageIds.get(imageIndex));
		// Waits 10000 ms, that is ten seconds, before ScreenDelayTask runs with this activity.
		handler.getHandler().postDelayed(new ScreenDelayTask(this), 10000);
	}

 
	
	@Override
	public void onPause()
	{
		super.onPause();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
	    // Every key, not only back, closes the screen, and the key is still passed on to the
	    // superclass afterwards.
	    Utility.finish(PicScreenActivity.this);
	    return super.onKeyDown(keyCode, event);

	}
	
	@Override
    public void onBackPressed()
    {
    	Utility.finish(PicScreenActivity.this);
    }

	@Override
	public void onClick(View v) {
		int id = v.getId();

	}
	
	@Override
    public void onBeforeContentView(Bundle savedInstanceState)
    {
		super.onBeforeContentView(savedInstanceState);
    }
	
	@Override
	public void onCreateActivity(Bundle savedInstanceState)
	{
		// Turned off before super.onCreateActivity, so that call already sees it off.
		setShowScreenSaver(false);
		super.onCreateActivity(savedInstanceState);
	}
	
}
