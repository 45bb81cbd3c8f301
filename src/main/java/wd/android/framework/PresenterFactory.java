package wd.android.framework;

public interface PresenterFactory<T> {

	T createPresenter();
}
