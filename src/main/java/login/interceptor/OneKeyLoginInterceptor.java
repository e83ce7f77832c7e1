/*
 * Works like the plain login interceptor, but only for postcards whose extra equals 43537. If
 * UserSession reports isInventedLogin, the navigation is cancelled and a login page is launched,
 * the one-key page when GYManager has a valid pre-login result. In every other case the postcard
 * is passed on unchanged.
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

@Interceptor(priority = 2, name = "一键登录拦截器")
public class OneKeyLoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        int yourCase = postcard.getExtra();
        if (yourCase == 43537) {
            if (UserSession.getInstance().isInventedLogin()) {
                // The original navigation is cancelled before the replacement starts. The caller's
                // destination is dropped rather than resumed after login.
                callback.onInterrupt(null);
                // use the one-key login page when a pre-login result is available
                if (GYManager.getInstance().isPreLoginResultValid()) {
                    ARouter.getInstance().build("/model_login/Login_gy")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation(postcard.getContext());
                } else {
                    // Because of greenChannel, this fallback login navigation bypasses the
                    // interceptor chain entirely.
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
