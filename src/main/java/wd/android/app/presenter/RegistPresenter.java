/*
 * Forwards login, picture code, registration and message code requests from a registration screen
 * to PassportModel, each with its own listener built around this presenter.
 */
package wd.android.app.presenter;

import android.content.Context;

import wd.android.app.model.PassportModel;
import wd.android.app.model.interfaces.IPassportModel;
import wd.android.app.ui.interfaces.IRegistView;
import wd.android.framework.BasePresenter;

public class RegistPresenter extends BasePresenter {
	Context context;
	IRegistView view;
	private IPassportModel passportModel;
	
	public RegistPresenter(Context context, IRegistView view) {
		super();
		this.context = context;
		this.view = view;
		// Created here rather than in initData, so every request method works right after
		// construction; setParam later changes context and view but not this model.
		passportModel = new PassportModel(context);
		
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void releaseData() {

	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int type) {
	}

	/**
	 * 提交用户名、密码
	 */
	public void postData(String username,String password) {
		// Passes two listeners to login, RegistLoginListener and then RegistInfoListener, in that
		// order.
		passportModel.login(username, password, new RegistLoginListener(this), new RegistInfoListener(this));
	}
	
	/**
	 * 获取随机图片验证码
	 */
	public void getPicture() {
		passportModel.loadPicture(new RegistPictureListener(this));
	}
	
	/**
	 * 提交用户名、注册邮箱、验证码信息
	 */
	public void regist(String username,String registEmail,String confirmCode) {
		passportModel.regist(username, registEmail, confirmCode,new RegistResultListener(this));
	}
	
	/**
	 * 请求手机验证码信息
	 */
	public void getMessage(String uemail,String code) {
		passportModel.getMessage(uemail, code, new RegistMessageListener(this));
	}

	public void setParam(Context context, IRegistView view) {
		this.context = context;
		this.view = view;
		
	}

}
