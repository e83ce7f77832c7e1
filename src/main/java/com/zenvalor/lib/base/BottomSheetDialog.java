/*
 * Shows a dialog's content as a bottom sheet. Each setContentView overload wraps the given view in
 * a full-screen CoordinatorLayout. Inside it, a tap-catching gap view sits behind a FrameLayout
 * that is driven by the one shared BottomSheetBehavior. Cancelling goes through the behavior:
 * cancel() first moves the sheet to hidden, and SheetStateCallback finishes the cancel once that
 * state is reported. The cancelable and cancelableOnTouchOutside fields are kept in step with
 * Dialog's own setters and decide whether swipes, outside taps and the accessibility dismiss
 * action may close it.
 */
package com.zenvalor.lib.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetDialog
        extends BaseDialog
        implements View.OnTouchListener, View.OnClickListener {

    /* 行为管理类 */
    public final BottomSheetBehavior<FrameLayout> behavior;

    /* 全屏弹窗是否可以取消 */
    public boolean cancelable = true;

    /* 是否根据参数初始化 */
    public boolean attrLoaded;

    /* 点击外部是否允许取消 */
    public boolean cancelableOnTouchOutside = true;

    public BottomSheetDialog(@NonNull Context context) {
        // Falls back to the library's base dialog theme.
        this(context, R.style.bs_BaseDialogTheme);
    }

    public BottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
        // The behavior is created without XML attributes and only reaches the sheet when
        // wrapInContainer sets it on the FrameLayout's CoordinatorLayout params.
        behavior = new BottomSheetBehavior<>(getContext(), null);
        behavior.addBottomSheetCallback(new SheetStateCallback());
        // Field initializers have already run after super(), so cancelable is true here and the
        // sheet starts hideable by swipe.
        behavior.setHideable(cancelable);
        // The no-title feature is requested in the constructor, before any content view can be
        // set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    public final boolean isCancelableOnTouchOutside() {
        // Reads the theme's windowCloseOnTouchOutside once, defaulting to true, and caches it.
        // After that, attrLoaded stops later calls from overwriting the value, including one set
        // by setCanceledOnTouchOutside.
        if (!attrLoaded) {
            TypedArray array = getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
            cancelableOnTouchOutside = array.getBoolean(0, true);
            array.recycle();
            attrLoaded = true;
        }
        return cancelableOnTouchOutside;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final View wrapInContainer(View view) {
        CoordinatorLayout parentLayout = new CoordinatorLayout(getContext());
        parentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View viewGap = new View(getContext());
        // The gap view fills the screen behind the sheet and acts as the outside-tap target. It is
        // muted and kept out of accessibility because the sheet's delegate offers dismiss instead.
        viewGap.setSoundEffectsEnabled(false);
        viewGap.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        viewGap.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout frameLayout = new FrameLayout(getContext());

        CoordinatorLayout.LayoutParams coordinatorParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The sheet spans the full width and wraps its content height; the behavior decides its
        // vertical placement.
        coordinatorParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        coordinatorParams.setBehavior(behavior);
        frameLayout.setLayoutParams(coordinatorParams);

        frameLayout.addView(view);
        // The gap is added first, so it lies beneath the sheet and touches on the sheet reach the
        // FrameLayout before the gap.
        parentLayout.addView(viewGap);
        parentLayout.addView(frameLayout);

        viewGap.setOnClickListener(this);
        ViewCompat.setAccessibilityDelegate(frameLayout, new DismissAccessibilityDelegate());
        // onTouch consumes every touch on the sheet, so taps inside it never fall through to the
        // gap's click listener.
        frameLayout.setOnTouchListener(this);
        return parentLayout;
    }

    @Override
    public void cancel() {
        // super.cancel() runs only when getState() already reports STATE_HIDDEN. Otherwise setState
        // is called with STATE_HIDDEN, and SheetStateCallback calls cancel() again when it
        // receives that state.
        if (behavior != null && behavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.cancel();
        }
    }

    /**
     * {@link android.view.View.OnClickListener}
     */
    @Override
    public void onClick(View v) {
        // An outside tap cancels only when all three checks pass. For example, with
        // setCancelable(false) the tap does nothing even if the theme allows closing on outside
        // touch.
        if (cancelable && isShowing() && isCancelableOnTouchOutside()) {
            cancel();
        }
    }

    /**
     * {@link android.app.Dialog}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Without a window there is nothing to style, so the setup below is skipped.
        if (window == null) {
            return;
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        View decorView = getWindow().getDecorView();
        // Hides the navigation bar in sticky immersive mode and makes the window fill the screen,
        // so the CoordinatorLayout covers the whole display.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A cancelled dialog leaves the sheet hidden; moving it back to collapsed lets the same
        // instance be shown again.
        if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * {@link BaseDialog}
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Dialog's own flag is always updated; the behavior is touched only when the value
        // actually changes. Hideable false means the sheet cannot be swiped away.
        if (this.cancelable == cancelable) {
            return;
        }
        this.cancelable = cancelable;
        if (behavior == null) {
            return;
        }
        behavior.setHideable(cancelable);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Turning on outside-tap cancelling also forces the dialog cancelable and hideable,
        // because onClick requires cancelable too.
        if (cancel && !cancelable) {
            cancelable = true;
            if (behavior != null) {
                behavior.setHideable(true);
            }
        }
        cancelableOnTouchOutside = cancel;
        attrLoaded = true;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflating with a null root means the layout's root layout_ attributes are not applied;
        // the FrameLayout then sizes it.
        super.setContentView(wrapInContainer(getLayoutInflater().inflate(layoutResID, null, false)));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInContainer(view));
    }

    /**
     * {@link android.view.View.OnTouchListener}
     */
    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The params are set on the view itself because it becomes a child of the sheet
        // FrameLayout, not of the window.
        view.setLayoutParams(params);
        super.setContentView(wrapInContainer(view));
    }

    /**
     * 辅助服务相关
     */
    public class DismissAccessibilityDelegate
            extends AccessibilityDelegateCompat {

        /**
         * {@link AccessibilityDelegateCompat}
         */
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            // The dismiss action is announced only while the dialog is cancelable; otherwise the
            // node is marked not dismissable.
            if (isDialogCancelable(BottomSheetDialog.this)) {
                info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                info.setDismissable(true);
            } else {
                info.setDismissable(false);
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            // Accessibility dismiss takes the same animated path as cancel(); other actions go to
            // the default handling.
            if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && isDialogCancelable(BottomSheetDialog.this)) {
                cancel();
                return true;
            }
            return super.performAccessibilityAction(host, action, args);
        }
    }

    /**
     * 状态回调相关
     */
    public class SheetStateCallback
            extends BottomSheetBehavior.BottomSheetCallback {

        /**
         * {@link BottomSheetBehavior.BottomSheetCallback}
         */
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Fires both for a user swipe and for the setState call in cancel(). In the second
            // case the state is now hidden, so cancel() reaches super.cancel().
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                cancel();
            }
        }
    }

    /**
     * Reads the field directly, so the result follows setCancelable and any forced change made in
     * setCanceledOnTouchOutside.
     */
    public static boolean isDialogCancelable(BottomSheetDialog dialog) {
        return dialog.cancelable;
    }
}
