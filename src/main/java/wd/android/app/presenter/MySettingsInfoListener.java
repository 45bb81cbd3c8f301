/*
 * Hands the settings list loaded by the model to MySettingsFragmentPresenter. The view is built
 * from the list first, then the presenter keeps the same list in settingsItems. A failure changes
 * nothing.
 */
package wd.android.app.presenter;

import java.util.List;
import java.util.Map;

import wd.android.app.model.interfaces.IMySettingsFragmentModel;

class MySettingsInfoListener implements IMySettingsFragmentModel.onSettingListener {

    final MySettingsFragmentPresenter presenter;

    MySettingsInfoListener(MySettingsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSucess(List<Map<String, Object>> settingsItems) {
        presenter.view.dispInitUI(settingsItems);
        presenter.settingsItems = settingsItems;
    }

}
