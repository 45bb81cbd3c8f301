/*
 * Shows the about page: a fixed introduction text and the app's version string from
 * GetVersionInfo. It uses no presenter and loads nothing in initData.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.tool.GetVersionInfo;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

/**
 * 关于页面
 *
 */
@SuppressLint("ValidFragment")
public class CctvNewsMyAboutFragment extends MyBaseFragment {

	private String aboutText ="央视新闻客户端是中央电视台新闻中心官方客户端，重大新闻权威发布，突发事件及时播报，关注民生改善，见证时代改革，呈现独家视频，给你看的新闻!";
	private TextView versionView;
	/**
	 * The context argument is ignored. The version lookup uses getActivity, so it works only once
	 * the fragment is attached.
	 */
	public CctvNewsMyAboutFragment(Context context
			) {
		super();

	}

	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	@Override
	public int getRootViewId() {
		return R.layout.fragment_cctvnews_center_myabout;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {

		TextView textView=(TextView) UIUtils.findView(view, R.id.tv_cctvnews_center_my_about_abouttext);
		// The two leading full-width spaces indent the first line of the Chinese paragraph.
		textView.setText("　　"+aboutText);

		versionView = (TextView) UIUtils.findView(view, R.id.tv_cctvnews_center_my_about_version);
		versionView.setText("当前版本："+GetVersionInfo.getAppVersion(getActivity()));
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		
	}
	
	/**
	 * This override and onDestroyView only delegate to the superclass.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

}
