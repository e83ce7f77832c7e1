/*
 * Process-wide router from EventTracker.dispatch to one replaceable EventSink. track installs
 * EventSinkAdapter on first use if no sink was set, and escalation swaps the sink for every later
 * call.
 */
package app.stats.dispatch;

import android.content.Context;

import java.util.Map;

import app.stats.adapter.EventSinkAdapter;
import app.stats.sink.EventSink;

public class StatsDispatcher {
    public static volatile StatsDispatcher instance;
    public EventSink sink;

    public static StatsDispatcher getInstance() {
        // Double-checked locking: volatile makes the finished instance visible to threads that
        // skip the lock.
        if (instance == null) {
            synchronized (StatsDispatcher.class) {
                if (instance == null) {
                    instance = new StatsDispatcher();
                }
            }
        }
        return instance;
    }

    public EventSink getSink() {
        return sink;
    }

    public void track(Context context, String eventName, Map<String, Object> params) {
        if (sink == null) {
            sink = new EventSinkAdapter();
        }
        sink.send(context, eventName, params);
    }

    /**
     * Null is accepted; the next track then reinstalls EventSinkAdapter.
     */
    public void escalation(EventSink sink) {
        this.sink = sink;
    }


}
