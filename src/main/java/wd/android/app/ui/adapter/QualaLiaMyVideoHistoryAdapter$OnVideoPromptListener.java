package wd.android.app.ui.adapter;

/**
 * A callback with one flag, ifHidden. The adapter stores it through setOnVideoPromptListener.
 */
public interface QualaLiaMyVideoHistoryAdapter$OnVideoPromptListener{
    public void  OnVideoPrompt(boolean ifHidden);
}
