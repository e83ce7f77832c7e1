// Stand-in for the old support-library class android.support.v4.content.ContextCompat, for the one method that
// SmartRefreshLayout 2.1.0 (refresh-layout-kernel) calls: answered by androidx's ContextCompat.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
