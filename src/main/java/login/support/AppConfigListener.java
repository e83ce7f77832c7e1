/*
 * Keeps the account and password of one login attempt so that, on HTTP success,
 * LoginActivity.handleLoginResultStatic receives the same credentials that were submitted. The
 * response is cast to HttpData and passed along with them.
 */
package login.support;

import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.lib.http.model.IHttpListener;
import com.zenvalor.module.login.LoginActivity;

public final class AppConfigListener implements IHttpListener {

    public final LoginActivity activity;
    public final String account;
    public final String password;

    public AppConfigListener(LoginActivity activity, String account, String password) {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public final void onSucceed(Object result) {
        LoginActivity.handleLoginResultStatic(this.activity, this.account, this.password, (HttpData) result);
    }
}
