/*
 * Sends SDK log text to logcat, to one optional listener on the main thread, and to an appended
 * log file. One shared Logger instance holds the listener. oLog writes to logcat only when
 * SdkConfig.logEnabled is set, while pLog, dLog and pJson write only when isDebug reads O_LOG as
 * true. oLog and pLog still post a ListenerLogTask or ListenerPostLogTask to the main looper
 * whenever a listener is registered. The file methods choose a Logs directory and append a
 * timestamped entry with the throwable's stack trace.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Keep;

import com.lansara.sdk.config.SdkConfig;
import com.syvaren.sdk.ss.ListenerLogTask;
import com.syvaren.sdk.ss.ListenerPostLogTask;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class Logger {

    public static final String TAG = "SDK_PEXIN";

    /**
     * Only one listener is held, so a second registerLogListener call replaces the first. While
     * this is null, oLog and pLog post nothing.
     */
    public OnLogListener mLogListener;

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public Logger() {
        super();
    }

    @Keep
    public interface OnLogListener {
        void onLog(String tag, String msg, long ss);
    }

    public void registerLogListener(OnLogListener listener) {
        mLogListener = listener;
    }

    /**
     * The holder class is first initialized on the first getInstance call. The JVM then builds
     * INSTANCE exactly once, even when several threads race.
     */
    public static class SingletonHolder {
        public static final Logger INSTANCE = new Logger();
    }

    public static Logger getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取调用日志类的包名、类名、方法名、代码所在行数
     */
    public static String getUseMethodName() {
        // The code finds the first frame whose class name contains Logger's name and takes the
        // frame three places deeper. For example, a Logger frame at index 2 selects index 5. If no
        // frame matches, index 3 is used.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int useFulPos = 3;
        for (int i = 0; i < stackTrace.length; i++) {
            if (stackTrace[i].getClassName().contains(Logger.class.getName())) {
                useFulPos = i + 3;
                break;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(stackTrace[useFulPos].getClassName())
                .append(".")
                .append(stackTrace[useFulPos].getMethodName())
                .append(" ")
                .append(" (").append(stackTrace[useFulPos].getFileName())
                .append(":")
                .append(stackTrace[useFulPos].getLineNumber()).append(")");
        return sb.toString();
    }

    public static boolean isDebug(){
        try {
            boolean logVal = false;
            // getDeclaredField throws if O_LOG is absent, and that exception, like any other,
            // makes the result false. The class argument to getBoolean is ignored because O_LOG is
            // static.
            Field field = BuildConfig.class.getDeclaredField("O_LOG");
            if (field != null) {
                logVal = field.getBoolean(BuildConfig.class);
            }
            return logVal;
        } catch (Exception ex) {
        }
        return false;
    }

    public static void dLog(String msg) {
        //debug
        if (isDebug()) {
            // Uses its own tag suffix, so these entries can be filtered apart from oLog and pLog
            // output.
            Log.e(TAG + "_debug", msg);
        }
    }

    public static void file(Context context,String msg,Throwable throwable){
        // The default is an internal Logs folder. The app's external files directory replaces it
        // only when external storage is not removable and that directory is available.
        String externalFilesDirPath = context.getFilesDir().getPath() + "/Logs";
        if(!Environment.isExternalStorageRemovable()){
            File externalFilesDir = context.getExternalFilesDir(null);
            if(externalFilesDir!=null){
                externalFilesDirPath = externalFilesDir.getPath() + "/Logs";
            }
        }
        file(externalFilesDirPath,msg,throwable);
    }

    public static void file(String filePath, String msg,Throwable throwable){
        File path = new File(filePath);
        // If the folder cannot be created, nothing is written and the caller gets no error.
        if(!path.exists()){
            boolean mkdirs = path.mkdirs();
            if(!mkdirs)return;
        }
        BufferedWriter bufferedWriter = null;
        try {
            File plogFile = new File(filePath, TAG +".log");
            // Append mode keeps earlier entries, so SDK_PEXIN.log grows with every call.
            FileOutputStream fileOutputStream = new FileOutputStream(plogFile,true);
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String formatMsg = simpleDateFormat.format(new Date()) +" — "+msg;
            // Log.getStackTraceString returns an empty string for a null throwable, so a call
            // without an exception writes a blank line after the message.
            formatMsg +="\n"+ Log.getStackTraceString(throwable)+"\n";
            bufferedWriter.write(formatMsg);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // Closing the writer flushes its buffer. Without this step the entry may never reach
            // the file.
            if(bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void oLog(String msg) {
        //online
        if (SdkConfig.logEnabled) {
            Log.e(TAG, msg);
        }

        if (getInstance().mLogListener == null) {
            return;
        }
        // Posting to the main looper runs the listener on the UI thread, whatever thread logged
        // the message.
        new Handler(Looper.getMainLooper()).post(new ListenerLogTask(msg));
    }

    public static void pLog(String msg) {
        //debug
        if (isDebug()) {
            Log.e(TAG, msg);
        }

        if (getInstance().mLogListener == null) {
            return;
        }
        // Same flow as oLog, but logcat output depends on isDebug and the listener gets a
        // ListenerPostLogTask.
        new Handler(Looper.getMainLooper()).post(new ListenerPostLogTask(msg));
    }


    /**
     * 不影响其他日志的情况下将json格式化输出
     */
    public static void pJson(String tag, String msg) {
        //debug
        if (isDebug()) {
            printJson(TAG + "_" + tag, msg);
        }
    }

    public static void printJson(String tag, String msg) {
        String message = msg;
        try {
            // Text starting with { or [ is re-indented with four spaces. Anything that fails to
            // parse is logged unchanged. msg must not be null, because startsWith would throw
            // outside the caught JSONException.
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(4);
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            }
        } catch (JSONException e) {

        }
        printLine(tag, true);
        message = "json:" + LINE_SEPARATOR + message;
        // Each line becomes its own logcat entry prefixed with "║ ". For example, {"a":1} yields
        // json:, {, "a": 1 and } as four entries between the two border calls.
        String[] lines = message.split(LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag, "║ " + line);
        }
        printLine(tag, false);
    }

    public static void printLine(String tag, boolean isTop) {
        // isTop picks which of the two fixed strings is logged. printJson calls it once before and
        // once after the body.
        if (isTop) {
            Log.d(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        } else {
            Log.d(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        }
    }

}
