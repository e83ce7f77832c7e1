/*
 * Builds app dialogs in two layers. BaseDialog registers itself as the platform show, cancel and
 * dismiss listener and passes each event on to lists of listeners that receive it typed as
 * BaseDialog; it also offers small window setters. Builder stores the content view, window
 * settings, listeners and click handlers, and create turns them into a new BaseDialog; after
 * creation each setter also updates the live dialog. ViewClickWrapper links view clicks to dialog
 * click handlers, and DialogLifecycle dismisses a dialog whose activity is destroyed.
 */
package com.zenvalor.lib.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's dialogs: an AppCompatDialog whose show, cancel and dismiss events go to lists
 * of listeners that receive the dialog itself. Dialogs are usually assembled with {@link Builder}.
 */
public class BaseDialog extends AppCompatDialog
        implements DialogInterface.OnShowListener, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    /**
     * Listeners run in the order they were added; the same listener added twice runs twice.
     */
    private final List<OnShowListener> showListeners = new ArrayList<>();
    private final List<OnCancelListener> cancelListeners = new ArrayList<>();
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BaseDialog(@NonNull Context context) {
        // Uses the same default theme as Builder.
        this(context, R.style.bs_BaseDialogTheme);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // The dialog is its own platform listener and fans the events out to its lists.
        super.setOnShowListener(this);
        super.setOnCancelListener(this);
        super.setOnDismissListener(this);
    }

    /**
     * The activity the dialog was created on, found by unwrapping the context; null if none.
     */
    @Nullable
    public Activity getActivity() {
        Context context = getContext();
        // Walks the chain of wrapped base contexts until an Activity turns up; a chain without one
        // ends with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Nullable
    public View getContentView() {
        View content = findViewById(Window.ID_ANDROID_CONTENT);
        // When the content frame has no child, the frame itself is returned.
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return content;
    }

    public void setWidth(int width) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Reads the current attributes and writes them back, so the other window attributes are
        // kept; the width is in pixels, MATCH_PARENT or WRAP_CONTENT.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
    }

    public void setHeight(int height) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = height;
        window.setAttributes(params);
    }

    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    /**
     * Window animation style, e.g. a slide-up style for bottom dialogs.
     */
    public void setWindowAnimations(@StyleRes int id) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(id);
        }
    }

    public void setBackgroundDimEnabled(boolean enabled) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // FLAG_DIM_BEHIND turns dimming on or off. The amount set by setBackgroundDimAmount, from
        // 0 for none to 1 for full, only applies while the flag is on.
        if (enabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void setBackgroundDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(amount);
        }
    }

    public void addOnShowListener(@Nullable OnShowListener listener) {
        // Null is ignored, but duplicates are not checked.
        if (listener != null) {
            showListeners.add(listener);
        }
    }

    public void addOnCancelListener(@Nullable OnCancelListener listener) {
        if (listener != null) {
            cancelListeners.add(listener);
        }
    }

    public void addOnDismissListener(@Nullable OnDismissListener listener) {
        if (listener != null) {
            dismissListeners.add(listener);
        }
    }

    public void removeOnShowListener(OnShowListener listener) {
        // Removes one equal entry. Listeners added through the setOn overrides are wrapped, so
        // they can't be removed this way.
        showListeners.remove(listener);
    }

    public void removeOnCancelListener(OnCancelListener listener) {
        cancelListeners.remove(listener);
    }

    public void removeOnDismissListener(OnDismissListener listener) {
        dismissListeners.remove(listener);
    }

    /**
     * A platform listener set the usual way is kept alongside the ones added with the add methods.
     */
    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        // Each call adds another wrapper, so an earlier listener keeps running; passing null does
        // not remove it.
        if (listener != null) {
            addOnShowListener(dialog -> listener.onShow(dialog));
        }
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        if (listener != null) {
            addOnCancelListener(dialog -> listener.onCancel(dialog));
        }
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        if (listener != null) {
            addOnDismissListener(dialog -> listener.onDismiss(dialog));
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Iterates over a copy, so a listener may add or remove listeners while the event is being
        // dispatched.
        for (OnShowListener listener : new ArrayList<>(showListeners)) {
            // Passes this rather than the platform argument, so listeners get the BaseDialog.
            listener.onShow(this);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        for (OnCancelListener listener : new ArrayList<>(cancelListeners)) {
            listener.onCancel(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onDismiss(this);
        }
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    public interface OnKeyListener {
        /**
         * Receives the key event but not the key code; returning true consumes the event.
         */
        boolean onKey(BaseDialog dialog, KeyEvent event);
    }

    /**
     * Collects the content view, window settings, texts and click handlers of a dialog, creates
     * the dialog on first show and keeps it for later shows. Subclasses set their layout in the
     * constructor and look up their views with {@link #findViewById(int)}.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        /**
         * Main-thread handler shared by all builders for post and postDelayed; runnables on it are
         * not tied to any dialog.
         */
        private static final Handler HANDLER = new Handler(Looper.getMainLooper());

        private final Context context;
        /**
         * Found from the context and null when there is none. In that case the finishing check in
         * show, the destroyed check in dismiss and DialogLifecycle are all skipped.
         */
        @Nullable
        private final Activity activity;
        @Nullable
        private BaseDialog dialog;
        @Nullable
        private View contentView;

        /**
         * Defaults that create uses unless a setter changes them; NO_GRAVITY means no gravity has
         * been chosen yet.
         */
        private int themeId = R.style.bs_BaseDialogTheme;
        private int animStyle = 0;
        private int gravity = Gravity.NO_GRAVITY;
        /**
         * WRAP_CONTENT in both width and height is how setContentView tells that no size has been
         * set.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private boolean backgroundDimEnabled = true;
        private float backgroundDimAmount = 0.5f;

        private final List<OnShowListener> showListeners = new ArrayList<>();
        private final List<OnCancelListener> cancelListeners = new ArrayList<>();
        private final List<OnDismissListener> dismissListeners = new ArrayList<>();
        @Nullable
        private OnKeyListener keyListener;
        /**
         * Dialog click handlers by view id, applied again on each create.
         */
        private final SparseArray<OnClickListener<? extends View>> clickArray = new SparseArray<>();

        public Builder(Activity activity) {
            // The cast selects the Context constructor.
            this((Context) activity);
        }

        public Builder(Context context) {
            this.context = context;
            this.activity = findActivity(context);
        }

        /**
         * Same unwrapping as BaseDialog.getActivity, done here because no dialog exists yet.
         */
        private static Activity findActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        public B setTheme(@StyleRes int id) {
            // The theme is only read by createDialog, so it can't change a dialog that already
            // exists.
            if (isCreated()) {
                throw new IllegalStateException("the dialog is already created");
            }
            themeId = id;
            return (B) this;
        }

        public B setContentView(@LayoutRes int id) {
            // The inflated view gets a FrameLayout parent only for its layout params.
            return setContentView(LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            if (view == null) {
                throw new IllegalArgumentException("the content view is null");
            }
            contentView = view;
            // On a created dialog the view just replaces the content; size and gravity are not
            // derived again.
            if (isCreated()) {
                dialog.setContentView(view);
                return (B) this;
            }
            // The root's own layout params give the default size and gravity.
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            // Applies only when no size has been set. For example, a root with layout_width
            // match_parent and layout_height wrap_content makes the dialog MATCH_PARENT wide and
            // WRAP_CONTENT high; a size set before this call wins.
            if (params != null && width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                setWidth(params.width);
                setHeight(params.height);
            }
            // A gravity set before this call wins. Otherwise a root with layout_gravity bottom
            // gives BOTTOM, and a root without one, or with other layout params, gives CENTER.
            if (gravity == Gravity.NO_GRAVITY) {
                if (params instanceof FrameLayout.LayoutParams) {
                    int layoutGravity = ((FrameLayout.LayoutParams) params).gravity;
                    if (layoutGravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                        setGravity(layoutGravity);
                    }
                }
                if (gravity == Gravity.NO_GRAVITY) {
                    setGravity(Gravity.CENTER);
                }
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            if (isCreated()) {
                dialog.setGravity(gravity);
            }
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            if (isCreated()) {
                dialog.setWidth(width);
            } else if (contentView != null && contentView.getLayoutParams() != null) {
                contentView.getLayoutParams().width = width;
            }
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            if (isCreated()) {
                dialog.setHeight(height);
            } else if (contentView != null && contentView.getLayoutParams() != null) {
                contentView.getLayoutParams().height = height;
            }
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            animStyle = id;
            if (isCreated()) {
                dialog.setWindowAnimations(id);
            }
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (isCreated()) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            // Touch-outside cancelling is only pushed to a cancelable dialog; the value is stored
            // either way.
            if (isCreated() && cancelable) {
                dialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            backgroundDimEnabled = enabled;
            if (isCreated()) {
                dialog.setBackgroundDimEnabled(enabled);
            }
            return (B) this;
        }

        public B setBackgroundDimAmount(float amount) {
            backgroundDimAmount = amount;
            if (isCreated()) {
                dialog.setBackgroundDimAmount(amount);
            }
            return (B) this;
        }

        public B addOnShowListener(@NonNull OnShowListener listener) {
            // Also kept in the builder, so a dialog made by a later create gets it too.
            showListeners.add(listener);
            if (isCreated()) {
                dialog.addOnShowListener(listener);
            }
            return (B) this;
        }

        public B addOnCancelListener(@NonNull OnCancelListener listener) {
            cancelListeners.add(listener);
            if (isCreated()) {
                dialog.addOnCancelListener(listener);
            }
            return (B) this;
        }

        public B addOnDismissListener(@NonNull OnDismissListener listener) {
            dismissListeners.add(listener);
            if (isCreated()) {
                dialog.addOnDismissListener(listener);
            }
            return (B) this;
        }

        public B setOnKeyListener(@NonNull OnKeyListener listener) {
            keyListener = listener;
            if (isCreated()) {
                // The key code is dropped; the handler gets the builder's dialog and the event.
                dialog.setOnKeyListener((d, keyCode, event) -> listener.onKey(dialog, event));
            }
            return (B) this;
        }

        public B setText(@IdRes int viewId, @StringRes int stringId) {
            return setText(viewId, getString(stringId));
        }

        /**
         * Works on the content view, before or after create. The id must name a TextView in that
         * view, or the cast or the call fails.
         */
        public B setText(@IdRes int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            return (B) this;
        }

        public B setTextColor(@IdRes int id, @ColorInt int color) {
            ((TextView) findViewById(id)).setTextColor(color);
            return (B) this;
        }

        public B setHint(@IdRes int viewId, @StringRes int stringId) {
            return setHint(viewId, getString(stringId));
        }

        public B setHint(@IdRes int id, CharSequence text) {
            ((TextView) findViewById(id)).setHint(text);
            return (B) this;
        }

        public B setVisibility(@IdRes int id, int visibility) {
            // The id must exist in the content view.
            findViewById(id).setVisibility(visibility);
            return (B) this;
        }

        public B setBackground(@IdRes int viewId, @DrawableRes int drawableId) {
            return setBackground(viewId, ContextCompat.getDrawable(context, drawableId));
        }

        public B setBackground(@IdRes int id, Drawable drawable) {
            findViewById(id).setBackground(drawable);
            return (B) this;
        }

        public B setImageDrawable(@IdRes int viewId, @DrawableRes int drawableId) {
            return setImageDrawable(viewId, ContextCompat.getDrawable(context, drawableId));
        }

        public B setImageDrawable(@IdRes int id, Drawable drawable) {
            ((ImageView) findViewById(id)).setImageDrawable(drawable);
            return (B) this;
        }

        /**
         * The handler gets the dialog and the clicked view; it is attached to the view at once if
         * the view exists, and again when the dialog is created.
         */
        public B setOnClickListener(@IdRes int id, @NonNull OnClickListener<? extends View> listener) {
            // A later handler for the same id replaces the earlier one. Before creation it is only
            // stored and create wires it; on a created dialog it is also wired at once if the view
            // is found.
            clickArray.put(id, listener);
            if (isCreated()) {
                View view = dialog.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(new ViewClickWrapper(dialog, listener));
                }
            }
            return (B) this;
        }

        /**
         * Sends clicks on the given views to this builder's {@link #onClick(View)}.
         */
        public void setOnClickListener(@IdRes int... ids) {
            // These views call this builder's onClick, which does nothing until a subclass
            // overrides it; ids not in the content view are skipped. The listener stays on the
            // view across later creates, because the same content view is reused.
            for (int id : ids) {
                View view = findViewById(id);
                if (view != null) {
                    view.setOnClickListener(this);
                }
            }
        }

        public void setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
        }

        /**
         * Each call makes a new dialog from the stored settings and the same content view. show
         * calls it only while no dialog exists, so calling it directly is what rebuilds a dialog.
         */
        public BaseDialog create() {
            if (contentView == null) {
                throw new IllegalArgumentException("setContentView must be called first");
            }
            // A showing older dialog is dismissed before its content view is taken away.
            if (isShowing()) {
                dismiss();
            }
            if (gravity == Gravity.NO_GRAVITY) {
                // NO_GRAVITY can only remain here if setGravity(NO_GRAVITY) was called after
                // setContentView; it becomes CENTER.
                gravity = Gravity.CENTER;
            }
            // A view can have only one parent, so it is detached from the previous dialog's window
            // before it is added again.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            dialog = createDialog(context, themeId);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // All window settings go into one attribute object, which setAttributes applies
                // once.
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = height;
                params.gravity = gravity;
                params.windowAnimations = animStyle;
                // The dim amount is only set when dimming is on; otherwise the stored amount is
                // not applied.
                if (backgroundDimEnabled) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setDimAmount(backgroundDimAmount);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                window.setAttributes(params);
            }
            // The builder's full lists are copied, so each new dialog gets every listener added so
            // far.
            for (OnShowListener listener : showListeners) {
                dialog.addOnShowListener(listener);
            }
            for (OnCancelListener listener : cancelListeners) {
                dialog.addOnCancelListener(listener);
            }
            for (OnDismissListener listener : dismissListeners) {
                dialog.addOnDismissListener(listener);
            }
            if (keyListener != null) {
                final OnKeyListener listener = keyListener;
                dialog.setOnKeyListener((d, keyCode, event) -> listener.onKey(dialog, event));
            }
            // Each handler is bound to this new dialog; ids missing from the content view are
            // skipped.
            for (int i = 0; i < clickArray.size(); i++) {
                View view = contentView.findViewById(clickArray.keyAt(i));
                if (view != null) {
                    view.setOnClickListener(new ViewClickWrapper(dialog, clickArray.valueAt(i)));
                }
            }
            // Without an activity, no automatic dismiss on destroy is arranged.
            if (activity != null) {
                DialogLifecycle.with(activity, dialog);
            }
            return dialog;
        }

        /**
         * The dialog class to create; subclasses may return their own.
         */
        public BaseDialog createDialog(Context context, @StyleRes int themeId) {
            // Called by create each time, with the builder's theme.
            return new BaseDialog(context, themeId);
        }

        public void show() {
            // Nothing is shown for an activity that is finishing or destroyed.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            // After the first create, shows reuse the same dialog, and a show while it is already
            // visible does nothing.
            if (!isCreated()) {
                create();
            }
            if (isShowing()) {
                return;
            }
            dialog.show();
        }

        public void dismiss() {
            // Skipped once the activity is destroyed.
            if (activity != null && activity.isDestroyed()) {
                return;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public boolean isCreated() {
            return dialog != null;
        }

        /**
         * False before the first create.
         */
        public boolean isShowing() {
            return isCreated() && dialog.isShowing();
        }

        public Context getContext() {
            return context;
        }

        @Nullable
        public Activity getActivity() {
            return activity;
        }

        @Nullable
        public BaseDialog getDialog() {
            return dialog;
        }

        @Nullable
        public View getContentView() {
            return contentView;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        public String getString(@StringRes int id, Object... formatArgs) {
            return context.getString(id, formatArgs);
        }

        @ColorInt
        public int getColor(int id) {
            return ContextCompat.getColor(context, id);
        }

        public Drawable getDrawable(@DrawableRes int id) {
            return ContextCompat.getDrawable(context, id);
        }

        public <S> S getSystemService(@NonNull Class<S> serviceClass) {
            return ContextCompat.getSystemService(context, serviceClass);
        }

        public void startActivity(Intent intent) {
            if (!(context instanceof Activity)) {
                // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public <V extends View> V findViewById(@IdRes int id) {
            if (contentView == null) {
                // Every view helper of the builder goes through this method, so each one needs
                // setContentView first.
                throw new IllegalStateException("setContentView must be called first");
            }
            return contentView.findViewById(id);
        }

        public void post(Runnable runnable) {
            // While the dialog is showing, the runnable waits in the decor view's queue; otherwise
            // it goes to the shared main handler.
            if (isShowing()) {
                dialog.getWindow().getDecorView().post(runnable);
            } else {
                HANDLER.post(runnable);
            }
        }

        public void postDelayed(Runnable runnable, long delayMillis) {
            // Always uses the shared handler, even while showing, and nothing removes the runnable
            // when the dialog closes.
            HANDLER.postDelayed(runnable, delayMillis);
        }

        public void showKeyboard(View view) {
            showSoftKeyboard(view);
        }

        public void showSoftKeyboard(View view) {
            if (view == null) {
                return;
            }
            // Focus comes first so the input method has a view to attach to.
            view.requestFocus();
            InputMethodManager manager = ContextCompat.getSystemService(context, InputMethodManager.class);
            if (manager != null) {
                manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        public void hideKeyboard(View view) {
            if (view == null) {
                return;
            }
            InputMethodManager manager = ContextCompat.getSystemService(context, InputMethodManager.class);
            if (manager != null) {
                // Hiding needs only the window token, so the view need not have focus.
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Passes a view click to a dialog click handler.
     */
    private static final class ViewClickWrapper implements View.OnClickListener {

        private final BaseDialog dialog;
        /**
         * Raw type, so the view can be passed without knowing V. The handler's view type must
         * match the view with that id, or the call fails with a ClassCastException.
         */
        private final OnClickListener listener;

        ViewClickWrapper(BaseDialog dialog, OnClickListener<? extends View> listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onClick(View view) {
            // The dialog passed is the one this wrapper was made for, which is not necessarily the
            // builder's current dialog.
            listener.onClick(dialog, view);
        }
    }

    /**
     * Dismisses a dialog whose activity is destroyed, so the window is not leaked.
     */
    private static final class DialogLifecycle implements android.app.Application.ActivityLifecycleCallbacks,
            OnDismissListener {

        private final Activity activity;
        private BaseDialog dialog;

        /**
         * No reference is kept here: the dialog's listener lists hold the instance, and while it
         * is registered so does the application's callback list.
         */
        static void with(Activity activity, BaseDialog dialog) {
            new DialogLifecycle(activity, dialog);
        }

        private DialogLifecycle(Activity activity, BaseDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
            // Registered on every show and unregistered on every dismiss, so the application holds
            // it only while the dialog is up.
            dialog.addOnShowListener(d -> activity.getApplication().registerActivityLifecycleCallbacks(this));
            dialog.addOnDismissListener(this);
        }

        @Override
        public void onDismiss(BaseDialog d) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity a) {
            // Ignores other activities, and any later call once the dialog reference has been
            // cleared.
            if (a != activity || dialog == null) {
                return;
            }
            BaseDialog d = dialog;
            // Cleared before dismissing, so this runs only once and stops holding the dialog.
            dialog = null;
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            // Dismissing also runs onDismiss, which unregisters again.
            if (d.isShowing()) {
                d.dismiss();
            }
        }

        @Override
        public void onActivityCreated(@NonNull Activity a, @Nullable android.os.Bundle b) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity a) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity a) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity a) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull android.os.Bundle b) {
        }
    }
}
