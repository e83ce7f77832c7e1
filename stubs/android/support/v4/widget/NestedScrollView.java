// Stand-in for the old support-library class android.support.v4.widget.NestedScrollView, which
// SmartRefreshLayout 2.1.0 (refresh-layout-kernel) tests its content view against; androidx's under the old name.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
