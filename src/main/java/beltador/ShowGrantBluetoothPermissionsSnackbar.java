/*
 * UiEffect naming the single permission type a snackbar should ask for. Equality and hashing
 * depend only on that type.
 */
package beltador;

import permissions.PermissionType;

public final class ShowGrantBluetoothPermissionsSnackbar implements UiEffect {
    public final PermissionType permissionType;

    public ShowGrantBluetoothPermissionsSnackbar(PermissionType permssionType) {
        // The type passes checkNotNull under the name permssionType before storage; hashCode
        // relies on it being non-null.
        util.Checks.checkNotNull("permssionType", permssionType);
        this.permissionType = permssionType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowGrantBluetoothPermissionsSnackbar)) {
            return false;
        }
        // Compares permission types by reference with == rather than equals.
        return this.permissionType == ((ShowGrantBluetoothPermissionsSnackbar) other).permissionType;
    }

    @Override
    public final int hashCode() {
        return this.permissionType.hashCode();
    }

    @Override
    public final String toString() {
        // The label prints the value as permssionType, following the constructor parameter name,
        // not the field name.
        return "ShowGrantBluetoothPermissionsSnackbar(permssionType=" + this.permissionType + ")";
    }
}
