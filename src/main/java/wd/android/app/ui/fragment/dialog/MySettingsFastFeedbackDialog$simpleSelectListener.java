package wd.android.app.ui.fragment.dialog;

public class MySettingsFastFeedbackDialog$simpleSelectListener {
    
    public void getSelectInfo(int itemPos){
        
    };
}
