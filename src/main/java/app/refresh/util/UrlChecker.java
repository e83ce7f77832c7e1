/*
 * Static string helpers: null-or-"null" checks, a timestamp query parameter for URLs, relative
 * time labels, phone number spacing and masking, query-string parsing, full-width and half-width
 * conversion, punctuation and digit checks, comma joining, and trimming of ASCII and ideographic
 * spaces. The final constants feed formatRelativeTime and isPunctuationOnly; no method keeps state
 * between calls.
 */
package app.refresh.util;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * 字符串工具
 */
public class UrlChecker {
    public static final String TAG = "StringUtils";
    //天数范围：昨天
    public static final int YESTERDAY_DAYS_LIMIT=2;
    /**
     * Serves as both seconds per minute and minutes per hour in formatRelativeTime's unit ladder.
     */
    public final static int UNIT_LIMIT = 60;
    //标点符号个数：24个
    public final static int PUNCTUATION_COUNT=24;
    /**
     * 判空
     *
     * @param str
     * @return
     */
    public static boolean isEmptyOrNull(String str) {
        // Only the exact lower-case text "null" counts; isEmptyOrNullIgnoreCase also accepts
        // "NULL" but not mixed case.
        return TextUtils.isEmpty(str) || str.equals("null");
    }

    /**
     * 增加时间戳
     * @param url 链接
     * @return
     */
    public static String appendTimestamp(String url){
        if(url==null){
            return "";
        }
        // Examples: "a" → "a?timestamp=…", "a?x=1" → "a?x=1&timestamp=…", "a?x=1&" →
        // "a?x=1&timestamp=…". A URL ending in "?" gets "?&timestamp=…". Null yields "" rather
        // than a URL.
        int i = url.indexOf("?");
        if(i<0){
            url=url+"?timestamp="+System.currentTimeMillis();
        }else {
            String lastChar=url.charAt(url.length()-1)+"";
            if(!"&".equals(lastChar)){
                url=url+"&"+"timestamp="+System.currentTimeMillis();
            }else {
                url=url+"timestamp="+System.currentTimeMillis();
            }
        }
        return url;
    }

    /**
     * 格式化时间戳
     * format：yyyy-MM-dd
     * @return
     */
    public static String formatTime(long timestamp, String format) {
        Date date = new Date(timestamp);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化：昨天，今天，2天前
     * 思路：
     * ①算出相差的秒、分、时、天
     * ②先判断上面绝对值表达的时间
     * ③再处理相对上一个时间
     * <p>
     * format：yyyy-MM-dd HH:mm:ss
     *
     * @param timeStr
     * @return
     */
    public static String formatRelativeTime(String timeStr, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        String timeResult = "";
        try {
            Date date = simpleDateFormat.parse(timeStr);

            long nowTime = calendar.getTimeInMillis();
            //计算相差的秒、分、时、天
            calendar.setTime(date);
            // The absolute value makes future times read the same as past ones: 90 seconds either
            // way gives minute 1 and "1分钟前".
            long sencond = Math.abs((nowTime - date.getTime()) / 1000);
            long minute = sencond / UNIT_LIMIT;
            long hour = minute / UNIT_LIMIT;
            long day = hour / 24;

            // HOUR is the 12-hour field, so this branch runs for parsed times in the midnight or
            // noon hour, including date-only strings that parse to midnight; those are labelled by
            // whole elapsed days only.
            if (calendar.get(Calendar.HOUR) == 0) {
                if (day == 0) {
                    return "今天";
                } else if (day < YESTERDAY_DAYS_LIMIT) {
                    return "昨天";
                } else {
                    return new SimpleDateFormat("yyyy-MM-dd").format(date);
                }
            }

            // The first unit below its limit wins: 7,200 seconds is 120 minutes, so it falls
            // through to 2 hours and "2小时前"; 24 to 47 hours give "昨天" and 48 or more give the
            // date.
            if (sencond < UNIT_LIMIT) {
                //1分钟内：5秒前
                timeResult = sencond + "秒前";
            } else if (minute < UNIT_LIMIT) {
                //1小时内：5分钟前
                timeResult = minute + "分钟前";
            } else if (hour < 24) {
                //24小时内 :2小时前
                timeResult = hour + "小时前";
            } else if (day < YESTERDAY_DAYS_LIMIT) {
                //昨天
                timeResult = "昨天";
            } else {
                //更早：@yyyy-MM-dd
                timeResult = new SimpleDateFormat("yyyy-MM-dd").format(date);
            }
        } catch (ParseException e) {
            // A string that does not match format leaves timeResult empty, so the method returns
            // "".
            e.printStackTrace();
        }

        return timeResult;
    }


    /**
     * 11位号码按3+4+4位加空格格式化
     *
     * @return
     */
    public static String formatPhoneNumber(String phoneStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            return "";
        }
        String phone="";
        // Only the length is checked: any 11-character string is spaced 3+4+4, e.g. "13812345678"
        // becomes "138 1234 5678"; other lengths come back unchanged.
        if(phoneStr.length()!=11){
            return phoneStr;
        }
        for(int i=0;i<phoneStr.length();i++){
            if(i==0||i==1||i==2){
                phone=phone+phoneStr.charAt(i);
            }
            if(i==3){
                phone=phone+" "+phoneStr.charAt(i);
            }
            if(i==4||i==5||i==6||i==7){
                phone=phone+phoneStr.charAt(i);
            }
            if(i==8){
                phone=phone+" "+phoneStr.charAt(i);
            }
            if(i==9||i==10){
                phone=phone+phoneStr.charAt(i);
            }
        }
        return phone;
    }



    /***
     * 从链接中解析出参数
     * 1.看看是否有？
     * 2.如果有，则解析出它，到集合中
     * @param url
     * @return
     */
    public static HashMap<String, Object> getQueryParams(String url) {
        int end = url.indexOf("?");
        // A "?" at index 0, or no "?" at all, returns null rather than an empty map.
        if (end > 0) {
            HashMap<String, Object> map = new HashMap<>();
            String params = url.substring(end + 1);
            String[] str = params.split("&");
            for (int i = 0; i < str.length; i++) {
                // Pairs without "=" or with an empty value are skipped, a value containing "="
                // keeps only its first segment, a repeated key keeps its last value, and nothing
                // is URL-decoded: "p?a=1&b&c=x=y" gives {a=1, c=x}.
                String[] tmp = str[i].split("=");
                if (tmp.length > 1) {
                    map.put(tmp[0], tmp[1]);
                }
            }
            return map;
        }
        return null;
    }


    /**
     * 全角转半角
     *
     * @param input
     * @return
     */
    public static String toHalfWidth(String input) {
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 半角转全角，字母和数字除外
     *
     * @param input
     * @return
     */
    public static String toFullWidth(String input) {
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (!isAlphanumeric(String.valueOf(c[i]))) {
                if (c[i] > ' ' && c[i] < 127) {
                    c[i] = (char) (c[i] + 65248);
                }
            }
        }
        return new String(c);
    }

    public static boolean isAlphanumeric(String str) {
        // The + quantifier means an empty string does not match.
        Pattern p = Pattern.compile("^[a-zA-Z0-9]+$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static boolean isBlank(@NonNull String str) {
        int strLen = str.length();
        if (strLen == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            char ch = str.charAt(i);
            // Only ASCII space and U+3000 count as blank; a tab or newline makes the result false.
            if (ch != ' ' &&
                    ch != '　') {
                return false;
            }
        }
        return true;
    }

    /**
     * 空字符串判断
     *
     * @param str
     * @return
     */
    public static boolean isEmptyOrNullIgnoreCase(String str) {
        return TextUtils.isEmpty(str) || str.equals("null") || str.equals("NULL");
    }

    /**
     * StringBuilder为null、为空或内容为"null"时返回true
     *
     * @param stringBuilder
     * @return
     */
    public static boolean isEmptyBuilder(StringBuilder stringBuilder) {
        if (stringBuilder == null) {
            return true;
        }
        // True for null, empty or the exact text "null"; any other content, including spaces,
        // gives false.
        if (stringBuilder.length() > 0 && !"null".equals(stringBuilder.toString()) && !"".equals(stringBuilder.toString())) {
            return false;
        }
        return true;
    }

    /**
     * 仅仅全是标点符号，统一处理24个符号
     *
     * @param str
     * @return
     */
    public static boolean isPunctuationOnly(String str) {
        String[] punctuations = {"\uff0c", "\u3002", "\uff1a", "\uff1f", "\uff01", "\u3001", "\u201d", "\u2019",
                "\uff09", "\u300b", "}", "\u3011", ")", ">", "]", "}", ",", ".", "?", "!", ":", "\u300d", "\uff1b",
                ";"};

        int slen = str.length();
        int ii = 0;
        // Stops at the first character not in the list; the string is punctuation-only when the
        // scan reaches the end, which also makes an empty string return true.
        while (ii < slen) {
            char strc = str.charAt(ii);
            boolean matched = false;
            // PUNCTUATION_COUNT must not exceed the array length; each entry is one character,
            // compared through its first char.
            for (int i = 0; i < PUNCTUATION_COUNT; i++) {
                //标点符号
                if (punctuations[i].charAt(0) == strc) {
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                break;
            }
            ii++;
        }
        if (ii == slen) {
            return true;
        } else {
            return false;
        }
    }

    /** A banner's book id: not empty and digits only. */
    public static boolean isValid(String str) {
        // The empty check is needed because isDigits' [0-9]* pattern matches an empty string.
        return !TextUtils.isEmpty(str) && isDigits(str);
    }

    public static boolean isDigits(String src) {
        // Only ASCII digits match, so signs, decimal points or full-width digits return false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(src);
        return isNum.matches();
    }


    /***
     * 判断是否是网络链接
     * @param path
     * @return
     */
    public static boolean isHttpUrl(String path) {
        if (TextUtils.isEmpty(path)) return false;
        if (path.toLowerCase().startsWith("http") || path.toLowerCase().startsWith("https")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 用逗号拼接
     * @param list
     * @return
     */
    public static String joinWithComma(List<String> list) {
        String result = null;
        // Both branches give the same text; an empty list yields "" and a single item comes back
        // without a comma.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = list.stream().collect(Collectors.joining(","));
        } else {
            result = "";
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    result += list.get(i);
                } else {
                    result += list.get(i) + ",";
                }
            }
        }
        return result;
    }

    public static String capitalize(String string) {
        // Upper-cases only the first character; an empty string throws
        // StringIndexOutOfBoundsException.
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }

    /***
     * 如果有多余的0，比如去掉12.010 中的0
     * @param s
     * @return
     */
    public static String trimTrailingZeros(String s) {
        // Requires a "." after the first character: "12.010" becomes "12.01", "12.00" loses both
        // zeros and then the dot to give "12", and "100" has no dot, so it keeps its zeros.
        if (s.indexOf(".") > 0) {
            // 去掉多余的0
            s = s.replaceAll("0+?$", "");
            // 如最后一位是.则去掉
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * 去除两端空格、"　"上下端分别去除
     *
     * @param str
     * @return
     */
    public static String trimWhitespace(@NonNull String str) {
        int strLen = str.length();
        int left = 0;
        int right = strLen;
        for (; left < strLen; left++) {
            char ch = str.charAt(left);
            if (ch != ' ' &&
                    ch != '　') {
                break;
            }
        }
        // right stops at left, so an all-space string yields "" and the two scans never cross.
        for (; right > left; right--) {
            char ch = str.charAt(right - 1);
            if (ch != ' ' &&
                    ch != '　') {
                break;
            }
        }
        // The original instance is returned when nothing was trimmed.
        if (left > 0 || right < str.length()) {
            return str.substring(left, right);
        } else {
            return str;
        }
    }

    /**
     * 去除两端空格、"　"上下端分别去除,返回指定前缀
     *
     * @param str
     * @return
     */
    public static String trimWithPrefix(@NonNull String str, String prefix) {
        int strLen = str.length();
        int left = 0;
        int right = strLen;
        for (; left < strLen; left++) {
            char ch = str.charAt(left);
            if (ch != ' ' &&
                    ch != '　') {
                break;
            }
        }
        for (; right > left; right--) {
            char ch = str.charAt(right - 1);
            if (ch != ' ' &&
                    ch != '　') {
                break;
            }
        }
        // prefix is concatenated as it is, so a null prefix adds the text "null".
        if (left > 0 || right < str.length()) {
            return prefix + str.substring(left, right);
        } else {
            return prefix + str;
        }
    }

    /** A phone number with its middle four digits hidden: 138****5678. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 11) return phone;
        // Keeps the first three characters and everything from index 7: "13812345678" becomes
        // "138****5678". Null or shorter input is returned unchanged; longer input keeps all
        // trailing characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
