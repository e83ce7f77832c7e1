/*
 * Reads screen and window measurements from a Context's DisplayMetrics and system resources, and
 * converts between dp, sp and pixels. The overloads without a Context use the application from
 * AppContext instead. Navigation bar height combines a system dimension with hasNavigationBar,
 * whose resource value a system property read through reflection can override.
 */
package app.refresh.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Method;

public class ScreenUtils {

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        // If the system has no status_bar_height dimension, the id is 0 and getDimensionPixelSize
        // throws Resources.NotFoundException.
        return res.getDimensionPixelSize(resourceId);
    }

    public static int dpToPx(int dp) {
        Context app=AppContext.getInstance().getApplication();
        DisplayMetrics displayMetrics = getDisplayMetrics(app);
        float density = displayMetrics.density;
        float v = dp;
        float valueDips = density * v;
        // Rounds half away from zero: at density 1.5, 3 dp gives 4.5 + 0.5 = 5 px and -3 dp gives
        // -5 px, whereas the Context overload below truncates 4.5 to 4.
        float adj = (v >= 0) ? 0.5f : -0.5f;
        return (int) (valueDips + adj);
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context));
    }

    public static float dpToPx(Context context, double dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, getDisplayMetrics(context));
    }

    public static int[] getScreenSize(Context context) {
        int[] size = new int[2];
        DisplayMetrics dm = getDisplayMetrics(context);
        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;
        return size;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return dm.heightPixels;
    }

    /**
     * 获取NavigationBar的高度，只有存在NavigationBar的时候才返回，否则返回0
     */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // Both the dimension and the bar must exist, so a device that defines the dimension but
        // has no bar reports 0.
        if (resourceId > 0 && hasNavigationBar(context)) {
            return res.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static int[] getActivityViewSize(AppCompatActivity context) {

        // Decor view size is 0x0 until the window has been laid out, so call this after the first
        // layout pass.
        View view = context.getWindow().getDecorView();
        int[] outSize = new int[2];
        outSize[0] = view.getWidth();
        outSize[1] = view.getHeight();
        return outSize;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return dm.widthPixels;
    }

    /**
     * 判断是否存在NavigationBar，返回true则代表存在
     */
    public static boolean hasNavigationBar(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavBar = false;
        if (id > 0) {
            hasNavBar = rs.getBoolean(id);
        }
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // A "1" override forces no bar and "0" forces a bar; any other value, or a failed
            // reflective call, keeps the resource value.
            if ("1".equals(navBarOverride)) {
                hasNavBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavBar;
    }

    public static int pxToDp(Context context, int px) {
        DisplayMetrics dm = getDisplayMetrics(context);
        // Truncates toward zero: 5 px at density 1.5 is 3.33, returned as 3 dp.
        return (int) (px / dm.density);
    }

    public static int pxToSp(Context context, int px) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return (int) (px / dm.scaledDensity);
    }

    public static int spToPx(Context context, int sp) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, dm);
    }

    public static int spToPx(int sp) {
        Context app=AppContext.getInstance().getApplication();
        DisplayMetrics dm = getDisplayMetrics(app);
        // Adding 0.5 before truncating rounds non-negative results to nearest: 10 sp at
        // scaledDensity 1.5 gives 15 px.
        return (int) (sp * dm.scaledDensity + 0.5f);
    }

}
