/*
 * Immutable event reporting a permissions status together with the permissions it concerns.
 * getGranted reduces the status to a yes or no answer for the PermissionEvent contract. Equality
 * and hashing use both fields, so the same status for different permissions gives distinct events.
 */
package beltador;

import permissions.Permissions;
import permissions.PermissionsStatus;

public final class OnBluetoothPermissionsStatusChanged implements PermissionEvent {
    public final PermissionsStatus status;
    public final Permissions permissions;

    public OnBluetoothPermissionsStatusChanged(PermissionsStatus status, Permissions permissions) {
        // Both arguments pass checkNotNull before assignment; hashCode calls hashCode on each of
        // them without guards.
        util.Checks.checkNotNull("status", status);
        util.Checks.checkNotNull("permissions", permissions);
        this.status = status;
        this.permissions = permissions;
    }

    @Override
    public final boolean getGranted() {
        // Only PermissionsStatus.GRANTED yields true; any other status yields false.
        return this.status == PermissionsStatus.GRANTED;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnBluetoothPermissionsStatusChanged)) {
            return false;
        }
        OnBluetoothPermissionsStatusChanged event = (OnBluetoothPermissionsStatusChanged) other;
        // Both fields must match, compared through areEqual.
        return util.Checks.areEqual(this.status, event.status) && util.Checks.areEqual(this.permissions, event.permissions);
    }

    @Override
    public final int hashCode() {
        // The status hash is multiplied by 31 and the permissions hash is added; for example,
        // hashes 2 and 5 give 2*31+5=67.
        return this.permissions.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OnBluetoothPermissionsStatusChanged(status=" + this.status + ", permissions=" + this.permissions + ")";
    }
}
