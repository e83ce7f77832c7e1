/*
 * A FrameLayout that shows every incoming touch event to an optional TouchInterceptor before
 * normal dispatch. The interceptor's result is ignored, so children receive events just as they
 * would without it.
 */
package com.syvaren.sdk.c;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.syvaren.sdk.ss.TouchInterceptor;
import com.syvaren.sdk.ss.TouchInterceptorHost;

public class MtMiniContainer extends FrameLayout implements TouchInterceptorHost {
    // 拦截器
    public TouchInterceptor dreamer;

    public MtMiniContainer(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dreamer != null) {
            dreamer.onDispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setDreamer(TouchInterceptor touchInterceptor) {
        this.dreamer = touchInterceptor;
    }
}
