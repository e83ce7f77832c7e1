package event;

/**
 * An app-wide EventBus message: a code saying what happened (login 0, a post sent 1, comments
 * changed 13, ...) and the data that goes with it, if any.
 */
public final class EventMessage<T> {

    private final int code;
    private final T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public static <T> EventMessage<T> create(int code) {
        return new EventMessage<>(code, null);
    }

    public static <T> EventMessage<T> create(int code, T data) {
        return new EventMessage<>(code, data);
    }

    public static <T> EventMessage<T> of(int code) {
        return create(code);
    }

    public int getCode() {
        return code;
    }

    /** The code under the name some subscribers read it by. */
    public int getType() {
        return code;
    }

    public T getData() {
        return data;
    }
}
