/*
 * Detects the soft keyboard opening and closing by watching how tall the visible part of an
 * activity's window is after each layout pass. The constructor registers layoutListener on the
 * decor view's tree observer. Each callback compares the visible frame height with
 * lastVisibleHeight and reports the difference to the listener. Passing null to
 * setOnSoftKeyBoardChangeListener detaches the observer. The static hideKeyboard stands apart and
 * dismisses the keyboard from the focused view.
 */
package app.refresh.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示、隐藏监听器
 */
public class SoftKeyboardWatcher {

    public View decorView;//Activity的根视图

    /**
     * Zero means no layout has been measured yet; the first pass only records a baseline.
     */
    public int lastVisibleHeight;//纪录根视图的显示高度

    public OnSoftKeyBoardChangeListener listener;

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public SoftKeyboardWatcher(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // A null activity leaves both listener and decorView unset, so no callbacks ever fire.
        if (activity == null) return;
        this.listener = listener;
        decorView = activity.getWindow().getDecorView();
        if (decorView == null) return;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 设置键盘状态监听器
     */
    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        // Stopping is one-way: a later non-null listener is stored, but nothing registers
        // layoutListener again.
        if (listener == null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            decorView = null;
        }
    }

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // decorView is null once the watcher has been stopped, which has already removed
            // this listener; a layout pass that was under way still calls it once.
            if (decorView == null) {
                return;
            }
            Rect r = new Rect();
            
            decorView.getWindowVisibleDisplayFrame(r);
            int h = r.height();
            if (lastVisibleHeight == 0) {
                lastVisibleHeight = h;
                return;
            }

            if (lastVisibleHeight == h) return;

            // Changes of 200 pixels or less are ignored and do not move the baseline. Example:
            // baseline 1920, new height 1100, difference 820, so onKeyboardShown(820) fires and
            // 1100 becomes the baseline.
            if (lastVisibleHeight - h > 200) {//键盘显示
                if (listener != null) {
                    listener.onKeyboardShown(lastVisibleHeight - h);
                }
                lastVisibleHeight = h;
                return;
            }
            // The mirror case: going from 1100 back to 1920 reports onKeyboardHidden(820) and
            // restores 1920 as the baseline.
            if (h - lastVisibleHeight > 200) {//键盘隐藏
                if (listener != null) {
                    listener.onKeyboardHidden(h - lastVisibleHeight);
                }
                lastVisibleHeight = h;
                return;
            }
        }
    };

    public interface OnSoftKeyBoardChangeListener{
        void onKeyboardShown(int height);
        void onKeyboardHidden(int hegiht);
    }
}
