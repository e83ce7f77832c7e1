/*
 * Fetches the ad strategy for one advertising id. newRequest captures the lifecycle owner and the
 * id. load checks the user's ad switch and, when it is on, posts a JSON body with the id, user and
 * app version details to StrategyApi's host, passing the parsed AdStrategy to the callback.
 * adTypeCode translates a numeric ad type into its string code.
 */
package com.zenvalor.module.pexin.ad;

import com.hjq.http.EasyHttp;

import androidx.lifecycle.LifecycleOwner;

import com.zenvalor.base.info.UserInfo;
import com.zenvalor.module.pexin.bean.AdStrategy;

import java.util.HashMap;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

import com.hjq.http.listener.OnHttpListener;

public class StrategyLoader {

    public static StrategyRequest newRequest(LifecycleOwner owner, String advertisingId) {
        return new StrategyRequest(owner, advertisingId);
    }

    public static class StrategyRequest {
        public final LifecycleOwner lifecycleOwner;
        public final String advertisingId;
        public String placement;

        public StrategyRequest(LifecycleOwner lifecycleOwner, String advertisingId) {
            this.lifecycleOwner = lifecycleOwner;
            this.advertisingId = advertisingId;
        }

        public StrategyRequest setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public void load(OnHttpListener<AdStrategy> callback) {
            // With the ad switch off, no request is made; the failure reaches the callback only if
            // one was given.
            if (!app.account.UserSession.getInstance().isAdEnabled()) {
                if (callback != null) callback.onFail(new IllegalArgumentException("Advertising switch not turned on !"));
                return;
            }
            UserInfo userInfo = app.account.UserSession.getInstance().getUserInfo();
            // Stays 0 when there is no user info, so such users are sent with userType "0".
            int vipLevel = 0;
            if (userInfo != null) {
                vipLevel = userInfo.getUserDetailsVo().getVipLevel();
            }
            // Every value is a string; the "" + prefix turns the numeric user id, level and
            // versions into text. Both pushVersion and version carry the app version code.
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("advertisingId", advertisingId);
            paramsMap.put("platform", "1");
            paramsMap.put("userId", "" + app.account.UserSession.getInstance().getUserId());
            paramsMap.put("userType", "" +vipLevel);
            paramsMap.put("pushVersion", "" + app.config3.AppInfo.getVersionCode());
            paramsMap.put("version", "" + app.config3.AppInfo.getVersionCode());
            paramsMap.put("sdkVersion","" + app.config3.AppInfo.getSdkVersion());

            // The request is bound to lifecycleOwner, so the library ties it to that owner's
            // lifecycle.
            EasyHttp.post(lifecycleOwner).api(new StrategyApi())
                    .json(paramsMap)
                    .request(callback);
        }
    }

    /**
     * 获取广告策略请求
     */
    public static class StrategyApi implements IRequestServer, IRequestApi {
        // The strategy server; a setting, so tests and local runs point it at this machine.
        public static String host = "https://admin.example/";

        @Override
        public String getHost() {
            // host is a mutable static, so changing it redirects every later strategy request from
            // every instance.
            return host;
        }
        @Override
        public String getApi() {
            return "adbiz/advertisingStrategy/get";
        }
    }

    /**
     * Types outside 1 to 5 fall back to "0". For example, adTypeCode(1) gives "6", adTypeCode(3)
     * gives "3" and adTypeCode(9) gives "0".
     */
    public static String adTypeCode(int type) {
        String result = "0";
        switch (type) {
            case 1:
                result = "6";
                break;
            case 2:
                result = "5";
                break;
            case 3:
                result = "3";
                break;
            case 4:
                result = "4";
                break;
            case 5:
                result = "7";
                break;
        }
        return result;
    }
}
