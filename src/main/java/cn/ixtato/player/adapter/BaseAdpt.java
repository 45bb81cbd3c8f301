/*
 * Base list adapter that splits row binding between itself and subclasses. A subclass registers
 * the child ids a row needs in addViewId and fills them in updateItemViews. getView inflates
 * layoutResource only when no recycled row is given. It caches the found children in a ViewHolder
 * stored as the row's tag. It then places the holder for the current row in the shared viewHolder
 * field, which updateItemViews reads. animationShow runs last for every row.
 */
package cn.ixtato.player.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdpt<T> extends BaseAdapter {
	public Context mContext;
	public List<T> mData;
	/**
	 * Holds the holder of the row currently being bound; it is only meaningful during getView's
	 * call to updateItemViews.
	 */
	public ViewHolder viewHolder;
	public int layoutResource;
	/**
	 * Filled by addViewId; stays null when the no-argument constructor is used.
	 */
	public List<Integer> mViewIds;

	public BaseAdpt(Context mContext, List<T> mData, int layoutResource) {
		super();
		this.mContext = mContext;
		this.mData = mData;
		this.layoutResource = layoutResource;
		mViewIds = new ArrayList<Integer>();
	}

	/**
	 * Leaves the context, data, id list and layout unset, so they must be assigned before the list
	 * asks for views.
	 */
	public BaseAdpt() {
		super();
	}

	protected abstract void addViewId();

	@Override
	public int getCount() {
		return mData != null ? mData.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// With no data this returns the position itself, boxed as an Integer, instead of an item.
		return mData != null ? mData.get(position) : position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Only swaps the reference; the list shows the new data after BaseAdapter's
	 * notifyDataSetChanged is called.
	 */
	public void setData(List<T> mData) {
		this.mData = mData;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(mContext, layoutResource, null);
			viewHolder = new ViewHolder(convertView);
			// addViewId runs before the holder is populated, so the ids it adds are looked up once
			// in the new row.
			addViewId();
			if (mViewIds != null && mViewIds.size() > 0) {
				for (Integer viewId : mViewIds) {
					viewHolder.addView(viewId);
				}
			}
			// Storing the holder as the tag lets recycled rows skip findViewById on later calls.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Binding is skipped for null or empty data, so updateItemViews may index mData without
		// checking it.
		if (mData != null && mData.size() > 0) {
			updateItemViews(position);
		}

		animationShow(position, convertView);
		return convertView;
	}

	/**
	 * 
	 * Item内部各控件赋值
	 * 
	 */
	protected abstract void updateItemViews(int position);

	/**
	 * Affects only rows inflated afterwards; recycled rows keep the layout they were built from.
	 */
	public void setItemView(int layoutResource) {
		this.layoutResource = layoutResource;
	}

	/**
	 * 
	 * 需要添加动画特效才需要重写方法
	 */
	protected void animationShow(int position, View view) {
	}

	/**
	 * Maps each registered child id to the view found once in its row; getView returns null for
	 * ids never added.
	 */
	public static class ViewHolder {
		private View convertView;
		public SparseArray<View> views = new SparseArray<View>();

		public ViewHolder(View convertView) {
			super();
			this.convertView = convertView;
		}

		public void addView(int viewId) {
			views.put(viewId, convertView.findViewById(viewId));
		}

		public View getView(int viewId) {
			return views.get(viewId);
		}

		public View getConvertView() {
			return convertView;
		}
	}
}
