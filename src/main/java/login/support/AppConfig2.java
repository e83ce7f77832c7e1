/*
 * Bridges an HTTP success callback into the WeChat login flow. The result is handed, together with
 * the LoginActivity captured at construction, to LoginActivity.handleWechatLoginResultStatic.
 */
package login.support;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.module.login.LoginActivity;

public final class AppConfig2 implements IHttpListener {

    public final LoginActivity activity;

    public AppConfig2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSucceed(Object result) {
        final LoginActivity activity = this.activity;
        // The cast throws ClassCastException if the result is not HttpData.
        final HttpData data = (HttpData) result;
        LoginActivity.handleWechatLoginResultStatic(activity, data);
    }
}
