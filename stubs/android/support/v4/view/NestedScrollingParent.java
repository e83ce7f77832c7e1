// Stand-in for the old support-library interface android.support.v4.view.NestedScrollingParent,
// which SmartRefreshLayout 2.1.0 (refresh-layout-kernel) still implements. The support library is
// not on the class path (its resources clash with androidx); this declares the interface's methods
// so that the library class loads and compiles against it. Nothing in the project calls it.
package android.support.v4.view;

import android.view.View;

public interface NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes);

    void onNestedScrollAccepted(View child, View target, int nestedScrollAxes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
