/*
 * A single-method listener, so a lambda can implement it.
 */
package app.callback;

/**
 * Receives the result of a payment: 0 paid, -2 cancelled, -4 failed.
 */
public interface PayCallback {

    void onPayResult(int errorCode);
}
