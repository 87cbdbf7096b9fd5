/*
 * Stateless BluetoothAvailability variant, normally used through its shared instance field.
 */
package beltador;

public final class BluetoothUnavailable implements BluetoothAvailability {

    public static final BluetoothUnavailable instance = new BluetoothUnavailable();

    @Override
    public final boolean equals(Object obj) {
        // Every BluetoothUnavailable counts as equal, even a separately constructed one, so
        // hashCode returns one fixed constant to keep equal objects hashing alike.
        return this == obj || (obj instanceof BluetoothUnavailable);
    }

    @Override
    public final int hashCode() {
        return -1195783383;
    }

    @Override
    public final String toString() {
        return "Unavailable";
    }
}
