/*
 * Wraps a list of TotalNewsCategoryInfo in a public data field, which is null until assigned.
 */
package wd.android.app.model;

import java.util.List;

public class TotalNewsCategoryInfoList {

	public List<TotalNewsCategoryInfo> data;
}
