// Stand-in for the old support-library class android.support.v7.widget.RecyclerView, which
// SmartRefreshLayout 2.1.0 (refresh-layout-kernel) tests its content view against; androidx's under the old name.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
