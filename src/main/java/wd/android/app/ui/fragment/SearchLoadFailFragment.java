/*
 * Shows the screen for a search that failed, built around one focusable view. Its focus changes
 * and key presses go to listener classes that get this fragment and, through it, the keyword and
 * the owner's OnSearchLoadFailFragmentListener. It has no presenter and loads no data.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class SearchLoadFailFragment extends MyBaseFragment {

    /**
     * Owner callbacks used by the focus and key listeners; the Context argument of the constructor
     * is not kept.
     */
    SearchLoadFailFragment.OnSearchLoadFailFragmentListener listener;
    String keyword;
    @SuppressLint("ValidFragment")
    public SearchLoadFailFragment(Context mActivity,String keyword,SearchLoadFailFragment.OnSearchLoadFailFragmentListener listener) {
        this.listener = listener;
        this.keyword = keyword;
    }

    @Override
    public int getRootViewId() {
        return 2130903121;
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // This view takes focus on the failure screen; both listeners get the fragment rather than
        // the view.
        View backView = UIUtils.findView(rootView, 2131624432);
        backView.setOnFocusChangeListener(new SearchLoadFailFocusListener(this));
        backView.setOnKeyListener(new SearchLoadFailKeyListener(this));
    }

    /**
     * Callbacks the owner implements for edge key presses and focus changes on the failure view.
     */
    public static interface OnSearchLoadFailFragmentListener {

        //右键到达边界
        public void onKeyRightChange(View view, boolean hasFocus);

        public void onKeyLeftChange(View view, boolean hasFocus);

        public void onFocusChange(View view, boolean isFocus);
    }
}
