/*
 * Process-wide Executor created lazily by the holder class on its first getInstance call; each
 * task is passed on to a single ThreadPoolExecutor.
 */
package com.syvaren.sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor implements Executor {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public final ThreadPoolExecutor executor;

    public static class TaskExecutorHolder {
        public static final TaskExecutor INSTANCE = new TaskExecutor();

        public static TaskExecutor getInstance() {
            return INSTANCE;
        }
    }

    public static TaskExecutor getInstance() {
        return TaskExecutorHolder.getInstance();
    }

    @Override
    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    public TaskExecutor() {
        // On 4 CPUs this gives 5 core threads and a maximum of 9. Because the deque has no bound,
        // the pool never grows beyond the core size and extra tasks queue. Idle threads, core ones
        // included, exit after 500 ms.
        this.executor = new ThreadPoolExecutor(CPU_COUNT + 1, (CPU_COUNT * 2) + 1, 500, TimeUnit.MILLISECONDS, new LinkedBlockingDeque());
        this.executor.allowCoreThreadTimeOut(true);
    }
}
