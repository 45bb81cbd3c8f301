package wd.android.app.ui.fragment;

import android.view.View;

/**
 * Owner callbacks. onFail receives the keyword whose search failed.
 */
public interface SearchVideoFragment$OnSearchVideoFragmentListener {
    void onFocusChange(View v, boolean hasFocus);

    void onFail(String text);

    void onKeyRightChange(View v, boolean hasFocus);

    void onKeyLeftChange(View v, boolean hasFocus);
  }
