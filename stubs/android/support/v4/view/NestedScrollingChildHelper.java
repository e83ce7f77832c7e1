// Stand-in for the old support-library class android.support.v4.view.NestedScrollingChildHelper, which
// SmartRefreshLayout 2.1.0 (refresh-layout-kernel) still calls: the androidx helper under the old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
