/*
 * A process-wide Executor that passes every runnable to one ThreadPoolExecutor, created by the
 * holder class on the first getInstance() call.
 */
package app.support2;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @function 统一的执行者
 **/
public class ExecutorHolder implements Executor {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    public final ThreadPoolExecutor pool;

    private ExecutorHolder() {
        // Example: on 4 cores, 5 core threads and a maximum of 9. The LinkedBlockingDeque has no
        // capacity bound, so extra tasks queue once 5 threads are busy and the pool never grows
        // past the core size.
        pool =
                new ThreadPoolExecutor(
                        cpuCount + 1,
                        2 * cpuCount + 1,
                        500,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingDeque<>());
        // Core threads also exit after 500 ms idle, so an unused pool keeps no threads alive.
        pool.allowCoreThreadTimeOut(true);
    }

    /** 保证线程安全的单例模式 */
    private static class InstanceHolder {
        private static final ExecutorHolder INSTANCE = new ExecutorHolder();

        public static ExecutorHolder getInstance() {
            return INSTANCE;
        }
    }

    public static ExecutorHolder getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
