/*
 * A LinearLayout base class that stores one callback, clears its own child views, and can open the
 * system settings screen. d() runs the static a(ViewGroup) on this layout, b() and c() are empty
 * hooks for subclasses, and f() forwards to the callback only after a(c.a) has stored one.
 */
package com.iflytek.cloud.ui.a;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * UI基类，抽象UI对象布局的通用操作
 */
public class e extends LinearLayout {
	protected boolean c = true;
	/**
	 * Null until a(c.a) runs; f() does nothing while it is null.
	 */
	private c.a a=null;
	public boolean b=true;

	public e(Context context) {
		super(context);
	}
	
	public void a(c.a callback){
		this.a=callback;
	}
	
	protected void b(){
		
	}
	
	protected void c(){
		
	}


	
	/**
	 * 清除布局代码，释放资源
	 */
	protected  boolean d(){
		boolean result = false;
		try{
			a(this);
			result = true;
		}catch(Exception ex){
			com.iflytek.cloud.a.i.a.a.a(ex);
		}
		return result;
	}
	
	/**
	 * 释放视图资源
	 * @param group
	 */
	@SuppressWarnings("deprecation")
	protected static boolean a(ViewGroup group){
		boolean res = true;
		try{
			int ccount=group.getChildCount();
			for(int i=0;i<ccount;++i){
				View v=group.getChildAt(i);
				v.setOnClickListener(null);
				v.setBackgroundDrawable(null);
			}
			// Runs after the loop so getChildAt indices stay valid while each child's listener and
			// background are cleared.
			group.removeAllViews();
			group.setOnClickListener(null);
			group.setBackgroundDrawable(null);
		}catch(Exception ex){
			res = false;
			com.iflytek.cloud.a.i.a.a.a(ex);
		}
		return res;
	}
	
	protected void e(){
		Intent intent = new Intent();
		if(Build.VERSION.SDK_INT>10){
			intent.setAction(Settings.ACTION_SETTINGS);
		}else{
			intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
		}
		// Required because getContext() need not be an Activity, and starting an activity from a
		// non-Activity context without this flag throws.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getContext().startActivity(intent);
	}
	public void f(){
		if(a!=null)a.a();
	}

}
