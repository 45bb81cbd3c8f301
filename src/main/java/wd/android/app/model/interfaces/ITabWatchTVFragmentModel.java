/*
 * Declares a column-data request whose result arrives through a generic success-or-fail listener,
 * here typed to a list of WatchTVColumn.
 */
package wd.android.app.model.interfaces;

import java.util.List;

import wd.android.app.bean.WatchTVColumn;

public interface ITabWatchTVFragmentModel {
    /**
     * 根据Url进行请求
     */
    void requestTuiJianColumnData(OnTvSerialListener<List<WatchTVColumn>> onTvSerialListener);

    public interface OnTvSerialListener<T> {
        public void onSuccess(T data);

        public void onFail();
    }
}
