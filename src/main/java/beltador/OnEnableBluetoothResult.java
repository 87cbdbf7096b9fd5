/*
 * Immutable PermissionEvent carrying one enabled flag; instances are equal exactly when the flags
 * match.
 */
package beltador;

public final class OnEnableBluetoothResult implements PermissionEvent {
    public final boolean enabled;

    public OnEnableBluetoothResult(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnEnableBluetoothResult)) {
            return false;
        }
        return this.enabled == ((OnEnableBluetoothResult) other).enabled;
    }

    @Override
    public final int hashCode() {
        // The hash is 1231 for true and 1237 for false, so it stays consistent with equals.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "OnEnableBluetoothResult(enabled=" + this.enabled + ")";
    }
}
