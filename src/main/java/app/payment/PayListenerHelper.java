/*
 * Two static methods that take a payment listener and return without acting.
 */
package app.payment;

public final class PayListenerHelper {

    public static void attachListener(PayFlowController.PaymentListener listener) {
    }

    public static void detachListener(PayFlowController.PaymentListener listener) {
    }
}
