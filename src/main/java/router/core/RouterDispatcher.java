/*
 * Turns route text into actions. jumpUrl parses the JSON after the first '{' in a URL into a
 * RouterAction, and dispatchAction sends it by action_type: "jump" goes to jumpPage and "call" to
 * invokeCall. jumpPage opens scheme URIs with a view intent or hands native and web paths, with
 * their params, to Navigator. invokeCall looks up an ARouter provider by path and calls it as an
 * IRouterCall. Errors are printed and swallowed, so a bad route does nothing.
 */
package router.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zenvalor.lib.router.datas.RouterAction;
import com.zenvalor.lib.router.inter.IRouterCall;

import java.util.HashMap;
import java.util.Map;

import app.router.Navigator;
import com.google.gson.Gson;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouterDispatcher {

    /**
     * Registered calls by key; a repeated key replaces the earlier entry. invokeCall finds
     * providers through ARouter by path, not through this map.
     */
    public static HashMap<String, IRouterCall> routers = new HashMap<>();

    public static void openUri(Context context, String uriString) {
        if (TextUtils.isEmpty(uriString)) return;
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(uriString));
            // NEW_TASK lets a non-Activity context start the view; if no app can handle the URI,
            // the exception is printed.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void invokeCall(Context context, RouterAction action) {
        try {
            if (TextUtils.isEmpty(action.path)) return;
            // navigation() resolves the path to a provider instance; one that is not an
            // IRouterCall fails the cast, and the error is caught.
            IProvider provider = (IProvider) ARouter.getInstance().build(action.path).navigation();
            if (provider != null) {
                ((IRouterCall) provider).handCall(context, action.path, action.params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null action throws here, and that is caught only when the call comes through jumpUrl; any
     * other action_type has no effect.
     */
    public void dispatchAction(Context context, RouterAction action) {
        // 1. 未指定行为类型
        if (TextUtils.isEmpty(action.action_type)) {
            return;
        }
        // 2. 跳转
        if (action.action_type.equals("jump")) {
            jumpPage(context, action);
            return;
        }
        // 3.业务逻辑处理（接口）
        if (action.action_type.equals("call")) {
            invokeCall(context, action);
            return;
        }
        new StringBuilder().append("dispatchAction: 未知行为类型（action_type）").append(action.action_type);
    }

    public final void jumpPage(Context context, RouterAction action) {

        // page_type values other than scheme, native and web do nothing.
        if (TextUtils.isEmpty(action.action_type) || TextUtils.isEmpty(action.path) || action.page_type == null) return;

        switch (action.page_type) {
            case "scheme":
                openUri(context, action.path);
                break;
            case "native":
            case "web":
                if (action.params != null) {
                    // Params pass through JSON into a plain Map, so numbers arrive as Double under
                    // Gson's default Map parsing.
                    String json = new Gson().toJson(action.params);
                    Map map = new Gson().fromJson(json, Map.class);
                    Navigator.navigate(context, action.path, map);
                    return;
                }
                Navigator.navigate(context, action.path, null);
                break;
        }

    }

    public void registerCall(String key, IRouterCall provider) {
        routers.put(key, provider);
    }


    public void jumpUrl(Context context, String url) {
        try {
            new StringBuilder().append("jumpUrl: ").append(url);
            if (TextUtils.isEmpty(url)) {
                return;
            }
            int start = url.indexOf("{");
            if (start >= 0) {
                String subfix = url.substring(start);
                RouterAction routerAction = new Gson().fromJson(subfix, RouterAction.class);
                dispatchAction(context, routerAction);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
