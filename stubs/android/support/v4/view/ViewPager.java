// Stand-in for the old support-library class android.support.v4.view.ViewPager, which SmartRefreshLayout 2.1.0
// (refresh-layout-kernel) tests its content views against; the androidx pager under the old name.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
