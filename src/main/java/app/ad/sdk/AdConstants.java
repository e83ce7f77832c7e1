/*
 * Two process-wide values kept as plain public statics that other classes set and read directly.
 */
package app.ad.sdk;

/** Ad values shared across the app: the book being read (sent with strategy requests) and the last slot shown. */
public final class AdConstants {
    public static String BOOK_ID;
    public static String lastSlotCode;
}
