/*
 * Times and logs each constructor or method annotated with Log: logEntry writes the class, method
 * and parameter values (plus the thread name when off the main thread), then opens a trace
 * section; the join point runs; logExit closes that section and writes the elapsed milliseconds
 * plus any non-void return value. Both lines go to Log.i under the tag held by the annotation's
 * value.
 */
package com.zenvalor.base.aop;

import android.os.Looper;
import android.os.Trace;
import android.util.Log;

import androidx.annotation.NonNull;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import java.util.concurrent.TimeUnit;

import org.aspectj.lang.reflect.CodeSignature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 方法耗时检测
 */
@Aspect
public class LogAspect {

    /** 构造函数中的切点 */
    @Pointcut("execution(@com.zenvalor.base.aop.Log *.new(..))")
    public void constructor() {}

    /** 方法上的切点 */
    @Pointcut("execution(@com.zenvalor.base.aop.Log * *(..))")
    public void method() {}

    @Around("(method() || constructor()) && @annotation(log)")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, com.zenvalor.base.aop.Log log) throws Throwable {
        logEntry(joinPoint, log);
        // 方法执行开始时->记录当前时间-纳秒
        long start = System.nanoTime();
        Object result = joinPoint.proceed();
        // 方法执行完毕时->记录当前时间-纳秒
        long end = System.nanoTime();
        // The conversion truncates: 2,700,000 ns becomes 2 ms, and anything under 1,000,000 ns
        // logs as 0ms.
        long millis = TimeUnit.NANOSECONDS.toMillis(end - start);
        logExit(joinPoint, log, result, millis);
        return result;
    }

    public final void logExit(ProceedingJoinPoint joinPoint, com.zenvalor.base.aop.Log log, Object result, long millis) {

        // 结束方法的时候跟踪
        Trace.endSection();

        Signature signature = joinPoint.getSignature();

        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();

        StringBuilder builder = new StringBuilder("⇠ ").append(className).append(".").append(methodName)
                .append(" [").append(millis).append("ms]");

        // Constructor join points have no MethodSignature, and a void method would only log null,
        // so the result is appended just for methods with a return type.
        if (signature instanceof MethodSignature && ((MethodSignature) signature).getReturnType() != void.class
        ) {
            builder.append(" = ").append(String.valueOf(result));
        }

        printLog(log.value(), builder.toString());
    }

    public final void logEntry(ProceedingJoinPoint joinPoint, com.zenvalor.base.aop.Log log) {
        CodeSignature signature = (CodeSignature) joinPoint.getSignature();

        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        String[] parameterNames = signature.getParameterNames();
        Object[] parameterValues = joinPoint.getArgs();

        StringBuilder builder = buildEntryMessage(className, methodName, parameterNames, parameterValues);

        printLog(log.value(), builder.toString());

        // 以去掉前缀箭头的入口信息为名，在跟踪日志中开始一个片段，与 logExit 中的 endSection 配对
        Trace.beginSection(builder.substring(2));
    }

    @NonNull
    public final StringBuilder buildEntryMessage(String className, String methodName, String[] parameterNames,
                                            Object[] parameterValues) {
        // For Foo.bar called with a=1 and b=null this yields "⇢ app.Foo.bar(a=1, b=null)"; the
        // two-character arrow-and-space prefix is what logEntry strips for the trace section name.
        StringBuilder builder = new StringBuilder("⇢ ").append(className).append(".").append(methodName).append('(');
        // Names and values are paired by index, so parameterNames must be at least as long as the
        // argument array.
        for (int i = 0; i < parameterValues.length; i++) {
            if (i > 0) builder.append(", ");
            builder.append(parameterNames[i]).append('=').append(String.valueOf(parameterValues[i]));
        }
        builder.append(')');

        // Main-thread calls get no suffix; any other thread appends its name, for example
        // [Thread:"pool-1-thread-2"].
        if (Looper.myLooper() != Looper.getMainLooper()) {
            builder.append(" [Thread:\"").append(Thread.currentThread().getName()).append("\"]");
        }

        return builder;
    }

    public final void printLog(String tag, String message) {
        Log.i(tag, message);
    }
}
