// Stand-in for the old support-library interface android.support.v4.view.NestedScrollingChild, which
// SmartRefreshLayout 2.1.0 (refresh-layout-kernel) tests its content view against.
package android.support.v4.view;

public interface NestedScrollingChild {
    boolean isNestedScrollingEnabled();
}
