/*
 * Maps the route group names the login flow test looks up to the LoginFlowTest nested classes that
 * load each group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.zenvalor.module.login.LoginFlowTest;

import java.util.Map;

/** LoginFlowTest's route root: the login routes and the test target (see LoginFlowTest). */
public class ARouter$$Root$$logintest implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("model_login", LoginFlowTest.LoginGroup.class);
        routes.put("test_", LoginFlowTest.TestGroup.class);
    }
}
