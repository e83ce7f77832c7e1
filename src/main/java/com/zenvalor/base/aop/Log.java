/*
 * LogAspect reads this annotation at runtime and logs each marked call under value() as its tag.
 */
package com.zenvalor.base.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method or constructor whose calls, arguments, result and time are logged under the
 * given tag ({@link LogAspect}).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Log {
    // Tag used when none is given.
    String value() default "AppLog";
}
