package wd.android.app.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Reads the activity's fragments list on every call, so that list must be assigned before the
 * adapter is set on the pager.
 */
public class MyCollectRecordActivity$TabFragmentPagerAdapter extends FragmentPagerAdapter {
		final MyCollectRecordActivity activity;

		public MyCollectRecordActivity$TabFragmentPagerAdapter(MyCollectRecordActivity activity, FragmentManager fm) {
			super(fm);
			this.activity = activity;
		}

		@Override
		public int getCount() {
			return activity.fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return activity.fragments.get(position);
		}
	}
