package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

import login.interceptor.LoginInterceptor;
import login.interceptor.OneKeyLoginInterceptor;

/** LoginFlowTest's interceptor table: the app's two login interceptors at their priorities. */
public class ARouter$$Interceptors$$logintest implements IInterceptorGroup {
    @Override
    public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
        interceptors.put(1, LoginInterceptor.class);
        interceptors.put(2, OneKeyLoginInterceptor.class);
    }
}
