package wd.android.app.ui.fragment.dialog;

public interface CollectNewsLeftTabDialog$CollectNewsTabListener
    {
        /**
         * 左侧tab点击方法
         * 
         * @param type
         *            类型(数字)
         */
        void onClick(String type);
        
        /**
         * Called after Back or Menu has closed the dialog.
         */
        void dismissed();
    }
