/*
 * Forwards a successful HTTP response to GyLoginActivity.dispatchPhoneLoginResult, cast to
 * HttpData and paired with the activity captured at construction. Only the success callback is
 * implemented here.
 */
package login.support;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.module.login.GyLoginActivity;

public final class GyLoginCheckListener implements IHttpListener {

    public final GyLoginActivity activity;

    public GyLoginCheckListener(GyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSucceed(Object result) {
        GyLoginActivity.dispatchPhoneLoginResult(this.activity, (HttpData) result);
    }
}
