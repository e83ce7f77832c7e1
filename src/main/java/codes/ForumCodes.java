/*
 * Holds one event code constant; the private constructor keeps the class from being instantiated.
 */
package codes;

/** EventBus codes of the forum screens (EventMessage.code). */
public final class ForumCodes {
    /** A dynamic was released: the dynamic lists reload from page 1. */
    public static final int SEND_SUCCESS = 18;

    private ForumCodes() {
    }
}
