package wd.android.app.ui.adapter;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

/**
 * Reports an unbounded size and maps every position back onto the real items, so the list scrolls
 * without end and repeats its items.
 */
public class DateSelectorArrayObjectAdapter extends ArrayObjectAdapter{
	
	/**
	 * Must be positive and equal the real item count; with the default 1, every position shows
	 * item 0.
	 */
	private  int modulus = 1 ;
	public  DateSelectorArrayObjectAdapter() {}

    public  DateSelectorArrayObjectAdapter(Presenter presenter) {
        super(presenter);
    }

    public  DateSelectorArrayObjectAdapter(PresenterSelector presenterSelector) {
        super(presenterSelector);
    }

	// Maps any position back onto the real items so the list wraps around
	@Override
	public Object get(int index) {
		return super.get(index % modulus);
	}

	// Reported as unbounded; see get()
	@Override
	public int size() {
		return Integer.MAX_VALUE;
	}
	
	/**
	 * Call after filling the adapter. With 7 items, setM(7) maps position 15 to 15 % 7 = 1.
	 */
	public void setM(int modulus) {
		this.modulus = modulus;
	}
}
