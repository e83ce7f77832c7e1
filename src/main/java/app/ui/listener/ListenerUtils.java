/*
 * Holds a static bindListener hook for StatusAction whose body is empty.
 */
package app.ui.listener;

public final class ListenerUtils {

    public static void bindListener(StatusAction statusAction) {
    }

    public ListenerUtils(){}

}
