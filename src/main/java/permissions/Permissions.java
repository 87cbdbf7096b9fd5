/*
 * Maps each permission group to the manifest names to request. The array is chosen once, when the
 * enum initializes, so it follows the running device's SDK level.
 */
package permissions;

import android.Manifest;
import android.os.Build;

/**
 * A set of runtime permissions, with the manifest names it asks for. Before SDK 31 Bluetooth needs
 * no runtime permission, so its set is empty there.
 */
public enum Permissions {
    BLUETOOTH(Build.VERSION.SDK_INT >= 31 ? new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT} : new String[0]),
    LOCATION(new String[] {Manifest.permission.ACCESS_FINE_LOCATION});

    public final String[] names;

    Permissions(String[] names) {
        this.names = names;
    }
}
