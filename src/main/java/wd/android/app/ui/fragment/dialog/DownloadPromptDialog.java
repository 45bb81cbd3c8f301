/*
 * Centered, cancelable prompt that closes itself after about three seconds. setupData posts the
 * first timer message immediately. timerHandler's callback then posts the next message one second
 * later while counter is below 3 and dismisses the dialog on the first message after that.
 */
package wd.android.app.ui.fragment.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import wd.android.app.R;
import wd.android.framework.BasePresenter;

public class DownloadPromptDialog extends MyBaseDialog
{
    private final int messageWhat = 1;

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
        return R.layout.download_prompt_dialog;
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
        // A delay of 0 delivers the first message as soon as the handler's queue reaches it.
        // Trace: messages at 0 s, 1 s and 2 s raise counter to 1, 2 and 3 and each post another
        // message, and the message at 3 s finds counter at 3 and dismisses the dialog.
        timerHandler.sendMessageDelayed(timerHandler.obtainMessage(messageWhat), 0);
    }

    @Override
    public void setupView(View view, Bundle arg1)
    {

    }

    /**
     * Never reset, so calling setupData again on the same instance dismisses the dialog at the
     * first message.
     */
    int counter = 0;

    /**
     * Built during field initialization, so the handler uses the looper of the thread that creates
     * the dialog. Returning false from the callback lets the Handler's own handleMessage run as
     * well.
     */
    Handler timerHandler = new Handler(new Handler.Callback()
    {

        @Override
        public boolean handleMessage(Message arg0)
        {

            if ((counter++) < 3)
            {
                timerHandler.sendMessageDelayed(timerHandler.obtainMessage(messageWhat), 1000);
            }
            else
            {
                DownloadPromptDialog.this.dismiss();
            }
            return false;
        }
    });
}
