/*
 * Provides one process-wide serial executor. Tasks given through either getter run one at a time,
 * in submission order, on a single thread named "background".
 */
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared background thread for work that must stay off the main thread (database reads,
 * cache clearing), run in the order it is given.
 */
public final class BackgroundExecutor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "background");
        // A daemon thread does not keep the JVM alive, so queued tasks can be lost when the
        // process ends.
        thread.setDaemon(true);
        return thread;
    });

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    /**
     * Returns the same instance as getExecutor.
     */
    public static Executor getInstance() {
        return EXECUTOR;
    }

    private BackgroundExecutor() {
    }
}
