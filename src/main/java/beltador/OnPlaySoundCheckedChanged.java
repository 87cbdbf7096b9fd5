/*
 * Immutable PermissionEvent carrying whether a checkbox-style control is now checked, with
 * equality and hashing by that flag alone.
 */
package beltador;

public final class OnPlaySoundCheckedChanged implements PermissionEvent {
    public final boolean isChecked;

    public OnPlaySoundCheckedChanged(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnPlaySoundCheckedChanged)) {
            return false;
        }
        // Only the flag is compared; two events with the same isChecked value are interchangeable.
        return this.isChecked == ((OnPlaySoundCheckedChanged) other).isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        return "OnPlaySoundCheckedChanged(isChecked=" + this.isChecked + ")";
    }
}
