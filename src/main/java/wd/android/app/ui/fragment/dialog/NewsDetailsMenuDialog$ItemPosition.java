package wd.android.app.ui.fragment.dialog;

/**
 * Where the current article sits in its list. ISFRIST and ISLAST stop pre and next from replaying.
 */
public enum NewsDetailsMenuDialog$ItemPosition {
    ISFRIST , ISCENTER , ISLAST
}
