/*
 * Shows a dialog anchored to the left edge that lists news categories as one row each and lets the
 * user pick one. The static create methods build the dialog and set its context, listener,
 * category list and starting index before it is shown. setupView finds the row container and
 * installs this class as the key listener. setupData then calls setTabView, which needs that
 * container to be set already; setTabView inflates the rows, attaches a click listener to each,
 * and focuses the starting row. The back key dismisses the dialog.
 */
package wd.android.app.ui.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.app.bean.TotalNewsCategoryInfo;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

public class TotalNewsLeftTabDialog extends MyBaseDialog implements DialogInterface.OnKeyListener {
    private Context context;
    private LinearLayout tabContainer;

    NewsLeftTabSelectListener listener;

    private List<TotalNewsCategoryInfo> categories;
    // 保存选中项
    int selectedIndex = 0;

    /**
     * The setters are private, so these fields can only be filled through create().
     */
    private void setContext(Context context) {
        this.context = context;
    }

    private void setCategories(List<TotalNewsCategoryInfo> categories) {
        this.categories = categories;
    }

    private void setListener(NewsLeftTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false; the back key is still handled, because onKey dismisses the dialog itself.
     */
    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public int displayWindowLocation() {
        return Gravity.LEFT;
    }

    @Override
    public int getConvertViewId() {
        return 2130903083;
    }

    @Override
    public int getTheme() {
        return 2131427372;
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        return null;
    }

    @Override
    public boolean onKey(DialogInterface dialog,
                         int keycode, KeyEvent event) {
        // Only KEYCODE_BACK is consumed, by dismissing and returning true. Every other key returns
        // false and is passed on for normal handling.
        boolean flz = false;
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                flz = true;
                break;

            default:
                break;
        }

        return flz;
    }

    @Override
    public void setupView(View v, Bundle savedInstanceState) {
        // Registers this dialog's onKey so the back key reaches it.
        getDialog().setOnKeyListener(this);
        this.tabContainer = (LinearLayout) UIUtils.findView(v,
                2131624168);
    }

    /**
     * Needs context and tabContainer to be set already. A null list does nothing. Rows are
     * appended without clearing the container, so each call adds another full set.
     */
    public void setTabView(List<TotalNewsCategoryInfo> categories) {
        if (categories != null) {
            int count = categories.size();
            for (int i = 0; i < count; i++) {
                TotalNewsCategoryInfo categoryInfo = categories.get(i);
                View mView = View.inflate(this.context, 2130903084, null);
                TextView mTextView = (TextView) UIUtils.findView(mView,
                        2131624169);
                mTextView.setText(categoryInfo.getTitle());
                this.tabContainer.addView(mView);
                // Stores the row's position in the list as the view's tag.
                mView.setTag(i);
                mView.setOnClickListener(new TotalNewsLeftTabClickListener(this, categoryInfo, mView));
            }
            // Runs after every row is added, so the child index matches the category index when
            // the container started out empty. For example, selectedIndex 2 with five categories
            // focuses the third row; index 7 gives null, and no row is focused.
            View selectedView = tabContainer.getChildAt(selectedIndex);
            if (selectedView != null) {
                selectedView.requestFocus();
            }
        }
    }

    @Override
    public void setupData(Bundle savedInstanceState) {
        setTabView(categories);
    }

    /**
     * Convenience overload that starts with the first tab focused.
     */
    public static TotalNewsLeftTabDialog create(Context context,List<TotalNewsCategoryInfo> categories, NewsLeftTabSelectListener listener) {
        return create(context,categories, 0, listener);
    }

    /**
     * The dialog is built with the no-argument constructor, and all of its state is set directly
     * here.
     */
    public static TotalNewsLeftTabDialog create(Context context,List<TotalNewsCategoryInfo> categories, int selectIndex, NewsLeftTabSelectListener listener) {
        TotalNewsLeftTabDialog d = new TotalNewsLeftTabDialog();
        d.setContext(context);
        d.setListener(listener);
        d.setCategories(categories);
        d.selectedIndex = selectIndex;
        return d;
    }

    public interface NewsLeftTabSelectListener {
        void onNewsLeftTabSelect(TotalNewsCategoryInfo categoryInfo);
    }

}
