/*
 * Carries one EventBus notification: code says what happened, and the payload is data, isRefresh
 * or value depending on the factory used. Fields not set by a factory keep their defaults: an
 * empty map, false and 0.
 */
package event;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide EventBus message: a code that says what happened, plus what the code needs
 * (a map of values, a refresh flag, or one int such as the user id of a follow change).
 */
public class EventMessage {
    public final int code;
    public final Map<String, Object> data;
    public boolean isRefresh;
    /**
     * isRefresh and value stay mutable and default to false and 0.
     */
    public int value;

    public EventMessage(int code, Map<String, Object> data) {
        this.code = code;
        // A null map becomes an empty HashMap, so subscribers can read data without a null check.
        this.data = data != null ? data : new HashMap<>();
    }

    /**
     * The result has an empty map, isRefresh false and value 0.
     */
    public static <T> EventMessage create(int code) {
        return new EventMessage(code, null);
    }

    public static EventMessage create(int code, boolean isRefresh) {
        EventMessage message = new EventMessage(code, null);
        message.isRefresh = isRefresh;
        return message;
    }

    public static EventMessage create(int code, int value) {
        EventMessage message = new EventMessage(code, null);
        message.value = value;
        return message;
    }
}
