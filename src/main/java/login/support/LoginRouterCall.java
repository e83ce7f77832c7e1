/*
 * Registers a call handler at route /login/router_call. Its init and handCall both have empty
 * bodies, so every action sent to it is ignored.
 */
package login.support;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.zenvalor.lib.router.inter.IRouterCall;

@Route(path = "/login/router_call")
public class LoginRouterCall implements IRouterCall {
    @Override
    public void init(Context context) {
    }

    @Override
    public void handCall(Context context, String action, JsonObject params) {
    }

}
