package net.rentarex;

import java.util.concurrent.ThreadFactory;

/**
 * Names threads RepeaterThread:N, taking N from the shared RepeaterExecutor counter, so successive
 * threads get 0, 1, 2 and so on.
 */
public final class RepeaterThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        String threadName = String.format("RepeaterThread:%d",
                RepeaterExecutor.getThreadCounter().getAndIncrement());
        return new Thread(runnable, threadName);
    }

}
