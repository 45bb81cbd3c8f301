/*
 * Centered dialog with one button that shows a title, a message and a button label, all given to
 * the constructor. setupView writes the three strings into the layout, wires the button to a
 * CommonPopDialogClickListener and sends the dialog's key events to a CommonPopDialogKeyListener.
 * buttonListener starts as a shared no-op OnButtonClickListener and is replaced by whatever
 * onCallBackListener receives, including null.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.framework.BasePresenter;
import wd.android.framework.ui.FragmentHelper;

@SuppressLint("ValidFragment")
public class CommonPopDialog extends MyBaseDialog
{

    private int dialogWidth = 400;
    private String title = "";
    private String message = "";
    private String buttonText = "";

    /**
     * A single no-op instance shared by every CommonPopDialog that has not been given a listener.
     */
    private static OnButtonClickListener defaultListener = new NoOpButtonClickListener();

    OnButtonClickListener buttonListener = CommonPopDialog.defaultListener;
    public  String versionsinfo;

    /**
     * Replaces the listener outright; passing null clears the no-op default.
     */
    public void onCallBackListener(OnButtonClickListener listener)
    {
        buttonListener = listener;
    }

    /**
     * Built during field initialization with this dialog, so one click listener serves the
     * dialog's whole lifetime.
     */
    private View.OnClickListener buttonClick = new CommonPopDialogClickListener(this);

    /**
     * Values arrive only through this constructor, not through fragment arguments.
     */
    public CommonPopDialog(String title, String message, String buttonText, FragmentHelper fragmentHelper)
    {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;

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
        return R.layout.my_dialog_sinble_button;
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

    /**
     * The constructor's strings are applied here, so they appear when the view is set up; changing
     * the fields afterward does not update the text.
     */
    @Override
    public void setupView(View view, Bundle arg1)
    {
        TextView titleTv = (TextView) view.findViewById(R.id.title);
        TextView messageTv = (TextView) view.findViewById(R.id.message);

        titleTv.setText(title);
        messageTv.setText(message);
        TextView button = (TextView) view.findViewById(R.id.button);
        button.setText(buttonText);
        button.setOnClickListener(buttonClick);
        getDialog().setOnKeyListener(new CommonPopDialogKeyListener(this));

    }

    public interface OnButtonClickListener
        {

            void onPositive();

            void onNegative();


        }
}
