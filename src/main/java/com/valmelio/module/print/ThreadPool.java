/*
 * Lazily creates one shared pool of four fixed threads; tasks wait in a queue when all four are
 * busy.
 */
package com.valmelio.module.print;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 打印用线程池（单例）：打开端口等耗时任务放在这里跑。stopThreadPool 之后再取会新建一个。
 */
public class ThreadPool {

    private static ThreadPool threadPool;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private ThreadPool() {
    }

    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * 停止线程池，正在跑的任务被中断
     */
    public void stopThreadPool() {
        // Queued tasks are dropped and running ones interrupted; addTask on this instance
        // afterwards is rejected with an exception.
        executor.shutdownNow();
        synchronized (ThreadPool.class) {
            // Clears the singleton only if it is still this instance, so stopping an old instance
            // leaves a newer pool alone.
            if (threadPool == this) {
                threadPool = null;
            }
        }
    }
}
