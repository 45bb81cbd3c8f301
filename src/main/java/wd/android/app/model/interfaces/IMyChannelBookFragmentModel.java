/*
 * Declares two generic column requests whose listener types are nested in the
 * MyChannelBookFragmentModel class rather than in this interface.
 */
package wd.android.app.model.interfaces;

import wd.android.app.model.MyChannelBookFragmentModel;

public interface IMyChannelBookFragmentModel {
	public <T> void getColumnListData(final MyChannelBookFragmentModel.getColumnListDataListern listern);
	public <T> void getColumnVideoListData(String imgUrl,final MyChannelBookFragmentModel.getColumnVideoListDataListern listen);
}
