/*
 * Static hash steps for boolean and long fields, chaining an accumulator through repeated calls.
 */
package hashing;

/**
 * Hash steps like DataClassSupport.hashInt: (acc + hash(value)) * mult.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /**
     * Example: true hashes to 1231, so (0 + 1231) * 31 = 38161.
     */
    public static int hashBoolean(boolean value, int acc, int mult) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static int hashLong(long value, int acc, int mult) {
        return (acc + Long.hashCode(value)) * mult;
    }
}
