package com.alnonia.mobiledissector.util;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Process-wide lock around cache access; every lock() must be paired with unlock() on the same
 * thread.
 */
public class CacheLock
{
	private static ReentrantLock lock = new ReentrantLock();

	public static void lock(){

		if(lock == null)
			lock = new ReentrantLock();
		do{
			lock.lock();
		}while(!lock.isHeldByCurrentThread());

	}

    /**
     * Unlocking without holding the lock is only logged.
     */
    public static void unlock()
    {
        try
        {
            if(lock != null)
                lock.unlock();
        }
        catch (Exception e)
        {
            TrackerLog.e("GSTracker", "CacheLock:IllegalMonitorStateException");
        }
    }
}
