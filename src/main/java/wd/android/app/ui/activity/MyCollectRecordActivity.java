/*
 * Shows a two-page ViewPager holding a news fragment and a video fragment, with two radio buttons
 * serving as the page tabs. The CollectRecordType in the intent picks which set of fragment
 * arguments and which title are used. initView finds the views and wires the tab, page and focus
 * listeners. initData then reads the mode and fills the shared fragments list, which the pager
 * adapter reads on every call. The fragments report back through OnNewsStart and onVideoStart, and
 * onKeyDown uses those flags and the current tab to decide whether to consume down and back
 * presses.
 */
package wd.android.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.app.ui.fragment.CctvNewsBrowserHistoryFragment;
import wd.android.app.ui.fragment.CctvNewsMyVideoHistoryFragment;
import wd.android.app.ui.inteface.CommonInterface;
import wd.android.framework.util.MyIntent;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import wd.android.app.R;

@SuppressLint("HandlerLeak")
public class MyCollectRecordActivity extends MyBaseActivity implements 
		CctvNewsBrowserHistoryFragment.OnNewsListener,
		CctvNewsMyVideoHistoryFragment.OnRecordListener {
	
	private MyCollectRecordActivity.CollectRecordType recordType;
	
	private CommonInterface commonInterface;
	
	RadioButton collectRadio;
	
	RadioButton recordRadio;
	
	private MyCollectRecordActivity.TabFragmentPagerAdapter pagerAdapter;
	
	/**
	 * Shared with TabFragmentPagerAdapter, which reads it directly on every call. Index 0 is the
	 * news page and index 1 the video page. Pages are rebuilt by assigning a new list and setting
	 * a new adapter.
	 */
	List<Fragment> fragments;
	
	private Context context;
	
	private TextView titleView;
	
	/**
	 * Tells onKeyDown which tab is current: 1 pairs with collectRadio and newsStarted, 2 with
	 * recordRadio and videoStarted.
	 */
	int currentTab = 1;
	
	/**
	 * Set by the news fragment through OnNewsStart; while it is false, a down press on tab 1 is
	 * swallowed.
	 */
	private boolean newsStarted;
	
	private boolean videoStarted;
	
	ViewPager viewPager;
	
	@Override
	public int getRootViewId() {
		return R.layout.my_collect_record_activity;
	}

	@Override
	public void initData(Bundle bundle) {
		// The cast throws ClassCastException if the intent data is not a CollectRecordType, and a
		// null value makes the switch in setupTabs throw NullPointerException.
		recordType = (MyCollectRecordActivity.CollectRecordType) MyIntent.getData(getIntent());
		// setupTabs uses viewPager, titleView, context and both radio buttons, all assigned in
		// initView, so initView must already have run.
		setupTabs();
	}

	@Override
	public void initView(View v, Bundle savedInstanceState) {
		context = this;
		viewPager = (ViewPager) UIUtils.findView(v, R.id.collect_record_tab_pager);
		titleView = (TextView) UIUtils.findView(v, R.id.cctv_news_action_title);
		RadioGroup rGroup = (RadioGroup) UIUtils.findView(v, R.id.collect_record_tab_group);
		collectRadio = (RadioButton) UIUtils.findView(v, R.id.tab_collect_rb);
		recordRadio = (RadioButton) UIUtils.findView(v, R.id.tab_record_rb);
		rGroup.setOnCheckedChangeListener(new MyCollectCheckListener(MyCollectRecordActivity.this));
		viewPager.setOnPageChangeListener(new MyCollectRecordPageListener(MyCollectRecordActivity.this));
		setFocusListener(collectRadio);
		setFocusListener(recordRadio);
	}
	
	private void setupTabs(){
		switch (recordType) {
		case Collect:
			setupCollectTabs();
			setTitle("我的收藏");
			break;
		case Record:
			setupRecordTabs();
			setTitle("观看记录");
			break;
		}
	}
	
	private void setFocusListener(RadioButton rb) {
		rb.setOnFocusChangeListener(new MyCollectFocusListener(MyCollectRecordActivity.this));
	}
	
	private void setTitle(String title){
		// Renders a grey prefix followed by the given title in black; the title goes into the HTML
		// as given.
		titleView.setText(Html.fromHtml("<font color='#aab2bd' >我的/</font><font color='#000000' >" + title + "</font>"));
	}
	
	private void setupRecordTabs() {
		fragments = createRecordFragments();
		pagerAdapter = new MyCollectRecordActivity.TabFragmentPagerAdapter(MyCollectRecordActivity.this, getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
	}
	
	private void setupCollectTabs() {
		fragments = createCollectFragments();
		// A new adapter replaces any old one, so the pager drops its current pages and queries the
		// new fragments list.
		pagerAdapter = new MyCollectRecordActivity.TabFragmentPagerAdapter(MyCollectRecordActivity.this, getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
	}
	
	private List<Fragment> createCollectFragments() {
		List<Fragment> fragments = ObjectUtil.newArrayList();
		// Collect mode passes "0" to the news fragment, "2" to the video fragment and 1 to
		// setOnActivity; record mode uses "1", "3" and 2. The news fragment gets collectRadio and
		// the video fragment gets recordRadio.
		Fragment collectNewsFragment = new CctvNewsBrowserHistoryFragment(commonInterface, null, context, 
				mFragmentHelper, "0", collectRadio); 
		((CctvNewsBrowserHistoryFragment)collectNewsFragment).setOnNewsListener(MyCollectRecordActivity.this);
		((CctvNewsBrowserHistoryFragment)collectNewsFragment).setOnActivity(MyCollectRecordActivity.this, 1);
		fragments.add(collectNewsFragment);
		
		Fragment collectVideoFragment = new CctvNewsMyVideoHistoryFragment(commonInterface, null, context, 
				mFragmentHelper, "2", recordRadio);
		((CctvNewsMyVideoHistoryFragment)collectVideoFragment).setOnRecordListener(MyCollectRecordActivity.this);
		((CctvNewsMyVideoHistoryFragment)collectVideoFragment).setOnActivity(MyCollectRecordActivity.this, 1);
		fragments.add(collectVideoFragment);
		
		return fragments;
	}
	
	private List<Fragment> createRecordFragments() {
		List<Fragment> fragments = ObjectUtil.newArrayList();
		Fragment watchNewsFragment = new CctvNewsBrowserHistoryFragment(commonInterface, null, context, 
				mFragmentHelper, "1", collectRadio);
		((CctvNewsBrowserHistoryFragment)watchNewsFragment).setOnNewsListener(MyCollectRecordActivity.this);
		((CctvNewsBrowserHistoryFragment)watchNewsFragment).setOnActivity(MyCollectRecordActivity.this, 2);
		fragments.add(watchNewsFragment);
		
		Fragment watchVideoFragment = new CctvNewsMyVideoHistoryFragment(commonInterface, null, context, 
				mFragmentHelper, "3", recordRadio);
		((CctvNewsMyVideoHistoryFragment)watchVideoFragment).setOnRecordListener(MyCollectRecordActivity.this);
		((CctvNewsMyVideoHistoryFragment)watchVideoFragment).setOnActivity(MyCollectRecordActivity.this, 2);
		fragments.add(watchVideoFragment);
		
		return fragments;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean onParentKeyDwon = true;
		switch(keyCode){
		case KeyEvent.KEYCODE_DPAD_DOWN:
			// 当前页未启动时拦截向下键
			if(currentTab == 1 && !newsStarted){
				onParentKeyDwon = false;
			} else if(currentTab == 2 && !videoStarted){
				onParentKeyDwon = false;
			}
			break;
		case KeyEvent.KEYCODE_BACK:
			// 返回键先把焦点移回当前标签
			if(currentTab == 1 && !collectRadio.hasFocus()){
				// requestFocus has no effect on a view that is not focusable, so focusability is
				// restored first.
				collectRadio.setFocusable(true);
				collectRadio.requestFocus();
				onParentKeyDwon = false;
			} else if(currentTab == 2 && !recordRadio.hasFocus()){
				recordRadio.setFocusable(true);
				recordRadio.requestFocus();
				onParentKeyDwon = false;
			}
			break;
		}
		// Consumed keys return true without calling super. For example, on tab 2 with focus inside
		// the video list, the first back press only moves focus to recordRadio, and a second press
		// reaches super.
		return onParentKeyDwon ? super.onKeyDown(keyCode, event) : true;
	}

	@Override
	public void onBeforeContentView(Bundle savedInstanceState) {
		super.onBeforeContentView(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode){
		// Request code 1 rebuilds the pages in collect mode with fresh fragments, whatever the
		// result code and even when the activity was opened in record mode.
		case 1:
			setupCollectTabs();
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void OnNewsStart(boolean started) {
		newsStarted = started;
	}

	@Override
	public void onVideoStart(boolean started) {
		videoStarted = started;
	}

	public enum CollectRecordType{
		Collect,
		Record
	}

	/**
	 * Serves pages straight from the activity's fragments list, so that list must be set before
	 * the adapter is attached, and its size is the page count.
	 */
	public static class TabFragmentPagerAdapter extends FragmentPagerAdapter {
		final MyCollectRecordActivity activity;

		public TabFragmentPagerAdapter(MyCollectRecordActivity activity, FragmentManager fm) {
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

		@Override
		public long getItemId(int position) {
			// FragmentPagerAdapter tags each fragment with its item ID and reuses any fragment
			// already in the FragmentManager under that tag. With the default position-based ID, a
			// rebuilt list would bring the old fragments back, so each instance's identity hash
			// gives it its own ID.
			return System.identityHashCode(activity.fragments.get(position));
		}
	}
}
