/*
 * Static helpers that change an activity's system bars by editing bit flags on its decor view's
 * system UI visibility, or on its window attributes. Each add, clear or toggle reads the current
 * visibility and ORs in or masks out the given bits. Flags set by earlier calls therefore survive
 * unless they share bits with a mask being cleared. The named setters and clearers wrap these with
 * predefined masks, and the transparent-bar helpers pair a layout mask with a bar colour on API 21
 * and above. Visibility-flag edits return early below API 19.
 */
package app.refresh.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * 界面UI美化工具类
 */

public class SystemUiUtils {

    /**
     * Immersive sticky plus fullscreen: the status bar hides, content is laid out as if it were
     * absent, and a swipe shows it only temporarily.
     */
    public static final int FLAGS_IMMERSIVE_STICKY = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN;

    /**
     * Shares IMMERSIVE_STICKY and LAYOUT_STABLE with FLAGS_IMMERSIVE_STICKY, so clearing either
     * mask also strips those two bits from the other.
     */
    public static final int FLAGS_HIDE_NAV_STICKY = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    /**
     * 进入沉浸式
     */
    public static void setImmersiveFlags(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            addSystemUiFlag(act, FLAGS_IMMERSIVE_STICKY);
        }
    }

    public static void setHideNavStickyFlags(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            addSystemUiFlag(act, FLAGS_HIDE_NAV_STICKY);
        }
    }

    /**
     * The hide-navigation system UI bit, passed straight to setSystemUiVisibility.
     */
    public static final int FLAG_HIDE_NAVIGATION = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    public static void setHideNavigation(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            addSystemUiFlag(act, FLAG_HIDE_NAVIGATION);
    }

    /**
     * The fullscreen system UI bit, passed straight to setSystemUiVisibility.
     */
    public static final int FLAG_FULLSCREEN = View.SYSTEM_UI_FLAG_FULLSCREEN;

    /**
     * 全屏显示
     */
    public static void setFullscreen(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            addSystemUiFlag(act, FLAG_FULLSCREEN);
    }

    public static void setLayoutStableFlags(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            addSystemUiFlag(act, FLAGS_LAYOUT_STABLE);
    }

    public static void setLayoutFullscreenFlags(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            addSystemUiFlag(act, FLAGS_LAYOUT_FULLSCREEN);
    }

    /**
     * This mask also includes LAYOUT_HIDE_NAVIGATION, so content is laid out behind the navigation
     * bar; setTransparentNavigationBar relies on that.
     */
    public static final int FLAGS_LAYOUT_STABLE = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    /**
     * Lets content extend under the status bar; setTransparentStatusBar pairs it with a
     * transparent status bar colour.
     */
    public static final int FLAGS_LAYOUT_FULLSCREEN = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    /**
     * 设置全屏
     *
     * @param enable true显示全屏 false退出全屏
     */
    public static void setWindowFullscreen(boolean enable, Activity act) {
        // Works on window attributes rather than system UI visibility, so it has no API check and
        // its state is separate from the bits read by hasSystemUiFlag.
        if (enable) {
            WindowManager.LayoutParams attrs = act.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            act.getWindow().setAttributes(attrs);
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations; the
            // disable branch removes exactly the two flags added here.
            act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attrs = act.getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            act.getWindow().setAttributes(attrs);
            act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * 设置透明状态栏
     */
    public static void setTransparentStatusBar(Activity act) {
        // On API 21 and above the bar gets a transparent colour and content is drawn beneath it;
        // API 19 and 20 have no colour setter, so the translucent-status window flag is used
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setLayoutFullscreenFlags(act);
            act.getWindow().setStatusBarColor(act.getResources().getColor(android.R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attrs = act.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            act.getWindow().setAttributes(attrs);
        }
    }

    /**
     * 设置透明底部导航栏
     */
    public static void setTransparentNavigationBar(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setLayoutStableFlags(act);
            act.getWindow().setNavigationBarColor(act.getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * 检查是否有某个flag
     */
    public static boolean hasSystemUiFlag(Activity act, int flag) {
        // Every bit of the mask must be set: with a multi-bit mask where only some bits are on,
        // this returns false.
        return (act.getWindow().getDecorView().getSystemUiVisibility() & flag) == flag;
    }

    /**
     * 添加一个system ui flag 只适用于API19+
     */
    public static void addSystemUiFlag(Activity act, int flag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View v = act.getWindow().getDecorView();
            // Read-modify-write keeps bits set elsewhere: current bits 1010 with flag 0100 give
            // 1110.
            v.setSystemUiVisibility(v.getSystemUiVisibility() | flag);
        }
    }

    /**
     * 去掉一个system ui flag 只适用API19+
     */
    public static void clearSystemUiFlag(Activity act, int flag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View v = act.getWindow().getDecorView();
            // Masks out only the given bits: current 1110 with flag 0100 leaves 1010.
            v.setSystemUiVisibility(v.getSystemUiVisibility() & (~flag));
        }
    }

    /**
     * 切换某一个system ui flag
     */
    public static void toggleSystemUiFlag(Activity act, int flag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Because hasSystemUiFlag needs every bit, a partly set mask is completed rather than
            // cleared: mask 0110 over current 0010 becomes 0110.
            if (hasSystemUiFlag(act, flag)) {
                clearSystemUiFlag(act, flag);
            } else {
                addSystemUiFlag(act, flag);
            }
        }
    }


    public static void clearHideNavStickyFlags(Activity act) {
        clearSystemUiFlag(act, FLAGS_HIDE_NAV_STICKY);
    }

    public static void clearHideNavigation(Activity act) {
        clearSystemUiFlag(act, FLAG_HIDE_NAVIGATION);
    }

    public static void clearImmersiveFlags(Activity act) {
        // Also clears LAYOUT_STABLE, which FLAGS_LAYOUT_STABLE and FLAGS_LAYOUT_FULLSCREEN set as
        // well.
        clearSystemUiFlag(act, FLAGS_IMMERSIVE_STICKY);
    }

    public static void clearFullscreen(Activity act) {
        clearSystemUiFlag(act, FLAG_FULLSCREEN);
    }
}
