/*
 * Kept at runtime so that PermissionsAspect can read the list when a marked method is called.
 */
package com.zenvalor.base.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that runs only once the given runtime permissions are granted
 * ({@link PermissionsAspect}).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permissions {
    /**
     * Permission names to request; there is no default.
     */
    String[] value();
}
