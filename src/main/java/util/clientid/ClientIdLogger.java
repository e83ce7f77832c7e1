/*
 * Holds a log tag and a debug flag; logMessage discards every message.
 */
package util.clientid;

public class ClientIdLogger {
    public static String TAG = "ClientIdUtils";
    public static boolean debugEnabled = false;


    public static void logMessage(String message) {
    }
}
