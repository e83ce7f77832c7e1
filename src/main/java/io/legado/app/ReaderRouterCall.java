package io.legado.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.zenvalor.lib.router.inter.IRouterCall;

@Route(path = "/reader/router_call")
public class ReaderRouterCall implements IRouterCall {
    /**
     * Nothing is set up here, and calls routed to this path are accepted but ignored.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void handCall(Context context, String path, JsonObject params) {

    }

    @Override
    public Boolean checkCallable() {
        // Whether this route handler is active is decided by the interface's default, not by this class.
        return IRouterCall.super.checkCallable();
    }
}
