/*
 * Static wrappers only; the private constructor stops instances. A null text throws instead of
 * returning false.
 */
package app.text;

/**
 * String tests the media lists use.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Case-sensitive suffix test: endsWith("a.mp4", ".mp4") is true, endsWith("a.MP4", ".mp4") false. */
    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }
}
