package wd.android.app.ui.fragment.dialog;

/**
 * Callbacks for the pop dialog's positive and negative outcomes.
 */
public interface CommonPopDialog$OnButtonClickListener
    {

        void onPositive();

        void onNegative();


    }
