/*
 * Static helpers that hold no state; formatBigNum is just another name for formatCount.
 */
package com.zenvalor.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Device facts and number formats shown across the app.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static void clearClipboard(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }
        // Replaces the primary clip with an empty plain-text clip instead of removing it; if there
        // is no clipboard service, nothing happens.
        manager.setPrimaryClip(ClipData.newPlainText("", ""));
    }

    /**
     * Counts of readers, words and coins: below 10 000 as they are, then in 万 (10^4) and 亿
     * (10^8) with one decimal, rounded down ("12345" -> "1.2万"); with noDecimal true, in whole
     * units ("1万"). Text that is not a number is returned as it is.
     */
    public static String formatCount(String count, Boolean noDecimal) {
        // Null or empty text gives "0".
        if (TextUtils.isEmpty(count)) {
            return "0";
        }
        BigDecimal value;
        try {
            // Surrounding spaces are trimmed; text that is only blanks then fails to parse and is
            // returned unchanged.
            value = new BigDecimal(count.trim());
        } catch (NumberFormatException e) {
            return count;
        }
        // A null noDecimal counts as false, so one decimal is kept.
        int scale = Boolean.TRUE.equals(noDecimal) ? 0 : 1;
        BigDecimal tenThousand = BigDecimal.valueOf(10_000);
        BigDecimal hundredMillion = BigDecimal.valueOf(100_000_000);
        if (value.abs().compareTo(tenThousand) < 0) {
            // Below 10 000, trailing zeros are dropped: "12.50" shows as "12.5", and "100" stays
            // "100".
            return value.stripTrailingZeros().toPlainString();
        }
        if (value.abs().compareTo(hundredMillion) < 0) {
            // DOWN truncates toward zero, so "19999" gives "1.9万" and "-12345" gives "-1.2万"; the
            // range checks use the absolute value.
            return strip(value.divide(tenThousand, scale, RoundingMode.DOWN)) + "万";
        }
        // From 100 000 000 up, "123456789" gives "1.2亿".
        return strip(value.divide(hundredMillion, scale, RoundingMode.DOWN)) + "亿";
    }

    /**
     * Amounts of money and gold: like {@link #formatCount(String, Boolean)}, null giving "0".
     */
    public static String formatBigNum(String number, Boolean noDecimal) {
        return formatCount(number, noDecimal);
    }

    private static String strip(BigDecimal value) {
        // "1.0万" shows as "1万".
        return value.stripTrailingZeros().toPlainString();
    }
}
