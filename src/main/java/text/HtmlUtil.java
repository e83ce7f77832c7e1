/*
 * Trims whitespace from both ends of any CharSequence without building a String first, and maps
 * null to an empty result.
 */
package text;

/**
 * Text helper for shown and typed texts: trim drops the blank characters at both ends.
 */
public final class HtmlUtil {

    private HtmlUtil() {
    }

    public static CharSequence trim(CharSequence text) {
        if (text == null) {
            return "";
        }
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        // The end > start guard lets an all-blank text such as "  " stop where start stopped, so
        // it yields an empty subsequence.
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }
}
