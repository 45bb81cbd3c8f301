package wd.android.app.ui.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import wd.android.app.R;
import wd.android.framework.BasePresenter;

/**
 * Centred loading indicator that MyBaseActivity shows while a screen waits for data; Back closes
 * it.
 */
public class LoadingDialog extends MyBaseDialog {

    @Override
    public boolean cancelable() {
        return true;
    }

    @Override
    public int displayWindowLocation() {
        return Gravity.CENTER;
    }

    @Override
    public int getConvertViewId() {
        return R.layout.dialog_fragment_loading;
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter) {
        return null;
    }

    @Override
    public int getTheme() {
        return MYTHEME3;
    }

    @Override
    public void setupData(Bundle savedInstanceState) {
    }

    @Override
    public void setupView(View view, Bundle savedInstanceState) {
    }
}
