/*
 * Singleton entry point for push statistics. uploadMessage checks a switch and a per-message test,
 * then queues a MessageInserter task on TaskExecutor for the database named by
 * StatConstants.dbName. uploadFile reads a message with MessageReader and sends it down the same
 * path. sendStat forwards events to an optional StatSender. saveTime records timestamps in the
 * push_stat_sp preferences file. The static accessors expose fields to jobs built with this
 * instance.
 */
package pelnelin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.xiaomi.push.ir;
import com.xiaomi.push.is;

public class StatUploader {
  public static volatile StatUploader instance;
  public final String prefsName = "push_stat_sp";
  public final String uploadTimeKey = "upload_time";
  public final String deleteTimeKey = "delete_time";
  public final String checkTimeKey = "check_time";
  public Context context;
  public String packageName;
  public String processName;
  public StatConfig config;
  public StatSender statSender;

  public StatUploader(Context context) {
    this.context = context;
  }

  /**
   * These initializers run before the constructor body assigns context, so each job receives this
   * while context is still null.
   */
  public StatJobs.Job uploadTask = new UploadJob(this);
  public StatJobs.Job deleteTask = new DeleteJob(this);
  public StatJobs.Job checkTask = new CheckJob(this);

  public static StatUploader getInstance(Context context) {
    if (null == instance) {
      synchronized (StatUploader.class) {
        if (null == instance) {
          // Only the first caller's context is stored; later contexts are ignored.
          instance = new StatUploader(context);
        }
      }
    }
    return instance;
  }

  /**
   * stores the current time under the given key
   */
  public final void saveTime(String action) {
    SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
    editor.putLong(action, System.currentTimeMillis());
    PrefsCompat.apply(editor);
  }

  public String getPackageName() {
    return packageName;
  }

  public void uploadMessage(ir message) {


    if (!isStatEnabled()) {
      return;
    }

    // Messages that fail this check on message.e_3() are dropped silently, just like those sent
    // while the switch is off.
    if (!com.xiaomi.push.service.z444ZZz4_2.ZzzZ4z(message.e_3())) {
      return;
    }
    String path = getDatabasePath();
    enqueueTask(MessageInserter.create(context, path, message));
  }

  public void uploadFile(String file) {

    if (!isStatEnabled()) {
      return;
    }

    if (TextUtils.isEmpty(file)) {
      return;
    }
    ir message = MessageReader.read(context, file);
    uploadMessage(message);
  }


  public final String getDatabasePath() {
    return context.getDatabasePath(StatConstants.dbName).getAbsolutePath();
  }

  public void sendStat(String event, String label, Boolean allowRetry) {
    if (statSender != null){
      // allowRetry is a boxed Boolean, so passing null throws NullPointerException on unboxing.
      // With no sender set, the call does nothing.
      if (allowRetry){
        statSender.sendRetryable(context, label,  event);
      }else {
        statSender.send(context, label, event);
      }
    }
  }
  
  public void enqueueTask(TaskExecutor.Task task) {
    TaskExecutor.getInstance(context).addTask(task);
  }

  public static StatConfig getConfig(StatUploader uploader) {
    return uploader.config;
  }

  public static Context getContext(StatUploader uploader) {
    return uploader.context;
  }

  public static String getDbPath(StatUploader uploader) {
    return uploader.getDatabasePath();
  }

  public String getProcessName(){
    return this.processName;
  }

  public static void saveTimeFor(StatUploader uploader, String key) {
    uploader.saveTime(key);
  }


  public final boolean isStatEnabled(){
   return com.xiaomi.push.service.z444ZZz_2.ZzzZ4Zz(context).ZzzZZZ4(is.StatDataSwitch.a(), true);
  }

}
