/*
 * Abstract base fragment that sets up shared HTTP, database and bitmap helpers in onCreate,
 * inflates a layout chosen by the subclass in onCreateView and passes the root view to findViews,
 * then calls setListensers once the activity is created. Subclasses fetch a URL with initJsonData,
 * which parses the response body as JSON and routes the result to the initDataSuccess or
 * initDataFailed hooks, which are empty by default. Network callbacks that arrive when the
 * fragment has no activity are dropped.
 */
package cn.ixtato.player.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ixtato.player.R;

import cntv.player.core.util.LogUtil;
import cntv.player.core.util.Utils;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalDb;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONObject;

public abstract class BaseFragment extends Fragment {
	protected FinalHttp finalHttp;
	protected FinalDb finalDb;
	protected FinalBitmap finalBitmap;
	protected Context mContext;
	protected Activity mActivity;
	protected View rootView;

	/**
	 * Resource id inflated in onCreateView; it must name a valid layout.
	 */
	protected abstract int setContentLayout();

	/**
	 * Called only when inflation returned a non-null root.
	 */
	protected void findViews(final View view) {
	}
	
	protected void setListensers() {
	}
	
	protected void initDataSuccess(final String url, final JSONObject json){
		
	}
	
	/**
	 * Reached only when isExceptionHandle is true and the raw body could not be handled as JSON.
	 */
	protected void initDataSuccess(final String url, final String result){
		
	}
	
	protected void initDataFailed(final String url, final int errorNo, final String strMsg){
		
	}
	
	protected void initJsonData(final String url){
		initJsonData(url,false);
	}
	
	/**
	 * request url ,but return json to handler
	 * @param url
	 * @param isExceptionHandle when jsonData handle exception,return string to handle for initDataSuccess 
	 */
	protected void initJsonData(final String url, final boolean isExceptionHandle) {
		// A null url only logs and no hook runs; a blank url such as "  " reports code 5031 to
		// initDataFailed.
		if(url==null){
			LogUtil.i("zl", "initJsonData url = null");
			return;
		}else if(url.trim().length()==0){
			initDataFailed(url,5031,getString(R.string.request_url_null));
			return;
		}
		
		finalHttp.get(url, new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// Skips the hooks once the fragment is detached, since getString and the subclass
				// views need the activity.
				if (getActivity() != null) {
					initDataFailed(url,errorNo,strMsg);
				}
			}

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				if (getActivity() != null) {
					try {
						// An empty or whitespace-only body reports 5032; a body that is not a JSON
						// object, such as "ok", makes the constructor throw and lands in the
						// catch.
						if(t!=null&&!"".equals(t.trim())){
							JSONObject data = new JSONObject(t);
							initDataSuccess(url,data);
						}else{
							initDataFailed(url,5032,getString(R.string.server_data_null));
						}
					} catch (Exception e) {
						e.printStackTrace();
						if (getActivity() != null) {
							if(isExceptionHandle){
								initDataSuccess(url,t);
							}else{
								initDataFailed(url,5033,getString(R.string.server_data_exception));
							}
						}
					}
				}
			}


		});
		
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView and findViews, so the views are already bound.
		setListensers();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		// The null checks keep any values a subclass assigned before super.onCreate.
		if (mActivity == null) {
			mActivity = getActivity();
		}
		if (finalHttp == null) {
			finalHttp = new FinalHttp();
		}
		if(finalDb == null){
			// Every subclass opens the same database file.
			finalDb = FinalDb.create(mContext, "cntvPlayDb.db");
		}
		if (finalBitmap == null) {
			finalBitmap = FinalBitmap.create(mContext);
			/* use the app cache path for the bitmap disk cache when one is available */
			if(Utils.getCachePath(mContext)!=null){
				finalBitmap.configDiskCachePath(Utils.getCachePath(mContext));
			}
		}
	};
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the view to the container
		// itself.
		rootView = inflater.inflate(setContentLayout(), container, false);
		if (rootView != null) {
			findViews(rootView);
		}
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}


}
