/*
 * Passes a service binder from the connection callback to a waiting thread through a blocking
 * queue.
 */
package app.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ServiceBinderConnection implements ServiceConnection {
    public final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();
    public boolean bound = false;

    /**
     * Blocks until onServiceConnected delivers a binder; a second call on the same instance throws
     * IllegalStateException, so each connection serves one caller.
     */
    public IBinder takeBinder() throws InterruptedException {
        if(bound) throw new IllegalStateException();
        bound = true;
        return binderQueue.take();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            binderQueue.put(binder);
        }catch(InterruptedException ignored){
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
