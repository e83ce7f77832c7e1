/*
 * Carries the intercepted call from the permission request to its answer, and hands the granted
 * list back to PermissionsAspect.
 */
package com.zenvalor.base.aop;

import com.hjq.permissions.OnPermissionCallback;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.List;

/**
 * Answer to the request made by {@link PermissionsAspect}: the held method runs when every
 * permission was granted.
 */
public final class PermissionCallback implements OnPermissionCallback {

    /**
     * The suspended call; PermissionsAspect.onPermissionsResult decides from all whether it
     * proceeds.
     */
    private final ProceedingJoinPoint joinPoint;

    public PermissionCallback(ProceedingJoinPoint joinPoint) {
        this.joinPoint = joinPoint;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        PermissionsAspect.onPermissionsResult(joinPoint, permissions, all);
    }
}
