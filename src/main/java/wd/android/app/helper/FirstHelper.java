/*
 * Keeps two one-time flags in a private preferences file. Each flag reads as true until its setter
 * writes false, so callers check the flag, do their first-run work, then clear it.
 */
package wd.android.app.helper;

import android.content.Context;
import android.content.SharedPreferences;

import wd.android.custom.MainApp;

public class FirstHelper {
	//第一次打开应用的标记
	private static final String FIRST_SHARED = "first_shared";

	private static final String FIRST_OPEN_APP = "first_open_app";
	//是否第一次更新column数据库
	private static final String FIRST_UPDATECOLUMN_DB="first_update_column_db";
	
	private static FirstHelper instance = null;
	/**
	 * Field initializers run in declaration order, so context must be set before preferences and
	 * editor use it, and MainApp.context has to be ready before the first getInstance call.
	 */
	private Context context = MainApp.context;
	
	private SharedPreferences preferences = context.getSharedPreferences(FIRST_SHARED, Context.MODE_PRIVATE);
	private SharedPreferences.Editor editor = preferences.edit();

	private FirstHelper() {
	}
	
	public static FirstHelper getInstance(){
        if(instance == null){
            instance = new FirstHelper();
        }
        return instance;
    }
	
	
	public boolean isFirstOpenApp() {
		return preferences.getBoolean(FIRST_OPEN_APP, true);
	}
	
	public boolean isFirstUpdateColumn() {
		return preferences.getBoolean(FIRST_UPDATECOLUMN_DB, true);
	}
	
	public void setFirstOpenAppFalse() {
		editor.putBoolean(FIRST_OPEN_APP, false);
		editor.commit();
	}
	
	public void setFirstUpdateColumnFalse() {
		editor.putBoolean(FIRST_UPDATECOLUMN_DB, false);
		editor.commit();
	}
}
