/*
 * Runs around every method annotated with CheckNet, showing a short toast and skipping the method
 * when the device reports no connected active network.
 */
package com.zenvalor.base.aop;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.refresh.util.AppContext;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 网络检测切面：无网络时提示并跳过原方法
 */
@Aspect
public class CheckNetAspect {

    @Pointcut("execution(@com.zenvalor.base.aop.CheckNet * *(..))")
    public void method() {}

    @Around("method() && @annotation(checkNet)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, CheckNet checkNet) throws Throwable {

        Application application = AppContext.getInstance().getApplication();
        // If the application or the ConnectivityManager is unavailable, the check is skipped and
        // the method still runs.
        if (application != null) {

            ConnectivityManager connectivityManager = ContextCompat.getSystemService(
                    application, ConnectivityManager.class);

            if (connectivityManager != null) {

                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                // A null NetworkInfo means there is no active network at all; a non-null one that
                // is not connected, such as one still connecting, is treated the same way.
                if (networkInfo == null || !networkInfo.isConnected()) {

                    Toast.makeText(application, "当前没有网络连接，请检查网络设置", Toast.LENGTH_SHORT).show();

                    return;
                }
            }
        }
        joinPoint.proceed();
    }
}
