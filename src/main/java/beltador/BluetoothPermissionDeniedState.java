/*
 * Immutable screen state carrying a title text. It is equal only to another instance of this same
 * class with an equal title, and hashes by that title alone.
 */
package beltador;

public final class BluetoothPermissionDeniedState implements BluetoothScreenState {

    public final String screenTitleText;

    public BluetoothPermissionDeniedState(String screenTitleText) {
        // The title goes through checkNotNull before assignment, which hashCode depends on because
        // it dereferences the field directly.
        util.Checks.checkNotNull("screenTitleText", screenTitleText);
        this.screenTitleText = screenTitleText;
    }

    @Override
    public final String getScreenTitleText() {
        return this.screenTitleText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BluetoothPermissionDeniedState)) {
            return false;
        }
        // The cast is reached only after the instanceof check, so it cannot fail here.
        BluetoothPermissionDeniedState state = (BluetoothPermissionDeniedState) other;
        return util.Checks.areEqual(this.screenTitleText, state.screenTitleText);
    }

    @Override
    public final int hashCode() {
        return this.screenTitleText.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with the prefix "BluetoothPermissionDenied(screenTitleText=", and
        // appendAndBuild receives the title and the closing parenthesis.
        return support.DataClassSupport.appendAndBuild(new StringBuilder("BluetoothPermissionDenied(screenTitleText="), this.screenTitleText, ")");
    }
}
