/*
 * Keeps the picture viewer's page counter, caption and play icon in step with the page the user
 * moves to.
 */
package wd.android.app.ui.activity;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import wd.android.util.util.MapUtil;

class PicCheckPageListener implements OnPageChangeListener{
    final PicCheckActivity outer;

    PicCheckPageListener(PicCheckActivity target) {
        outer = target;
    }

	@Override
	public void onPageScrollStateChanged(int position) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Positions are zero-based, so position 2 shows "3", and the total is re-read from
		// itemList each time. The play icon follows the same rule as in initData: it is visible
		// only on page 0 with a non-empty guid.
		outer.currentIndex = position;
		outer.indexText.setText(""+(position+1));
		 outer.totalText.setText("/"+outer.itemList.size());
		 outer.titleText.setText(MapUtil.getString(outer.itemList.get(position), "title"));
        if(outer.currentIndex==0)
        {
           //显示播放按钮
        	if(!TextUtils.isEmpty(outer.guid))
              outer.playIcon.setVisibility(View.VISIBLE);
        	else
        	  outer.playIcon.setVisibility(View.GONE);
        }else
        {
        	outer.playIcon.setVisibility(View.GONE);
        	
        }
	}

}
