/*
 * Builds the settings screen as a vertical list of rows and runs each row's action from the
 * remote. The presenter supplies row data to dispInitUI, which inflates each row, tags it with its
 * index, fills its value through setBodyText and stores a ViewHolder in itemHolders. onKeyDown
 * sends centre, enter, left and right presses to switchBodyText. switchBodyText finds the focused
 * row through its tag and, by index, opens the text-size or time dialog, clears caches, opens
 * feedback or starts a version check. The presenter's update flow then drives the dialog and
 * loading methods, which keep one download dialog and one no-update dialog between calls.
 */
package wd.android.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.wondervolley.http.HttpUtil;

import java.util.List;
import java.util.Map;

import wd.android.app.R;
import wd.android.app.helper.SettingHelper;
import wd.android.app.helper.TrackerHelper;
import wd.android.app.presenter.MySettingsFragmentPresenter;
import wd.android.app.tool.GetVersionInfo;
import wd.android.app.tool.Utility;
import wd.android.app.ui.fragment.dialog.CommonPopDialog;
import wd.android.app.ui.fragment.dialog.ConfirmUpdataDialog;
import wd.android.app.ui.fragment.dialog.MySettingTextSizeDiaog;
import wd.android.app.ui.fragment.dialog.MySettingTimeeDiaog;
import wd.android.app.ui.fragment.dialog.SoftUpdateDialog;
import wd.android.app.ui.interfaces.ICctvNewsMySettingsFragmentView;
import wd.android.app.ui.utils.ChannelUtils;
import wd.android.app.ui.utils.StartPageUtils;
import wd.android.custom.MyManager;
import wd.android.custom.view.TvFocusFrameLayout;
import wd.android.custom.view.TvFocusView;
import wd.android.framework.BasePresenter;
import wd.android.framework.ui.FragmentHelper;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.ObjectUtil;
import wd.android.util.util.UIUtils;

@SuppressLint("ValidFragment")
public class CctvNewsMySettingsFragment extends MyBaseFragment implements ICctvNewsMySettingsFragmentView {

    LinearLayout itemContainer;
    Context context;
    /**
     * Indexed by row position. isFocused relies on each row's tag equalling its index in this
     * list.
     */
    List<ViewHolder> itemHolders = ObjectUtil.newArrayList();
    private List<String> textSizeLabels = ObjectUtil.newArrayList();
    /**
     * Set in initData as {0, 1, 5, 10} and passed on to switchBodyText.
     */
    private int[] screenSaverMinutes;
    TvFocusView focusView;
    private SettingHelper settingHelper = SettingHelper.getInstance();
    private MySettingsFragmentPresenter presenter;

    private LinearLayout loadingLayout;
    private ImageView loadingIcon;
    private CommonPopDialog noUpdateDialog = null;
    private SoftUpdateDialog downloadDialog = null;
    private ConfirmUpdataDialog selectUpdateDialog;
    private TvFocusFrameLayout focusFrame;
    /**
     * Stored from the constructor, but the dialog methods use the base class's mFragmentHelper
     * instead.
     */
    private FragmentHelper fragmentHelper;

    public CctvNewsMySettingsFragment(Context context, FragmentHelper fragmentHelper) {
        this.context = context;
        this.fragmentHelper = fragmentHelper;
    }

    @Override
    public int getRootViewId() {
        return R.layout.cctv_news_fragment_setting;
    }

    private void openFeedbackPage() {
        StartPageUtils.openFeedbackActivity(context);
    }

    private MySettingTextSizeDiaog showTextSizeDialog() {
        // The dialog is new, so isAdded is false here and showing is skipped only when
        // mFragmentHelper is null. The listener is attached after showDialog in either case.
        MySettingTextSizeDiaog dialog = new MySettingTextSizeDiaog();
        if (mFragmentHelper != null && !dialog.isAdded()) {
            mFragmentHelper.showDialog(null, dialog);
        }
        dialog.setOnTextSizeListener(new CctvNewsSettingsTextSizeListener(this));
        return dialog;
    }

    private MySettingTimeeDiaog showTimeDialog() {
        MySettingTimeeDiaog dialog = new MySettingTimeeDiaog();
        if (mFragmentHelper != null && !dialog.isAdded()) {
            mFragmentHelper.showDialog(null, dialog);
        }
        dialog.setOnTimeListener(new CctvNewsSettingsTimeListener(this));
        return dialog;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        itemContainer = (LinearLayout) UIUtils.findView(rootView, R.id.cctv_news_setting_container);
        focusFrame = (TvFocusFrameLayout) UIUtils.findView(rootView, R.id.wd_cctv_news_my_setting_focus_frame);
        focusView = (TvFocusView) UIUtils.findView(rootView, R.id.wd_cctv_news_my_setting_focus_view);


        loadingLayout = (LinearLayout) UIUtils.findView(rootView, R.id.wd_loading_layout_ll);
        loadingIcon = (ImageView) UIUtils.findView(rootView, R.id.wd_loading_civ);
        // The frame draws focus through focusView, so both must be found before this call.
        focusFrame.setTvFocusView(focusView);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.wd_loading_rotate);
        loadingIcon.startAnimation(anim);
        // The loading layout is hidden once its animation has started, so showing it later needs
        // only a visibility change.
        loadingLayout.setVisibility(View.GONE);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        textSizeLabels.add("小");
        textSizeLabels.add("中");
        textSizeLabels.add("大");
        screenSaverMinutes = new int[]{0, 1, 5, 10};
        // Row data arrives later through dispInitUI. This relies on getPresenter having run first,
        // because presenter is assigned there.
        presenter.getInitData();
    }

    @Override
    public BasePresenter getPresenter(BasePresenter tPresenter) {
        if (tPresenter == null) {
            presenter = new MySettingsFragmentPresenter(this, context);
            return presenter;
        } else {
            presenter = (MySettingsFragmentPresenter) tPresenter;
            presenter.setParam(this, context);
            return presenter;
        }
    }

    /**
     * The row index decides the content; type is not read. Row 0 uses the stored text-size value
     * as an index into body, so that value must be within body's range.
     */
    public void setBodyText(ViewHolder holder, int pos, String type, List<String> body) {
        if (pos == 0) {
            int group = settingHelper.getTextSize();
            holder.bodyView.setText(body.get(group));
        } else if (pos == 1) {
            int group = settingHelper.getOpenScreenSaverWaitTime();
            String text = "";
            // -1 means the screen saver is off. Any other value is shown as minutes; for example,
            // 5 becomes "5分钟".
            if (group == -1) {
                text = "关闭";
            } else {
                text = group + "分钟";
            }
            holder.bodyView.setText(text);
        } else if (pos == 2) {
            // Shows the current size of the image cache directory, followed by " M".
            double cachesize = Utility.getDirSizeTest(context, "uil-images");
            holder.bodyView.setText(cachesize + " M");
        } else if (pos == 3) {
            holder.bodyView.setText("");
        } else if (pos == 4) {
            holder.bodyView.setText(GetVersionInfo.getAppVersion(context));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int action = event.getAction();
        // Only non-release events are routed here. Every release event returns true, so key
        // releases never reach other handlers.
        if (action != KeyEvent.ACTION_UP) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    switchBodyText(itemHolders, false, textSizeLabels, screenSaverMinutes);
                    return true;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // Left passes true while right passes false, but switchBodyText branches on
                    // the row index alone, so both keys run the same action.
                    switchBodyText(itemHolders, true, textSizeLabels, screenSaverMinutes);
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    switchBodyText(itemHolders, false, textSizeLabels, screenSaverMinutes);
                    return true;
                default:
                    return false;
            }
        }
        return true;
    }

    public int isFocused(List<ViewHolder> holders) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).rowLayout.isFocused()) {
                // Tags are the strings i + "" set in dispInitUI. Parsing gives the row index: the
                // row with tag "3" returns 3.
                return Integer.parseInt((String) holders.get(i).rowLayout.getTag());
            }
        }
        return -1;
    }

    public void switchBodyText(List<ViewHolder> holders, boolean left, List<String> textLabels,
                               int[] waits) {
        // With no row focused, -1 is returned and nothing happens.
        int pos = isFocused(holders);
        if (pos == -1) {
            return;
        }
        String head = holders.get(pos).titleView.getText().toString();
        TextView bodyView = holders.get(pos).bodyView;
        String body = bodyView.getText().toString();

        if (pos == 0) {
            showTextSizeDialog();
        } else if (pos == 1) {
            showTimeDialog();
        } else if (pos == 2) {
            // Both caches are cleared and the directory is measured again within this call, and
            // the loading layout is hidden before it returns.
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.VISIBLE);
            }
            HttpUtil.clearCache(context);
            MyManager.getAsyncImageManager().clearCache(3);
            double cachefloat = Utility.getDirSizeTest(context, "uil-images");
            // Unlike setBodyText, the refreshed size is written without the " M" suffix.
            bodyView.setText(cachefloat + "");
            TrackerHelper.trackEventSetting("", "清理缓存", context);
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.GONE);
            }
            UIUtils.showToast(context, "清理缓存完成!");
        } else if (pos == 3) {
            openFeedbackPage();
        } else if (pos == 4) {
            //检测更新
            if (loadingLayout != null) {
                // The loading layout stays visible after checkVersion returns; dismissLoadingView
                // is the view method that hides it.
                loadingLayout.setVisibility(View.VISIBLE);
            }
            presenter.checkVersion();
        }
    }

    public void setDaiJiTime(int waitPosition) {
        // Converts minutes to milliseconds for SCREEN_OFF_TIMEOUT: 5 gives 5 × 60 × 1000 = 300000.
        // Writing this system setting requires the app to hold write-settings permission.
        int newWaitTime = waitPosition * 60 * 1000;
        Settings.System.putInt(context.getContentResolver(),
                Settings.System.SCREEN_OFF_TIMEOUT, newWaitTime);
    }

    //添加行item
    @Override
    public void dispInitUI(List<Map<String, Object>> datas) {
        // Each map supplies "head" for the title and "body" as the list of values that setBodyText
        // may index.
        for (int i = 0; i < datas.size(); i++) {
            ViewHolder holder = new ViewHolder();
            View item = LayoutInflater.from(context).inflate(
                    R.layout.wd_setting_item, null);
            holder.rowLayout = (LinearLayout) UIUtils.findView(item,
                    R.id.wd_setting_item_layout);
            holder.rowLayout.setOnFocusChangeListener(new CctvNewsSettingsFocusListener(this));
            // The tag is the row's index and is read back by isFocused.
            holder.rowLayout.setTag(i + "");
            holder.titleView = (TextView) UIUtils.findView(item, R.id.wd_setting_item_title_infor);
            holder.titleView.setText((CharSequence) datas.get(i).get("head"));
            holder.iconView = (ImageView) UIUtils.findView(item, R.id.wd_setting_item_ico);
            holder.bodyView = (TextView) UIUtils.findView(item, R.id.wd_setting_item_body_infor);
            setBodyText(holder, i, (String) datas.get(i).get("head"), (List<String>) datas.get(i)
                    .get("body"));
            holder.arrowView = (ImageView) UIUtils.findView(item, R.id.wd_setting_item_anxia_view);
            holder.dividerView = UIUtils.findView(item, R.id.wd_setting_main_item_line);
            // 最后一行不要分割线
            if (i == datas.size() - 1) {
                holder.dividerView.setVisibility(View.INVISIBLE);
            }

            //隐藏
            if (i == datas.size() - 2 && ChannelUtils.isXiaoMiTVChannel()) {
                holder.dividerView.setVisibility(View.INVISIBLE);
            }
            if (i == 0) {
                holder.rowLayout.requestFocus();
            }
            // The holder is added even when its row is not placed in the container, so indices
            // stay in step with the tags.
            itemHolders.add(holder);

            if (i != datas.size() - 1) {
                itemContainer.addView(item);
            } else {
                //小米版隐藏最后一行
                if (!ChannelUtils.isXiaoMiTVChannel()) {
                    itemContainer.addView(item);
                }
            }
        }
    }

    @Override
    public void showDownloadDialog(MyHandler myHandler) {
        // One SoftUpdateDialog is created and reused, so only the first myHandler is ever passed
        // to it.
        if (downloadDialog == null) {
            downloadDialog = new SoftUpdateDialog(myHandler);
        }
        if (!downloadDialog.isAdded()) {
            if (mFragmentHelper != null) {
                mFragmentHelper.showDialog(null, downloadDialog);
            }
        }
    }

    @Override
    public void showSelectUpdataDialog(Map<String, String> data,
                                       ConfirmUpdataDialog.OnButtonClickListener listener) {
        // Unlike the other dialogs, a new confirm dialog is built on every call, and the field
        // holds the newest one.
        selectUpdateDialog = new ConfirmUpdataDialog(data, true);
        selectUpdateDialog.onCallBackListener(listener);
        if (mFragmentHelper != null) {
            if (!selectUpdateDialog.isAdded()) {
                mFragmentHelper.showDialog(null, selectUpdateDialog);
            }
        }
    }

    @Override
    public void dissmissSelectUpdataDialog() {
        if (selectUpdateDialog != null) {
            selectUpdateDialog.dismiss();
            // Clearing the field lets a repeated dismiss call do nothing.
            selectUpdateDialog = null;
        }
    }

    @Override
    public void showNoUpdataDialog(String message, String positive,
                                   String negative) {

        // The dialog is built once, so the message and button texts from the first call stay in
        // use for later calls.
        if (noUpdateDialog == null) {
            noUpdateDialog = new CommonPopDialog(
                    message, positive, negative, mFragmentHelper);
        }
        if (!noUpdateDialog.isAdded()) {
            if (mFragmentHelper != null) {
                mFragmentHelper.showDialog(null, noUpdateDialog);
            }
        }

    }

    @Override
    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissDownloadDialog() {
        // The field is not cleared, so showDownloadDialog shows this same instance again.
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }

    @Override
    public void refreshDownloadDialog(Map<String, Object> info) {
        if (downloadDialog != null) {
            // Progress updates are ignored until showDownloadDialog has created the dialog.
            downloadDialog.setProcessInfo(info);
        }
    }

    @Override
    public void showLoadingView() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoadingView() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Views of one settings row, filled in dispInitUI and read by isFocused and switchBodyText.
     */
    public class ViewHolder {
        LinearLayout rowLayout;
        TextView titleView;
        TextView bodyView;
        ImageView iconView;
        ImageView arrowView;
        View dividerView;

        public ViewHolder() {
        }
    }
}
