/*
 * Passes the result of a passport user-info request to the owning fragment's scanListener. A
 * failure becomes onFailure, which drops the message text, and a success hands the PersionCentre
 * on unchanged; nothing is passed on while scanListener is null.
 */
package wd.android.app.ui.fragment;

import wd.android.app.bean.PersionCentre;
import wd.android.app.model.interfaces.IPassportModel.onGetInfoListener;

/**
 * 获取二维码用户信息
 */
class LoginMoreScanInfoListener implements onGetInfoListener
{
    final LoginMoreScanFragment fragment;

    LoginMoreScanInfoListener(LoginMoreScanFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onInfoFailure(String msg)
    {
        // scanListener is read when the callback fires, not when this object is built, so a
        // listener set or cleared later still takes effect.
        if (fragment.scanListener != null)
            fragment.scanListener.onFailure();
    }

    @Override
    public void onInfoSucess(PersionCentre centre)
    {
        if (fragment.scanListener != null)
            fragment.scanListener.onSucess(centre);
    }
}
