/*
 * Static register and unregister calls that pair an ItemConvertListener with a key; both bodies
 * are empty.
 */
package app.ui.listener;

public final class ItemCallbackUtils<T> {

    public static void registerCallback(ItemConvertListener iConvert, Object key) {
    }

    public static void unregisterCallback(ItemConvertListener iConvert, Object key) {
    }
}
