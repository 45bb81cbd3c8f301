package wd.android.framework;

import android.content.Context;

import androidx.loader.content.Loader;

/**
 * Keeps a screen's presenter in the activity's LoaderManager so it outlives a recreated view.
 * The presenter is made and initialised at once, so the screen can use it in its initData.
 */
public class PresenterLoader<T extends IPresenter> extends Loader<T> {

	public T mBasePresenter;

	public PresenterLoader(Context context, PresenterFactory<T> factory) {
		super(context);
		mBasePresenter = factory.createPresenter();
		if (mBasePresenter != null)
			mBasePresenter.initPresenter(context, true);
	}

	@Override
	protected void onStartLoading() {
		deliverResult(mBasePresenter);
	}

	/**
	 * Releases the presenter but keeps it, so a screen that comes back rebinds it through
	 * initPresenter(context, false).
	 */
	@Override
	protected void onReset() {
		if (mBasePresenter != null)
			mBasePresenter.exitPresenter();
	}
}
