/*
 * Gives each fragment a fixed setup order: onCreateView inflates the layout named by getLayoutId,
 * onViewCreated calls initView then initData, and every onResume hands firstResume to
 * onFragmentResume. The firstResume flag is reset in onCreateView, so a view created again after
 * onDestroyView gets its own first resume. The host activity is held from onAttach to onDetach,
 * and the post, finish and application helpers check it for null. rootView backs getView and
 * findViewById and is cleared when the view is destroyed.
 */
package com.zenvalor.lib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util.BundleSource;

/**
 * Base of the app's fragments, attached to an activity of type A: inflates the layout named by
 * {@link #getLayoutId()}, runs {@link #initView()} and {@link #initData()}, and reports each
 * resume through {@link #onFragmentResume(boolean)}, telling whether it is the first one.
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment implements View.OnClickListener, BundleSource {

    private A activity;
    private View rootView;
    /** True until the first resume of the current view has been reported. */
    private boolean firstResume = true;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A erases to BaseActivity, so a host that is not a BaseActivity throws ClassCastException
        // here, while a narrower A is only checked where a caller uses the result as A.
        activity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reset on every view creation, so onFragmentResume gets true again once the view is
        // rebuilt.
        firstResume = true;
        initViewBefore();
        // A result of 0 or below skips inflation, so rootView stays null (it is cleared in
        // onDestroyView), no view is returned, and onViewCreated, initView and initData do not
        // run.
        if (getLayoutId() > 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps rootView equal to the view the fragment manager holds, whether or not it came from
        // the inflation above.
        rootView = view;
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback runs before the flag is cleared, so during the first call first is true and
        // isLoading is still false.
        onFragmentResume(firstResume);
        firstResume = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, findViewById returns null and getView falls back to the framework's own
        // value.
        rootView = null;
    }

    /**
     * Runs before the layout is inflated.
     */
    public void initViewBefore() {
    }

    /** Whether the current view has had its first resume, i.e. its first load has run. */
    public boolean isLoading() {
        return !firstResume;
    }

    /**
     * Each resume of the fragment; first is true for the first one after the view was created.
     */
    public void onFragmentResume(boolean first) {
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /** The fragment's arguments, read by the BundleSource getters. */
    @Nullable
    @Override
    public Bundle getBundle() {
        return getArguments();
    }

    /** The application of the attached activity, or null when detached. */
    public android.app.Application getApplication() {
        return activity != null ? activity.getApplication() : null;
    }

    public A getAttachActivity() {
        return activity;
    }

    @Nullable
    @Override
    public View getView() {
        // Prefers rootView, which is set as soon as onCreateView inflates it, before the framework
        // has stored the view.
        return rootView != null ? rootView : super.getView();
    }

    public <V extends View> V findViewById(@IdRes int id) {
        // Returns null before inflation and after onDestroyView; the returned type is taken from
        // the caller, so asking for the wrong view type fails at the call site.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Ids with no matching view are skipped, so call this after the view exists, for example in
     * initView.
     */
    public void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * Each view must be non-null, since it is used without a check.
     */
    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    public void startActivityForResult(Intent intent, BaseActivity.OnActivityCallback callback) {
        // Works only while attached, because it goes through the held activity without a null
        // check.
        getAttachActivity().startActivityForResult(intent, null, callback);
    }

    public void post(Runnable runnable) {
        // While detached the runnable is dropped, not queued.
        if (activity != null) {
            activity.post(runnable);
        }
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        if (activity != null) {
            activity.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * Finishes the attached activity, if any.
     */
    public void finish() {
        // Skips an activity that is already finishing, so repeated calls finish it at most once.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
