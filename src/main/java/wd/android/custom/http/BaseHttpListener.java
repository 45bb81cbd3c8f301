/*
 * Abstract CacheHttpListener subclass whose onSuccess ignores the header and data maps unless
 * overridden.
 */
package wd.android.custom.http;

import java.util.Map;

import wd.android.common.http.CacheHttpListener;

public abstract class BaseHttpListener extends CacheHttpListener{

	@Override
	protected void onSuccess(Map<String, String> headMaps,
			Map<String, Object> dataMaps) {
		
	}

}
