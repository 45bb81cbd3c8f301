package wd.android.util.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's shared worker pool. The service manager creates it at start-up with its sizes; the
 * static methods run on that pool until {@link #release()}.
 */
public class ThreadPool {

	private static ThreadPoolExecutor executor;
	private static int corePoolSize = 5;
	private static int maxPoolSize = 5;

	public ThreadPool(int corePoolSize, int maxPoolSize) {
		synchronized (ThreadPool.class) {
			ThreadPool.corePoolSize = corePoolSize;
			ThreadPool.maxPoolSize = maxPoolSize;
			release();
			getExecutor();
		}
	}

	private static synchronized ThreadPoolExecutor getExecutor() {
		if (executor == null || executor.isShutdown()) {
			executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 60L, TimeUnit.SECONDS,
					new LinkedBlockingQueue<Runnable>());
		}
		return executor;
	}

	public static void execute(Runnable task) {
		getExecutor().execute(task);
	}

	/** Drops the task if it is still waiting in the queue. */
	public static void remove(Runnable task) {
		getExecutor().remove(task);
	}

	public static synchronized void release() {
		if (executor != null) {
			executor.shutdownNow();
			executor = null;
		}
	}
}
