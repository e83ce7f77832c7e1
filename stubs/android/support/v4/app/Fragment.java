// Stand-in for the support library's Fragment (android.support.v4, not served here), which arouter-api checks for at
// run time when it builds a routed fragment; the app's fragments are androidx ones, so none is an instance of it.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }
}
