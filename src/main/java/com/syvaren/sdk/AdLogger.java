/*
 * Routes SDK log text through a process-wide singleton. debug and warn post a task to the main
 * looper only when a LogListener is registered on that singleton. log pretty-prints JSON bodies
 * and splits them into framed lines. saveErrorLog appends a timestamped entry with a stack trace
 * to a file. The listener field is the only shared mutable state, so setLogListener must be called
 * on the singleton before debug or warn have anything to dispatch. isDebugEnabled reads
 * ConfigHelper's debug flag only when passed true; a false argument always yields false.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.syvaren.sdk.client.ConfigHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 广告内部日志工具类，用于统一输出日志并通过自定义监听器回调日志事件。 */
public class AdLogger {

    /**
     * Prepended to tags in log and reused as the log file's base name, giving "PIJ_.log".
     */
    public static final String TAG_PREFIX = "PIJ_";
    /** 换行分隔符 */
    public static final String LINE_SEPARATOR =
            System.getProperty("line.separator");

    /** 日志监听器，由外部注册以接收日志事件 */
    public LogListener logListener;

    public AdLogger() {
    }

    /** 日志监听器接口 */
    public interface LogListener {
        /** 日志事件回调。 */
        void onLogEvent(String tag, String message, long timestamp);
    }

    /** 获取单例实例 */
    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialised, which the class loader does at most
         * once, so every getInstance caller shares this object without locking.
         */
        public static final AdLogger INSTANCE = new AdLogger();

        public static AdLogger get() {
            return INSTANCE;
        }
    }

    /**
     * 获取 AdLogger 单例
     */
    public static AdLogger getInstance() {
        return InstanceHolder.get();
    }

    /** 读取指定实例的日志监听器 */
    public static LogListener getLogListener(AdLogger logger) {
        // Reads the field directly from the given logger, so a null argument throws.
        return logger.logListener;
    }

    /**
     * 注册自定义日志监听器
     */
    public void setLogListener(LogListener logListener) {
        this.logListener = logListener;
    }

    /** 获取调用者位置 */
    public static String getCaller() {
        return getCallerLocation();
    }

    /** 在主线程通过自定义监听器分发日志 */
    public static void debug(String message) {
        isDebugEnabled(true);
        if (getInstance().logListener == null) {
            return;
        }
        // Each call creates a Handler on the main looper, so the listener is reached on the main
        // thread even when debug is called from a worker thread; the early return above means
        // nothing is posted while no listener is set.
        new Handler(Looper.getMainLooper()).post(new DebugLogTask(message));
    }

    /** 在主线程通过自定义监听器分发警告日志 */
    public static void warn(String message) {
        isDebugEnabled(false);
        if (getInstance().logListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new TimestampedEventTask(message));
    }

    public static void verbose(String message) {
        isDebugEnabled(false);
    }

    public static void logTrace(String message) {
        isDebugEnabled(false);
    }

    /** 日志开启时以带前缀的标签输出 */
    public static void log(String tag, String header, String message) {
        if (isDebugEnabled(false)) {
            logWithTag(TAG_PREFIX + tag, header, message);
        }
    }

    /** 输出带标签和美化样式的日志 */
    public static void logWithTag(String tag, String header, String message) {

        StringBuilder outputBuilder = new StringBuilder();

        try {
            // Only messages starting with { or [ are parsed, and they are re-serialised with
            // 4-space indentation; a parse failure keeps the original text. A null message throws
            // here.
            if (message.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(message);
                message = jsonObject.toString(4); // 使用4个空格缩进
            } else if (message.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(message);
                message = jsonArray.toString(4);
            }
        } catch (JSONException ignored) {
        }

        setLogEnabled(tag, true);

        String fullMessage = header + LINE_SEPARATOR + message;
        // The header becomes the first line: with a newline separator, header "REQ" and message
        // "a\nb" give the lines REQ, a and b, each prefixed with the bar.
        String[] lines = fullMessage.split(LINE_SEPARATOR);
        for (String line : lines) {
            outputBuilder.append("║ ").append(line);
        }

        setLogEnabled(tag, false);
    }

    /** 空实现 */
    public static void setLogEnabled(String tag, boolean enable) {
    }

    /** 获取调用栈信息（跳过 AdLogger 内部调用栈） */
    public static String getCallerLocation() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // 3 is used when no AdLogger frame is found. Otherwise the frame three past the first one
        // whose class name contains AdLogger's name is chosen, so a match at index 2 picks index
        // 5. Nested classes such as AdLogger$InstanceHolder also match, and an index past the end
        // of the stack throws.
        int targetIndex = 3;
        for (int i = 0; i < stackTrace.length; i++) {
            if (stackTrace[i].getClassName().contains(AdLogger.class.getName())) {
                targetIndex = i + 3;
                break;
            }
        }
        StackTraceElement element = stackTrace[targetIndex];
        return element.getClassName()
                + "."
                + element.getMethodName()
                + "  ("
                + element.getFileName()
                + ":"
                + element.getLineNumber()
                + ")";
    }

    /** 参数为 false 时返回 false，否则取调试配置 */
    public static boolean isDebugEnabled(boolean allowByDefault) {
        // false returns at once without reading ConfigHelper; only true consults the debug flag,
        // so isDebugEnabled(true) mirrors the config and isDebugEnabled(false) is always false.
        if (!allowByDefault) {
            return false;
        }
        return ConfigHelper.getInstance().isDebug();
    }

    /** 将错误信息追加到本地日志文件 */
    public static void saveErrorLog(Context context,
            String message,
            Throwable throwable) {
        String logDir = context.getFilesDir().getPath() + "/Logs";
        // The internal files directory is the default. The app-specific external directory
        // replaces it only when primary external storage is not removable and getExternalFilesDir
        // returns a directory, which it does not do while storage is unavailable.
        if (!Environment.isExternalStorageRemovable()) {
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                logDir = externalFilesDir.getPath() + "/Logs";
            }
        }
        appendLogFile(logDir, message, throwable);
    }

    /**
     * 写入日志文件
     * @param fileName 日志文件存储的目录
     * @param message 日志描述
     * @param throwable 异常信息
     */
    public static void appendLogFile(String fileName, String message, Throwable throwable) {
        File fileDir = new File(fileName);
        if (!fileDir.exists()) {
            // If the directory cannot be created, the entry is dropped without any report.
            boolean isSuccess = fileDir.mkdirs();
            if (!isSuccess) {
                return;
            }
        }
        String fileStr = TAG_PREFIX + ".log";
        BufferedWriter bufferedWriter = null;
        try {
            File logFile = new File(fileDir, fileStr);
            // Opened in append mode, so entries accumulate in one file across calls.
            FileOutputStream fileOutputStream = new FileOutputStream(logFile, true);
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String dateText = dateFormat.format(new Date()) + " — " + message;
            String text =
                    dateText + "\n" + Log.getStackTraceString(throwable) + "\n";
            bufferedWriter.write(text);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    // Closing flushes the buffered writer; without it the buffered text would not
                    // reach the file.
                    bufferedWriter.close();
                } catch (IOException io) {
                    io.printStackTrace();
                }
            }
        }
    }
}
