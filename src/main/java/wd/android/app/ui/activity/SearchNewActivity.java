/*
 * Runs a multi-column TV search screen inside a horizontal scroll view: a left column, a hot-word
 * column, a row of type tabs and a result column. The hot-word column shows either default hot
 * words or words related to a result. The result column shows general results, video results,
 * column results or a load-failure view. Each column is a fragment whose listener object holds
 * this activity, and the package-private show and focus methods swap fragments or move focus
 * between columns. The focus methods report whether the target column took focus and scroll to the
 * stored offsets, while the destroyed flag blocks fragment replacement once teardown starts.
 */
package wd.android.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import wd.android.app.R;
import wd.android.app.ui.fragment.MyBaseFragment;
import wd.android.app.ui.fragment.SearchDefaultHotWordFragment;
import wd.android.app.ui.fragment.SearchLanmuFragment;
import wd.android.app.ui.fragment.SearchLeftFragment;
import wd.android.app.ui.fragment.SearchLoadFailFragment;
import wd.android.app.ui.fragment.SearchNewResultFragment;
import wd.android.app.ui.fragment.SearchVideoFragment;
import wd.android.app.ui.fragment.SearchWishHotWordFragment;
import wd.android.app.ui.fragment.SearchLanmuFragment.OnNewSearchLanmuFragmentListener;
import wd.android.app.ui.fragment.SearchLeftFragment.OnSearchLeftFragmentListener;
import wd.android.app.ui.fragment.SearchNewResultFragment.OnSearchNewResultFragmentListener;
import wd.android.app.ui.fragment.SearchVideoFragment.OnSearchVideoFragmentListener;
import wd.android.app.ui.inteface.OnSearchHotWordListener;
import wd.android.custom.view.TvFocusFrameLayout;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.framework.ui.BaseFragment;
import wd.android.util.util.UIUtils;

/**
 * 搜索界面
 */
public class SearchNewActivity extends MyBaseActivity  {
    /**
     * defaultHotWordView and wishHotWordView are set back to null whenever their hot-word fragment
     * is recreated.
     */
    View headerView,defaultHotWordView,wishHotWordView;
    /**
     * The tabs accept focus only when this is non-empty; it is package-private and is not assigned
     * anywhere in this class.
     */
    String keyword;
    HorizontalScrollView scrollView;
	
    private RadioGroup tabGroup;
    RadioButton resultTab;
    private RadioButton videoTab;
    private RadioButton lanmuTab;
	private TvFocusView focusView;
	private boolean destroyed;
    private SearchLeftFragment leftFragment;
	/**
	 * Holds whichever fragment fills the result column; its runtime type decides which tab
	 * setFocusView falls back to.
	 */
	private MyBaseFragment currentResultFragment;
	/**
	 * These are the horizontal scroll offsets used when focus moves to the result column and to
	 * the hot-word column.
	 */
	int resultScrollX;
	int hotWordScrollX;
	
	/**
	 * Tabs can take focus only once initTabs has run, a result-column fragment has been shown and
	 * a keyword is set.
	 */
	public boolean isObtainFocus() {
		return tabGroup != null && currentResultFragment != null 
				&& !TextUtils.isEmpty(keyword);
	}

	public void setFocusView() {
		if (currentResultFragment != null && tabGroup != null) {
			// The checked tab comes first. With nothing checked, getCheckedRadioButtonId gives -1,
			// findViewById returns null, and the tab matching the result fragment's type is
			// focused instead.
			View obtainFocusView = findViewById(tabGroup.getCheckedRadioButtonId());
			if (obtainFocusView != null) {
				obtainFocusView.requestFocus();
			} else {
				// A load-failure fragment matches none of these branches, so no tab gets focus in
				// that case.
				if (currentResultFragment instanceof SearchNewResultFragment) {
					if (resultTab != null) {
						resultTab.requestFocus();
					}
				} else if (currentResultFragment instanceof SearchVideoFragment) {
					if (videoTab != null) {
						videoTab.requestFocus();
					}
				} else if (currentResultFragment instanceof SearchLanmuFragment) {
					if (lanmuTab != null) {
						lanmuTab.requestFocus();
					}
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		// The flag is set before super.onDestroy so that callbacks arriving during teardown see it
		// and skip fragment replacement.
		destroyed = true;
		super.onDestroy();
	}

	@Override
	public int getRootViewId() {
		return R.layout.activity_search_new;
	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		// There is no presenter; this screen drives its fragments directly.
		return null;
	}

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		headerView = UIUtils.findView(rootView, R.id.header_view);
		TvFocusFrameLayout frameLayout = (TvFocusFrameLayout) UIUtils.findView(rootView, R.id.container);
		focusView = (TvFocusView) UIUtils.findView(rootView, R.id.tv_focus);
		frameLayout.setTvFocusView(focusView);
		focusView.setTranDurAnimTime(0);
		focusView.setScaleDurAnimTime(0);
		
		scrollView = (HorizontalScrollView) UIUtils.findView(rootView, R.id.hsv);
		//第一热词列表
		View hotView = UIUtils.findView(rootView, R.id.fl_hot);
		// The hot-word and result columns each register a global layout listener that is given
		// this activity and the column's view.
		hotView.getViewTreeObserver().addOnGlobalLayoutListener(new SearchNewFirstLayoutListener(this,hotView));
		
		//第二栏：结果列表
		View resultView = UIUtils.findView(rootView, R.id.fl_result);
		resultView.getViewTreeObserver().addOnGlobalLayoutListener(new SearchNewSecondLayoutListener(this,resultView));
		// The left column and the default hot words are shown at startup. The result column stays
		// empty until a show method runs, so focusResultFragment and isObtainFocus return false
		// until then.
		showLeftFragment();
		showDefaultHotWordFragment();
		initTabs(rootView);
	}
	
	//根据答案查找其他相关的答案
	final void showWishHotWordFragment(String result) {
		// A result that is empty after trimming leaves the current hot-word fragment in place.
		if(!destroyed &&!TextUtils.isEmpty(result.trim())) {
			// currentFragment tracks only the hot-word column; the result column is tracked by
			// currentResultFragment.
			currentFragment = new SearchWishHotWordFragment(this,result,focusView,wishHotWordListener);
			wishHotWordView = null;
			if(currentFragment.isAdded())
				return;
			mFragmentHelper.replace(null, R.id.fl_hot, currentFragment);
		}
	}

	//默认热词
	final void showDefaultHotWordFragment() {
		if(!destroyed) {
			currentFragment = new SearchDefaultHotWordFragment(this,focusView,defaultHotWordListener);
			defaultHotWordView = null;
			if(currentFragment.isAdded())
				return;
			mFragmentHelper.replace(null, R.id.fl_hot, currentFragment);
		}
	}

	//显示搜索结果
	final void showResultFragment(String result) {
		if(!destroyed) {
			// An empty result puts the load-failure fragment in the result column instead, passing
			// the empty string along.
			if(TextUtils.isEmpty(result)) {
				showLoadFailFragment(result);
			}else{
				currentResultFragment = new SearchNewResultFragment(this,result,null,resultListener);
				if(currentResultFragment.isAdded())
					return;
				mFragmentHelper.replace(null, R.id.fl_result, currentResultFragment);
			}
		}
	}
	
	//显示为电视剧
	final void showVideoFragment(String result) {
		if(!destroyed) {
			if(TextUtils.isEmpty(result)) {
				showLoadFailFragment(result);
			}else{
				currentResultFragment = new SearchVideoFragment(this,result,videoListener);
				if(currentResultFragment.isAdded())
					return;
				mFragmentHelper.replace(null, R.id.fl_result, currentResultFragment);
			}
		}
	}
	
	/**
	 * 左侧栏获得焦点
	 */
	final boolean focusLeftFragment() {
		// Focus moves left only if the left fragment says it can take it; the scroll view then
		// goes back to x = 0 so the left column is in view.
		if(leftFragment!=null && leftFragment.isObtainFocus()) {
			leftFragment.setFocusView();
			scrollView.smoothScrollTo(0, 0);
			return true;
		}
		return false;
	}

	/**
	 * 显示栏目结果
	 */
	final void showLanmuFragment(String result) {
		if(!destroyed) {
			if(TextUtils.isEmpty(result)) {
				showLoadFailFragment(result);
			}else{
				currentResultFragment = new SearchLanmuFragment(this,result,lanmuListener);
				if(currentResultFragment.isAdded())
					return;
				mFragmentHelper.replace(null, R.id.fl_result, currentResultFragment);
			}
		}
	}
	
	/**
	 * 第二栏向第一栏获得焦点的时候执行的操作
	 */
	final boolean focusHotWordFragment() {
		if(currentFragment==null)
			return false;
		if(currentFragment instanceof SearchDefaultHotWordFragment) {
			SearchDefaultHotWordFragment hotWordFragment = (SearchDefaultHotWordFragment)currentFragment;
			if(hotWordFragment.isObtainFocus()) {
				hotWordFragment.setFocusView();
				// The extra offset is the search_result_fragment_additional dimension in whole
				// pixels, added to hotWordScrollX. With no result fragment yet, focus still moves
				// but the view does not scroll.
				int extra = getResources().getDimensionPixelOffset(R.dimen.search_result_fragment_additional);
				if(scrollView!=null && currentResultFragment!=null)
					scrollView.smoothScrollTo(hotWordScrollX+extra, 0);
				return true;
			}
		} else if(currentFragment instanceof SearchWishHotWordFragment) {
			SearchWishHotWordFragment hotWordFragment = (SearchWishHotWordFragment)currentFragment;
			if(hotWordFragment.isObtainFocus()) {
				hotWordFragment.setFocusView();
				int extra = getResources().getDimensionPixelOffset(R.dimen.search_result_fragment_additional);
				if(scrollView!=null && currentResultFragment!=null)
					scrollView.smoothScrollTo(hotWordScrollX+extra, 0);
				return true;
			}
		}
		return false;
	}

	final void showLoadFailFragment(String result) {
		if(!destroyed) {
			// The failure fragment also becomes currentResultFragment. As a result,
			// focusResultFragment returns false, and setFocusView finds no matching tab unless one
			// is checked.
			currentResultFragment = new SearchLoadFailFragment(this,result,null);
			if(currentResultFragment.isAdded())
				return;
			mFragmentHelper.replace(null, R.id.fl_result, currentResultFragment);
		}
	}
	
	/**
	 * 结果栏获得焦点
	 */
	final boolean focusResultFragment() {
		if(currentResultFragment==null)
			return false;
		// Each known result type is asked whether it can take focus, and the view scrolls to
		// resultScrollX before focus moves. Any other type, such as the load-failure fragment,
		// gives false.
		if(currentResultFragment instanceof SearchNewResultFragment) {
			SearchNewResultFragment resultFragment = (SearchNewResultFragment)currentResultFragment;
			if(resultFragment.isObtainFocus()) {
				scrollView.smoothScrollTo(resultScrollX, 0);
				resultFragment.setFocusView();
				return true;
			}
		} else if(currentResultFragment instanceof SearchVideoFragment) {
			SearchVideoFragment videoFragment = (SearchVideoFragment)currentResultFragment;
			if(videoFragment.isObtainFocus()) {
				scrollView.smoothScrollTo(resultScrollX, 0);
				videoFragment.setFocusView();
				return true;
			}
		} else if(currentResultFragment instanceof SearchLanmuFragment) {
			SearchLanmuFragment lanmuFragment = (SearchLanmuFragment)currentResultFragment;
			if(lanmuFragment.isObtainFocus()) {
				scrollView.smoothScrollTo(resultScrollX, 0);
				lanmuFragment.setFocusView();
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 类型tab获得焦点
	 */
	final boolean focusTabs() {
		if(this.isObtainFocus()) {
			// The tabs reuse the result column's scroll offset.
			scrollView.smoothScrollTo(resultScrollX, 0);
			setFocusView();
			return true;
		}
		return false;
	}
	
	/**
	 * Each listener is created once per activity and holds this activity, so every fragment of a
	 * given kind shares the same listener.
	 */
	private BaseFragment currentFragment;
	private OnSearchHotWordListener defaultHotWordListener = new SearchNewHotWordListener(this);
	private OnSearchHotWordListener wishHotWordListener = new SearchNewRelateWordListener(this);
	private OnSearchNewResultFragmentListener resultListener = new SearchNewResultListener(this);
	private OnSearchVideoFragmentListener videoListener = new SearchNewVideoListener(this);
	private OnNewSearchLanmuFragmentListener lanmuListener = new SearchNewLanmuListener(this);
	private OnSearchLeftFragmentListener leftListener = new SearchNewLeftListener(this);
	/**
	 * 左侧栏
	 */
	private void showLeftFragment(){
		if(!destroyed) {
			// A new left fragment is created on each call and replaces whatever sits in rl_left.
			leftFragment = new SearchLeftFragment(leftListener);
			if(leftFragment.isAdded())
				return;
			mFragmentHelper.replace(null, R.id.rl_left, leftFragment);
		}
	}

	@Override
	public void initData(Bundle savedInstanceState) {
	}
	
	private void initTabs(View rootView) {
		tabGroup = (RadioGroup) UIUtils.findView(rootView, R.id.rg_type);
		resultTab = (RadioButton) UIUtils.findView(rootView, R.id.rb_result);
		videoTab = (RadioButton) UIUtils.findView(rootView, R.id.rb_drama);
		lanmuTab = (RadioButton) UIUtils.findView(rootView, R.id.rb_news);
		// A tab that initTabs cannot find would fail here, so the layout must contain all three
		// buttons.
		initTabFocus(resultTab);
		initTabFocus(videoTab);
		initTabFocus(lanmuTab);
		tabGroup.setOnCheckedChangeListener(new SearchNewTypeCheckListener(this));
		// Every child of the tab group gets a key listener, not only the three known tabs.
		for (int i = 0; i < tabGroup.getChildCount(); i++) {
			View view = tabGroup.getChildAt(i);
			view.setOnKeyListener(new SearchNewKeyListener(this));
		}
	}

	private void initTabFocus(RadioButton radioBtn) {
		radioBtn.setOnFocusChangeListener(new SearchNewRadioFocusListener(this));
	}
}
