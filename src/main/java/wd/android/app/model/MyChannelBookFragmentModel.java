/*
 * Supplies the channel-book screen with two lists. The channel list is built on a ThreadPool
 * worker from saved channel records, with a fixed "add more" entry first; the video list is
 * fetched over HTTP. Database work stays off the calling thread, and results are posted back
 * through the MyHandler's Handler. That handler's own handleMessage handles no message types and
 * serves only as a target for posted runnables. The last channel list delivered is also kept in
 * bookChannelList.
 */
package wd.android.app.model;

import android.content.Context;
import android.os.Message;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.TvVideoInfo;
import wd.android.app.bean.VideoListRequestData;
import wd.android.app.bean.WatchTVColumn;
import wd.android.app.model.interfaces.IChannelRecordSQLModel;
import wd.android.app.model.interfaces.IMyChannelBookFragmentModel;
import wd.android.framework.util.MyHandler;
import wd.android.util.thread.ThreadPool;
import wd.android.util.util.ObjectUtil;

public class MyChannelBookFragmentModel implements IMyChannelBookFragmentModel {
	IChannelRecordSQLModel mIChannelRecordSQLModel = new ChannelRecordSQLModel();
	/**
	 * Written only inside the posted runnable, on the handler's thread, just before the listener
	 * is told.
	 */
	List<WatchTVColumn> bookChannelList;
	MyHandler mHandler = new MyHandler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			default:
				break;
			}
		}
	};

	public MyChannelBookFragmentModel(Context context) {
	}

	@Override
	public <T> void getColumnListData(final getColumnListDataListern listern) {
		ThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				try {
					// Each call builds its own list, so a later call does not touch the list an
					// earlier caller received.
					final List<WatchTVColumn> columnList = ObjectUtil.newArrayList();
					WatchTVColumn channel = new WatchTVColumn();
					channel.setChannelLogo("");
					channel.setChannelTime("");
					channel.setColumnID("");
					channel.setColumnImage("");
					channel.setColumnListImage("");
					channel.setColumnName("增加更多");
					channel.setColumnVideoUrl("");
					channel.setChannelType("");
					// drawable resource id of the "add more" entry
					channel.setResId(2130837612);
					// The add-more entry is inserted before the stored records so it always sits
					// at index 0.
					columnList.add(channel);
					List<WatchTVColumn> list = mIChannelRecordSQLModel
							.getAllChannelRecord("0");
					columnList.addAll(list);
					// Posting moves the callback from the worker thread to the handler's thread.
					mHandler.getHandler().post(new Runnable() {
						@Override
						public void run() {
							bookChannelList = columnList;
							if (listern != null) {
								listern.onSuccess(columnList);
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
					mHandler.getHandler().post(new Runnable() {
						@Override
						public void run() {
							if (listern != null) {
								listern.onFailure("加载数据库失败");
							}
						}
					});
				}
				// Runs after both the success and the failure path, removing this task from the
				// pool.
				ThreadPool.remove(this);
			}
		});
	}

	@Override
	public <T> void getColumnVideoListData(String requestUrl,
			final getColumnVideoListDataListern listern) {
		// Unlike getColumnListData, listern is called without a null check, so it must be
		// non-null. A null or empty video list is reported with the same failure message as a
		// network error.
		HttpUtil.exec(requestUrl,
				new JsonHttpListener<VideoListRequestData>() {
					@Override
					protected void onFailure(Throwable error,
							VideoListRequestData t) {
						listern.onFailure("获取信息失败");
					}

					@Override
					protected void onSuccess(int statusCode,
							Map<String, String> responseHeaders,
							VideoListRequestData response,
							JSONObject originObj, boolean isSuccess) {
						if (response != null) {
							if (response.getVideoList() != null
									&& response.getVideoList().size() >= 1) {
								listern.onSuccess(response.getVideoList());
							} else {
								listern.onFailure("获取信息失败");
							}
						} else {
							listern.onFailure("获取信息失败");
						}
					}
				});
	}

	/**
	 * Listener for the database-backed channel list; onFailure receives a fixed message.
	 */
	public interface getColumnListDataListern {
		public void onSuccess(List<WatchTVColumn> list);
		public void onFailure(String msg);
	}

	public interface getColumnVideoListDataListern {
		public void onSuccess(List<TvVideoInfo> list);
		public void onFailure(String msg);
		public void onFinish();
	}
}
