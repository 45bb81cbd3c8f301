/*
 * Stores two kinds of local records through static methods: news records matched by their URLs and
 * a save-type code, and channel/column records matched by columnID. Each store has its own lazily
 * created helper, which its init method sets and its close method clears; init must run before the
 * store does anything. A static busy flag per store makes a call that arrives while another call
 * is running skip its work instead of waiting. Data calls open a database from the helper, run one
 * query or one transaction, swallow exceptions, and close their cursor and database in finally
 * blocks.
 */
package wd.android.app.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wd.android.app.bean.DBNewsSaveInfo;
import wd.android.app.bean.WatchTVColumn;
import wd.android.util.util.MyLog;
import wd.android.util.util.ObjectUtil;

public class DBHandler {
	/**
	 * Opener for the news record database. It is null until initBrowserHistoryDb runs and again
	 * after closeBrowserHistoryDb, and while it is null the browser-history methods return false,
	 * an empty list, or do nothing.
	 */
	private static DBHelpter browserHistoryHelper = null;

	/**
	 * Set at the start of a browser-history read or write and cleared afterward. A call that finds
	 * it set skips its work: the check answers false, list reads return null, and saves or deletes
	 * are dropped. The two cleanBrowserHistoryDb overloads neither check nor set it.
	 */
	private static boolean browserHistoryBusy = false;

	/**
	 * Opener for the channel database, with the same lifecycle as browserHistoryHelper, driven by
	 * initChannelHistoryDb and closeChannelDb.
	 */
	private static DBHelpter channelHelper = null;

	/**
	 * The same skip-when-busy rule for the channel table. cleanChannelHistoryDb and closeChannelDb
	 * ignore it.
	 */
	private static boolean channelBusy = false;

	/**
	 * Replaces every single quote with a double quote so the value can sit inside a '...' literal
	 * in concatenated SQL; for example, It's becomes It"s. A null argument makes indexOf throw
	 * NullPointerException, so callers turn most nulls into empty strings first.
	 */
	private static String escapeQuotes(String arg) {
		if (arg.indexOf("'") != -1) {
			arg = arg.replace("'", "\"");
		}
		return arg;
	}

	// ////////////////////////////浏览记录///////////////////////////////////////

	public static boolean checkIfSaveBrowserHistory(String newsImgUrl,
			String newsVideoUrl, String newsDetailUrl, String newsType,
			String newspaperOffice, String newsData, String newsTime,
			String newsReaderTime, String newsExt, String newsSaveType) {
		// Returns true only when at least one stored row matches the given record. False also
		// comes back when the helper is null, the store is busy, or the query throws, so false
		// does not prove that no such row exists.
		int num = 0;
		if (browserHistoryHelper != null) {
			// Nulls become empty strings so that escapeQuotes can run and so that a null matches
			// the empty text saveBrowserHistory stores for a null field.
			if (newsImgUrl == null) {
				newsImgUrl = "";
			}
			if (newsVideoUrl == null) {
				newsVideoUrl = "";
			}
			if (newsDetailUrl == null) {
				newsDetailUrl = "";
			}
			if (newsExt == null) {
				newsExt = "";
			}
			if (newsSaveType == null) {
				newsSaveType = "";
			}
			Cursor cur = null;
			SQLiteDatabase db = null;
			// While another browser-history call holds the flag, this check skips the query and
			// reports false.
			if (!browserHistoryBusy) {
				browserHistoryBusy = true;
				try {
					db = browserHistoryHelper.getReadableDatabase();
					// Save types "2" and "3" (marked as video) also require newsExt to match.
					// Other types match only on the image, video and detail URLs plus the save
					// type.
					if (!TextUtils.isEmpty(newsSaveType)
							&& (newsSaveType.equals("2") || newsSaveType
									.equals("3"))) { // 视频
						if (db != null) {
							cur = db.rawQuery(
									"select newsImgUrl,newsVideoUrl,newsDetailUrl,"
											+ "newsType,newspaperOffice,newsData,newsTime,newsSaveType"
											+ " from cctv_news_collect_table where "
											+ " newsImgUrl='"
											+ escapeQuotes(newsImgUrl)
											+ "' and newsVideoUrl='"
											+ escapeQuotes(newsVideoUrl)
											+ "' and newsDetailUrl='"
											+ escapeQuotes(newsDetailUrl)
											+ "' and newsExt='"
											+ escapeQuotes(newsExt)
											+ "' and newsSaveType='"
											+ escapeQuotes(newsSaveType) + "'",
									null);
						}
					} else {
						if (db != null) {
							cur = db.rawQuery(
									"select newsImgUrl,newsVideoUrl,newsDetailUrl,"
											+ "newsType,newspaperOffice,newsData,newsTime,newsSaveType"
											+ " from cctv_news_collect_table where "
											+ " newsImgUrl='"
											+ escapeQuotes(newsImgUrl)
											+ "' and newsVideoUrl='"
											+ escapeQuotes(newsVideoUrl)
											+ "' and newsDetailUrl='"
											+ escapeQuotes(newsDetailUrl)
											+ "' and newsSaveType='"
											+ escapeQuotes(newsSaveType) + "'",
									null);
						}
					}

					// The count alone decides the answer; the selected columns are never read.
					if (cur != null) {
						num = cur.getCount();
					}
				} catch (SQLiteFullException e) {
				} catch (Exception e) {
				} finally {

					// The cursor is closed before the database in every path, including after a
					// swallowed exception.
					if (cur != null && !cur.isClosed()) {
						cur.close();
					}
					if (db != null) {
						db.close();
					}
				}
				// This is reached even after a failure, because both catch blocks absorb any
				// Exception, so the flag is released.
				browserHistoryBusy = false;
			} else {
				num = 0;
			}
		}
		return num > 0;
	}

	// 保存浏览记录，已存在相同记录时不再插入
	public static void saveBrowserHistory(String newsImgUrl,
			String newsVideoUrl, String newsDetailUrl, String newsType,
			String newsBreif, String newspaperOffice, String newsData,
			String newsTime, String newsReaderTime, String newsExt,
			String newsSaveType) {
		// Works as select-then-insert. A readable handle counts matching rows, and only a count of
		// zero opens a writable handle for the insert. Every null argument becomes an empty string
		// first, so each column stores text rather than NULL.
		int count = 0;
		if (browserHistoryHelper != null) {
			if (newsImgUrl == null) {
				newsImgUrl = "";
			}
			if (newsVideoUrl == null) {
				newsVideoUrl = "";
			}
			if (newsDetailUrl == null) {
				newsDetailUrl = "";
			}
			if (newsType == null) {
				newsType = "";
			}
			if (newsBreif == null) {
				newsBreif = "";
			}
			if (newspaperOffice == null) {
				newspaperOffice = "";
			}
			if (newsData == null) {
				newsData = "";
			}
			if (newsTime == null) {
				newsTime = "";
			}
			if (newsReaderTime == null) {
				newsReaderTime = "";
			}
			if (newsExt == null) {
				newsExt = "";
			}
			if (newsSaveType == null) {
				newsSaveType = "";
			}
			Cursor cur = null;
			// While busy, the save is dropped silently, with no retry and no queueing.
			if (!browserHistoryBusy) {
				browserHistoryBusy = true;
				try {
					try {
						SQLiteDatabase db = browserHistoryHelper
								.getReadableDatabase();
						// For save types "2" and "3" the duplicate check ignores newsVideoUrl and
						// uses newsExt instead; for other types it ignores newsExt. So two video
						// records with the same image URL, detail URL and ext but different video
						// URLs count as one, and only the first is kept.
						if (!TextUtils.isEmpty(newsSaveType)
								&& (newsSaveType.equals("2") || newsSaveType
										.equals("3"))) { // 视频
							if (db != null) {
								cur = db.rawQuery(
										"select newsImgUrl,newsVideoUrl,newsDetailUrl,"
												+ "newsType,newspaperOffice,newsData,newsTime,newsReaderTime,newsSaveType"
												+ " from cctv_news_collect_table where "
												+ " newsImgUrl='"
												+ escapeQuotes(newsImgUrl)
												+ "' and newsDetailUrl='"
												+ escapeQuotes(newsDetailUrl)
												+ "' and newsExt='"
												+ escapeQuotes(newsExt)
												+ "' and newsSaveType='"
												+ escapeQuotes(newsSaveType)
												+ "'", null);
							}
						} else {
							if (db != null) {
								cur = db.rawQuery(
										"select newsImgUrl,newsVideoUrl,newsDetailUrl,"
												+ "newsType,newspaperOffice,newsData,newsTime,newsReaderTime,newsSaveType"
												+ " from cctv_news_collect_table where "
												+ " newsImgUrl='"
												+ escapeQuotes(newsImgUrl)
												+ "' and newsVideoUrl='"
												+ escapeQuotes(newsVideoUrl)
												+ "' and newsDetailUrl='"
												+ escapeQuotes(newsDetailUrl)
												+ "' and newsSaveType='"
												+ escapeQuotes(newsSaveType)
												+ "'", null);
							}
						}

						// Only the row count matters here. The cursor is closed as soon as the
						// count is read.
						if (cur != null) {
							count = cur.getCount();
							if (!cur.isClosed()) {
								cur.close();
							}
						}
						// A match exists, so the read handle is closed and nothing is inserted.
						if (count > 0) {

							if (db != null) {
								db.close();
							}
						} else {
							// The writable handle is opened only on the insert path, and the inner
							// finally closes it even if the insert throws.
							SQLiteDatabase wdb = browserHistoryHelper
									.getWritableDatabase();
							try {
								wdb.beginTransaction();
								// The values are bound as parameters but still pass through
								// escapeQuotes, so stored text has single quotes turned into
								// double quotes. That is the same form the concatenated lookups
								// and deletes compare against; an unescaped URL containing ' would
								// never match its own row.
								wdb.execSQL(
										"insert into cctv_news_collect_table (newsImgUrl,"
												+ "newsVideoUrl,newsDetailUrl,newsType,newsBreif,newspaperOffice"
												+ ",newsData,newsTime,newsReaderTime,newsExt,newsSaveType)"
												+ "values(?,?,?,?,?,?,?,?,?,?,?)",
										new Object[] {
												escapeQuotes(newsImgUrl),
												escapeQuotes(newsVideoUrl),
												escapeQuotes(newsDetailUrl),
												escapeQuotes(newsType),
												escapeQuotes(newsBreif),
												escapeQuotes(newspaperOffice),
												escapeQuotes(newsData),
												escapeQuotes(newsTime),
												escapeQuotes(newsReaderTime),
												escapeQuotes(newsExt),
												escapeQuotes(newsSaveType) });
								wdb.setTransactionSuccessful();
								wdb.endTransaction();
								MyLog.i("DBHandler== saveBrowserHistory successful");
							} finally {
								if (wdb != null) {
									wdb.close();
								}
							}
						}
					} catch (SQLiteFullException e) {
					}
				} catch (Exception e) {
				}
				browserHistoryBusy = false;
			}
		}
	}

	/**
	 * Deletes every row that matches the image URL, video URL, detail URL and save type. Unlike
	 * the ten-argument overload it does not look at newsExt, so it removes all rows sharing those
	 * four values, whatever their ext.
	 */
	public static void deleteOneBrowserHistory(String newsImgUrl,
			String newsVideoUrl, String newsDetailUrl, String newsType,
			String newspaperOffice, String newsData, String newsTime,
			String newsExt, String newsSaveType) {
		SQLiteDatabase wdb = null;
		if (browserHistoryHelper != null) {
			if (newsImgUrl == null) {
				newsImgUrl = "";
			}
			if (newsVideoUrl == null) {
				newsVideoUrl = "";
			}
			if (newsDetailUrl == null) {
				newsDetailUrl = "";
			}
			if (newsSaveType == null) {
				newsSaveType = "";
			}
			if (!browserHistoryBusy) {
				browserHistoryBusy = true;
				try {
					// While busy, the delete is skipped. Otherwise the single delete runs inside a
					// transaction that is marked successful before it ends, so it commits.
					wdb = browserHistoryHelper.getWritableDatabase();
					String sql = "delete  from cctv_news_collect_table where "
							+ " newsImgUrl='"
							+ escapeQuotes(newsImgUrl)
							+ "' and newsVideoUrl='"
							+ escapeQuotes(newsVideoUrl)
							+ "' and newsDetailUrl='"
							+ escapeQuotes(newsDetailUrl)
							+ "' and newsSaveType='"
							+ escapeQuotes(newsSaveType) + "'";
					wdb.beginTransaction();
					wdb.execSQL(sql);
					wdb.setTransactionSuccessful();
					wdb.endTransaction();
					MyLog.i("DBHandler== deleteOneBrowserHistory successful");
				} catch (SQLiteFullException e) {
				} catch (Exception e) {
				} finally {
					if (wdb != null) {
						wdb.close();
					}
				}
				browserHistoryBusy = false;
			}
		}
	}

	/**
	 * Same delete as the nine-argument overload, but newsExt must also match, so only rows stored
	 * with exactly that ext are removed. A null newsExt becomes an empty string and then matches
	 * only rows stored with an empty ext.
	 */
	public static void deleteOneBrowserHistory(String newsImgUrl,
			String newsVideoUrl, String newsDetailUrl, String newsType,
			String newspaperOffice, String newsData, String newsTime,
			String newsReaderTime, String newsExt, String newsSaveType) {
		SQLiteDatabase wdb = null;
		if (browserHistoryHelper != null) {
			if (newsImgUrl == null) {
				newsImgUrl = "";
			}
			if (newsVideoUrl == null) {
				newsVideoUrl = "";
			}
			if (newsDetailUrl == null) {
				newsDetailUrl = "";
			}
			if (newsExt == null) {
				newsExt = "";
			}
			if (newsSaveType == null) {
				newsSaveType = "";
			}
			if (!browserHistoryBusy) {
				browserHistoryBusy = true;
				try {
					wdb = browserHistoryHelper.getWritableDatabase();
					String sql = "delete  from cctv_news_collect_table where "
							+ " newsImgUrl='"
							+ escapeQuotes(newsImgUrl)
							+ "' and newsVideoUrl='"
							+ escapeQuotes(newsVideoUrl)
							+ "' and newsDetailUrl='"
							+ escapeQuotes(newsDetailUrl)
							+ "' and newsExt='"
							+ escapeQuotes(newsExt)
							+ "' and newsSaveType='"
							+ escapeQuotes(newsSaveType) + "'";
					wdb.beginTransaction();
					wdb.execSQL(sql);
					wdb.setTransactionSuccessful();
					wdb.endTransaction();
					MyLog.i("DBHandler== deleteOneBrowserHistory successful");
				} catch (SQLiteFullException e) {
				} catch (Exception e) {
				} finally {
					if (wdb != null) {
						wdb.close();
					}
				}
				browserHistoryBusy = false;
			}
		}
	}

	/**
	 * Deletes by a substring of newsReaderTime, not of newsExt: the first argument is wrapped as
	 * '%value%'. For example, newsExt "0512" with type "1" removes every type-1 row whose reader
	 * time contains 0512. A null newsExt becomes "", and the resulting pattern '%%' matches every
	 * type-1 row with a non-null reader time.
	 */
	public static void deleteOneBrowserHistory(String newsExt,
			String newsSaveType) {
		SQLiteDatabase wdb = null;
		if (browserHistoryHelper != null) {
			if (newsExt == null) {
				newsExt = "";
			}
			if (!browserHistoryBusy) {
				browserHistoryBusy = true;
				try {
					// newsSaveType is not null-checked. A null makes escapeQuotes throw, the catch
					// swallows it, and nothing is deleted.
					wdb = browserHistoryHelper.getWritableDatabase();
					String sql = "delete  from cctv_news_collect_table where  newsReaderTime like '%"
							+ escapeQuotes(newsExt)
							+ "%'"
							+ " and newsSaveType='" + escapeQuotes(newsSaveType) + "'";
					wdb.beginTransaction();
					wdb.execSQL(sql);
					wdb.setTransactionSuccessful();
					wdb.endTransaction();
					MyLog.i("DBHandler== deleteOneBrowserHistory successful");
				} catch (SQLiteFullException e) {
				} catch (Exception e) {
				} finally {
					if (wdb != null) {
						wdb.close();
					}
				}
				browserHistoryBusy = false;
			}
		}
	}

	/**
	 * Returns one map per row of the given save type, newest first by the autoincrement newsId.
	 * Returns null while the store is busy, and an empty list when the helper is null. Some map
	 * keys differ from the column names: newsDetailUrl is stored under detailUrl and newsBreif
	 * under itemTitle.
	 */
	public static List<Map<String, Object>> getAllBrowserHistory(
			String newsSaveType) {
		Cursor cur = null;
		SQLiteDatabase db = null;
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		if (browserHistoryHelper != null) {
			if (browserHistoryBusy) {
				list = null;
			} else {
				browserHistoryBusy = true;
				try {
					db = browserHistoryHelper.getReadableDatabase();
					if (db != null) {
						cur = db.rawQuery(
								"select newsId,newsImgUrl,newsVideoUrl,newsDetailUrl,newsType,newsBreif,"
										+ "newspaperOffice,newsData,newsTime,newsReaderTime,newsExt,newsSaveType"
										+ " from cctv_news_collect_table where newsSaveType=?"
										+ " order by newsId desc ",
								new String[] { String.valueOf(newsSaveType) });
						// If reading a row throws, the catch swallows it and the maps built so far
						// are returned.
						if (cur != null) {
							while (cur.moveToNext()) {
								Map<String, Object> map = new HashMap<String, Object>();
								String newsId = cur.getString(0);
								String newsImgUrl = cur.getString(1);
								String newsVideoUrl = cur.getString(2);
								String detailUrl = cur.getString(3);
								String newsType = cur.getString(4);
								String itemTitle = cur.getString(5);
								String newspaperOffice = cur.getString(6);
								String newsData = cur.getString(7);
								String newsTime = cur.getString(8);
								String newsReaderTime = cur.getString(9);
								String newsExt = cur.getString(10);
								String newsSaveType_ = cur.getString(11);
								MyLog.i("DBHandler" + "newsId_" + newsId
										+ " newsImgUrl:" + newsImgUrl
										+ " newsVideoUrl:" + newsVideoUrl
										+ " newsDetailUrl:" + detailUrl
										+ " newsType:" + newsType
										+ " newsBreif:" + itemTitle
										+ " newspaperOffice:" + newspaperOffice
										+ " newsData:" + newsData
										+ " newsTime:" + newsTime
										+ " newsReaderTime:" + newsReaderTime
										+ " newsExt:" + newsExt
										+ " newsSaveType_:" + newsSaveType_);
								map.put("newsId", newsId);
								map.put("newsImgUrl", newsImgUrl);
								map.put("newsVideoUrl", newsVideoUrl);
								map.put("detailUrl", detailUrl);
								map.put("newsType", newsType);
								map.put("itemTitle", itemTitle);
								map.put("newspaperOffice", newspaperOffice);
								map.put("newsData", newsData);
								map.put("newsTime", newsTime);
								map.put("newsTime", newsTime);
								map.put("newsReaderTime", newsReaderTime);
								map.put("newsExt", newsExt);
								// The save type is taken from the argument. For a non-null
								// argument the where clause makes it equal to the row's column.
								map.put("newsSaveType", newsSaveType);

								list.add(map);

							}
						}
					}
				} catch (SQLiteFullException e) {
				} catch (Exception e) {
				} finally {
					if (cur != null) {
						try {
							if (!cur.isClosed()) {
								cur.close();
							}
						} finally {
							if (db != null) {
								db.close();
							}
						}
					}
				}
				browserHistoryBusy = false;
			}
		}
		return list;
	}

	/**
	 * Same query, ordering and busy/null rules as getAllBrowserHistory, but each row becomes a
	 * DBNewsSaveInfo bean.
	 */
	public static List<DBNewsSaveInfo> getAllBrowserNewsInfosHistory(
			String newsSaveType) {
		Cursor cur = null;
		SQLiteDatabase db = null;
		List<DBNewsSaveInfo> list = ObjectUtil.newArrayList();
		if (browserHistoryHelper != null) {
			if (browserHistoryBusy) {
				list = null;
			} else {
				browserHistoryBusy = true;
				try {
					db = browserHistoryHelper.getReadableDatabase();
					if (db != null) {
						cur = db.rawQuery(
								"select newsId,newsImgUrl,newsVideoUrl,newsDetailUrl,newsType,newsBreif,"
										+ "newspaperOffice,newsData,newsTime,newsReaderTime,newsExt,newsSaveType"
										+ " from cctv_news_collect_table where newsSaveType=?"
										+ " order by newsId desc ",
								new String[] { String.valueOf(newsSaveType) });
						if (cur != null) {
							while (cur.moveToNext()) {
								DBNewsSaveInfo news = null;
								String newsId = cur.getString(0);
								String newsImgUrl = cur.getString(1);
								String newsVideoUrl = cur.getString(2);
								String detailUrl = cur.getString(3);
								String newsType = cur.getString(4);
								String itemTitle = cur.getString(5);
								String newspaperOffice = cur.getString(6);
								String newsData = cur.getString(7);
								String newsTime = cur.getString(8);
								String newsReaderTime = cur.getString(9);
								String newsExt = cur.getString(10);
								String newsSaveType_ = cur.getString(11);
								MyLog.i("DBHandler" + "newsId_" + newsId
										+ " newsImgUrl:" + newsImgUrl
										+ " newsVideoUrl:" + newsVideoUrl
										+ " newsDetailUrl:" + detailUrl
										+ " newsType:" + newsType
										+ " newsBreif:" + itemTitle
										+ " newspaperOffice:" + newspaperOffice
										+ " newsData:" + newsData
										+ " newsTime:" + newsTime
										+ " newsReaderTime:" + newsReaderTime
										+ " newsExt:" + newsExt
										+ " newsSaveType_:" + newsSaveType_);
								Log.i("lsz", "DBHandler" + "newsId_" + newsId
										+ " newsImgUrl:" + newsImgUrl
										+ " newsVideoUrl:" + newsVideoUrl
										+ " newsDetailUrl:" + detailUrl
										+ " newsType:" + newsType
										+ " newsBreif:" + itemTitle
										+ " newspaperOffice:" + newspaperOffice
										+ " newsData:" + newsData
										+ " newsTime:" + newsTime
										+ " newsReaderTime:" + newsReaderTime
										+ " newsExt:" + newsExt
										+ " newsSaveType_:" + newsSaveType_);
								news = new DBNewsSaveInfo();
								news.setNewsId(newsId);
								news.setNewsImgUrl(newsImgUrl);
								news.setNewsVideoUrl(newsVideoUrl);
								news.setNewsDetailUrl(detailUrl);
								// For save types "2" and "3" the stored newsType is replaced with
								// the marker video_flag. The decision uses the argument, which
								// every returned row matches; other types keep their stored value.
								if("2".equals(newsSaveType) || "3".equals(newsSaveType)){
									news.setNewsType("video_flag");
								}else{
									news.setNewsType(newsType);
								}
								news.setNewsBreif(itemTitle);
								news.setNewspaperOffice(newspaperOffice);
								news.setNewsDate(newsData);
								news.setNewsTime(newsTime);
								news.setNewsReaderTime(newsReaderTime);
								news.setNewsExt(newsExt);
								// Unlike the map variant, the bean's save type is read from the
								// row's column.
								news.setNewsSaveType(newsSaveType_);
								list.add(news);

							}
						}
					}
				} catch (SQLiteFullException e) {
				} catch (Exception e) {
				} finally {
					if (cur != null) {
						try {
							if (!cur.isClosed()) {
								cur.close();
							}
						} finally {
							if (db != null) {
								db.close();
							}
						}
					}
				}
				browserHistoryBusy = false;
			}
		}
		return list;
	}

	/**
	 * Deletes every row of one save type without checking or setting the busy flag.
	 */
	public static boolean cleanBrowserHistoryDb(String newsSaveType) {
		boolean isSuc = false;
		SQLiteDatabase wdb = null;
		if (browserHistoryHelper != null) {
			try {
				wdb = browserHistoryHelper.getWritableDatabase();
				wdb.beginTransaction();
				String sql = "delete from cctv_news_collect_table where  newsSaveType='"
						+ escapeQuotes(newsSaveType) + "'";
				wdb.execSQL(sql);
				wdb.setTransactionSuccessful();
				wdb.endTransaction();
				MyLog.i("DBHandler== cleanBrowserHistoryDb successful");
			} catch (SQLiteFullException e) {
			} catch (Exception e) {
			} finally {
				if (wdb != null) {
					wdb.close();
				}
			}
			// Set after the try, so the result is true whenever the helper exists, even if the
			// delete threw and was swallowed. False means only that the helper was null.
			isSuc = true;
		}
		return isSuc;
	}

	/**
	 * Empties the whole news table, for every save type, under the same rules as the one-type
	 * overload: no busy check, and true whenever the helper exists.
	 */
	public static boolean cleanBrowserHistoryDb() {
		boolean isSuc = false;
		SQLiteDatabase wdb = null;
		if (browserHistoryHelper != null) {
			try {
				wdb = browserHistoryHelper.getWritableDatabase();
				wdb.beginTransaction();
				wdb.execSQL("delete from cctv_news_collect_table");
				wdb.setTransactionSuccessful();
				wdb.endTransaction();
				MyLog.i("DBHandler== cleanBrowserHistoryDb successful");
			} catch (SQLiteFullException e) {
			} catch (Exception e) {
			} finally {
				if (wdb != null) {
					wdb.close();
				}
			}
			isSuc = true;
		}
		return isSuc;
	}

	/**
	 * Releases the helper and clears the field so a later initBrowserHistoryDb builds a new one.
	 * If close throws, the assignment is skipped and the field keeps the old helper.
	 */
	public static void closeBrowserHistoryDb() {
		if (browserHistoryHelper != null) {
			try {
				browserHistoryHelper.close();
				browserHistoryHelper = null;
			} catch (SQLiteFullException e) {
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Builds the helper only when none exists, so later calls keep the first Context. The helper
	 * receives the file name, version 1 and a create statement guarded by if not exists. newsId is
	 * the autoincrement key the list reads sort on, and _id is a separate column that no insert
	 * here fills.
	 */
	public static void initBrowserHistoryDb(Context context) {
		if (browserHistoryHelper == null) {
			browserHistoryHelper = new DBHelpter(context,
					"cctv_news_browser_history.db", null, 1,
					"create table if not exists cctv_news_collect_table( "
							+ "_id long," + "newsId integer primary key autoincrement,"
							+ "newsImgUrl text," + "newsVideoUrl text,"
							+ "newsDetailUrl text," + "newsType text,"
							+ "newsBreif text," + "newspaperOffice text,"
							+ "newsData text," + "newsTime text,"
							+ "newsReaderTime text," + "newsExt text,"
							+ "newsSaveType text" + ")");
		}
	}

	// /////////////////////////////频道管理/////////////////////////////////////////////
	public static void closeChannelDb() {
		// Unlike closeBrowserHistoryDb there is no catch here: an exception from close propagates,
		// and the field keeps the helper.
		if (channelHelper != null) {
			channelHelper.close();
			channelHelper = null;
		}
	}

	/**
	 * Deletes every channel row without checking channelBusy. Returns true whenever the helper
	 * exists, even if the delete failed and was swallowed.
	 */
	public static boolean cleanChannelHistoryDb() {
		boolean isSuc = false;
		SQLiteDatabase wdb = null;
		if (channelHelper != null) {
			try {
				wdb = channelHelper.getWritableDatabase();
				wdb.beginTransaction();
				wdb.execSQL("delete from cctv_news_channle_table ");
				wdb.setTransactionSuccessful();
				wdb.endTransaction();
				MyLog.i("DBHandler== cleanChannelHistoryDb successful");
			} catch (SQLiteFullException e) {
			} catch (Exception e) {
			} finally {
				if (wdb != null) {
					wdb.close();
				}
			}
			isSuc = true;
		}
		return isSuc;
	}

	/**
	 * Created only while the field is null. channelId is the autoincrement key, and columnID, the
	 * key that save, update and delete match on, is plain text with no unique constraint, so one
	 * row per columnID depends on the check in saveChannelRecord.
	 */
	public static void initChannelHistoryDb(Context context) {
		if (channelHelper == null) {
			channelHelper = new DBHelpter(context, "cctv_news_channle_table.db",
					null, 1,
					"create table if not exists cctv_news_channle_table( "
							+ "_id long," + "channelId integer primary key autoincrement,"
							+ "channelLogo text," + "channelTime text,"
							+ "columnID text," + "columnImage text,"
							+ "columnListImage text," + "columnName text,"
							+ "columnVideoUrl text," + "channelType text"
							+ ")");
		}
	}

	/**
	 * Inserts a channel row unless some row already has the same columnID, whatever its
	 * channelType. An existing row is left unchanged, so moving a column to another type goes
	 * through updatedChannelRecord. While busy, the save is dropped.
	 */
	public static void saveChannelRecord(String channelLogo,
			String channelTime, String columnID, String columnImage,
			String columnListImage, String columnName, String columnVideoUrl,
			String channelType) {
		int count = 0;
		if (channelHelper != null) {
			if (channelLogo == null) {
				channelLogo = "";
			}
			if (channelTime == null) {
				channelTime = "";
			}
			if (columnID == null) {
				columnID = "";
			}
			if (columnImage == null) {
				columnImage = "";
			}
			if (columnListImage == null) {
				columnListImage = "";
			}
			if (columnName == null) {
				columnName = "";
			}
			if (columnVideoUrl == null) {
				columnVideoUrl = "";
			}

			if (channelType == null) {
				channelType = "";
			}

			Cursor cur = null;
			if (!channelBusy) {
				channelBusy = true;
				try {
					SQLiteDatabase db = channelHelper.getReadableDatabase();
					if (db != null) {
						cur = db.rawQuery("select columnID,channelType"
								+ " from cctv_news_channle_table where "
								+ " columnID='" + escapeQuotes(columnID)
								+ "'", null);
					}

					if (cur != null) {
						count = cur.getCount();
						if (!cur.isClosed()) {
							cur.close();
						}
					}
					// A row with this columnID exists, so only the read handle is closed.
					if (count > 0) {
						if (db != null) {
							db.close();
						}
					} else {
						SQLiteDatabase wdb = channelHelper
								.getWritableDatabase();
						try {
							wdb.beginTransaction();
							// Values pass through escapeQuotes as in saveBrowserHistory, so stored
							// IDs take the same form the concatenated lookup compares against.
							wdb.execSQL(
									"insert into cctv_news_channle_table (channelLogo,channelTime,columnID,"
											+ "columnImage,columnListImage,columnName,columnVideoUrl,channelType)"
											+ "values(?,?,?,?,?,?,?,?)",
									new Object[] { escapeQuotes(channelLogo),
											escapeQuotes(channelTime),
											escapeQuotes(columnID),
											escapeQuotes(columnImage),
											escapeQuotes(columnListImage),
											escapeQuotes(columnName),
											escapeQuotes(columnVideoUrl),
											escapeQuotes(channelType) });

							wdb.setTransactionSuccessful();
							wdb.endTransaction();
							MyLog.i("DBHandler== saveChannelRecord successful");
						} catch (SQLiteFullException e) {
						} catch (Exception e) {
						} finally {
							if (wdb != null) {
								wdb.close();
							}
						}
					}
				} catch (SQLiteFullException e) {
				} catch (Exception e) {
				}
				channelBusy = false;
			}
		}
	}

	/**
	 * Sets channelType on every row with this columnID. Both values pass through escapeQuotes so
	 * they line up with the form saveChannelRecord stored. When no row matches, nothing changes
	 * and no error is raised; while busy, the update is skipped.
	 */
	public static void updatedChannelRecord(String columnID, String channelType) {
		SQLiteDatabase wdb = null;
		if (channelHelper != null) {
			if (columnID == null) {
				columnID = "";
			}

			if (channelType == null) {
				channelType = "";
			}
			if (!channelBusy) {
				channelBusy = true;
				try {
					wdb = channelHelper.getWritableDatabase();
					String sql = "update  cctv_news_channle_table set channelType = ?"
							+ " where columnID =?";
					wdb.beginTransaction();
					wdb.execSQL(sql, new Object[] { escapeQuotes(channelType),
							escapeQuotes(columnID) });
					wdb.setTransactionSuccessful();
					wdb.endTransaction();
					MyLog.i("DBHandler== updatedChannelRecord successful");
				} catch (SQLiteFullException e) {
				} catch (Exception e) {
				} finally {
					if (wdb != null) {
						wdb.close();
					}
				}

				channelBusy = false;
			}
		}

	}

	/**
	 * Deletes rows only when both columnID and channelType match. For example, a row saved as
	 * columnID "7" with type "1" stays when the call passes type "2".
	 */
	public static void deleteChannelRecord(String channelLogo,
			String channelTime, String columnID, String columnImage,
			String columnListImage, String columnName, String columnVideoUrl,
			String channelType) {
		SQLiteDatabase wdb = null;
		if (channelHelper != null) {
			if (columnID == null) {
				columnID = "";
			}
			if (channelType == null) {
				channelType = "";
			}
			if (!channelBusy) {
				channelBusy = true;
				try {
					wdb = channelHelper.getWritableDatabase();
					String sql = "delete  from cctv_news_channle_table where  columnID='"
							+ escapeQuotes(columnID) + "'" + " and "
							+ "channelType='" + escapeQuotes(channelType) + "'";
					wdb.beginTransaction();
					wdb.execSQL(sql);
					wdb.setTransactionSuccessful();
					wdb.endTransaction();
					MyLog.i("DBHandler== deleteChannelRecord successful");
				} catch (SQLiteFullException e) {
				} catch (Exception e) {
				} finally {
					if (wdb != null) {
						wdb.close();
					}
				}

				channelBusy = false;
			}
		}
	}

	/**
	 * Reads the rows of one channelType into maps in table order, since there is no order by.
	 * Returns null while busy and an empty list when the helper is null. Each map's channelType is
	 * the argument, which equals the column for a non-null argument because of the where clause.
	 */
	public static List<Map<String, Object>> getAllChannelRecord(String channelType) {
		Cursor cur = null;
		SQLiteDatabase db = null;
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		if (channelHelper != null) {
			if (channelBusy) {
				list = null;
			} else {
				channelBusy = true;
				try {
					db = channelHelper.getReadableDatabase();
					if (db != null) {
						cur = db.rawQuery(
								"select channelLogo,channelTime,columnID,"
										+ "columnImage,columnListImage,columnName,columnVideoUrl,channelType"
										+ " from cctv_news_channle_table where channelType=?",
								new String[] { String.valueOf(channelType) });

						if (cur != null) {
							while (cur.moveToNext()) {
								Map<String, Object> map = new HashMap<String, Object>();
								String channelLogo = cur.getString(0);
								String channelTime = cur.getString(1);
								String columnID = cur.getString(2);
								String columnImage = cur.getString(3);
								String columnListImage = cur.getString(4);
								String columnName = cur.getString(5);
								String columnVideoUrl = cur.getString(6);
								String channelType_ = cur.getString(7);
								MyLog.i("DBHandler" + "channelLogo"
										+ channelLogo + " channelTime:"
										+ channelTime + " columnID:" + columnID
										+ " columnImage:" + columnImage
										+ " columnListImage:"
										+ columnListImage + " columnName:"
										+ columnName + " columnVideoUrl:"
										+ columnVideoUrl + " channelType:"
										+ channelType_);
								map.put("channelLogo", channelLogo);
								map.put("channelTime", channelTime);
								map.put("columnID", columnID);
								map.put("columnImage", columnImage);
								map.put("columnListImage", columnListImage);
								map.put("columnName", columnName);
								map.put("columnVideoUrl", columnVideoUrl);
								map.put("channelType", channelType);
								list.add(map);

							}
						}
					}
				} catch (SQLiteFullException e) {
				} catch (Exception e) {
				} finally {
					if (cur != null) {
						try {
							if (!cur.isClosed()) {
								cur.close();
							}
						} finally {
							if (db != null) {
								db.close();
							}
						}
					}
				}
				channelBusy = false;
			}
		}
		return list;
	}

	/**
	 * Same query and busy/null rules as getAllChannelRecord, but each row becomes a WatchTVColumn
	 * bean.
	 */
	public static List<WatchTVColumn> getAllChannelRecord2(String channelType) {
		Cursor cur = null;
		SQLiteDatabase db = null;
		List<WatchTVColumn> list = new ArrayList<WatchTVColumn>();
		if (channelHelper != null) {
			if (channelBusy) {
				list = null;
			} else {
				channelBusy = true;
				try {
					db = channelHelper.getReadableDatabase();
					if (db != null) {
						cur = db.rawQuery(
								"select channelLogo,channelTime,columnID,"
										+ "columnImage,columnListImage,columnName,columnVideoUrl,channelType"
										+ " from cctv_news_channle_table where channelType=?",
								new String[] { String.valueOf(channelType) });

						if (cur != null) {
							while (cur.moveToNext()) {
								WatchTVColumn map = new WatchTVColumn();
								String channelLogo = cur.getString(0);
								String channelTime = cur.getString(1);
								String columnID = cur.getString(2);
								String columnImage = cur.getString(3);
								String columnListImage = cur.getString(4);
								String columnName = cur.getString(5);
								String columnVideoUrl = cur.getString(6);
								String channelType_ = cur.getString(7);
								MyLog.i("DBHandler" + "channelLogo"
										+ channelLogo + " channelTime:"
										+ channelTime + " columnID:" + columnID
										+ " columnImage:" + columnImage
										+ " columnListImage:"
										+ columnListImage + " columnName:"
										+ columnName + " columnVideoUrl:"
										+ columnVideoUrl + " channelType:"
										+ channelType_);
								map.setChannelLogo(channelLogo);
								map.setChannelTime(channelTime);
								map.setColumnID(columnID);
								map.setColumnImage(columnImage);
								map.setColumnListImage(columnListImage);
								map.setColumnName(columnName);
								map.setColumnVideoUrl(columnVideoUrl);
								map.setChannelType(channelType);
								list.add(map);

							}
						}
					}
				} catch (SQLiteFullException e) {
				} catch (Exception e) {
				} finally {
					if (cur != null) {
						try {
							if (!cur.isClosed()) {
								cur.close();
							}
						} finally {
							if (db != null) {
								db.close();
							}
						}
					}
				}
				channelBusy = false;
			}
		}
		return list;
	}

	/**
	 * 获取DB的所有栏目列表
	 */
	public static List<WatchTVColumn> getAllTVColumnList() {
		// Unlike the typed reads, this returns null rather than an empty list when the helper is
		// null, and it reads every row with no type filter. channelType is not selected, and no
		// setChannelType call is made on the beans.
		Cursor cur = null;
		SQLiteDatabase db = null;
		List<WatchTVColumn> list = new ArrayList<WatchTVColumn>();
		if (channelHelper == null) {
			list = null;
		} else {
			if (channelBusy) {
				list = null;
			} else {
				channelBusy = true;
				try {
					db = channelHelper.getReadableDatabase();
					// 无数据库或无游标时返回 null，且不复位 channelBusy
					if (db == null) {
						return null;
					}
					cur = db.rawQuery(
							"select channelLogo,channelTime,columnID,"
									+ "columnImage,columnListImage,columnName,columnVideoUrl"
									+ " from cctv_news_channle_table",
							null);
					if (cur == null) {
						return null;
					}
					// An exception partway through the loop is swallowed, and the beans built so
					// far are returned.
					while (cur.moveToNext()) {
						WatchTVColumn map = new WatchTVColumn();
						String channelLogo = cur.getString(0);
						String channelTime = cur.getString(1);
						String columnID = cur.getString(2);
						String columnImage = cur.getString(3);
						String columnListImage = cur.getString(4);
						String columnName = cur.getString(5);
						String columnVideoUrl = cur.getString(6);
						map.setChannelLogo(channelLogo);
						map.setChannelTime(channelTime);
						map.setColumnID(columnID);
						map.setColumnImage(columnImage);
						map.setColumnListImage(columnListImage);
						map.setColumnName(columnName);
						map.setColumnVideoUrl(columnVideoUrl);
						list.add(map);

					}
				} catch (SQLiteFullException e) {
				} catch (Exception e) {
				} finally {
					if (cur != null) {
						try {
							if (!cur.isClosed()) {
								cur.close();
							}
						} finally {
							if (db != null) {
								db.close();
							}
						}
					}
				}
				channelBusy = false;
			}
		}
		return list;
	}

	/**
	 * Despite the parameter name, this runs a contains match against columnName: "news" becomes
	 * the bound pattern %news%. A null becomes "null". An empty string gives %%, which matches
	 * every row with a non-null columnName, and any % or _ in the text acts as a wildcard.
	 */
	public static List<WatchTVColumn> getTVColumnList(String channelType) {
		Cursor cur = null;
		SQLiteDatabase db = null;
		List<WatchTVColumn> list = new ArrayList<WatchTVColumn>();
		if (channelHelper == null) {
			list = null;
		} else {
			if (channelBusy) {
				list = null;
			} else {
				channelBusy = true;
				try {
					db = channelHelper.getReadableDatabase();
					// 无数据库或无游标时返回 null，且不复位 channelBusy
					if (db == null) {
						return null;
					}
					// The search text is bound as a parameter but still passes through
					// escapeQuotes, so a name with ' matches the escaped form saveChannelRecord
					// stored.
					cur = db.rawQuery(
							"select channelLogo,channelTime,columnID,"
									+ "columnImage,columnListImage,columnName,columnVideoUrl"
									+ " from cctv_news_channle_table where columnName like ?",
							new String[] { "%" + escapeQuotes(String.valueOf(channelType)) + "%" });
					if (cur == null) {
						return null;
					}
					while (cur.moveToNext()) {
						WatchTVColumn map = new WatchTVColumn();
						String channelLogo = cur.getString(0);
						String channelTime = cur.getString(1);
						String columnID = cur.getString(2);
						String columnImage = cur.getString(3);
						String columnListImage = cur.getString(4);
						String columnName = cur.getString(5);
						String columnVideoUrl = cur.getString(6);
						map.setChannelLogo(channelLogo);
						map.setChannelTime(channelTime);
						map.setColumnID(columnID);
						map.setColumnImage(columnImage);
						map.setColumnListImage(columnListImage);
						map.setColumnName(columnName);
						map.setColumnVideoUrl(columnVideoUrl);
						list.add(map);

					}
				} catch (SQLiteFullException e) {
				} catch (Exception e) {
				} finally {
					if (cur != null) {
						try {
							if (!cur.isClosed()) {
								cur.close();
							}
						} finally {
							if (db != null) {
								db.close();
							}
						}
					}
				}
				channelBusy = false;
			}
		}
		return list;
	}

	/**
	 * Returns the text after the last slash: "img/logo.png" gives "logo.png", "dir/" gives an
	 * empty string, and text with no slash gives null. A null argument throws NullPointerException
	 * from lastIndexOf.
	 */
	public static String getFileName(String channelLogoUrl) {
		String channelLogoUrlTemp = "";
		int start = channelLogoUrl.lastIndexOf("/");
		if (start != -1) {
			channelLogoUrlTemp = channelLogoUrl.substring(start + 1);
		} else {
			channelLogoUrlTemp = null;
		}
		return channelLogoUrlTemp;
	}
}
