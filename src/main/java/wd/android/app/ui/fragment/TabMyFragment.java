/*
 * Shows the account tab, whose header switches between a logged-in form (avatar, nickname, logout
 * entry) and a logged-out form (default icon, login prompt, register entry) based on the session
 * PersionCentre held by LoginHelper. initView looks up seven clickable entries, sends their clicks
 * through onClick and gives each a focus listener. initData picks the header and touches the views
 * initView looked up. Login and register open dialogs through the inherited mFragmentHelper,
 * logout goes through the presenter, and the other entries start activities with the host context.
 * While the tab is visible, the back key pulls focus back to the tab button.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import wd.android.app.R;
import wd.android.app.bean.PersionCentre;
import wd.android.app.helper.LoginHelper;
import wd.android.app.presenter.CctvNewsMyFragmentPresenter;
import wd.android.app.tool.Utility;
import wd.android.app.ui.activity.MyCollectRecordActivity2;
import wd.android.app.ui.activity.MyCollectRecordActivity2.CollectRecordType2;
import wd.android.app.ui.activity.MyProfileActivity;
import wd.android.app.ui.fragment.dialog.LoginDialog;
import wd.android.app.ui.fragment.dialog.RegistDialog;
import wd.android.app.ui.interfaces.ICctvNewsMyFragmentView;
import wd.android.custom.MyManager;
import wd.android.custom.view.TvFocusFrameLayout;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.framework.ui.FragmentHelper;
import wd.android.util.util.UIUtils;

/**
 * The lint check is suppressed because the only constructor takes arguments; dialogs are shown
 * through the inherited mFragmentHelper rather than the helper passed in.
 */
@SuppressLint("ValidFragment")
public class TabMyFragment extends MyBaseFragment implements View.OnClickListener,ICctvNewsMyFragmentView
{
    //"新用户注册"/"退出账户"
    public TextView mRegistTitle;
    //用户昵称
    public TextView mUserId;
    /**
     * Login prompt, visible only in the logged-out header.
     */
    public TextView mClickLogin;
    /**
     * Avatar, loaded asynchronously with rounded corners in showLoginView and hidden in
     * showUnLoginView.
     */
    public ImageView mLoginHead;
    public View mNoLoginHead;
    private CctvNewsMyFragmentPresenter myPresenter;
    /**
     * Tab button in the host's tab bar; focus moves down from it to the login entry, and BACK
     * returns focus to it.
     */
    RadioButton tabButton;
    View loginEntry, registEntry;
    private Context hostContext;
    private LoginDialog loginDialog;
    /**
     * Kept in step by setUserVisibleHint; onKeyDown acts on keys only while this is true.
     */
    private boolean userVisible;
    public TabMyFragment(Context context, FragmentHelper helper, RadioButton view)
    {
        this.hostContext = context;
        this.tabButton = view;
    }

    /**
     * The register entry doubles as logout. A non-null PersionCentre with non-null content and
     * code 0 counts as logged in, and then only the presenter's logOut runs. Any other state opens
     * a RegistDialog whose listener holds this fragment.
     */
    private void handleRegistClick()
    {
    	PersionCentre persionCentre = LoginHelper.getInstance()
                .getPersionCentre();
        if (persionCentre != null && persionCentre.content!=null && persionCentre.code == 0) 
        {
            if (persionCentre.code == 0) 
            {
                myPresenter.logOut();
                return;
            }
        }
        RegistDialog dialog = new RegistDialog(hostContext, new TabMyRegistLoginListener(this));
        mFragmentHelper.showDialog(null, dialog);
    }

    private void bindFocusListener(View v)
    {
        v.setOnFocusChangeListener(new TabMyFocusListener(this));
    }

    /**
     * Uses the same logged-in test as handleRegistClick. When it passes, only a toast appears.
     * Otherwise a new LoginDialog is built on every click and kept in loginDialog.
     */
    private void handleLoginClick()
    {
        PersionCentre persionCentre = LoginHelper.getInstance().getPersionCentre();
        if (persionCentre != null && persionCentre.content!=null && persionCentre.code == 0) {
            if (persionCentre.code == 0) {
                Log.d("TabMy",persionCentre.code+"");
                Toast.makeText(hostContext, "亲,您已经登陆了!", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        loginDialog = new LoginDialog(new TabMyLoginListener(this));
        loginDialog.setContext(hostContext);
        mFragmentHelper.showDialog(null, loginDialog);

    }

    private void openCollect()
    {
        MyCollectRecordActivity2.open(hostContext, CollectRecordType2.Collect);
    }

    private void openRecord()
    {
        MyCollectRecordActivity2.open(hostContext, CollectRecordType2.Record);
    }

    /**
     * The three profile entries differ only in the number passed to Utility.startActivity: 5 here,
     * 8 for account and 4 for settings.
     */
    private void openProfile()
    {
        Utility.startActivity(hostContext, MyProfileActivity.class, 5);
    }

    private void openAccountSettings()
    {
        Utility.startActivity(hostContext, MyProfileActivity.class, 8);
    }

    private void openSettings()
    {
        Utility.startActivity(hostContext, MyProfileActivity.class, 4);
    }

    /**
     * Creates a presenter when none is passed. Otherwise it reuses the given one and rebinds it to
     * this context and view. That one must be a CctvNewsMyFragmentPresenter, or the cast throws
     * ClassCastException.
     */
    @Override
    public BasePresenter getPresenter(BasePresenter presenter)
    {
        if(null == presenter)
        {
            myPresenter = new CctvNewsMyFragmentPresenter(hostContext, this);
        }
        else
            {
            myPresenter = (CctvNewsMyFragmentPresenter)presenter;
            myPresenter.setParam(hostContext,this);
        }
        return myPresenter;
    }

    @Override
    public int getRootViewId()
    {
        return R.layout.layout_my;
    }

    /**
     * A null PersionCentre, null content or any code other than 0 all give the logged-out header.
     */
    @Override
    public void initData(Bundle bundle)
    {
        PersionCentre persionCentre = LoginHelper.getInstance().getPersionCentre();
        if (persionCentre != null && persionCentre.content!=null && persionCentre.code == 0) {
            showLoginView(persionCentre);
        } else {
            showUnLoginView();
        }
    }

    @Override
    public void initView(View view, Bundle bundle)
    {
        // Pressing down on the tab button moves focus to the login entry.
        tabButton.setNextFocusDownId(R.id.my_login);

        // The root layout draws its focus highlight with this TvFocusView.
        focusView = UIUtils.findView(view, R.id.tvfocus);
        TvFocusFrameLayout root = UIUtils.findView(view, R.id.root);
        root.setTvFocusView(focusView);

        loginEntry = UIUtils.findView(view, R.id.my_login);
        registEntry = UIUtils.findView(view, R.id.my_regist_name);
        collectEntry = UIUtils.findView(view, R.id.my_collect_text);
        recordEntry = UIUtils.findView(view, R.id.my_record_text);
        profileEntry = UIUtils.findView(view, R.id.my_settings_profile);
        accountEntry = UIUtils.findView(view, R.id.my_settings_account);
        settingsEntry = UIUtils.findView(view, R.id.my_settings);
        mRegistTitle = UIUtils.findView(view, R.id.my_regist_title);
        mUserId= UIUtils.findView(view, R.id.my_userId);
        mClickLogin= UIUtils.findView(view, R.id.my_click_login);
        mNoLoginHead= UIUtils.findView(view, R.id.new_user_login_icon);
        mLoginHead= UIUtils.findView(view, R.id.my_login_head);

        loginEntry.setOnClickListener(this);
        registEntry.setOnClickListener(this);
        collectEntry.setOnClickListener(this);
        recordEntry.setOnClickListener(this);
        profileEntry.setOnClickListener(this);
        accountEntry.setOnClickListener(this);
        settingsEntry.setOnClickListener(this);

        // Each entry gets its own TabMyFocusListener bound to this fragment.
        bindFocusListener(loginEntry);
        bindFocusListener(registEntry);
        bindFocusListener(collectEntry);
        bindFocusListener(recordEntry);
        bindFocusListener(profileEntry);
        bindFocusListener(accountEntry);
        bindFocusListener(settingsEntry);
    }

    @Override
    public void onClick(View view)
    {
        // Only the seven entries wired in initView use this listener; any other id falls through
        // and nothing happens.
        switch (view.getId())
        {
            case R.id.my_login:
                handleLoginClick();
                break;
            case R.id.my_regist_name:
                handleRegistClick();
                break;
            case R.id.my_collect_text:
                openCollect();
                break;
            case R.id.my_record_text:
                openRecord();
                break;
            case R.id.my_settings_profile:
                openProfile();
                break;
            case R.id.my_settings_account:
                openAccountSettings();
                break;
            case R.id.my_settings:
                openSettings();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * While the tab is hidden, every key goes straight to the superclass. While it is visible,
     * BACK with focus away from the tab button moves focus there and consumes the event. BACK on
     * the button itself, and every other key, goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (!userVisible) {
            return super.onKeyDown(keyCode, event);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                if (!tabButton.hasFocus()) {
                    tabButton.requestFocus();
                    return true;
                }
            }
            break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
    }

    private int state = 1;
    private View collectEntry, recordEntry, profileEntry, accountEntry;
    View settingsEntry;

    TvFocusView focusView;

    /**
     * The register title becomes the logout label, and the prompt and default icon are hidden. The
     * avatar is loaded from centre.content.userface with corners rounded to the
     * new_user_login_icon_round_conner dimension, and the nickname is shown. centre and
     * centre.content must be non-null.
     */
    @Override
    public void showLoginView(PersionCentre centre) {
        mRegistTitle.setText("退出账户");
        mRegistTitle.setBackgroundResource(2131493049);
        mClickLogin.setVisibility(View.INVISIBLE);
        mNoLoginHead.setVisibility(View.INVISIBLE);
        // Options are built on every call. getResources needs the fragment attached to its
        // activity.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer((int) getResources().getDimension(R.dimen.new_user_login_icon_round_conner))).build();
        MyManager.getAsyncImageManager().loadImage(
                centre.content.userface, mLoginHead, defaultOptions);
        mLoginHead.setVisibility(View.VISIBLE);
        mUserId.setText(centre.content.nickname) ;
        mUserId.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String message)
    {
        // Null or empty messages produce no toast.
        if(!TextUtils.isEmpty(message)) {
            Toast.makeText(hostContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reverses showLoginView. It uses INVISIBLE rather than GONE, so hidden views keep their space
     * and the header layout does not shift between the two states.
     */
    @Override
    public void showUnLoginView()
    {
        mRegistTitle.setText("新用户注册");
        mRegistTitle.setBackgroundResource(2131493055);
        mClickLogin.setVisibility(View.VISIBLE);
        mNoLoginHead.setBackgroundResource(R.drawable.lib_icon_default);
        mNoLoginHead.setVisibility(View.VISIBLE);
        mLoginHead.setVisibility(View.INVISIBLE);
        mUserId.setVisibility(View.INVISIBLE);
    }
}
