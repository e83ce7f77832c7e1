/*
 * Single-method callback through which an implementer receives the oaid string.
 */
package app.oaid;

public interface OaidCallback {
    void onOaidReceived(String oaid);
}
