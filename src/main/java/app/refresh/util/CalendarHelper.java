/*
 * Writes reminder events to the system calendar through the CalendarContract content provider.
 * addEventWithReminder resolves a calendar id with getOrCreateCalendarId, which queries the
 * provider and, only if no calendar row exists, inserts one with createLocalCalendar and queries
 * again; it then inserts a daily repeating event and an alert reminder tied to that event's id.
 * deleteEventsByTitle removes matching events, and getTodayStartMillis computes a GMT+8 day start
 * without provider access. Provider calls need calendar permission; none of these methods catches
 * SecurityException.
 */
package app.refresh.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日历提醒
 */
public class CalendarHelper {
    public static final String CALENDARS_URI = "content://com.android.calendar/calendars";
    public static final String EVENTS_URI = "content://com.android.calendar/events";
    public static final String REMINDERS_URI = "content://com.android.calendar/reminders";
    public static final String CALENDAR_NAME = "ReaderApp";
    public static final String ACCOUNT_TYPE = "com.android.zenvaLor";
    public static final String ACCOUNT_NAME = "calendar@reader.example";
    public static final String CALENDAR_DISPLAY_NAME = "ReaderApp";

    /**
     * 创建本地日历，并返回创建后的日历id
     * @return calId
     */
    public static long createLocalCalendar(Context context) {
        long calId;
        ContentResolver cr = context.getContentResolver();
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();

        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        // 日历账户名
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        // 日历类型，任意类型
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        // 日历在UI上的显示的名字
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        // 日历是否可见及显示的颜色
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // 日历时区及日历主人的账户名
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        // 日历主人的组织邀请能力
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // The provider accepts calendar inserts only from callers flagged as a sync adapter, so
        // the URI sets that flag and names the same account as the values.
        Uri calUri = Uri.parse(CALENDARS_URI)
                .buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        Uri result = cr.insert(calUri, value);
        // The provider returns the new row's URI, e.g. ".../calendars/7", and parseId takes its
        // last segment, 7; a null result maps to -1.
        calId = result == null ? -1 : ContentUris.parseId(result);
        return calId;
    }

    /**
     * 删除和标题一致的日历事件
     */
    @SuppressLint("Range")
    public static void deleteEventsByTitle(Context context, String title) {
        if (context == null) {
            return;
        }
        ContentResolver cr = context.getContentResolver();
        Uri uri = Uri.parse(EVENTS_URI);
        // The query has no selection, so every event on the device is read and titles are compared
        // here rather than in the provider.
        @SuppressLint("Recycle")
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String queriedTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    // An empty or null title matches nothing, so the whole cursor is walked
                    // without deleting; equals needs an exact, case-sensitive match.
                    if (!TextUtils.isEmpty(title) && title.equals(queriedTitle)) {
                        int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                        // Each match is deleted by its own id, one provider call per matching row.
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(EVENTS_URI), id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        if (rows == -1) {
                            return;
                        }
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * 添加带提醒的日历事件
     * @param context 上下文
     * @param title 标题
     * @param description 描述
     * @param timeInMillis 事件开始时间
     * @param beforeDay 提前提示天数
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void addEventWithReminder(Context context, String title, String description, long timeInMillis, int beforeDay) {
        if (context == null) {
            return;
        }
        // A negative id means no calendar could be found or created, so nothing is written.
        int calId = getOrCreateCalendarId(context);
        if (calId < 0) {
            return;
        }
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(timeInMillis);

        long start = calendar.getTime().getTime();
        // The event lasts five minutes: start 1,000,000 ms gives end 1,000,000 + 300,000 =
        // 1,300,000 ms; the Calendar round trip returns the input unchanged.
        calendar.setTimeInMillis(timeInMillis + 5 * 60 * 1000);
        long end = calendar.getTime().getTime();

        ContentValues value = new ContentValues();
        value.put(CalendarContract.Events.TITLE, title);
        value.put(CalendarContract.Events.DESCRIPTION, description);
        value.put(CalendarContract.Events.CALENDAR_ID, calId); // 事件插入的日历id
        value.put(CalendarContract.Events.DTSTART, start); // 事件开始时间
        value.put(CalendarContract.Events.DTEND, end); // 事件结束时间
        // The rule repeats the event once a day for 365 occurrences counted from DTSTART.
        value.put(CalendarContract.Events.RRULE, "FREQ=DAILY;COUNT=365"); // 事件重复
        value.put(CalendarContract.Events.HAS_ALARM, 1); // 事件是否有闹铃
        // The zone is fixed to GMT+8 whatever the device uses; DTSTART stays the absolute
        // millisecond value passed in.
        value.put(CalendarContract.Events.EVENT_TIMEZONE, "GMT+8"); // 事件所处时区

        ContentResolver cr = context.getContentResolver();
        Uri calUri = cr.insert(Uri.parse(EVENTS_URI), value);
        if (calUri == null) {
            return;
        }

        // Must follow the event insert, since the reminder refers to the id parsed from the
        // event's URI; MINUTES is beforeDay in minutes, e.g. 1 day gives 1 * 24 * 60 = 1440, and 0
        // alerts at the start time.
        ContentValues reminderValue = new ContentValues();
        reminderValue.put(Reminders.EVENT_ID, ContentUris.parseId(calUri));
        // 提前beforeDay天提醒，单位是分钟
        reminderValue.put(Reminders.MINUTES, beforeDay * 24 * 60);
        // 提醒方法
        reminderValue.put(Reminders.METHOD, Reminders.METHOD_ALERT);

        // Its result is not checked, so a failed reminder insert leaves the event in place.
        cr.insert(Uri.parse(REMINDERS_URI), reminderValue);
    }

    /**
     * 获取当前日历id
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static int getOrCreateCalendarId(Context context) {
        // 判断有没有，如果没有则创建一个
        int oldCalId = queryCalendarId(context);
        // queryCalendarId returns the first of all calendar rows, not specifically the one made
        // here, so once any calendar exists events go to whichever comes first.
        if (oldCalId >= 0) {
            return oldCalId;
        }
        // 创建本地的日历
        long result = createLocalCalendar(context);
        // Only the sign of the new row id is used; the id returned is looked up again by querying.
        if (result >= 0) {
            return queryCalendarId(context);
        }
        return -1;
    }

    /**
     * 查询当前日历id
     */
    @SuppressLint("Range")
    public static int queryCalendarId(Context context){
        ContentResolver cr = context.getContentResolver();
        Uri uri = Uri.parse(CALENDARS_URI);
        @SuppressLint("Recycle")
        Cursor cursor = cr.query(uri, null, null, null, null);
        // A null cursor or zero rows gives -1, which getOrCreateCalendarId reads as no calendar.
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // 取第一个日历的id
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } finally {
            cursor.close();
        }
        return -1;
    }

    /**
     * 获取GMT+8时区当天零点的时间戳
     */
    public static long getTodayStartMillis() {
        // Only hour, minute and second are set, so the date stays today's date in GMT+8 even when
        // the device zone differs: at 23:30 UTC it is already 07:30 the next day in GMT+8, and
        // that next day is used.
        Calendar currentTime = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        // 设置为当天的00:00:00
        currentTime.set(Calendar.HOUR_OF_DAY, 0);
        currentTime.set(Calendar.MINUTE, 0);
        currentTime.set(Calendar.SECOND, 0);
        return currentTime.getTimeInMillis();
    }
}
