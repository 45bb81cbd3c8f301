/*
 * Connects a settings screen to MySettingsFragmentModel. getInitData and checkVersion hand the
 * model listener objects built around this presenter, and the version check also passes a
 * MySettingsHandler. The model is only created in initData, so both calls need initData to have
 * run first.
 */
package wd.android.app.presenter;

import android.content.Context;

import java.util.List;
import java.util.Map;

import wd.android.app.helper.TrackerHelper;
import wd.android.app.model.MySettingsFragmentModel;
import wd.android.app.ui.fragment.dialog.ConfirmUpdataDialog;
import wd.android.app.ui.interfaces.ICctvNewsMySettingsFragmentView;
import wd.android.framework.BasePresenter;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.ObjectUtil;

public class MySettingsFragmentPresenter extends BasePresenter {
	List<Map<String,Object>> settingsItems = ObjectUtil.newArrayList();
	
	String versionInfo;
	MySettingsFragmentModel model;
	ICctvNewsMySettingsFragmentView view;
	private Context context;
	
	public MySettingsFragmentPresenter(ICctvNewsMySettingsFragmentView view, Context context){
		this.view = view;
		this.context = context;
	}

	@Override
	protected void initData() {
		model = new MySettingsFragmentModel(context);
	}

	@Override
	protected void notifyNetworkAvailable(boolean isAvailable, int netType) {

	}

	@Override
	protected void releaseData() {

	}

	/**
	 * The parameter named context is the view and is stored in view; the one named view is the
	 * Context.
	 */
	public void setParam(ICctvNewsMySettingsFragmentView context, Context view) {
		this.view = context;
		this.context = view;
	}
	
	public void checkVersion(){
		TrackerHelper.trackEventSetting("", "版本更新", context);	
		view.showLoadingView();
		// The setting event is recorded and the loading view shown before the request starts; the
		// listener and the handler both hold this presenter.
		model.checkVersion(new MySettingsVersionListener(this),handler);
	}
	
	/**
	 * Built during field initialisation, which runs before the constructor body, so it already
	 * exists when checkVersion passes it to the model.
	 */
	MyHandler handler = new MySettingsHandler(this);
	
	public ConfirmUpdataDialog.OnButtonClickListener mOnButtonClickListener = 
			new UpgradeDialogListener(this);
	
	
	public void getInitData(){
		model.initData(new MySettingsInfoListener(this));
	}
}
