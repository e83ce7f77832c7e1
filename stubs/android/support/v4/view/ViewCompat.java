// Stand-in for the old support-library class android.support.v4.view.ViewCompat, for the one method that
// SmartRefreshLayout 2.1.0 (refresh-layout-kernel) calls: answered by androidx's ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
