package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Host part for the tests: the app's root table (ARouter$$Root$$app) names the welfare_ group with
 * the other groups of the app and compiles only once all of them do; until then this root names
 * the welfare_ group alone, as that table's own line does. Drop it when ARouter$$Root$$app is built.
 */
public class ARouter$$Root$$welfare implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("welfare_", ARouter$$Group$$welfare_.class);
    }
}
