/*
 * Centered confirmation dialog with two buttons and a fixed-size background. The create overloads
 * accept either text or string resource ids, optionally formatting one argument into the message,
 * and all end in the CharSequence version, which stores the title, message and listener. setupView
 * sizes the background, wires both buttons to one ConfirmDialogClickListener and fills in the
 * title and message. confirmListener starts as a SimpleConfirmListener, which does nothing, and
 * setListener ignores null, so this class never sets it to null.
 */
package wd.android.app.ui.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.framework.BaseApp;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

public class ConfirmDialog extends MyBaseDialog
{
    private CharSequence title;
    private CharSequence message;
    private TextView titleView;
    private TextView messageView;
    
    /**
     * Pixel sizes for the background, given to LayoutParams as 531 wide by 317 high.
     */
    private int height = 317;
    private int width = 531;
    
    ConfirmListener confirmListener = new SimpleConfirmListener();
    
    public void setData(CharSequence title, CharSequence message)
    {
        this.title = title;
        this.message = message;
    }
    
    /**
     * A null listener keeps the current one, so the no-op default survives create(..., null).
     */
    public void setListener(ConfirmListener listener)
    {
        if (listener != null)
            this.confirmListener = listener;
    }
    
    /**
     * One listener instance handles both the cancel and the confirm button.
     */
    private View.OnClickListener buttonClick = new ConfirmDialogClickListener(this);
    
    public static ConfirmDialog create(CharSequence title, CharSequence message, ConfirmListener confirmListener)
    {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setData(title, message);
        confirmDialog.setListener(confirmListener);
        return confirmDialog;
    }
    
    /**
     * Resolves both ids through the application context before building the dialog.
     */
    public static ConfirmDialog create(int title, int message, ConfirmListener confirmListener)
    {
        return create(BaseApp.getApp().getString(title), BaseApp.getApp().getString(message), confirmListener);
    }
    
    /**
     * The message resource is formatted with data as its only argument, e.g. a resource "Delete
     * %1$s?" with data "file" gives "Delete file?".
     */
    public static ConfirmDialog create(int title, int message, String data, ConfirmListener confirmListener)
    {
        return create(BaseApp.getApp().getString(title), BaseApp.getApp().getString(message, data), confirmListener);
    }
    
    /**
     * Uses LinearLayout.LayoutParams, so the parent of bg_qq_dialog must be a LinearLayout for
     * these sizes to apply.
     */
    private void applyLayoutSize(View view, int lpWidth, int lpHeight)
    {
        RelativeLayout bgDialog = (RelativeLayout) view.findViewById(R.id.bg_qq_dialog);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(lpWidth, lpHeight);
        bgDialog.setLayoutParams(lp);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public boolean cancelable()
    {
        return true;
    }
    
    @Override
    public int displayWindowLocation()
    {
        return Gravity.CENTER;
    }
    
    @Override
    public int getConvertViewId()
    {
        return R.layout.my_dialog_double_button2;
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
        applyLayoutSize(view, width, height);
        Button cancle = (Button) UIUtils.findView(view, R.id.cancel);
        Button determie = (Button) UIUtils.findView(view, R.id.determine);
        cancle.setOnClickListener(buttonClick);
        determie.setOnClickListener(buttonClick);
        titleView = (TextView) UIUtils.findView(view, R.id.dialog_title);
        messageView = (TextView) UIUtils.findView(view, R.id.dialog_contentd);
        
        // setData must have been called before setupView, because the text is copied in only here.
        titleView.setText(title);
        messageView.setText(message);
        
    }
    

    public interface ConfirmListener
        {
        
            void onConfirm();
        }

    /**
     * Default listener whose onConfirm does nothing.
     */
    public final static class SimpleConfirmListener implements ConfirmDialog.ConfirmListener
        {
        
            @Override
            public void onConfirm()
            {
            
            }
        
        }
}
