package wd.android.app.ui.fragment;

/**
 * Callback the owner supplies when creating SearchResultFragment; it takes no arguments.
 */
public interface SearchResultFragment$OnSearchResultListener {
    void OnSearchResult();
  }
