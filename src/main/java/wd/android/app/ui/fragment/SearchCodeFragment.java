/*
 * Shows one fixed code image, the sta_code drawable, as the background of the dialog_post_icon
 * view. It loads no data and has no presenter.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import wd.android.app.R;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class SearchCodeFragment extends MyBaseFragment {

	private ImageView codeImage;
	private Context context;

	public SearchCodeFragment(Context context) {
		this.context = context;
	}

	@Override
	public int getRootViewId() {
		return R.layout.fragment_code;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		codeImage = (ImageView) UIUtils.findView(view, R.id.dialog_post_icon);
		// Set as a background, not as an image source, so the drawable stretches to the view's
		// bounds.
		codeImage.setBackgroundResource(R.drawable.sta_code);
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	public BasePresenter getPresenter(BasePresenter p) {
		return null;
	}

}
