// Stand-in for the RecyclerView exposure library (com.wp.exposure, not served here): watches the rows of a
// RecyclerView and reports the data of each row that comes into view (at least the given percent of its area
// visible, not under a covering view) or goes out of view, including when the page pauses or resumes.
package com.wp.exposure;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerViewExposureHelper<T> {

    private final RecyclerView recyclerView;
    private final int exposureValidAreaPercent;
    @Nullable
    private final List<View> mayBeCoveredViews;
    private final IExposureStateChangeListener<T> listener;
    /** Positions seen now, with their data. */
    private final Map<Integer, T> inExposure = new HashMap<>();
    private boolean visible = true;

    public RecyclerViewExposureHelper(RecyclerView recyclerView, int exposureValidAreaPercent,
                                      @Nullable LifecycleOwner lifecycleOwner, @Nullable List<View> mayBeCoveredViews,
                                      IExposureStateChangeListener<T> listener) {
        this.recyclerView = recyclerView;
        this.exposureValidAreaPercent = exposureValidAreaPercent;
        this.mayBeCoveredViews = mayBeCoveredViews;
        this.listener = listener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                RecyclerViewExposureHelper.this.onScrolled();
            }
        });
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this::onScrolled);
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    onVisible();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    onInvisible();
                }
            });
        }
    }

    /** Re-checks the rows; to be called when an outer scroll view moves the list. */
    @SuppressWarnings("unchecked")
    public void onScrolled() {
        if (!visible) {
            return;
        }
        Map<Integer, T> seen = new HashMap<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            IProvideExposureData provider = findProvider(child);
            if (position == RecyclerView.NO_POSITION || provider == null || provider.provideData() == null) {
                continue;
            }
            if (visiblePercent((View) provider) >= exposureValidAreaPercent) {
                seen.put(position, (T) provider.provideData());
            }
        }
        for (Map.Entry<Integer, T> entry : new HashMap<>(inExposure).entrySet()) {
            if (!seen.containsKey(entry.getKey())) {
                inExposure.remove(entry.getKey());
                listener.onExposureStateChange(entry.getValue(), entry.getKey(), false);
            }
        }
        for (Map.Entry<Integer, T> entry : seen.entrySet()) {
            if (!inExposure.containsKey(entry.getKey())) {
                inExposure.put(entry.getKey(), entry.getValue());
                listener.onExposureStateChange(entry.getValue(), entry.getKey(), true);
            }
        }
    }

    public void onVisible() {
        visible = true;
        onScrolled();
    }

    public void onInvisible() {
        visible = false;
        for (Map.Entry<Integer, T> entry : inExposure.entrySet()) {
            listener.onExposureStateChange(entry.getValue(), entry.getKey(), false);
        }
        inExposure.clear();
    }

    @Nullable
    private static IProvideExposureData findProvider(View view) {
        if (view instanceof IProvideExposureData) {
            return (IProvideExposureData) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                IProvideExposureData found = findProvider(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int visiblePercent(View view) {
        Rect rect = new Rect();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(rect)) {
            return 0;
        }
        long area = (long) rect.width() * rect.height();
        if (mayBeCoveredViews != null) {
            for (View cover : mayBeCoveredViews) {
                Rect coverRect = new Rect();
                if (cover.isShown() && cover.getGlobalVisibleRect(coverRect) && coverRect.intersect(rect)) {
                    area -= (long) coverRect.width() * coverRect.height();
                }
            }
        }
        return (int) (Math.max(area, 0) * 100 / ((long) view.getWidth() * view.getHeight()));
    }
}
