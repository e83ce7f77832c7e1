/*
 * Runnable that checks the statistics database size for a package. When the size exceeds
 * StatConstants.maxDbSize, it queues a chain on TaskExecutor: DbCleaner first, then DbFileTask,
 * then RecordDeleter with a count of 1000.
 */
package pelnelin;

import android.content.Context;

import java.lang.ref.WeakReference;

import logger.PushLogger;

public class DbCleanTask implements Runnable  {

  public String packageName;
  public WeakReference<Context> contextRef;

  public DbCleanTask(String packageName, WeakReference<Context> contextRef) {
    this.packageName = packageName;
    this.contextRef = contextRef;
  }

  @Override
  public void run() {

    // The context is held weakly, so a cleared or collected reference turns the whole run into a
    // no-op.
    if (contextRef == null) return;

    Context context = contextRef.get();
    if (context == null) return;

    if (DbFiles.getSize(this.packageName) > StatConstants.maxDbSize) {
      TaskExecutor.Task clean = DbCleaner.create(this.packageName);
      TaskExecutor.Task file = DbFileTask.create(this.packageName);
      // Only the head task is added to the executor; the other two are reached only through the
      // setNextTask links.
      clean.setNextTask(file);
      file.setNextTask(RecordDeleter.create(context, this.packageName, 1000));
      TaskExecutor.getInstance(context).addTask(clean);
    } else {
      PushLogger.log("=====> do not need clean db");
    }
  }
}
