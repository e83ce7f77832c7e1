/*
 * A PopupWindow whose closing can be intercepted: when dismiss is called directly from a method
 * named dispatchKeyEvent and a listener is set, the listener is asked instead of closing the
 * window, and it may call superDismiss to really close it. Every other dismiss call closes the
 * window at once.
 */
package ad.common;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {

    public DismissListener dismissListener;

    public CustomPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public CustomPopupWindow(View contentView) {
        super(contentView);
    }

    public CustomPopupWindow(Context context) {
        super(context);
    }

    public CustomPopupWindow(int width, int height) {
        super(width, height);
    }

    public CustomPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public DismissListener getDismissListener() {
        return dismissListener;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Closes the window unconditionally, bypassing the key-event check in dismiss.
     */
    public final void superDismiss() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        // Frame 0 of this trace is dismiss itself, so frame 1 is its direct caller; the exception
        // is created only to read that frame and is never thrown.
        Exception exception = new Exception();
        StackTraceElement[] stackTraceElements = exception.getStackTrace();
        // A dismiss triggered from a key event is handed to the listener instead
        if(stackTraceElements.length >= 2
                && "dispatchKeyEvent".equals(stackTraceElements[1].getMethodName())
                && dismissListener != null) {
            dismissListener.onDismissRequest();
        } else {
            superDismiss();
        }

    }

    public interface DismissListener {
        void onDismissRequest();
    }
}
