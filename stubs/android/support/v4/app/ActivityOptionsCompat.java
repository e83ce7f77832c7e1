// Stand-in for the support library's ActivityOptionsCompat (android.support.v4, not served here), read by arouter-api
// at run time: wraps androidx's ActivityOptionsCompat.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {

    private final androidx.core.app.ActivityOptionsCompat options;

    public ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options == null ? null : options.toBundle();
    }
}
