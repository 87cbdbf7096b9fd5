/*
 * Shared steps for building toString text and for chaining hash values across a type's fields.
 */
package support;

/**
 * Steps of the value types' toString and hashCode.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    // One step of a 31-polynomial hash: (acc + hash(value)) * mult.
    public static int hashInt(int value, int acc, int mult) {
        // Integer.hashCode is the value itself, so hashInt(5, 0, 31) gives 155.
        return (acc + Integer.hashCode(value)) * mult;
    }
}
