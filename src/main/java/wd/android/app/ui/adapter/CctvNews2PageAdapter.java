package wd.android.app.ui.adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import wd.android.util.util.ObjectUtil;

/**
 * Pages of the flip reader: each page is a ready-made view from setViewList, shown in a ViewPager.
 */
public class CctvNews2PageAdapter extends PagerAdapter {

	private List<View> viewList = ObjectUtil.newArrayList();

	/**
	 * Keeps the caller's list; the caller calls notifyDataSetChanged after changing it.
	 */
	public void setViewList(List<View> viewList) {
		this.viewList = viewList;
	}

	@Override
	public int getCount() {
		return viewList == null ? 0 : viewList.size();
	}

	@Override
	public int getItemPosition(Object object) {
		int index = viewList == null ? -1 : viewList.indexOf(object);
		return index >= 0 ? index : POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = viewList.get(position);
		container.addView(page);
		return page;
	}
}
