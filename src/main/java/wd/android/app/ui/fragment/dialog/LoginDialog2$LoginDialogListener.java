package wd.android.app.ui.fragment.dialog;

public interface LoginDialog2$LoginDialogListener {
    public void addCollection();
    public void cancleCollection();
}
