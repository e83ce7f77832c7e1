/*
 * Formats and parses date strings with fresh SimpleDateFormat instances in the default time zone,
 * and tracks an ad-reading deadline stored as a "yyyy-MM-dd HH:mm:ss" string under the key
 * read_ad_time in PreferenceStore. saveReadAdTime writes that deadline and isAdTimeExpired
 * compares the current time against it, both in whole seconds.
 */
package app.refresh.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    //毫秒时间戳，转换为日期
    //parse：时间格式
    public static String formatTimestamp(String timestamp, String parse) {
        SimpleDateFormat sdf = new SimpleDateFormat(parse);
        // The timestamp must be a decimal string of milliseconds; anything else throws
        // NumberFormatException.
        long lt = new Long(timestamp);
        Date date = new Date(lt);
        return sdf.format(date);
    }

    /**
     * 获取当前日期时间
     *
     * @return
     */
    public static String getCurrentDateTime() {
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdfTime.format(new Date());
    }

    public static long parseToSeconds(String dateStr) {
        long seconds = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Returns 0 when the string does not match the pattern, so callers cannot tell a parse
            // failure from the epoch.
            seconds = format.parse(dateStr).getTime() / 1000;//获取秒数
        } catch (ParseException e) {
        }
        return seconds;
    }

    public static long parseTimeOfToday(String timeStr) {
        SimpleDateFormat datef = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat datetimef = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String date = datef.format(System.currentTimeMillis());
        long time = 0;
        try {
            // Prefixing today's date turns a "HH:mm:ss" string such as "08:30:00" into an absolute
            // instant in milliseconds on the current day; a parse failure returns 0.
            time = datetimef.parse(date + " " + timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 按指定格式格式化当前时间，出错时返回空字符串
     *
     * @param format 时间格式
     * @return
     */
    public static String formatNow(String format) {
        try {
            Date date = new Date();
            return new SimpleDateFormat(format).format(date);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 获得本月的第一天
     *
     * @return
     */
    public static String getMonthFirstDay() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal_1 = Calendar.getInstance();//获取当前日期
        cal_1.add(Calendar.MONTH, 0);
        cal_1.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        return format.format(cal_1.getTime());
    }

    /**
     * 获得本月的最后一天
     *
     * @return
     */
    public static String getMonthLastDay() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //下月第0天，即本月最后一天
        Calendar cale = Calendar.getInstance();
        cale.add(Calendar.MONTH, 1);
        // Calendar is lenient by default, so day 0 of next month rolls back to the last day of
        // this month: from 31 January, adding one month gives the end of February, and day 0 then
        // yields 31 January.
        cale.set(Calendar.DAY_OF_MONTH, 0);
        return format.format(cale.getTime());
    }

    /**
     * 判断当前时间是否已超过缓存的广告阅读截止时间
     */
    public static boolean isAdTimeExpired() {
        boolean isEmpty = TextUtils.isEmpty(PreferenceStore.getInstance().getString("read_ad_time", ""));
        if (!isEmpty) {
            long currTime = DateUtils.parseToSeconds(getCurrentDateTime());
            // An unparsable stored value parses as 0 seconds, which makes any current time count
            // as expired.
            long adTime = DateUtils.parseToSeconds(PreferenceStore.getInstance().getString("read_ad_time", ""));
            if (currTime > adTime) return true;
            else return false;
        } else return false;
    }

    /**
     * //保存阅读广告后的时间
     * //minute:缓存多少分钟
     */
    public static String saveReadAdTime(int minute) {
        String nextTime = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currTime = getCurrentDateTime();
            Date date = sdf.parse(currTime);
            // The product is int arithmetic, so minute values above 35791 overflow before being
            // added; negative minutes move the deadline into the past.
            long after = date.getTime() + minute * 60 * 1000;//增加minute分钟
            date.setTime(after);
            nextTime = sdf.format(date);
        } catch (ParseException e) {
        }
        // If parsing failed, null is stored and returned.
        PreferenceStore.getInstance().putString("read_ad_time", nextTime);
        return nextTime;
    }
}
