package wd.android.app.ui.fragment.dialog;

/**
 * Three outcomes of the update prompt: accept, decline, or exit.
 */
public interface ConfirmUpdataDialog$OnButtonClickListener
    {

        void onPositive();

        void onNegative();

        /**
         * 强制更新时点击退出
         */
        void onFinish();


    }
