/*
 * Runs each method annotated with Permissions only after the listed runtime permissions are
 * requested through XXPermissions and granted. The advice picks an Activity to request from, hands
 * the join point to a PermissionCallback and never proceeds directly; the static result methods
 * resume the original method when granted is true.
 */
package com.zenvalor.base.aop;

import android.app.Activity;

import app.account.ActivityStack;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import java.util.List;

import com.hjq.permissions.XXPermissions;

/**
 * 权限申请切面
 */
@Aspect
public class PermissionsAspect {

    @Around("method() && @annotation(permissions)")
    public void aroundJoinPoint(final ProceedingJoinPoint joinPoint, Permissions permissions) {

        Activity activity = null;

        final Object[] args = joinPoint.getArgs();

        // The first Activity argument wins; any later ones are ignored.
        for (Object object : args) {

            if (object instanceof Activity) {

                activity = (Activity) object;

                break;
            }
        }

        // A finishing or destroyed argument activity is replaced by the top of ActivityStack, and
        // that one is checked again below before use.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {

            activity = ActivityStack.getInstance().getTopActivity();
        }

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {

            android.util.Log.e("PermissionsAspect", "The activity has been destroyed and permission requests cannot be made");

            return;
        }
        requestPermissions(joinPoint, activity, permissions.value());
    }

    @Pointcut("execution(@com.zenvalor.base.aop.Permissions * *(..))")
    public void method() {}

    /**
     * 申请权限
     */
    private void requestPermissions(final ProceedingJoinPoint joinPoint, Activity activity,
                                    String[] permissions) {
        XXPermissions.with(activity).permission(permissions).request(new PermissionCallback(joinPoint));
    }

    /**
     * 权限申请结果的回调
     *
     * @param joinPoint   包含了切点方法的所有信息，比如参数、方法、注解等
     * @param permissions 权限列表
     * @param granted     权限是否授予成功
     */
    public static void onPermissionsResult(ProceedingJoinPoint joinPoint, List<String> permissions, boolean granted) {
        proceedIfGranted(joinPoint, permissions, granted);
    }

    /**
     * 权限授予成功时，才会去调用原方法
     *
     * @param joinPoint   包含了切点方法的所有信息，比如参数、方法、注解等
     * @param permissions 权限列表
     * @param granted     权限是否授予成功
     */
    public static void proceedIfGranted(ProceedingJoinPoint joinPoint, List<String> permissions, boolean granted) {
        // When granted is false nothing runs, and any Throwable from the original method is
        // discarded here, so the caller of this method never sees it.
        if (granted) {
            try {
                joinPoint.proceed();
            } catch (Throwable ignored) {
            }
        }
    }
}
