/*
 * Spreads tasks over two single-thread executors picked by id parity, so tasks with the same id
 * run one at a time in submission order.
 */
package net.rentarex;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class RepeaterExecutor {
    public static final ExecutorService[] executors = new ExecutorService[2];
    public static AtomicInteger threadCounter = new AtomicInteger(0);

    static {
        for (int i = 0; i < executors.length; ++i) {
            executors[i] = Executors.newSingleThreadExecutor(new RepeaterThreadFactory());
        }
    }

    public static AtomicInteger getThreadCounter() {
        return threadCounter;
    }

    public static void submitTask(int id, Runnable task) {
        // abs keeps a negative remainder in range: id -3 gives -3 % 2 = -1, so index 1.
        int index = Math.abs(id % 2);
        executors[index].submit(task);
    }
}
