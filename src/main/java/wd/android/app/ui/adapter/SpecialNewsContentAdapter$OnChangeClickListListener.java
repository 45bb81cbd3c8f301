package wd.android.app.ui.adapter;

import java.util.List;
import java.util.Map;

public interface SpecialNewsContentAdapter$OnChangeClickListListener
{
	/**
	 * Called after every addData with the adapter's full, live item list.
	 */
	public void OnChangeClickList(List<Map<String, Object>> list);
}
