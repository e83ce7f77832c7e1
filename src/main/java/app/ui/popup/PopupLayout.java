/*
 * Hosts a view inside a full-screen popup window and exposes the DialogInterface contract over it.
 * The constructor builds the window once through initPopup, and createPopupWindow installs this
 * layout itself as the window's content, so whatever setContentView adds is what the window shows.
 * Show, dismiss and size calls all forward to the shared popupWindow field and log a failure
 * instead of throwing it. Attach and detach of this layout are passed to an optional
 * OnWindowListener, so callers can follow the window's lifetime without holding the window.
 */
package app.ui.popup;

import app.support.Logger;

import ad.common.CustomPopupWindow;


import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public class PopupLayout extends FrameLayout implements DialogInterface {
    public static final String TAG = "MimoPopupWindow";

    public Context context;
    /**
     * Created once in the constructor and used by every forwarding method; setOutsideDismiss has
     * no try block and relies on it being built.
     */
    public CustomPopupWindow popupWindow;
    /**
     * Last view passed to setContentView; createPopupWindow only uses it when called after content
     * was set.
     */
    public View contentView;
    public OnWindowListener windowListener;

    public PopupLayout(Context context) {
        super(context);
        initPopup();
    }

    /**
     * Indicates whether this popup window is showing on screen.
     *
     * @return True if the popup is showing, false otherwise.
     */
    public boolean isShowing() {
        // Any failure from the window is reported as not showing, so callers get false rather than
        // an exception.
        try {
            return popupWindow.isShowing();
        } catch (Exception e) {
            Logger.logException(TAG, "isShowing e : ", e);
            return false;
        }
    }

    public final CustomPopupWindow createPopupWindow(Context context) {
        CustomPopupWindow popupWindow;
        // When reached from the constructor, contentView is still null, so the first window is
        // always built from the Context.
        if (contentView != null) {
            popupWindow = new CustomPopupWindow(contentView);
        } else {
            popupWindow = new CustomPopupWindow(context);
        }
        // Defaults are full-screen, touchable, focusable and outside-touchable; setWidth,
        // setHeight and setOutsideDismiss can change them later.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The window always shows this layout rather than contentView directly, so swapping
        // content through setContentView needs no new window.
        popupWindow.setContentView(this);
        Rect rect = new Rect();
        popupWindow.getBackground().getPadding(rect);
        // The transparent drawable replaces the window's own background, so only the hosted view
        // draws.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window layout type is set by reflection with the value 1999; if the lookup or call
        // fails, the window keeps its default type and only a log entry results.
        setWindowType(popupWindow, 1999);
        return popupWindow;
    }

    public final PopupLayout setContentView(View view) {
        // Only one child is kept: earlier content is removed before the new view is added, and the
        // same instance is returned for chaining.
        removeAllViews();
        contentView = view;
        addView(view);
        return this;
    }

    /**
     * Listen to back presses (in the popup window).<br>
     */
    public void registerBackListener() {
        if (popupWindow == null) {
            return;
        }
        // The installed listener only writes a debug log; unregisterBackListener clears it by
        // passing null.
        popupWindow.setDismissListener(new CustomPopupWindow.DismissListener() {
            @Override
            public void onDismissRequest() {
                Logger.logDebug(TAG, "back pressed");
            }
        });
    }

    public final void showDropDown(View anchor, int xOff, int yOff) {
        try {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        } catch (Exception e) {
            Logger.logWarning(TAG, "showAsDropDown e : ", e);
        }
    }

    public final void setWindowType(PopupWindow popupWindow, int type) {
        try {
            // The method is looked up on PopupWindow with a single int parameter, so any
            // PopupWindow subclass instance can be passed in.
            Method setWindowLayoutTypeMethod = Class.forName(PopupWindow.class.getName()).getDeclaredMethod("setWindowLayoutType", Integer.TYPE);
            setWindowLayoutTypeMethod.invoke(popupWindow, type);
        } catch (Exception e) {
            Logger.logException(TAG, "setWindowType e : ", e);
        }
    }

    public final void showAtLocation(View parent, int gravity, int x, int y) {
        try {
            popupWindow.showAtLocation(parent, gravity, x, y);
        } catch (Exception e) {
            Logger.logWarning(TAG, "showAtLocation e : ", e);
        }
    }

    /**
     * unregister back press listen
     */
    public void unregisterBackListener() {
        if (popupWindow == null) {
            return;
        }
        popupWindow.setDismissListener(null);
    }

    public final void initPopup() {
        context = getContext();
        popupWindow = createPopupWindow(context);
    }

    /**
     * Cancel the popup window: dismisses it and removes its content.
     */
    @Override
    public void cancel() {
        // The window is dismissed before the children are removed, so a later show displays an
        // empty layout until setContentView is called again.
        dismiss();
        removeAllViews();
    }

    /**
     * Dismiss the popup window.
     */
    @Override
    public void dismiss() {
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            Logger.logException(TAG, "dismiss e : ", e);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // super runs first so the view is attached before the listener sees it; a throwing
        // listener is logged and cannot break the attach.
        super.onAttachedToWindow();
        try {
            if (windowListener != null) {
                windowListener.onWindowAttached(this);
            }
        } catch (Exception e) {
            Logger.logException(TAG, "onAttachedToWindow e : ", e);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // As on attach, super runs first and listener exceptions are only logged.
        super.onDetachedFromWindow();
        try {
            if (windowListener != null) {
                windowListener.onWindowDetached(this);
            }
        } catch (Exception e) {
            Logger.logException(TAG, "onDetachedFromWindow e : ", e);
        }
    }

    /**
     * Set the height of the popup window.
     *
     * @param height Height of the popup window. Should be MATCH_PARENT, WRAP_CONTENT or a scalar.
     */
    public void setHeight(int height) {
        try {
            popupWindow.setHeight(height);
        } catch (Exception e) {
            Logger.logException(TAG, "setHeight e : ", e);
        }
    }

    /**
     * Listen to lifecycle events of the popup window.
     *
     * @param listener Listener to consume the events.
     */
    public void setOnWindowListener(OnWindowListener listener) {
        windowListener = listener;
    }

    /**
     * Outside dismiss listen to press (in the popup window).<br>
     *
     * @param can true, press out side window dismiss.default press out side window dismiss.
     */
    public void setOutsideDismiss(boolean can) {
        popupWindow.setOutsideTouchable(can);
    }

    /**
     * Set the width of the popup window.
     *
     * @param width Width of the popup window. Should be MATCH_PARENT, WRAP_CONTENT or a scalar.
     */
    public void setWidth(int width) {
        try {
            popupWindow.setWidth(width);
        } catch (Exception e) {
            Logger.logException(TAG, "setWidth e : ", e);
        }
    }

    /**
     * Listen to lifecycle events of the popup window.
     */
    public interface OnWindowListener {

        /**
         * Called when the layout is attached to a window.
         *
         * @param popupLayout popup window on which the event occured.
         */
        void onWindowAttached(PopupLayout popupLayout);

        /**
         * Called when the layout is detached from its window.
         *
         * @param popupLayout popup window on which the event occured.
         */
        void onWindowDetached(PopupLayout popupLayout);
    }
}
