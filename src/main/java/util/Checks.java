/*
 * Static helpers: checkNotNull throws with the parameter's name, and areEqual compares with nulls
 * allowed.
 */
package util;

/**
 * Null checks and null-safe equality for the screens' value types.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise first's own equals decides.
        return first == null ? second == null : first.equals(second);
    }
}
