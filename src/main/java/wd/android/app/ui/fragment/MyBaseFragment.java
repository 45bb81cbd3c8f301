package wd.android.app.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;
import java.util.Map;

import wd.android.app.ui.activity.MyBaseActivity;
import wd.android.common.http.HttpCallBack;
import wd.android.framework.ui.BaseFragment;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;

public abstract class MyBaseFragment extends BaseFragment {
	/**
	 * Assumes the host activity is a MyBaseActivity.
	 */
	protected void setShowScreenSaver(boolean showScreenSaver) {
		((MyBaseActivity) mActivity).setShowScreenSaver(showScreenSaver);
	}

	/**
	 * Base of the old screens' response handlers (loopj HttpUtil). success gets the body: a JSON
	 * array parsed as a list of maps, anything else as its text; error gets a failure. The
	 * handler and flag of the callers' constructor are not needed, loopj already answers on the
	 * main looper.
	 */
	public static abstract class MyBaseHttpHandler extends HttpCallBack {

		public MyBaseHttpHandler() {
		}

		public MyBaseHttpHandler(MyHandler handler, boolean flag) {
		}

		@Override
		public void onSuccess(String responseInfo) {
			Object result = responseInfo;
			if (responseInfo != null && responseInfo.trim().startsWith("[")) {
				result = JSON.parseObject(responseInfo, new TypeReference<List<Map<String, Object>>>() {
				});
			}
			success(null, result);
		}

		@Override
		protected void onFailure(Throwable error, Map<String, Object> ret) {
			error(null, 0, error, MapUtil.getString(ret, "msg"));
		}

		public void success(String url, Object result) {
		}

		public void error(String url, int statusCode, Throwable error, String msg) {
		}
	}
}
