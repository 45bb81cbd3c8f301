/*
 * Keeps the tab radio buttons in step with swipes in MyCollectRecordActivity's pager.
 */
package wd.android.app.ui.activity;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

class MyCollectRecordPageListener implements OnPageChangeListener{
    
    final MyCollectRecordActivity outer ;

    MyCollectRecordPageListener(MyCollectRecordActivity target) {
        outer = target ;
    }

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// Page 0 is the news fragment, tied to collectRadio, and page 1 is the video fragment,
		// tied to recordRadio; any other position changes nothing.
		switch (position) {
		case 0:
			outer.collectRadio.setChecked(true);
			break;
		case 1:
			outer.recordRadio.setChecked(true);
			break;
		}
	}

}
