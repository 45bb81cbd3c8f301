/*
 * Forwards the string returned after a QR code is generated to the scan view. Failures are
 * ignored, so the view gets no signal when this notification fails.
 */
package wd.android.app.presenter;

import wd.android.app.model.interfaces.IPassportModel;

//二维码生成成功有返回
class QRCodeNotifyListener implements IPassportModel.OnGetQRCodeNotifyListener {

    final LoginMoreScanFragmentPresenter presenter;

    QRCodeNotifyListener(LoginMoreScanFragmentPresenter loginMoreScanFragmentPresenter) {
        presenter = loginMoreScanFragmentPresenter;
    }

    @Override
    public void onFailure(String info) {

    }

    @Override
    public void onSucess(String object) {
        presenter.view.dispQRCodeNotify(object);
    }
}
