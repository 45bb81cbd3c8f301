package wd.android.framework.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.Loader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import wd.android.framework.BasePresenter;
import wd.android.framework.PresenterFactory;
import wd.android.framework.PresenterLoader;
import wd.android.util.util.ActivityStack;

/**
 * Activity base: builds the content from getRootViewId() plus an optional loading view, keeps
 * the presenter in a loader, passes keys to registered listeners (the started fragments) and
 * records itself in the ActivityStack.
 */
public abstract class BaseActivity extends FragmentActivity implements
		PresenterFactory<BasePresenter>, LoaderCallbacks<BasePresenter>, ViewStateListener {

	private static final int LOADER_ID = 0;

	protected BasePresenter mBasePresenter;
	public FragmentHelper mFragmentHelper;

	private final List<KeyEventListener> keyEventListeners = new CopyOnWriteArrayList<KeyEventListener>();
	private ViewStub loadingViewStub;
	private boolean loadingViewInflated;

	public interface KeyEventListener {
		boolean onKeyDown(int keyCode, KeyEvent event);
	}

	/** Runs before super.onCreate, e.g. for window features. */
	public void onBeforeContentView(Bundle savedInstanceState) {
	}

	/** Runs after super.onCreate and before the content view is built. */
	public void onCreateActivity(Bundle savedInstanceState) {
	}

	/** 0 means no loading view. */
	public int getLoadingViewId() {
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		onBeforeContentView(savedInstanceState);
		super.onCreate(savedInstanceState);
		ActivityStack.getInstance().push(this);
		mFragmentHelper = new FragmentHelper(getSupportFragmentManager());
		onCreateActivity(savedInstanceState);

		Loader<BasePresenter> loader = getSupportLoaderManager().getLoader(LOADER_ID);
		if (loader == null) {
			getSupportLoaderManager().initLoader(LOADER_ID, savedInstanceState, this);
		} else {
			getSupportLoaderManager().initLoader(LOADER_ID, savedInstanceState, this);
			mBasePresenter = ((PresenterLoader<BasePresenter>) loader).mBasePresenter;
			if (mBasePresenter != null)
				mBasePresenter.initPresenter(this, false);
			getPresenter(mBasePresenter);
		}

		FrameLayout contentLayout = new FrameLayout(this);
		int rootViewId = getRootViewId();
		if (rootViewId > 0)
			getLayoutInflater().inflate(rootViewId, contentLayout, true);
		int loadingViewId = getLoadingViewId();
		if (loadingViewId > 0) {
			loadingViewStub = new ViewStub(this);
			loadingViewStub.setLayoutResource(loadingViewId);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER;
			loadingViewStub.setLayoutParams(params);
			contentLayout.addView(loadingViewStub);
		}
		setContentView(contentLayout);
		initView(contentLayout, savedInstanceState);
		initData(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		ActivityStack.getInstance().remove(this);
		super.onDestroy();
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
	public Loader<BasePresenter> onCreateLoader(int id, Bundle args) {
		return new PresenterLoader<BasePresenter>(this, this);
	}

	@Override
	public void onLoadFinished(Loader<BasePresenter> loader, BasePresenter presenter) {
		mBasePresenter = presenter;
	}

	@Override
	public void onLoaderReset(Loader<BasePresenter> loader) {
		mBasePresenter = null;
	}

	protected void dispLoadingView() {
		if (isFinishing() || loadingViewStub == null)
			return;
		if (!loadingViewInflated) {
			loadingViewInflated = true;
			loadingViewStub.inflate();
		}
		loadingViewStub.setVisibility(View.VISIBLE);
	}

	protected void hideLoadingView() {
		if (isFinishing() || loadingViewStub == null || !loadingViewInflated)
			return;
		loadingViewStub.setVisibility(View.GONE);
	}

	public void registerKeyEventListener(KeyEventListener listener) {
		if (listener != null && !keyEventListeners.contains(listener))
			keyEventListeners.add(listener);
	}

	public void unRegisterKeyEventListener(KeyEventListener listener) {
		keyEventListeners.remove(listener);
	}

	/** The registered listeners get the key first; the first that returns true consumes it. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		for (KeyEventListener listener : keyEventListeners) {
			if (listener.onKeyDown(keyCode, event))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
