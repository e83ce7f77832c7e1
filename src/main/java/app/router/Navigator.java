/*
 * Wraps ARouter navigation in one static call: it builds a postcard for the path, copies each map
 * value into it through the typed setter that matches the value's runtime class, then starts
 * navigation with the given context.
 */
package app.router;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由跳转工具类
 * 封装ARouter跳转逻辑，支持Object类型参数自动识别
 */
public class Navigator {

    /**
     * 导航到指定路由路径
     * @param context 上下文
     * @param routePath 路由路径
     * @param params 参数Map，支持Object类型自动识别
     * @return 是否跳转成功
     */
    public static boolean navigate(Context context, String routePath, Map<String, Object> params) {
        // Null or empty paths return false before ARouter is touched.
        if (TextUtils.isEmpty(routePath)) {
            return false;
        }

        // The postcard collects extras from the loop below; nothing navigates until
        // navigation(context) runs.
        Postcard postcard = ARouter.getInstance().build(routePath);

        // 处理参数
        if (params != null) {
            try {
                // Values are matched by runtime class; null values and classes outside these
                // branches, such as Short or Bundle, are skipped without error.
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    // 根据Object的实际类型自动调用对应的with方法
                    if (entry.getValue() instanceof String) {
                        postcard.withString(entry.getKey(), (String) entry.getValue());
                    } else if (entry.getValue() instanceof Integer) {
                        postcard.withInt(entry.getKey(), (Integer) entry.getValue());
                    } else if (entry.getValue() instanceof Float) {
                        postcard.withFloat(entry.getKey(), (Float) entry.getValue());
                    }
                    else if (entry.getValue() instanceof Double) {
                        double r = (double) entry.getValue();
                        if (r > Long.MAX_VALUE) {
                            postcard.withDouble(entry.getKey(), (double) entry.getValue());
                        }

                        // 整数值的Double按int传递
                        if (r == (long)r) {
                            // Whole numbers are narrowed to the smallest type that holds them: 3.0
                            // goes as int 3, while 5.0E9 fails the int round trip and goes as long
                            // 5000000000.
                            if ((long) r == (int) (long) r) {
                                postcard.withInt(entry.getKey(), (int) (long) r);
                            }else {
                                postcard.withLong(entry.getKey(), (long) r);
                            }
                        }else {
                            // Fractional values such as 3.5, and NaN because it never equals its
                            // long cast, keep their double form.
                            postcard.withDouble(entry.getKey(), (double) entry.getValue());
                        }
                    }
                    else if (entry.getValue() instanceof Boolean) {
                        postcard.withBoolean(entry.getKey(), (Boolean) entry.getValue());
                    } else if (entry.getValue() instanceof Long) {
                        postcard.withLong(entry.getKey(), (Long) entry.getValue());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while filling extras returns false before navigation, so no
                // half-filled postcard is sent.
                return false;
            }
        }


        // 跳转
        postcard.navigation(context);

        // true only means navigation was requested; the value navigation(context) returns is not
        // examined.
        return true;
    }
}
