/*
 * Immutable PermissionEvent wrapping one dialog result, with equality and hashing delegated to
 * that result.
 */
package beltador;

import app.parcel.DialogResult;

public final class OnDialogResult implements PermissionEvent {
    public final DialogResult result;

    public OnDialogResult(DialogResult dialogResult) {
        // The result goes through checkNotNull before storage, which hashCode relies on since it
        // calls result.hashCode directly.
        util.Checks.checkNotNull("result", dialogResult);
        this.result = dialogResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnDialogResult)) {
            return false;
        }
        return util.Checks.areEqual(this.result, ((OnDialogResult) other).result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "OnDialogResult(result=" + this.result + ")";
    }
}
