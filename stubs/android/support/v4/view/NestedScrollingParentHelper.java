// Stand-in for the old support-library class android.support.v4.view.NestedScrollingParentHelper, which
// SmartRefreshLayout 2.1.0 (refresh-layout-kernel) still calls: the androidx helper under the old name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
