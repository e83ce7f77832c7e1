/*
 * Limits how often rewarded ads of four fixed type codes may be watched, keeping one string per
 * type in UserSession: the last watch time in milliseconds and a running count, joined by a dash.
 * recordWatch rewrites that string after each watch. getLimitMessage reads it and returns the wait
 * message, the come-back-tomorrow message, or an empty string when no limit applies. If the stored
 * time falls on an earlier calendar day, getLimitMessage clears the value, which restarts the
 * count.
 */
package app.support2;

import android.text.TextUtils;

import app.account.UserSession;

import app.support.Logger;

import app.refresh.util.DateUtils;

public class AdWatchLimiter {
    public final int limitMinutes = 30;
    /**
     * Formatted once at construction from limitMinutes, so the text always shows 30.
     */
    public final String waitMessage = String.format("%d分钟后再观看~", limitMinutes);
    public final String tomorrowMessage = "明日再来~";

    private static class InstanceHolder {
        private static final AdWatchLimiter INSTANCE = new AdWatchLimiter();

        public static AdWatchLimiter getInstance() {
            return INSTANCE;
        }
    }

    public static AdWatchLimiter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 记录一次广告观看，保存为"时间戳-次数"
     */
    public void recordWatch(String adType) {
        String value = UserSession.getInstance().getStringValue(adType);
        // Any other type code is neither counted nor limited.
        if ("105".equals(adType)
                || "104".equals(adType)
                || "96".equals(adType)
                || "97".equals(adType)) {
            try {
                if (!TextUtils.isEmpty(value) && value.contains("-")) {
                    String[] times = value.split("-");
                    // Example: a stored T-2 becomes now-3; the time is always replaced by the
                    // current one, so the wait window counts from the latest watch.
                    int currentNum = Integer.parseInt(times[1]) + 1;
                    UserSession.getInstance().saveString(adType, String.format("%s-%s", System.currentTimeMillis(), currentNum));
                } else UserSession.getInstance().saveString(adType, String.format("%s-%s", System.currentTimeMillis(), 1));
            } catch (Exception e) {
                // A malformed count makes parseInt throw; the exception is logged and the stored
                // value stays as it was.
                Logger.log("RewardAdLimit-----异常：%s", e.toString());
            }

        }
    }

    public String getLimitMessage(String adType) {
        String dateFormat = "yyyy-MM-dd";
        String today = DateUtils.formatNow(dateFormat);
        String value = UserSession.getInstance().getStringValue(adType);
        if ("105".equals(adType)
                || "104".equals(adType)
                || "96".equals(adType)
                || "97".equals(adType)) {
            if (!TextUtils.isEmpty(value)) {
                String[] values = value.split("-");
                if (values != null && values.length == 2) {
                    String timeStr = values[0];
                    String countStr = values[1];
                    String saveDate = DateUtils.formatTimestamp(timeStr, dateFormat);
                    // Only the yyyy-MM-dd form is compared, so a count carries over only within
                    // the same day.
                    if (today.equals(saveDate)) {
                        int num = Integer.parseInt(countStr);
                        long timestamp = Long.parseLong(timeStr);
                        // Example: 5 or more watches today give the tomorrow message. With 2 to 4
                        // watches, a watch 10 minutes ago gives 10 <= 30 and the wait message, and
                        // one 31 minutes ago gives an empty string. Integer division turns 30 min
                        // 59 s into 30, which still waits. Fewer than 2 watches never wait.
                        if (num >= 5) {
                            return this.tomorrowMessage;
                        }

                        if (num >= 2) {
                            long millisecond = System.currentTimeMillis() - timestamp;
                            if (millisecond / (60 * 1000) <= limitMinutes) return this.waitMessage;
                        }
                    } else {
                        UserSession.getInstance().saveString(adType, "");
                    }
                }
            }
        }
        // An empty string means no limit applies.
        return "";
    }
}
