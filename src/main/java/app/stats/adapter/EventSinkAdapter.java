/*
 * Default EventSink that hands each event, params included, unchanged to EventTracker.reportEvent,
 * which forwards it to MobclickAgent.
 */
package app.stats.adapter;

import android.content.Context;

import java.util.Map;

import app.stats.event.EventTracker;
import app.stats.sink.EventSink;

public class EventSinkAdapter implements EventSink {

    @Override
    public void send(Context context, String eventName, Map<String, Object> params) {
        EventTracker.reportEvent(context,eventName,params);
    }
}
