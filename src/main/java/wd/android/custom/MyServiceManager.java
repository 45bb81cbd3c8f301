/*
 * Service manager that, on create, initializes request headers and registers directory data, an
 * image manager and a thread pool, then releases them on destroy.
 */
package wd.android.custom;

import android.content.Context;

import cn.tallafen.tv.R;

import com.android.wondervolley.http.HttpUtil;

import wd.android.app.manager.HttpManager;
import wd.android.common.image.ImageManager;
import wd.android.custom.global.DirData;
import wd.android.framework.manager.CommonBaseManager;
import wd.android.util.thread.ThreadPool;

public class MyServiceManager extends CommonBaseManager {

	// 核心线程池的数量，同时能执行的线程数量
	private final int CORE_POOL_SIZE = 5;

	// 线程池最大线程数
	private final int MAX_POOL_SIZE = 5;

	private Context mContext;

	MyServiceManager() {
	}

	@Override
	protected void onCreate(Context context) {
		super.onCreate(context);
		// 初始化请求头
		HttpManager.initHeader();
		// 记录上下文对象
		mContext = context;

		// 将服务加入到管理器中
		addService(new DirData(context));

		ImageManager imageManager = new ImageManager();
		imageManager.init(context,
				null , R.drawable.bg);
		addService(imageManager);

		// Core and maximum sizes are both 5, so the pool stays at five threads.
		addService(new ThreadPool(CORE_POOL_SIZE, MAX_POOL_SIZE));

	}

	@Override
	protected void onDestroy() {

		// Pending requests are cancelled before the pool and image manager are released, and the
		// base teardown runs last.
		HttpUtil.cancelAll();
		
		ThreadPool tp = getService(ThreadPool.class);
		ThreadPool.release();

		ImageManager im = getService(ImageManager.class);
		im.deInit();

		super.onDestroy();
	}

}
