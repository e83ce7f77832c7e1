/*
 * Keeps one process-wide list of PayCallback controllers and passes each payment result code to
 * all of them in the order they were added. A controller hears only results that arrive while it
 * is registered.
 */
package app.book;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.callback.PayCallback;

/**
 * Hands each payment result to the pay controllers registered at that moment. A WeChat result comes
 * back apart from the call that started the payment, and Alipay's is posted from its background
 * call, so both are routed through here by result code (0 paid, -2 cancelled, -4 failed).
 */
public final class PayRouter {

    private static final PayRouter INSTANCE = new PayRouter();

    /**
     * Copy-on-write, so a controller may remove itself inside onPayResult; the loop keeps using
     * the list as it was when the loop began.
     */
    private final List<PayCallback> controllers = new CopyOnWriteArrayList<>();

    public static PayRouter getInstance() {
        return INSTANCE;
    }

    public void addController(PayCallback controller) {
        // A second add of the same controller is ignored, so each result reaches it once.
        if (!controllers.contains(controller)) {
            controllers.add(controller);
        }
    }

    public void removeController(PayCallback controller) {
        controllers.remove(controller);
    }

    public void onPayResult(int errorCode) {
        // Runs on whichever thread reports the result.
        for (PayCallback controller : controllers) {
            controller.onPayResult(errorCode);
        }
    }

    private PayRouter() {
    }
}
