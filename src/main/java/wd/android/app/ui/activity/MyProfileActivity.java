/*
 * Hosts one of three profile pages in a single container, chosen by an integer page type from the
 * launching intent: 4 is about, 5 is channel subscriptions, and 8 is settings. initView reads that
 * type and sets the header, then initData swaps in the matching fragment. currentFragment records
 * the page on screen so Back from the add-more-channel page returns to the subscriptions page
 * instead of leaving. Any other page type shows no fragment and no header.
 */
package wd.android.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import wd.android.app.ui.fragment.CctvNewsAddMoreChannelFragment2;
import wd.android.app.ui.fragment.CctvNewsMyAboutFragment;
import wd.android.app.ui.fragment.CctvNewsMyChannelBookFragment;
import wd.android.app.ui.fragment.CctvNewsMySettingsFragment;
import wd.android.framework.BasePresenter;
import wd.android.framework.util.MyIntent;
import wd.android.util.util.UIUtils;

public class MyProfileActivity extends MyBaseActivity {
	private Context context;
	private TextView titleView;
	private View addMoreView;
	private View channelBookView;
	private Fragment currentFragment;
	/**
	 * Handed to the subscriptions fragment each time showChannelBook builds one.
	 */
	CctvNewsMyChannelBookFragment.MyChannelBookFragmentListern channelBookListener = new MyProfileChannelListener(this);
	private int pageType;
	
	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}
	
	@Override
	public int getRootViewId() {
		return 2130903052;
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		//显示不同的fragment
		showPage();
		
	}
	
	/**
	 * Relies on pageType already read in initView. Any value other than 4, 5 or 8 leaves the
	 * container empty.
	 */
	private void showPage() {
		switch (pageType) {
		case 4:
			showAbout();
			break;
		case 5:
			showChannelBook();
			break;
		case 8:
			showSettings();
			break;
		} 
	}
	
	private void showChannelBook() {
		// The header is set here as well as in initHeaderText, because this method is also reached
		// from the Back key on the add-more page.
		setHeaderText("栏目订阅");
		addMoreView.setVisibility(View.INVISIBLE);
		channelBookView.setVisibility(View.VISIBLE);
		CctvNewsMyChannelBookFragment cctvNewsMyChannelBookFragment =
				new CctvNewsMyChannelBookFragment(context, mFragmentHelper, channelBookListener);
		mFragmentHelper.replace(null, 2131624106, cctvNewsMyChannelBookFragment);
		currentFragment = cctvNewsMyChannelBookFragment;
	}
	
	final void showAddMoreChannel() {
		setHeaderText("订阅栏目");
		// The two header views toggle opposite to showChannelBook, so exactly one of them is
		// visible after either call.
		addMoreView.setVisibility(View.VISIBLE);
		channelBookView.setVisibility(View.INVISIBLE);
		CctvNewsAddMoreChannelFragment2 cctvNewsMyChannelBookFragment = new CctvNewsAddMoreChannelFragment2(context);
		mFragmentHelper.replace(null, 2131624106, cctvNewsMyChannelBookFragment);
		currentFragment = cctvNewsMyChannelBookFragment;
	}
	
	private void showSettings() {
		CctvNewsMySettingsFragment mySettingsFragment = new CctvNewsMySettingsFragment(context, mFragmentHelper);
		mFragmentHelper.replace(null, 2131624106, mySettingsFragment);
		currentFragment = mySettingsFragment;
	}
	
	private void showAbout() {
		CctvNewsMyAboutFragment cctvNewsMyAboutFragment = new CctvNewsMyAboutFragment(context);
		mFragmentHelper.replace(null, 2131624106, cctvNewsMyAboutFragment);
		currentFragment = cctvNewsMyAboutFragment;
	}
	
	private void initHeaderText() {
		switch (pageType) {
		case 4:
			setHeaderText("关于");
			break;
		case 5:
			setHeaderText("栏目订阅");
			break;
		case 8:
			setHeaderText("系统设置");
			break;
		} 
	}
	
	private void setHeaderText(String text) {
		// The text is wrapped in a font tag so Html.fromHtml returns it coloured.
		titleView.setText(Html.fromHtml("<font color='#F5F7FA' >" + text
				+ "</font>"));
	}
	
	@Override
	public void initView(View view, Bundle savedInstanceState) {
		context = this;
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		titleView = (TextView) UIUtils.findView(view, 2131624102);
		addMoreView = UIUtils.findView(view, 2131624103);
		channelBookView = UIUtils.findView(view, 2131624105);
		// MyIntent.getData must yield an Integer here, because the cast unboxes it into an int.
		pageType = (Integer) MyIntent.getData(getIntent());
		initHeaderText();
	}
	
	@Override
	public void onBeforeContentView(Bundle savedInstanceState) {
		super.onBeforeContentView(savedInstanceState);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Back on the add-more page rebuilds the subscriptions page and consumes the key.
		// Everywhere else the base activity handles it.
		if (keyCode == KeyEvent.KEYCODE_BACK && currentFragment instanceof CctvNewsAddMoreChannelFragment2) {
			showChannelBook();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
