/*
 * Lazily creates and hands out two shared executors, one with five threads and one with a single
 * thread. Each getter logs the creating process and thread ids the first time it builds its pool.
 * Both getters hold the class lock while checking and creating, so concurrent first calls still
 * produce only one pool of each kind. The static block builds a Handler on the main looper and
 * keeps no reference to it.
 */
package analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.StringDecoder;

public final class ThreadPools {
    public static final String logTag = StringDecoder.decode("");
    public static volatile ThreadPoolExecutor multiThreadPool = null;
    /**
     * Each pool is null until its getter first runs, and after that it always refers to the same
     * executor.
     */
    public static volatile ThreadPoolExecutor singleThreadPool = null;

    static {
        new Handler(Looper.getMainLooper());
    }

    public static synchronized ExecutorService getMultiThreadPool() {
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (ThreadPools.class) {
            if (multiThreadPool == null) {
                int myPid = Process.myPid();
                int myTid = Process.myTid();
                Logger.log(Log.INFO, logTag, StringDecoder.decode("") + myPid + StringDecoder.decode("") + myTid + StringDecoder.decode(""));
                // Core and maximum size are equal and the queue is unbounded, so tasks beyond the
                // five running ones wait in the queue instead of adding threads or being rejected.
                // A keep-alive of 0 does not retire core threads.
                multiThreadPool = new ThreadPoolExecutor(5, 5, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
            }
            threadPoolExecutor = multiThreadPool;
        }
        return threadPoolExecutor;
    }

    public static synchronized ExecutorService getSingleThreadPool() {
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (ThreadPools.class) {
            if (singleThreadPool == null) {
                int myPid = Process.myPid();
                int myTid = Process.myTid();
                Logger.log(Log.INFO, logTag, StringDecoder.decode("") + myPid + StringDecoder.decode("") + myTid + StringDecoder.decode(""));
                // One worker with an unbounded queue runs submitted tasks one at a time, in
                // submission order.
                singleThreadPool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
            }
            threadPoolExecutor = singleThreadPool;
        }
        return threadPoolExecutor;
    }
}
