/*
 * Immutable BluetoothAvailability variant carrying a single isOn flag, with value equality: two
 * instances match exactly when their flags match.
 */
package beltador;

public final class BluetoothAvailable implements BluetoothAvailability {
    public final boolean isOn;

    public BluetoothAvailable(boolean isOn) {
        this.isOn = isOn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BluetoothAvailable)) {
            return false;
        }
        return this.isOn == ((BluetoothAvailable) other).isOn;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so equal flags always hash
        // alike, as equals requires.
        return Boolean.hashCode(this.isOn);
    }

    @Override
    public final String toString() {
        return "Available(isOn=" + this.isOn + ")";
    }
}
