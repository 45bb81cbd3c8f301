/*
 * Version-update prompt that shows a version name and HTML release notes taken from a map, plus an
 * OK button and a cancel button. The cancel button's label and Boolean tag depend on whether the
 * map marks the update as mandatory. Both buttons share one ConfirmUpdataDialogClickListener, and
 * buttonListener holds the caller's OnButtonClickListener, a shared no-op until onCallBackListener
 * replaces it. setupView first stretches the background to full width and schedules a
 * ConfirmUpdataDialogScrollTask 200 ms later through delayHandler. A key listener is installed
 * only when forceUpdate is true.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;

import wd.android.app.R;
import wd.android.custom.view.ViewPagerScrollView;
import wd.android.framework.BasePresenter;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.MapUtil;

@SuppressLint("ValidFragment")
public class ConfirmUpdataDialog extends MyBaseDialog
{

    /**
     * Read under the keys versionsName, versionsinfo (HTML) and versionsUpdate.
     */
    private Map<String, String> versionInfo;
    /**
     * Controls only whether the key listener is installed; the cancel button's label comes from
     * versionsUpdate in the map, not from this flag.
     */
    private boolean forceUpdate;
    /**
     * A single no-op instance shared by every ConfirmUpdataDialog that has not been given a
     * listener.
     */
    private static OnButtonClickListener defaultListener = new NoOpConfirmUpdataButtonListener();
    OnButtonClickListener buttonListener = ConfirmUpdataDialog.defaultListener;
    private View.OnClickListener buttonClick = new ConfirmUpdataDialogClickListener(this);
    ViewPagerScrollView scrollView;
    /**
     * Posts the delayed scroll task; it is built with this dialog during field initialization.
     */
    MyHandler delayHandler = new ConfirmUpdataDialogHandler(this);
    
    /**
     * Makes the background match the parent's width and wrap its content's height, then runs the
     * scroll task 200 ms later.
     */
    private void showLayoutDelayed(View view)
    {
        RelativeLayout bgDialog = (RelativeLayout) view.findViewById(R.id.bg_qq_dialog);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        bgDialog.setLayoutParams(layoutParams);
        
        delayHandler.getHandler().postDelayed(new ConfirmUpdataDialogScrollTask(this, view), 200);
        
    }

    public void onCallBackListener(OnButtonClickListener listener)
    {
        buttonListener = listener;
    }
    
    public ConfirmUpdataDialog(Map<String, String> versionInfo, boolean forceUpdate)
    {
        this.versionInfo = versionInfo;
        this.forceUpdate = forceUpdate;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
    }

    @Override
    public boolean cancelable()
    {
        return false;
    }

    @Override
    public int displayWindowLocation()
    {
        return Gravity.CENTER;
    }

    @Override
    public int getConvertViewId()
    {

        return R.layout.few_dialog_confirm;
    }

    @Override
    public BasePresenter getPresenter(BasePresenter presenter)
    {

        return null;
    }

    @Override
    public int getTheme()
    {
        return MYTHEME3;
    }
    
    @Override
    public void setupData(Bundle arg0)
    {
        
    }

    @Override
    public void setupView(View view, Bundle arg1)
    {
        showLayoutDelayed(view);

        TextView titleTv = (TextView) view.findViewById(R.id.title);
        titleTv.setText(R.string.version_update);
        
        TextView versionsName = (TextView) view.findViewById(R.id.dialog_versionName);
        TextView dialog_versionsinfo = (TextView) view.findViewById(R.id.dialog_versionsinfo);
        
        // A null map leaves the version name and notes at their layout defaults.
        if (versionInfo != null)
        {
            versionsName.setText(MapUtil.getString(versionInfo, "versionsName"));
            dialog_versionsinfo.setText(Html.fromHtml(MapUtil.getString(versionInfo, "versionsinfo")));
        }
        
        TextView ok = (TextView) view.findViewById(2131624194);
        TextView concel = (TextView) view.findViewById(2131624193);
        // versionsUpdate equal to the string "1" marks the update as mandatory, so cancel reads
        // 退出应用 and is tagged true. Any other value gives 稍后再说 and a tag of false. The tag records
        // which mode the cancel button is in.
        if ("1".equals(MapUtil.getString(versionInfo, "versionsUpdate")))
        {
            concel.setTag(true);
            concel.setText("退出应用");
        }
        else
        {
            concel.setTag(false);
            concel.setText("稍后再说");
        }
        
        // The same listener is attached to both buttons.
        ok.setOnClickListener(buttonClick);
        
        concel.setOnClickListener(buttonClick);
        // Without forceUpdate the dialog keeps its default key handling.
        if (forceUpdate)
        {
            getDialog().setOnKeyListener(new ConfirmUpdataDialogKeyListener(this));
            
        }
        
    }

    /**
     * Actions reported to the owner: onPositive and onNegative come from the two buttons.
     */
    public interface OnButtonClickListener
        {

            void onPositive();

            void onNegative();

            /**
             * 强制更新时点击退出
             */
            void onFinish();


        }
}
