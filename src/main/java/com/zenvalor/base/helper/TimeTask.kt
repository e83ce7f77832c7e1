/*
 * Runs a task repeatedly through one-shot alarms that wake the device. Construction registers a
 * receiver for the action name. When the alarm's broadcast arrives, the receiver runs the task and
 * sets the next alarm after the task's interval. Nothing here sets the first alarm, so runTask
 * must be called to start the cycle. PendingIntents are cached per action name for the whole
 * process. Call cancel before unregister, because unregister clears the context that both of them
 * use.
 */
package com.zenvalor.base.helper

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.SystemClock

class TimeTask<T : TimeTask.TimeTaskAction> internal constructor(
    context: Context,
    val actionName: String,
    private val task: T?
) {

    companion object {
        /**
         * Cached once per process and shared by every TimeTask with the same actionName. Each entry
         * is built from the actionName it is keyed by.
         */
        private val pendingIntents = HashMap<String, PendingIntent>()
    }

    /**
     * Set to null by unregister; any later alarm call then fails on the non-null assertion.
     */
    private var context: Context? = context

    private var receiver: TimeTaskReceiver? = null

    private fun cancelAlarm() {
        val alarmManager =
            context!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(getPendingIntent())
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun scheduleAlarm(interval: Long) {
        val alarmManager =
            context!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = getPendingIntent()
        // Exact alarms on the elapsed clock, which keeps counting during sleep. An interval of
        // 60000 fires 60 s from now, and on API 23+ it also fires while the device is idle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + interval,
                intent
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + interval,
                intent
            )
        } else {
            // Kotlin's indexed assignment here calls AlarmManager.set(type, triggerAt, operation).
            alarmManager[AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval] =
                intent
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun getPendingIntent(): PendingIntent {
        // The first caller's context creates the cache entry; later instances with the same action
        // reuse it.
        var pendingIntent = pendingIntents[actionName]
        if (pendingIntent == null) {
            val i = Intent()
            i.action = actionName
            // From API 31 a PendingIntent needs an explicit mutability flag.
            pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getBroadcast(
                    context, 0, i,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            pendingIntents[actionName] = pendingIntent
        }
        // Cannot be null here; the value came from the cache or was just assigned.
        return pendingIntent!!
    }

    init {
        registerReceiver(context, actionName)
    }

    private fun registerReceiver(context: Context, actionName: String) {
        receiver = TimeTaskReceiver()
        val f = IntentFilter()
        f.addAction(actionName)
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 an export flag is required; not exported keeps other apps' broadcasts
            // out.
            context.registerReceiver(receiver, f, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, f)
        }
    }

    private inner class TimeTaskReceiver : BroadcastReceiver() {
        override fun onReceive(ctx: Context, i: Intent) {
            runTask()
        }
    }

    internal fun runTask() {
        if (task != null) {
            task.execute()
            // The next alarm is set only after execute returns, so an exception ends the cycle.
            // The interval is read again on every run.
            scheduleAlarm(task.getInterval())
        }
    }

    internal fun unregister() {
        context!!.unregisterReceiver(receiver)
        context = null
    }


    internal fun cancel() {
        cancelAlarm()
    }

    interface TimeTaskAction {
        fun execute()

        /**
         * 定时任务触发间隔
         *
         * @return 触发间隔时间(ms)
         */
        fun getInterval(): Long
    }
}
