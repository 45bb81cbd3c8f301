package wd.android.framework.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.Loader;

import wd.android.framework.BasePresenter;
import wd.android.framework.PresenterFactory;
import wd.android.framework.PresenterLoader;
import wd.android.framework.util.FrameworkUtils;

/**
 * DialogFragment with the same contract as BaseFragment: layout from getRootViewId(), initView,
 * initData and a presenter kept by a loader. Key presses on the dialog go to onKeyDown.
 */
public abstract class BaseDialogFragment extends DialogFragment implements
		PresenterFactory<BasePresenter>, LoaderCallbacks<BasePresenter>, ViewStateListener {

	protected BasePresenter mBasePresenter;
	public FragmentHelper mFragmentHelper;
	protected FragmentActivity mActivity;

	private int loaderId = 1;

	/** Key presses (ACTION_DOWN) on the dialog; true consumes the key. */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	/** No presenter unless the screen gives one. */
	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	@Override
	public BasePresenter createPresenter() {
		return getPresenter(null);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = getActivity();
		loaderId = (((mActivity != null) ? mActivity.getClass().getName() : "") + "#" + getTag())
				.hashCode();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
				return event.getAction() == KeyEvent.ACTION_DOWN && onKeyDown(keyCode, event);
			}
		});
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mFragmentHelper = new FragmentHelper(getChildFragmentManager());
		Loader<BasePresenter> startedLoader = getActivity().getSupportLoaderManager()
				.getLoader(loaderId);
		if (startedLoader == null) {
			getActivity().getSupportLoaderManager().initLoader(loaderId, savedInstanceState, this);
		} else {
			getActivity().getSupportLoaderManager().initLoader(loaderId, savedInstanceState, this);
			mBasePresenter = ((PresenterLoader<BasePresenter>) startedLoader).mBasePresenter;
			if (mBasePresenter != null)
				mBasePresenter.initPresenter(mActivity, false);
			getPresenter(mBasePresenter);
		}
		int rootViewId = getRootViewId();
		View view = rootViewId > 0 ? inflater.inflate(rootViewId, container, false) : null;
		initView(view, savedInstanceState);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData(savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		mFragmentHelper = null;
		Loader<BasePresenter> startedLoader = getActivity().getSupportLoaderManager()
				.getLoader(loaderId);
		if (startedLoader != null)
			startedLoader.reset();
		super.onDestroyView();
	}

	@Override
	public Loader<BasePresenter> onCreateLoader(int id, Bundle args) {
		return new PresenterLoader<BasePresenter>(getActivity(), this);
	}

	@Override
	public void onLoadFinished(Loader<BasePresenter> loader, BasePresenter presenter) {
		mBasePresenter = presenter;
	}

	@Override
	public void onLoaderReset(Loader<BasePresenter> loader) {
		mBasePresenter = null;
	}
}
