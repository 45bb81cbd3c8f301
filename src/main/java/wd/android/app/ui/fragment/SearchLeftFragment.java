/*
 * Hosts the on-screen keyboard and its search bar, with no presenter or data loading of its own.
 * initView finds the MyKeyBordView and passes its search-bar events and key clicks to listener
 * classes that hold this fragment. Those classes report to the owner through
 * OnSearchLeftFragmentListener.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import wd.android.custom.view.MyKeyBordView;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class SearchLeftFragment extends MyBaseFragment {
    /**
     * Null until initView runs; both public focus methods check it first.
     */
    private MyKeyBordView keyBordView;

    @SuppressLint("ValidFragment")
    public SearchLeftFragment(OnSearchLeftFragmentListener listener) {
    	 this.listener = listener;
    }
    OnSearchLeftFragmentListener listener;

    @Override
    public int getRootViewId() {
        return 2130903107;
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
        // The keyboard view must exist in the root layout, since the next lines use it without a
        // null check.
        keyBordView = UIUtils.findView(rootView, 2131624367);

        keyBordView.getSearchBarView().setOnSearchListener(new SearchLeftSearchListener(this));

        //键盘监听
        keyBordView.setOnKeyBordItemClickListener(new SearchLeftKeyBordListener(this));
    }



    /**
     * True as soon as the view is built, whatever the keyboard shows.
     */
    public boolean isObtainFocus() {
        return keyBordView != null;
    }

    public void setFocusView() {
        if (keyBordView != null) {
            keyBordView.setFocusView();
        }
    }

    /**
     * Callbacks the owner implements for text changes, an emptied input, a chosen hot word, focus
     * changes and the right key.
     */
    public static interface OnSearchLeftFragmentListener {
        public void onTextEmpty();

        public void onSearchWishHotWord(String word);

        public void onTextChanged(String word);

        public void onFocusChange(View view, boolean isLeft);

        public boolean onKeyRight();
    }
}
