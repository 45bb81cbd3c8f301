/*
 * Wraps a list of TotalNewsCategoryInfo entries in its public data field.
 */
package wd.android.app.bean;

import java.util.List;

public class TotalNewsCategoryInfoList
{
	public List<TotalNewsCategoryInfo> data;
}
