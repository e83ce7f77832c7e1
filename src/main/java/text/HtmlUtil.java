package text;

/**
 * Text from the server or the user with its surrounding blanks removed.
 */
public final class HtmlUtil {

    /**
     * Strips leading and trailing whitespace, including the non-breaking and full-width spaces
     * that rich text carries; null gives an empty text.
     */
    public static CharSequence trim(CharSequence text) {
        if (text == null) return "";
        int start = 0;
        int end = text.length();
        while (start < end && isBlank(text.charAt(start))) start++;
        while (end > start && isBlank(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }

    private static boolean isBlank(char c) {
        return Character.isWhitespace(c) || c == '\u00A0' || c == '\u3000';
    }

    private HtmlUtil() {
    }
}
