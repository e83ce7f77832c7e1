/*
 * Intercepts ARouter navigations whose postcard extra equals 43536. When UserSession reports
 * isInventedLogin, it cancels the original navigation and opens a login page instead; otherwise
 * the postcard continues unchanged. Which login page opens depends on whether GYManager holds a
 * valid pre-login result. All navigations with any other extra pass straight through.
 */
package login.interceptor;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.g.gysdk.GYManager;

import app.account.UserSession;
import com.alibaba.android.arouter.launcher.ARouter;

@Interceptor(priority = 1, name = "登录拦截器")
public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        int yourCase = postcard.getExtra();
        if (yourCase == 43536) {
            if (UserSession.getInstance().isInventedLogin()) {
                // The original navigation is cancelled first, and the login page is then started
                // as a separate navigation, so the requested target is never reached.
                callback.onInterrupt(null);
                // use the one-key login page when a pre-login result is available
                if (GYManager.getInstance().isPreLoginResultValid()) {
                    ARouter.getInstance().build("/model_login/Login_gy")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation(postcard.getContext());
                } else {
                    // greenChannel makes this navigation skip every interceptor, so it is not
                    // re-examined by this chain. The one-key route above is built without it and
                    // still passes through the interceptors.
                    ARouter.getInstance().build("/model_login/Login")
                            .greenChannel()
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation(postcard.getContext());


                }


            } else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
