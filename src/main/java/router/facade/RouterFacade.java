/*
 * Static entry point for routing. It holds one shared RouterDispatcher that registerCall,
 * dispatchAction and openUrl delegate to, while openPage goes straight to ARouter.
 */
package router.facade;

import android.content.Context;
import android.os.Bundle;

import com.zenvalor.lib.router.datas.RouterAction;
import com.zenvalor.lib.router.inter.IRouterCall;

import router.core.RouterDispatcher;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouterFacade {

    public static RouterDispatcher dispatcher = new RouterDispatcher();

    /**
     * 注册业务通道
     *
     * @param key      通道名称
     * @param callback 回调接口
     */
    public static void registerCall(String key, IRouterCall callback) {
        dispatcher.registerCall(key, callback);
    }

    /**
     * 调用行为（页面-调用）
     */
    public static void dispatchAction(Context context, RouterAction action) {
        dispatcher.dispatchAction(context, action);
    }

    public static void openPage(Context context, String pagePath, Bundle bundle) {
        // The Bundle's extras go with the navigation, and the given context starts the target
        // page.
        ARouter.getInstance().build(pagePath).with(bundle).navigation(context);
    }

    public static void openUrl(Context context, String routeUrl) {
        dispatcher.jumpUrl(context, routeUrl);
    }
}
