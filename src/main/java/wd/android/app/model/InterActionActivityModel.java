/*
 * Fetches three kinds of interaction data over HTTP and hands each result to a listener callback.
 * A null response, a null data block or an empty list goes to onEmpty, and a transport failure
 * goes to onFail. Comment pages are counted against the server's total, so paging stops once that
 * count is reached, and page 1 resets the count. Interaction message pages are reordered so one
 * pinned message leads, and the first page after a reset may get a live-broadcast entry ahead of
 * everything. The paging state lives in fields of this instance, so every call on one instance
 * shares it and each sequence is expected to begin at page 1.
 */
package wd.android.app.model;

import android.content.Context;
import android.util.Log;

import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.CommentDataContentInfo;
import wd.android.app.bean.CommentDataInfo;
import wd.android.app.bean.CommentInfo;
import wd.android.app.bean.InterActionDataInfo;
import wd.android.app.bean.InterActionInfo;
import wd.android.app.bean.InterActionMsgInfo;
import wd.android.app.global.UrlData;
import wd.android.app.model.interfaces.IInterActionActivityModel;
import wd.android.app.model.interfaces.IInterActionActivityModel.OnInterActionActivityListener;
import wd.android.app.model.interfaces.IInterActionActivityModel.OnInterActionContentFragmentListener;
import wd.android.app.model.interfaces.IInterActionActivityModel.OnInteractionCommentFragmentListener;
import wd.android.util.util.ObjectUtil;

public class InterActionActivityModel implements IInterActionActivityModel {

	private Context mContext;
	/**
	 * Set the first time a pinned message is moved to the front and never cleared here, so no
	 * later call on this instance moves another message forward.
	 */
	private boolean isTopFlag = false;
	/**
	 * True once a live entry has been prepended since the last page-1 interaction request, which
	 * keeps later pages from adding it again.
	 */
	boolean isFirstLive = false;
	/**
	 * Starts at -1, so right after a reset the guard check -1 >= 0 fails and page 1 is always
	 * requested.
	 */
	int mCurrentTotal = -1;
	/**
	 * Total comment count parsed from the page-1 response.
	 */
	int mTotal;

	public InterActionActivityModel(Context context) {
		this.mContext = context;
	}

	/**
	 * Copies the list in order, moving to index 0 only the first message whose top flag is "1"
	 * while isTopFlag is false; for example [A:"0", B:"1", C:"1"] becomes [B, A, C]. An empty
	 * input yields an empty list.
	 */
	final List<InterActionMsgInfo> getTopFlagList(List<InterActionMsgInfo> list) {
		List<InterActionMsgInfo> templ = ObjectUtil.newArrayList();
		for (int i = 0; i < list.size(); i++) {
			InterActionMsgInfo c = list.get(i);
			String topFlag = c.getTopFlag();
			if ("1".equals(topFlag) && !isTopFlag) {
				isTopFlag = true;
				templ.add(0, c);
			} else {
				templ.add(c);
			}
		}
		return templ;
	}

	@Override
	public void requestCommentData(String newsId, final int page,
			final OnInteractionCommentFragmentListener listener) {
		if (listener != null) {
			// Page 1 starts a new sequence, clearing both counts so the guard below lets the
			// request through.
			if (page == 1) {
				mCurrentTotal = -1;
				mTotal = 0;
			}
			// Later pages are refused with onEmpty once the count reaches the total; e.g. page 1
			// with total "45" and 20 items leaves mCurrentTotal at 19 and mTotal at 45, so page 2
			// is still fetched.
			if (mCurrentTotal >= mTotal) {
				listener.onEmpty();
				return;
			}
			String requestUrl = UrlData.comment_list_url + "?app=news"
					+ "&itemid=" + newsId + "&itemtype=0" + "&prepage=20"
					+ "&nature=1" + "&page=" + page;
			HttpUtil.exec(requestUrl, new JsonHttpListener<CommentInfo>() {
				@Override
				protected void onFailure(Throwable error, CommentInfo t) {
					listener.onFail();
				}

				@Override
				protected void onSuccess(int statusCode,
						Map<String, String> responseHeaders,
						CommentInfo respone, JSONObject originObj,
						boolean isSuccess) {
					if (respone != null) {
						CommentDataInfo dataInfo = respone.getData();
						if (dataInfo != null) {
							// Only the first page sets mTotal; later pages keep the value parsed
							// then.
							if (page == 1) {
								String total = dataInfo.getTotal().trim();
								mTotal = Integer.parseInt(total);
							}
							ArrayList<CommentDataContentInfo> list = dataInfo
									.getContent();
							if (list != null && list.size() >= 1) {
								// Growing the count here is what eventually makes the guard above
								// report onEmpty instead of sending a request.
								mCurrentTotal += list.size();
								listener.onSuccess(list);
							} else {
								listener.onEmpty();
							}
						} else {
							listener.onEmpty();
						}
					} else {
						listener.onEmpty();
					}
				}
			});
		}
	}

	@Override
	public void requestInterActionData(String requestUrl, int page,
			final OnInterActionActivityListener listener) {
		if (listener != null) {
			// A fresh first page allows the live entry to be inserted again.
			if (page == 1) {
				isFirstLive = false;
			}
			String finalUrl = requestUrl + "&isfromapp=1" + "&page=" + page
					+ "&pageSize=" + 20;
			Log.e("lmf", "requestInterActionData  finalUrl2 = " + finalUrl);
			HttpUtil.exec(finalUrl, new JsonHttpListener<InterActionInfo>() {
				@Override
				protected void onFailure(Throwable error, InterActionInfo t) {
					listener.onFail();
				}

				@Override
				protected void onSuccess(int page,
						Map<String, String> responseHeaders,
						InterActionInfo respone, JSONObject originObj,
						boolean isSuccess) {
					if (respone != null) {
						if (respone.getData() != null) {
							InterActionDataInfo data = respone.getData();
							// The data block is delivered before the message flag is checked, so
							// callers get it even when there are no messages.
							listener.onSuccessData(data);
							String msgFlag = data.getMsgFlag();
							// Flag "0" reports no messages, and the message list is not read at
							// all.
							if ("0".equals(msgFlag)) {
								listener.onSuccessNoMsg();
							} else {
								List<InterActionMsgInfo> list = respone
										.getMsgList();
								if (list != null && list.size() >= 1) {
									final List<InterActionMsgInfo> temp = getTopFlagList(list);
									if (temp != null && temp.size() >= 1) {
										// The live entry goes to index 0, ahead of any pinned
										// message, only on the first successful page after a
										// reset.
										if (!isFirstLive) {
											String isZhiBo = data.getLiveType();
											// Live type "2" is added only when the global
											// it_zb_enable setting is "1"; type "3" is added
											// unconditionally; any other type adds nothing.
											if ("2".equals(isZhiBo)) {
												if ("1"
														.equals(UrlData.it_zb_enable)) {
													InterActionMsgInfo m = new InterActionMsgInfo();
													m.setVideoUrl(data
															.getLiveUrl());
													m.setMsg(data
															.getLiveTitle());
													m.setMsgTitle(data
															.getLiveTitle());
													m.setMsg(data
															.getLiveTitle());
													m.setMsgTime(data
															.getLiveDate());
													m.setLiveUrl(data
															.getLiveUrl());
													m.setMsgId(data.getLiveId());
													m.setMsgImage(data
															.getLiveImage());
													m.setVideoImg(data
															.getLiveImage());
													m.setLiveType("2");
													temp.add(0, m);
													isFirstLive = true;
												}
											} else if ("3".equals(isZhiBo)) {
												InterActionMsgInfo m = new InterActionMsgInfo();
												m.setVideoUrl(data.getLiveUrl());
												m.setMsg(data.getLiveTitle());
												m.setMsgTitle(data
														.getLiveTitle());
												m.setMsgTime(data.getLiveDate());
												m.setLiveUrl(data.getLiveUrl());
												m.setMsgId(data.getLiveId());
												m.setMsgImage(data
														.getLiveImage());
												m.setVideoImg(data
														.getLiveImage());
												m.setLiveType("3");
												temp.add(0, m);
												isFirstLive = true;
											}
										}
										listener.onSuccessList(temp);
									} else {
										listener.onEmpty();
									}
								} else {
									listener.onEmpty();
								}
							}
						} else {
							listener.onEmpty();
						}
					} else {
						listener.onEmpty();
					}
				}
			});
		}
	}

	@Override
	public void requestLiveRefreshData(String requestUrl,
			final OnInterActionContentFragmentListener listener) {
		if (listener != null) {
			HttpUtil.exec(requestUrl, new JsonHttpListener<InterActionInfo>() {
				@Override
				protected void onFailure(Throwable error, InterActionInfo t) {
					listener.onFail();
				}

				@Override
				protected void onSuccess(int page,
						Map<String, String> responseHeaders,
						InterActionInfo respone, JSONObject originObj,
						boolean isSuccess) {
					// Refresh results are passed through as received, with no pinning and no live
					// entry, but a missing data block still counts as empty.
					if (respone != null) {
						if (respone.getData() != null) {
							List<InterActionMsgInfo> list = respone
									.getMsgList();
							if (list != null && list.size() >= 1) {
								listener.onSuccessList(list);
							} else {
								listener.onEmpty();
							}
						} else {
							listener.onEmpty();
						}
					} else {
						listener.onEmpty();
					}
				}
			});
		}
	}
}
