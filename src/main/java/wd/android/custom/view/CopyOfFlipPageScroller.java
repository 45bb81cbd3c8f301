/*
 * Splits HTML content into pages and shows them in a SuperViewPager that the user can flip through
 * with the D-pad. setContent starts a MeasureTask on the thread pool and cancels the previous one.
 * The task waits until onMeasure has recorded a non-zero size, then sizes mDocumentLayout and
 * parses the content into modules, collecting the plain text and image URLs. onPostExecute, on the
 * UI thread, turns the modules into page views in mViewList and installs a fresh FlipPageAdapter
 * that reads that list. Key presses that go past the first or last page, and each page selection,
 * are reported to OnFlipPageChangeListener.
 */
package wd.android.custom.view;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.ColorInt;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import wd.android.app.bean.HtmlModule;
import wd.android.app.bean.PhotoInfo;
import cn.tallafen.tv.R;

public class CopyOfFlipPageScroller extends FrameLayout{
	
	private Context mContext;
	SuperViewPager mViewPager;
	IDocumentLayout mDocumentLayout;
	List<View> mViewList=new ArrayList<View>();
	FlipPageAdapter mFlipPageAdapter;
	OnFlipPageChangeListener mOnPageChangeListener;
	/**
	 * Volatile because onMeasure writes these on the UI thread while MeasureTask reads them on a
	 * pool thread.
	 */
	volatile int mWidth,mHeight;
	MeasureTask mMeasureTask;
	
	public CopyOfFlipPageScroller(Context context) {
		this(context, null);
	}

	public CopyOfFlipPageScroller(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CopyOfFlipPageScroller(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext=context;
		initView();
	}
	
	private void initView(){
		View view=View.inflate(mContext, R.layout.con_new_spanner_read_flip_layout, this);
		mViewPager=(SuperViewPager)view.findViewById(R.id.pager);
		
		mFlipPageAdapter=new FlipPageAdapter();
		mViewPager.setAdapter(mFlipPageAdapter);
		
		mDocumentLayout=new SpannableDocumentLayout(mContext);
		
		
		mViewPager.setOnDispatchKeyEventListener(new SuperViewPager.OnDispatchKeyEventListener(){

			@Override
			public boolean dispatchKeyEvent(KeyEvent event) {

				// Acts only when a listener is set and there is at least one page.
				if (null != mOnPageChangeListener && null != mViewPager.getAdapter() && mViewPager.getAdapter().getCount() > 0) {
	        		int keyCode=event.getKeyCode();
					int action=event.getAction();
					int current=mViewPager.getCurrentItem();
					int size=mViewPager.getAdapter().getCount();
					if (action==KeyEvent.ACTION_DOWN && keyCode==KeyEvent.KEYCODE_DPAD_LEFT) {
						// Reports onPageLeft only on the first page: current 0 gives -1 < 0.
						if (current-1<0) {
							mOnPageChangeListener.onPageLeft();
						}
					}else if(action==KeyEvent.ACTION_DOWN && keyCode==KeyEvent.KEYCODE_DPAD_RIGHT){
						// With size 5, only current 4 gives 5 >= 5 and reports onPageRight.
						if (current+1>=size) {
							mOnPageChangeListener.onPageRight();
						}
					}
	        	}
				
				// Always returns false; the listener calls are side effects only.
				return false;
			}
			
	    });
		
		mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
			@Override
			public void onPageSelected(int position) {
				if(null != mOnPageChangeListener){
					mOnPageChangeListener.onPageSelected(position, mFlipPageAdapter.getCount());
				}
			}
		});
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Stores the spec sizes whatever the measure mode; MeasureTask polls these to know when
		// layout can start.
		mWidth=MeasureSpec.getSize(widthMeasureSpec);
		mHeight=MeasureSpec.getSize(heightMeasureSpec);
	}
	
	public void setOnFlipPageChangeListener(OnFlipPageChangeListener onPageChangeListener){
		this.mOnPageChangeListener=onPageChangeListener;
	}
	
	public void setContent(String content){
		Log.e("flip", "·content="+content);
		// Each call runs a separate task and cancels the previous one, so only the latest content
		// reaches onPostExecute.
		if (mMeasureTask != null) mMeasureTask.cancel(true);
		mMeasureTask = new MeasureTask();
		mMeasureTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, content);
	}
	
	public void setImageRatio(float ratio){
		mDocumentLayout.setImageWHScale(ratio);
	}
	
	public void setParagraphSpacing(int spacing){
		mDocumentLayout.setParagraphSpacing(spacing);
	}
	
	public void setTextSize(int textSize){
		mDocumentLayout.setTextSize(textSize);
	}
	
	public void setTextColor(@ColorInt int textColor){
	    mDocumentLayout.setTextColor(textColor);
	}
	
	/**
	 * Returns true only when the target page lies in [0, size); on page 0 the target -1 is
	 * rejected and false is returned.
	 */
	public boolean setPageUp(){
		if (null != mViewPager) {
			int willBe=mViewPager.getCurrentItem()-1;
			int size=mViewPager.getAdapter().getCount();
			if (willBe>=0 && willBe<size) {
				mViewPager.setCurrentItem(willBe);
				return true;
			}
		}
		return false;
	}

	public boolean setPageDown(){
		if (null != mViewPager) {
			// Mirrors setPageUp: on the last page of 5, current 4 gives 5, which is not below
			// size, so it returns false.
			int willBe=mViewPager.getCurrentItem()+1;
			int size=mViewPager.getAdapter().getCount();
			if (willBe>=0 && willBe<size) {
				mViewPager.setCurrentItem(willBe);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Each task owns its own text buffer and photo list, so a new setContent never mixes results
	 * with an earlier one.
	 */
	public class MeasureTask extends AsyncTask<String , Float , List<HtmlModule>>{

		private StringBuffer strBuffer=null;
		
		private List<PhotoInfo> mPhotoInfoList =null;
		
		public MeasureTask(){
			super();
			strBuffer=new StringBuffer();
			mPhotoInfoList= new ArrayList<PhotoInfo>();
		}
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected List<HtmlModule> doInBackground(String... params) {
			Log.d("flip", "doInBackground");
			// wait until the view has been measured
			while (!isCancelled()) {
				Log.d("flip", "while");
				// Polls every 300 ms. If the view never gets a non-zero size, this task runs until
				// the next setContent cancels it.
				if (mWidth>0 && mHeight>0) {
					// The image ratio set here replaces any ratio set earlier through
					// setImageRatio.
					mDocumentLayout.setDivisionWidth(40);
					mDocumentLayout.setImageWHScale(1.3333334F);
					mDocumentLayout.setLayoutParams(mWidth, mHeight);
					
					List<HtmlModule> modules = mDocumentLayout.onParseHtml(params[0]);
					for(int i = 0; i < modules.size(); i++) {
						HtmlModule module = modules.get(i);
						// Text modules are appended to strBuffer in document order; image modules
						// with a non-empty src each become one PhotoInfo.
						if(module.type == HtmlModule.HtmlModuleType.TEXT_NOMAL) {
							strBuffer.append(module.textSpan.toString());
						}
						if(module.type == HtmlModule.HtmlModuleType.IMAGE_NOMAL) {
							if(!TextUtils.isEmpty(module.src)) {
								PhotoInfo info = new PhotoInfo();
								info.setPhoto_url(module.src);
								mPhotoInfoList.add(info);
							}
						}
					}
					return modules;
				}else{
					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			// Reached only after cancellation; AsyncTask then calls onCancelled rather than
			// onPostExecute, so stale content never replaces the pages.
			return null;
		}
		
		@Override
		protected void onPostExecute(List<HtmlModule> result) {
			Log.d("flip", "onPostExecute");
			// Old page views are dropped before the new ones are added, so the list holds only the
			// latest content.
			mViewList.clear();
			List<View> data=mDocumentLayout.getViews(mDocumentLayout.onAddViewData(result));
			if (null != data && data.size()>0) {
				mViewList.addAll(data);
			}
			// A new adapter is installed so the pager rebuilds its pages from the refilled
			// mViewList.
			mFlipPageAdapter=new FlipPageAdapter();
			mViewPager.setAdapter(mFlipPageAdapter);
			if (null != mOnPageChangeListener) {
				// The listener hears page 0 with the new count, then the image list and the joined
				// text of all text modules.
				mOnPageChangeListener.onPageSelected(0, mFlipPageAdapter.getCount());
				mOnPageChangeListener.onImageList(mPhotoInfoList , strBuffer.toString());
			}
		}
		@Override
		protected void onCancelled() {
			super.onCancelled();
		}
	}
	
	/**
	 * Serves the views in mViewList directly; instantiateItem returns the view itself, so
	 * isViewFromObject can compare by identity.
	 */
	public class FlipPageAdapter extends PagerAdapter{

		@Override
		public int getCount() {
			return mViewList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// After onPostExecute refills mViewList with fewer views, destroyItem may get a
			// position past its end; such positions are skipped.
			if (mViewList.size() > position) {
				container.removeView(mViewList.get(position));
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(mViewList.get(position));
			return mViewList.get(position);
		}
		
	}
	
	/**
	 * Callbacks for page changes, for presses past either end, and for the images and text found
	 * in the content.
	 */
	public interface OnFlipPageChangeListener{
		public void onPageSelected(int position, int size);
		public void onPageLeft();
		public void onPageRight();
		// 文本上提取到图集
		public void onImageList(List<PhotoInfo> mPhotoInfoList ,  String content);
	}
}
