package com.syvaren.sdk.ss;

import android.view.MotionEvent;

/** Watches, and may take over, the touches of an ad container (MtContainer, MtMiniContainer). */
public interface TouchInterceptor {
    /** Whether the container may intercept its children's touches at all. */
    boolean isInterceptEnabled();

    /** Whether the container takes this touch from its children. */
    boolean onInterceptTouchEvent(MotionEvent ev);

    /** Sees every touch the container dispatches. */
    boolean onDispatchTouchEvent(MotionEvent ev);
}
