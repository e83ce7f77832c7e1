/*
 * Pluggable destination for one named event and its optional param map.
 */
package app.stats.sink;

import android.content.Context;

import java.util.Map;

public interface EventSink {

    void send(Context context, String eventName, Map<String, Object> params);
}
