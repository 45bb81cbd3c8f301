/*
 * Option dialog view that redraws its column list from a list of maps.
 */
package wd.android.app.ui.interfaces;

import java.util.List;
import java.util.Map;

public interface ILiveVideoLeftOptionDialogMVPView
{
	public void refreshColunmList(
			List<Map<String, Object>> columns);
}
