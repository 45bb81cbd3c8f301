/*
 * Shows the bitmap returned for the registration view of RegistPresenter in its image view. A
 * failure leaves the view unchanged.
 */
package wd.android.app.presenter;

import android.graphics.Bitmap;

import wd.android.app.model.interfaces.IPassportModel;

class RegistPictureListener implements IPassportModel.getPictureListener {

    final RegistPresenter presenter;

    RegistPictureListener(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucess(Bitmap bitmap, String strKey) {
        presenter.view.dispImageView(bitmap);
    }

    @Override
    public void onFailure() {

    }
}
