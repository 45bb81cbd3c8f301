package wd.android.app.ui.fragment.dialog;

/**
 * Receives the display label of the option just chosen, not its minute value.
 */
public interface MySettingTimeeDiaog$setOnTimeListener {
	void onClick(String time);
}
