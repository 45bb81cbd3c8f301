package wd.android.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.View;

import com.android.volley.NetworkResponse;
import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.MyByteArrayLoadControler;
import com.android.wondervolley.http.listener.JsonHttpListener;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wd.android.app.bean.WatchTVDataInfo;
import wd.android.common.http.cache.disk.entry.HttpCacheEntry;
import wd.android.common.http.cache.disk.local.HttpCacheLoder;
import wd.android.custom.MyManager;
import wd.android.framework.ui.BaseActivity;
import wd.android.framework.util.MyIntent;
import wd.android.util.global.MyPreference;

/**
 * The framework the app's jobs rest on, used the way the app uses it (the application is the
 * app's MainApp from the manifest).
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

	private static final String COLUMNS_JSON = "{\"data\":{\"columnList\":["
			+ "{\"columnID\":\"C1\",\"columnName\":\"新闻联播\",\"columnImage\":\"http://img.example/1.jpg\"},"
			+ "{\"columnID\":\"C2\",\"columnName\":\"焦点访谈\"}]}}";

	/** A screen like PicCheckActivity: reads its MyIntent data and uses its presenter in initData. */
	public static class TargetActivity extends BaseActivity {
		Object received;
		CountingPresenter presenter;
		boolean presenterReadyInInitData;

		@Override
		public int getRootViewId() {
			return 0;
		}

		@Override
		public void initView(View view, Bundle savedInstanceState) {
		}

		@Override
		public void initData(Bundle savedInstanceState) {
			received = MyIntent.getData(getIntent());
			presenterReadyInInitData = presenter != null && presenter.model != null;
		}

		@Override
		public BasePresenter getPresenter(BasePresenter p) {
			presenter = p == null ? new CountingPresenter() : (CountingPresenter) p;
			return presenter;
		}
	}

	/** Like the app's presenters: initData creates the model. */
	public static class CountingPresenter extends BasePresenter {
		Object model;

		@Override
		protected void initData() {
			model = new Object();
		}

		@Override
		protected void notifyNetworkAvailable(boolean available, int type) {
		}

		@Override
		protected void releaseData() {
		}
	}

	private static Intent acrossProcess(Intent intent) {
		Parcel parcel = Parcel.obtain();
		try {
			intent.writeToParcel(parcel, 0);
			parcel.setDataPosition(0);
			return Intent.CREATOR.createFromParcel(parcel);
		} finally {
			parcel.recycle();
		}
	}

	@Test
	public void myIntentHandsDataToTheStartedActivity() {
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		HashMap<String, Object> news = new HashMap<String, Object>();
		news.put("title", "图片新闻");
		news.put("index", 3);

		MyIntent.startActivity(from, TargetActivity.class, news);

		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(TargetActivity.class.getName(), started.getComponent().getClassName());
		TargetActivity target = Robolectric
				.buildActivity(TargetActivity.class, acrossProcess(started)).setup().get();
		assertEquals(news, target.received);
		// The presenter was created and its data initialised before the screen's initData.
		assertTrue(target.presenterReadyInInitData);

		// An Integer page type, as MyProfileActivity reads it, through a fragment Bundle too.
		Intent pageIntent = MyIntent.getActivityIntent(from, TargetActivity.class, 2, true);
		assertEquals(2, MyIntent.getData(acrossProcess(pageIntent)));
		assertEquals(2, MyIntent.getData(MyIntent.setData(new Bundle(), 2)));
	}

	@Test
	public void jsonListenerParsesVolleyResponseIntoBean() throws Exception {
		final List<WatchTVDataInfo> results = new ArrayList<WatchTVDataInfo>();
		final List<Map<String, String>> headersSeen = new ArrayList<Map<String, String>>();
		final List<Throwable> failures = new ArrayList<Throwable>();
		JsonHttpListener<WatchTVDataInfo> listener = new JsonHttpListener<WatchTVDataInfo>() {
			@Override
			protected void onSuccess(int statusCode, Map<String, String> headers,
					WatchTVDataInfo response, JSONObject rawJsonResponse, boolean isCache) {
				results.add(response);
				headersSeen.add(headers);
				assertFalse(isCache);
			}

			@Override
			protected void onFailure(Throwable error, WatchTVDataInfo errorResponse) {
				failures.add(error);
			}
		};
		MyByteArrayLoadControler<WatchTVDataInfo> controler =
				new MyByteArrayLoadControler<WatchTVDataInfo>(listener);
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Set-Cookie", "JSESSIONID=abc; Path=/");

		controler.onResponse(new NetworkResponse(200, COLUMNS_JSON.getBytes("UTF-8"), headers, false));

		assertEquals(1, results.size());
		WatchTVDataInfo info = results.get(0);
		assertEquals(2, info.getData().getColumnList().size());
		assertEquals("C1", info.getData().getColumnList().get(0).getColumnID());
		assertEquals("新闻联播", info.getData().getColumnList().get(0).getColumnName());
		assertEquals("JSESSIONID=abc; Path=/", headersSeen.get(0).get("Set-Cookie"));

		// A body that is not JSON ends in onFailure.
		controler.onResponse(new NetworkResponse(200, "<html>".getBytes("UTF-8"), headers, false));
		assertEquals(1, failures.size());
		assertEquals(1, results.size());
	}

	@Test
	public void httpUtilSendsHeadersAndServesTheCachedCopy() throws Exception {
		final List<String> appIds = new ArrayList<String>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/columns", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				appIds.add(exchange.getRequestHeaders().getFirst("appId"));
				byte[] body = COLUMNS_JSON.getBytes("UTF-8");
				exchange.getResponseHeaders().add("Content-Type", "application/json");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/columns";
			final List<Boolean> deliveries = new ArrayList<Boolean>();
			final List<WatchTVDataInfo> results = new ArrayList<WatchTVDataInfo>();
			JsonHttpListener<WatchTVDataInfo> listener = new JsonHttpListener<WatchTVDataInfo>() {
				@Override
				protected void onSuccess(int statusCode, Map<String, String> headers,
						WatchTVDataInfo response, JSONObject rawJsonResponse, boolean isCache) {
					deliveries.add(isCache);
					results.add(response);
				}
			};

			// MainApp.onCreate set up the Volley queue, the cache and the appId header.
			HttpUtil.exec(url, listener, true);
			waitFor(deliveries, 1);
			assertEquals(Boolean.FALSE, deliveries.get(0));
			assertEquals("1", appIds.get(0));

			// The second request first gets the copy the first one stored, then the network one.
			HttpUtil.exec(url, listener, true);
			assertEquals(Boolean.TRUE, deliveries.get(1));
			assertEquals("焦点访谈", results.get(1).getData().getColumnList().get(1).getColumnName());
			assertNotNull(HttpUtil.getCache(url));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void httpCacheGivesBackABodyWithLineBreaks() throws Exception {
		File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "http-lines");
		HttpCacheLoder cache = new HttpCacheLoder(dir, 1024 * 1024L);
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "application/json");
		HttpCacheEntry entry = new HttpCacheEntry();
		entry.setUri("columns");
		entry.setHeaders(headers);
		entry.setContent("{\n  \"data\": {\n    \"columnList\": []\n  }\n}");
		cache.put(entry.getUri(), entry);

		HttpCacheEntry read = cache.get(entry.getUri());
		assertEquals(entry.getContent(), read.getContent());
		assertEquals(headers, read.getHeaders());
		assertFalse(cache.isExpire(entry.getUri()));
	}

	private static void waitFor(List<?> list, int size) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (list.size() < size && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(size, list.size());
	}

	@Test
	public void myPreferenceKeepsSettingsAsTheScreensWriteThem() {
		assertNull(MyManager.getMyPreference().read("phoneNum", (String) null));

		// As GuidActivity and the settings dialog write them.
		MyManager.getMyPreference().write("新手引导图", false);
		MyManager.getMyPreference().write("mySettingTextSize", 2);
		MyManager.getMyPreference().write("画幅比", "16:9");

		MyPreference again = MyManager.getMyPreference();
		assertFalse(again.read("新手引导图", true));
		assertEquals(2, again.read("mySettingTextSize", 1));
		assertEquals("16:9", again.read("画幅比", "4:3"));
		assertEquals("4:3", again.read("音量", "4:3"));
		assertEquals(2, PreferenceManager.getDefaultSharedPreferences(
				org.robolectric.RuntimeEnvironment.getApplication()).getInt("mySettingTextSize", 0));
	}
}
