package wd.android.framework.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions on one FragmentManager. A null tag stands for the fragment's class name.
 */
public class FragmentHelper {

	private final FragmentManager fragmentManager;

	public FragmentHelper(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	private static String tagOf(String tag, Fragment fragment) {
		return tag != null ? tag : fragment.getClass().getName();
	}

	/** Shows the dialog unless it is already added. */
	public void showDialog(String tag, DialogFragment dialog) {
		if (dialog == null || dialog.isAdded())
			return;
		fragmentManager.beginTransaction().add(dialog, tagOf(tag, dialog))
				.commitAllowingStateLoss();
	}

	public void replace(String tag, int containerViewId, Fragment fragment) {
		fragmentManager.beginTransaction()
				.replace(containerViewId, fragment, tagOf(tag, fragment))
				.commitAllowingStateLoss();
	}

	public void removeFragment(Fragment fragment) {
		if (fragment != null && fragment.isAdded())
			fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
	}

	public void removeDialogFragment(DialogFragment dialog) {
		if (dialog != null && dialog.isAdded())
			dialog.dismissAllowingStateLoss();
	}
}
