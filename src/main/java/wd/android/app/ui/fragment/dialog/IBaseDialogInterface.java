package wd.android.app.ui.fragment.dialog;

import android.os.Bundle;
import android.view.View;

/**
 * What each MyBaseDialog supplies: its layout, its data set-up and its view set-up.
 */
public interface IBaseDialogInterface {

    int getConvertViewId();

    void setupData(Bundle savedInstanceState);

    void setupView(View view, Bundle savedInstanceState);
}
