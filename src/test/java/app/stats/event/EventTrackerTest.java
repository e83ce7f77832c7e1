/*
 * Checks that params built with EventTracker.newParams() reach the dispatcher's escalation sink
 * unchanged, one call per dispatch and in dispatch order. The test installs a recording lambda as
 * the sink, dispatches two events, and compares what was recorded. The sink is process-wide state
 * on the StatsDispatcher singleton, so tearDown clears it.
 */
package app.stats.event;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.stats.dispatch.StatsDispatcher;

/** An event's params, built the way the screens build them, reach the report sink as they were put. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @After
    public void tearDown() {
        // The sink lives on a singleton, so it is reset to null after each test; otherwise later
        // tests would keep reporting into this test's lists.
        StatsDispatcher.getInstance().escalation(null);
    }

    @Test
    public void builtParamsReachTheSink() {
        List<String> names = new ArrayList<>();
        List<Map<String, Object>> reported = new ArrayList<>();
        // The sink records each event name and its params map in call order, so index 0 is the
        // first dispatch.
        StatsDispatcher.getInstance().escalation((Context context, String eventName, Map<String, Object> params) -> {
            names.add(eventName);
            reported.add(params);
        });

        // request_result is put twice; the map keeps only the last value, so the expected map
        // holds "success" and not "fail".
        EventTracker.dispatch(RuntimeEnvironment.getApplication(), "welfare_slyd", EventTracker.newParams()
                .put("task_id", 10)
                .put("request_result", "fail")
                .put("request_result", "success")
                .build());
        EventTracker.dispatch(RuntimeEnvironment.getApplication(), "pg_module_exp", EventTracker.newParams()
                .put("module_type", "home_pop").build());

        assertEquals(List.of("welfare_slyd", "pg_module_exp"), names);
        // Map.of equality ignores key order but needs exactly these two keys, so any extra or
        // missing key fails the test.
        assertEquals(Map.of("task_id", 10, "request_result", "success"), reported.get(0));
        // each event starts from an empty map
        assertEquals(Map.of("module_type", "home_pop"), reported.get(1));
    }
}
