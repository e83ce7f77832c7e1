/*
 * A process-wide single slot for one string, volatile so a value written on one thread is visible
 * to readers on any thread.
 */
package app.message;

/**
 * The push message (its raw JSON) that opened the app, kept until the home screen has handled it:
 * HomeActivity reads it on start and clears it once it has been routed.
 */
public final class PushMessageHolder {

    private static final PushMessageHolder INSTANCE = new PushMessageHolder();

    /**
     * Null means no pending message; a new set replaces any message still waiting.
     */
    private volatile String pushMessage;

    public static PushMessageHolder getInstance() {
        return INSTANCE;
    }

    public String getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(String pushMessage) {
        this.pushMessage = pushMessage;
    }

    private PushMessageHolder() {
    }
}
