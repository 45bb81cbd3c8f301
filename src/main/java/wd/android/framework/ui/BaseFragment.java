/*
 * An abstract fragment base that stacks the subclass's root layout and optional empty, error and
 * loading ViewStubs in one FrameLayout, and switches among them through the disp and hide methods.
 * A presenter is kept in the activity's LoaderManager under an id built from the activity class
 * name and fragment tag, so a recreated view can pick up the existing loader's presenter.
 * onLoadFinished and onLoaderReset set and clear mBasePresenter. Between onStart and onStop the
 * fragment is registered as a key listener on a BaseActivity, and it calls onShowToUser or
 * onUnShowToUser when its user-visible hint changes while it is visible.
 */
package wd.android.framework.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.Loader;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import wd.android.framework.BasePresenter;
import wd.android.framework.PresenterFactory;
import wd.android.framework.PresenterLoader;
import wd.android.framework.ui.BaseActivity.KeyEventListener;
import wd.android.framework.util.FrameworkUtils;
import wd.android.util.util.MyLog;

public abstract class BaseFragment extends Fragment implements
		PresenterFactory<BasePresenter>, LoaderCallbacks<BasePresenter>,
		KeyEventListener, ViewStateListener {

	protected BasePresenter mBasePresenter;
	protected FragmentHelper mFragmentHelper;
	protected FragmentActivity mActivity;

	/**
	 * Starts at 1 and is replaced in onAttach, which runs before onCreateView uses it.
	 */
	private int loaderId = 1;

	/**
	 * 生成ViewStub
	 */
	private ViewStub emptyViewStub;
	private ViewStub errorViewStub;
	private ViewStub loadingViewStub;
	private View rootView;

	/**
	 * Each flag guards the one-time ViewStub.inflate(), which throws if called again once the stub
	 * has replaced itself; after inflation, setVisibility on the stub acts on the inflated view.
	 */
	private boolean emptyViewInflated;
	private boolean errorViewInflated;
	private boolean loadingViewInflated;

	/**
	 * Wraps the inflater in the given theme only for a positive style id, so the default of -1
	 * from initThemeStyle inflates with the activity's theme.
	 */
	private LayoutInflater inflateWithThemeStyle(LayoutInflater inflater,
			int themeStyle) {
		if (themeStyle > 0) {
			return inflater.cloneInContext(new ContextThemeWrapper(
					getActivity(), themeStyle));
		} else {
			return inflater;
		}
	}

	/**
	 * No presenter unless the subclass gives one.
	 */
	@Override
	public BasePresenter getPresenter(BasePresenter presenter) {
		return null;
	}

	@Override
	public BasePresenter createPresenter() {
		// Both branches return the subclass's getPresenter(null) result unchanged, so null means
		// no presenter.
		BasePresenter mViewStatePresenter = getPresenter(null);
		if (null == mViewStatePresenter) {
			return null;
		} else {
			return mViewStatePresenter;
		}
	}

	/**
	 * Inflates the empty layout on first use, hides the root and any error or loading view that is
	 * already inflated, then shows the empty view; nothing happens without a stub or while the
	 * activity finishes.
	 */
	protected void dispEmptyView() {
		if (getActivity() != null && getActivity().isFinishing())
			return;
		if (emptyViewStub != null) {
			if (!emptyViewInflated) {
				emptyViewInflated = true;
				emptyViewStub.inflate();
			}
			if (rootView != null)
				rootView.setVisibility(View.GONE);
			if (errorViewStub != null && errorViewInflated)
				errorViewStub.setVisibility(View.GONE);
			if (loadingViewStub != null && loadingViewInflated)
				loadingViewStub.setVisibility(View.GONE);
			emptyViewStub.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Same as dispEmptyView with the empty and error roles swapped.
	 */
	protected void dispErrorView() {
		if (getActivity() != null && getActivity().isFinishing())
			return;
		if (errorViewStub != null) {
			if (!errorViewInflated) {
				errorViewInflated = true;
				errorViewStub.inflate();
			}
			if (rootView != null)
				rootView.setVisibility(View.GONE);
			if (emptyViewStub != null && emptyViewInflated)
				emptyViewStub.setVisibility(View.GONE);
			if (loadingViewStub != null && loadingViewInflated)
				loadingViewStub.setVisibility(View.GONE);
			errorViewStub.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Leaves the root and other views as they are, so the centred loading view sits on top of
	 * them.
	 */
	protected void dispLoadingView() {
		if (getActivity() != null && getActivity().isFinishing())
			return;
		if (loadingViewStub != null) {
			if (!loadingViewInflated) {
				loadingViewInflated = true;
				loadingViewStub.inflate();
			}
			loadingViewStub.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A return of 0 or less means onCreateView creates no stub, which makes the matching disp and
	 * hide methods do nothing.
	 */
	public int getEmptyViewId() {
		return 0;
	}

	public int getErrorViewId() {
		return 0;
	}

	public int getLoadingViewId() {
		return 0;
	}

	/**
	 * Inflates the stub even though it only hides it, then hides any inflated error view and shows
	 * the root again; the loading view is left unchanged.
	 */
	protected void hideEmptyView() {
		if (getActivity() != null && getActivity().isFinishing())
			return;
		if (emptyViewStub != null) {
			if (!emptyViewInflated) {
				emptyViewInflated = true;
				emptyViewStub.inflate();
			}
			emptyViewStub.setVisibility(View.GONE);
			if (errorViewStub != null && errorViewInflated)
				errorViewStub.setVisibility(View.GONE);
			if (rootView != null)
				rootView.setVisibility(View.VISIBLE);
		}
	}

	protected void hideErrorView() {
		if (getActivity() != null && getActivity().isFinishing())
			return;
		if (errorViewStub != null) {
			if (!errorViewInflated) {
				errorViewInflated = true;
				errorViewStub.inflate();
			}
			errorViewStub.setVisibility(View.GONE);
			if (emptyViewStub != null && emptyViewInflated)
				emptyViewStub.setVisibility(View.GONE);
			if (rootView != null)
				rootView.setVisibility(View.VISIBLE);
		}
	}

	protected void hideLoadingView() {
		if (getActivity() != null && getActivity().isFinishing())
			return;
		if (loadingViewStub != null) {
			if (!loadingViewInflated) {
				loadingViewInflated = true;
				loadingViewStub.inflate();
			}
			loadingViewStub.setVisibility(View.GONE);
		}
	}

	public int initThemeStyle() {
		return -1;
	}// set the Fragment ThemeStyle

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = getActivity();
		// The id is the hash of "activityClassName#tag", for example the hash of "a.Main#list"; a
		// null tag concatenates as "null", so untagged fragments in the same activity class get
		// the same id.
		loaderId = (((mActivity != null) ? mActivity.getClass().getName() : "") + "#" + getTag())
				.hashCode();
	}

	@Override
	public Loader<BasePresenter> onCreateLoader(int id, Bundle args) {
		return new PresenterLoader<BasePresenter>(getActivity(), this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// 初始化LoaderManger
		mFragmentHelper = new FragmentHelper(getChildFragmentManager());
		// initLoader runs in both branches; when a loader already exists it only reattaches this
		// fragment as its callbacks.
		Loader<BasePresenter> startedLoader = getActivity()
				.getSupportLoaderManager().getLoader(loaderId);
		if (startedLoader == null) {
			// 不存在loader 启动loader
			getActivity().getSupportLoaderManager().initLoader(loaderId,
					savedInstanceState, this);
		} else {
			// 已有loader连接Activity与整个对象
			getActivity().getSupportLoaderManager().initLoader(loaderId,
					savedInstanceState, this);
			PresenterLoader<BasePresenter> mPresenterLoader = (PresenterLoader<BasePresenter>) startedLoader;
			if (null != mPresenterLoader) {
				// Takes the presenter kept by the existing loader, reinitialises it with false,
				// and passes it to getPresenter; the return value of that call is ignored.
				mBasePresenter = mPresenterLoader.mBasePresenter;
				if (null != mBasePresenter)
					mBasePresenter.initPresenter(mActivity, false);
				getPresenter(mBasePresenter);
			}
		}
		// 初始化ViewStub
		FrameLayout contentLayout = new FrameLayout(mActivity);
		contentLayout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		contentLayout.removeAllViews();

		int rootViewId = getRootViewId();
		if (rootViewId > 0) {
			LayoutInflater des = inflateWithThemeStyle(inflater,
					initThemeStyle());
			// The container is passed only for layout parameters; the view is attached to
			// contentLayout instead.
			rootView = des.inflate(rootViewId, container, false);
			contentLayout.addView(rootView);
		}

		// Children are added as root, empty, error, loading, so later ones draw above earlier ones
		// and the loading view ends up on top.
		int emptyViewId = getEmptyViewId();
		if (emptyViewId > 0) {
			emptyViewStub = new ViewStub(mActivity);
			emptyViewStub.setLayoutResource(emptyViewId);
			FrameLayout.LayoutParams emptyParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);
			emptyViewStub.setLayoutParams(emptyParams);
			contentLayout.addView(emptyViewStub);
		}

		int errorViewId = getErrorViewId();
		if (errorViewId > 0) {
			errorViewStub = new ViewStub(mActivity);
			errorViewStub.setLayoutResource(errorViewId);
			FrameLayout.LayoutParams errorParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);
			errorViewStub.setLayoutParams(errorParams);
			contentLayout.addView(errorViewStub);
		}

		int loadingViewId = getLoadingViewId();
		if (loadingViewId > 0) {
			loadingViewStub = new ViewStub(mActivity);
			loadingViewStub.setLayoutResource(loadingViewId);
			// The loading view wraps its content and is centred, unlike the full-size empty and
			// error views.
			FrameLayout.LayoutParams loadingParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			loadingParams.gravity = Gravity.CENTER;
			loadingViewStub.setLayoutParams(loadingParams);
			contentLayout.addView(loadingViewStub);
		}

		// Subclass setup runs after all stubs exist, so it may call the disp and hide methods.
		initView(contentLayout, savedInstanceState);
		return contentLayout;
	}

	@Override
	public void onDestroyView() {
		mFragmentHelper = null;
		// 摧毁该loaderId的Loader对象
		Loader<BasePresenter> startedLoader = getActivity()
				.getSupportLoaderManager().getLoader(loaderId);

		if (startedLoader != null) {
			// Resets the loader held under this fragment's id before the view is torn down.
			startedLoader.reset();
		}
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mActivity = getActivity();
		// Clear the child fragment manager so a re-attach starts with a fresh one
		try {
			// Sets the support Fragment's private child manager field to null by reflection; any
			// reflection failure is swallowed and leaves the field as it is.
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");
			if (childFragmentManager != null) {
				childFragmentManager.setAccessible(true);
				childFragmentManager.set(this, null);
			}
		} catch (NoSuchFieldException | IllegalAccessException
				| IllegalArgumentException e) {
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void onLoadFinished(Loader<BasePresenter> loader,
			BasePresenter basePresenter) {
		mBasePresenter = basePresenter;
	}

	@Override
	public void onLoaderReset(Loader<BasePresenter> loader) {
		mBasePresenter = null;
	}

	public void onNewIntent(Intent intent) {
	}

	protected void onShowToUser() {
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registration here is paired with the removal in onStop, so key events reach only started
		// fragments.
		if (mActivity instanceof BaseActivity)
			((BaseActivity) mActivity).registerKeyEventListener(this);
		// The hint defaults to true, so a fragment that is not paged gets onShowToUser on every
		// start.
		if (getUserVisibleHint()) {
			onShowToUser();
		}
	}

	@Override
	public void onStop() {
		if (mActivity instanceof BaseActivity)
			((BaseActivity) mActivity).unRegisterKeyEventListener(this);
		super.onStop();
	}

	protected void onUnShowToUser() {
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// While the activity finishes the hint is not even stored.
		if (getActivity() != null && getActivity().isFinishing())
			return;
		super.setUserVisibleHint(isVisibleToUser);
		if (MyLog.isDebug()) {
			MyLog.d("isVisibleToUser = " + isVisibleToUser + ",isVisible() = "
					+ isVisible());
		}
		// Callbacks fire only when the fragment is visible, so a hint change before the view is
		// shown produces no callback; onStart covers that case.
		if (isVisible()) {
			if (isVisibleToUser) {
				onShowToUser();
			} else {
				onUnShowToUser();
			}
		}
	}
}
