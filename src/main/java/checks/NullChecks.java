/*
 * Each check throws NullPointerException with a message naming the value, and returns without
 * effect when the value is present.
 */
package checks;

/**
 * The app's null checks. Every check names the value first and passes it second.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            // Parameters and expressions get differently worded messages, so the text shows which
            // kind of check failed.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
