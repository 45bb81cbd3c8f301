package wd.android.app.presenter;

import android.os.Message;

import java.util.Map;

import wd.android.app.manager.UpgradeManager;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;

//*****************************************************************************************************************************自动更新事件处理
class MySettingsHandler extends MyHandler {

    final MySettingsFragmentPresenter presenter;

    MySettingsHandler(MySettingsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what selects the step, and unknown values are ignored.
        switch (msg.what) {
            case UpgradeManager.TYPE_DIALOG_UPDATE:
                // For TYPE_DIALOG_UPDATE, obj must be a String: "-1" shows the up-to-date dialog,
                // "1" or "0" offers the update, and anything else is only stored.
                presenter.versionInfo = (String) msg.obj;
                if("-1".equals(presenter.versionInfo)) {
                    presenter.view.showNoUpdataDialog("提示","版本已经是最新的了,无需升级!","我知道了");
                } else if("1".equals(presenter.versionInfo) || "0".equals(presenter.versionInfo)) {
                    Map updataData = (Map) MyManager.getData("data");
                    presenter.view.showSelectUpdataDialog(updataData, presenter.mOnButtonClickListener);
                }

                break;
            case UpgradeManager.TYPE_DIALOG_SOFTDOAN:
                // For TYPE_DIALOG_SOFTDOAN, obj must be a Map, which is passed as is to refresh the
                // download dialog.
                Map m = (Map) msg.obj;

                presenter.view.refreshDownloadDialog(m);
                break;
            case 2:
                presenter.view.dissmissSelectUpdataDialog();
                break;
            case 3:
                presenter.view.dismissDownloadDialog();
                // Any open download dialog is closed before a new one is shown with this handler,
                // so only one stays open.
                presenter.view.showDownloadDialog(this);
                break;
            default:
                break;
        }
    }


}
