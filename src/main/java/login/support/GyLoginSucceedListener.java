/*
 * On HTTP success, casts the response to HttpData and passes it with the stored activity to
 * GyLoginActivity.handleGyLoginResult. No other callback is overridden.
 */
package login.support;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.module.login.GyLoginActivity;

public final class GyLoginSucceedListener implements IHttpListener {

    public final GyLoginActivity activity;

    public GyLoginSucceedListener(GyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSucceed(Object result) {
        GyLoginActivity.handleGyLoginResult(this.activity, (HttpData) result);
    }
}
