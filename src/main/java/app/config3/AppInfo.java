/*
 * Gathers app metadata: the install timestamp from the package manager, version and id fields read
 * by reflection from the generated BuildConfig class, and a few fixed build values; each lookup
 * falls back to 0, an empty string or null instead of throwing.
 */
package app.config3;

import com.zenvalor.read.BuildConfig;

import app.refresh.util.AppContext;

/**
 * 工具类
 */
public final class AppInfo {

    // 获取apk 安装时间戳
    public static Long getFirstInstallTime(){
        long firstInstallTime;
        try {
            firstInstallTime = AppContext.getInstance().getApplication().getPackageManager().getPackageInfo(
                    AppContext.getInstance().getApplication().getPackageName(),0).firstInstallTime;
        }catch (Exception e){
            // Any failure, including a null application from AppContext, ends here and yields 0,
            // so callers must treat 0 as unknown.
            e.printStackTrace();
            firstInstallTime = 0L;
        }
        return firstInstallTime;
    }

    public static Object getBuildConfigField(final String field)
    {
        try
        {
            // BuildConfig fields are static, so the object argument to get is ignored; a missing
            // name raises NoSuchFieldException, caught below, and the method returns null.
            return BuildConfig.class.getDeclaredField(field).get(BuildConfig.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }



    public static String getApplicationId()
    {
        Object obj = getBuildConfigField("APPLICATION_ID");
        if (null != obj && obj instanceof String)
        {
            return (String) obj;
        }
        return "";
    }

    public static String getVersionName()
    {
        Object obj = getBuildConfigField("VERSION_NAME");
        if (null != obj && obj instanceof String)
        {
            return (String) obj;
        }
        return "";
    }

    public static int getVersionCode()
    {
        Object obj = getBuildConfigField("VERSION_CODE");
        // Field.get boxes an int field, so an int VERSION_CODE arrives as an Integer; any other
        // type gives 0.
        if (null != obj && obj instanceof Integer)
        {
            return (Integer) obj;
        }
        return 0;
    }

    /** The Android API level the app runs on. */
    public static int getSdkVersion()
    {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * This method and the three after it return literals and do not read BuildConfig.
     */
    public static boolean isInternalBuild()
    {
        return false;
    }

    public static boolean isDebug()
    {
        return false;
    }

    public static String getBuildType()
    {
        return "release";
    }

    public static int getBuildNumber()
    {
        return 2237;
    }

}
