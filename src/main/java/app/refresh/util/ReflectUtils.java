package app.refresh.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ReflectUtils {
    public static double roundTo2Decimals(double value) {
        // new BigDecimal(double) uses the exact binary value, so 2.675, stored as 2.67499...,
        // yields 2.67, not 2.68.
        BigDecimal bg = new BigDecimal(value);
        return bg.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 得到屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        // A null context falls back to the system display metrics, not the app's own resource
        // configuration.
        if (context == null) {
            //适用于Application中
            return Resources.getSystem().getDisplayMetrics().widthPixels;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取手机屏幕高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            //适用于Application中
            return Resources.getSystem().getDisplayMetrics().heightPixels;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 判断类中是否有某个方法，打印出具体的报错信息
     * @param className
     * @param method
     * @param parameterTypes
     * @return
     */
    public static boolean hasMethod(String className, String method, Class<?>... parameterTypes) {
        try {
            // getDeclaredMethod sees only methods declared on this class itself, not inherited
            // ones. Parameter types must match exactly.
            Class c = Class.forName(className);
            c.getDeclaredMethod(method, parameterTypes);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断类是否存在
     * @param className
     * @return
     */
    public static boolean classExists(String className) {
        // Class.forName also initializes the class. Only Exceptions are caught, so an
        // ExceptionInInitializerError still propagates.
        try {
            Class.forName(className);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 从实例中获取无参方法，并且执行它
     * @param clazz
     * @param instance
     * @param method
     * @return
     * @throws Exception
     */
    public static Object invokeMethod(Class clazz, Object instance, String method) throws Exception {
        // setAccessible allows private methods to be called. For a static method, instance may be
        // null. Inherited methods are not found, so pass the declaring class.
        Method m = clazz.getDeclaredMethod(method);
        m.setAccessible(true);
        return m.invoke(instance);
    }

    /**
     * 从实例中获取带参数方法，并且执行它
     * @param clazz
     * @param instance
     * @param method
     * @param parameterTypes
     * @param args
     * @return
     * @throws Exception
     */
    public static Object invokeMethodWithArgs(Class clazz, Object instance, String method, Class[] parameterTypes, Object... args)
            throws Exception {
        Method m = clazz.getDeclaredMethod(method, parameterTypes);
        m.setAccessible(true);
        return m.invoke(instance, args);
    }

    /**
     * 从实例中获取带参数方法，并且执行它，忽略所有异常
     * @param clazz
     * @param instance
     * @param method
     * @param parameterTypes
     * @param args
     * @return
     */
    public static Object invokeMethodWithArgsQuietly(Class clazz, Object instance, String method, Class[] parameterTypes, Object... args) {
        // A null return means either failure or a method that returned null or void; callers can't
        // tell these apart.
        try {
            return invokeMethodWithArgs(clazz, instance, method, parameterTypes, args);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 从Class中获取无参方法，并且执行它，忽略所有异常
     * @param clazz
     * @param instance
     * @param method
     * @return
     */
    public static Object invokeMethodQuietly(Class clazz, Object instance, String method) {
        try {
            return invokeMethod(clazz, instance, method);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 通过构造方法创建实例，失败返回null
     * @param className
     * @param parameterTypes
     * @param args
     * @return
     */
    public static Object createInstance(String className, Class[] parameterTypes, Object[] args) {
        // getConstructor finds only public constructors. Errors are caught as well, so linkage
        // problems also yield null.
        try {
            Class clazz = Class.forName(className);
            return clazz.getConstructor(parameterTypes).newInstance(args);
        } catch (Exception | Error e) {
        }
        return null;
    }

    /**
     * 从Class中获取无参方法，并且执行它，忽略所有异常
     * @param clazzName
     * @param clazz
     * @param method
     * @return
     */
    public static Object invokeMethodQuietlyByName(String clazzName, Object clazz, String method) {
        // The parameter named clazz is the target instance, not a Class.
        try {
            return invokeMethodQuietly(Class.forName(clazzName), clazz, method);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 从实例中获取带参数方法，并且执行它，忽略所有异常
     * @param clazzName
     * @param clazz
     * @param method
     * @param parameterTypes
     * @param args
     * @return
     */
    public static Object invokeMethodWithArgsQuietlyByName(String clazzName, Object clazz, String method, Class[] parameterTypes, Object... args) {
        try {
            return invokeMethodWithArgsQuietly(Class.forName(clazzName), clazz, method, parameterTypes, args);
        } catch (Exception e) {
            return null;
        }
    }
}
