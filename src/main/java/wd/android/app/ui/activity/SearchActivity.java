/*
 * Hosts the search screen: a search bar whose edit text and button feed listener objects, a body
 * area that starts with a code-keyboard fragment and is later swapped for a results fragment, and
 * a separate hot-word area. The presenter from getPresenter calls back through the
 * ISearchActivityView methods to show loading, fill the edit text, refresh hot words, report
 * failures and deliver results. The visible flag is set in onStart and cleared in onStop. It gates
 * whether delivered results replace the body, so results that arrive while the activity is stopped
 * are dropped.
 */
package wd.android.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.List;

import wd.android.app.R;
import wd.android.app.bean.SearchNewsInfo;
import wd.android.app.helper.SoftKeyboardStateHelper;
import wd.android.app.presenter.SearchActivityPresenter;
import wd.android.app.ui.fragment.SearchCodeFragment;
import wd.android.app.ui.fragment.SearchHotWordFragment;
import wd.android.app.ui.fragment.SearchResultFragment;
import wd.android.app.ui.interfaces.ISearchActivityView;
import wd.android.custom.view.NewSearchBarView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

/**
 * 搜索界面
 */
@SuppressLint("HandlerLeak")
public class SearchActivity extends MyBaseActivity implements ISearchActivityView{
	SearchActivityPresenter presenter;
	Context context;
	
	private NewSearchBarView searchBar;
	EditText editText;
	View searchButton;
	private SearchCodeFragment codeFragment;
	SearchHotWordFragment hotWordFragment;
	SearchResultFragment resultFragment;
	
	private View keyboardLayout;
	/**
	 * True only between onStart and onStop; dispSearchDataForSuccess checks it before doing a
	 * fragment replace.
	 */
	private boolean visible;
	
	
	@Override
	public int getRootViewId() {
		return R.layout.activity_search;
	}

	@Override
	public void onBeforeContentView(Bundle savedInstanceState) {
		super.onBeforeContentView(savedInstanceState);
	}

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		context = this;
		keyboardLayout = UIUtils.findView(rootView, R.id.search_key_board_layout);
		// The keyboard state helper watches keyboardLayout, and the listener it notifies is given
		// this activity.
		new SoftKeyboardStateHelper(keyboardLayout).addSoftKeyboardStateListener(new SearchSoftKeyboardListener(this));
		
		searchBar = (NewSearchBarView) UIUtils.findView(rootView, R.id.search_bar);
		editText = searchBar.getEdit();
		searchButton = searchBar.getBtnView();
		// Both the button click and the search bar's own search event go to listener objects that
		// hold this activity.
		searchButton.setOnClickListener(new SearchButtonClickListener(this));
		
		searchBar.setOnSearchListener(new SearchBarListener(this));
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		//默认显示编码键盘
		initFragments();
	}
	
	//编码键盘和热词
	private void initFragments() {
		showCodeFragment();
		showHotWordFragment();
	}
	
	//结果
	private void showResultFragment(List<SearchNewsInfo> datas,String key){
		SearchResultListener listener = new SearchResultListener(this);
		// A new result fragment is built for every result set rather than reused, and it takes
		// over search_body, which the code keyboard fragment also uses.
		resultFragment = new SearchResultFragment(context,datas,key,listener);
		mFragmentHelper.replace(null, R.id.search_body, resultFragment);
	}
	
	//默认显示编码键盘
	private void showCodeFragment(){
		// The code keyboard fragment is created once and reused, so going back to it keeps the
		// same instance.
		if (codeFragment ==null) {
			codeFragment = new SearchCodeFragment(context);
		}
		mFragmentHelper.replace(null, R.id.search_body, codeFragment);
	}
	
	//热词
	private void showHotWordFragment(){
		// A listener is built on every call but only reaches the fragment on its first creation;
		// later calls reuse the existing fragment with its original listener.
		SearchHotKeyListener listener =new SearchHotKeyListener(this);
		if (hotWordFragment == null) {
			hotWordFragment = new SearchHotWordFragment(context,listener);
		}
		mFragmentHelper.replace(null, R.id.search_hot_word, hotWordFragment);
	}
	
	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		// With no earlier presenter a new one is bound to this activity; otherwise the given one
		// is cast and rebound with setParam, so it must be a SearchActivityPresenter.
		if (presenter == null) {
			this.presenter = new SearchActivityPresenter(this, this);
			return this.presenter;
		}
		
		this.presenter = (SearchActivityPresenter)presenter;
		this.presenter.setParam(this, this);
		return this.presenter;
	}

	@Override
	public void dispLoadingHint() {
		showLoadingDialog();
	}

	@Override
	public void hideLoadingHint() {
		dismissLoadingDialog();
	}

	@Override
	public void dispSearchActivityEditText(String contnet) {
		// Null or empty text is ignored, so the edit text keeps whatever it already shows.
		if(!TextUtils.isEmpty(contnet) && editText != null){
			editText.setText(contnet);
		}
	}

	@Override
	public void dispGetRandomHotData() {
		if(hotWordFragment != null){
			hotWordFragment.getRandomHotData();
		}
	}

	@Override
	public void dispFilureView() {
		Toast.makeText(context, "加载失败！", Toast.LENGTH_SHORT).show();
	}

	@Override
	public String dispGetSearchActivityEditTextContent() {
		// Gives the trimmed text, or an empty string before initView has found the edit text.
		return editText!=null?editText.getText().toString().trim():"";
	}

	@Override
	public void dispShowToast(String str) {
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void dispSearchDataForSuccess(List<SearchNewsInfo> infos,String key) {
		 if (visible) {
			//显示结果页
			 showResultFragment(infos,key);
		 }
	}

	@Override
	protected void onStart() {
		super.onStart();
		visible =true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		visible =false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
