/*
 * Immutable PermissionEvent carrying one boolean result; equality and hashing depend only on that
 * flag.
 */
package beltador;

public final class OnLaunchInAppReviewResult implements PermissionEvent {

    public final boolean result;

    public OnLaunchInAppReviewResult(boolean result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnLaunchInAppReviewResult)) {
            return false;
        }
        OnLaunchInAppReviewResult event = (OnLaunchInAppReviewResult) other;
        // The instanceof check has already passed, so only the flag remains to compare.
        return this.result == event.result;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 or 1237, so equal flags always hash alike.
        return Boolean.hashCode(this.result);
    }

    @Override
    public final String toString() {
        return "OnLaunchInAppReviewResult(result=" + this.result + ")";
    }
}
