/*
 * Pages through a list of photos at full size. instantiateItem creates one MatrixImageView per
 * page, sized to fill the container. It starts an async load of the photo URL with a
 * PicPagerImageLoadingListener tied to this adapter and that view, then adds the view to the
 * container. destroyItem removes the view again, and setPrimaryItem records the current page's
 * view so getPrimaryItem can return it.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import wd.android.app.bean.PhotoInfo;
import wd.android.custom.MyManager;
import wd.android.custom.view.MatrixImageView;

public class PicPagerAdapter extends PagerAdapter{

	private Context context;
	private List<PhotoInfo> photos;
	private View primaryView;

	public PicPagerAdapter(Context context, List<PhotoInfo> photos){
		this.context = context;
		this.photos = photos;
	}

	@Override
	public int getCount() {
		// A null list reports zero pages, so no page is ever instantiated.
		return photos == null ? 0 : photos.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page key returned by instantiateItem is the view itself, so an identity comparison
		// matches the two.
		return view == object;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((MatrixImageView)object);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		MatrixImageView img = new MatrixImageView(context, null);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		img.setLayoutParams(layoutParams);
		
		String imgUrl = photos.get(position).getPhoto_url();
		MyManager.getAsyncImageManager().loadImage(imgUrl, img, MyManager.getAsyncImageManager().getOptions(2130837531), new PicPagerImageLoadingListener(this, img));
		
		container.addView(img);
		return img;
	}
	
	public View getPrimaryItem(){
		return primaryView;
	}
	
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		// Updated each time the pager sets its primary page; null until that first happens.
		primaryView = (View) object;
	}
	
}
