/*
 * Immutable screen state that holds only a title text. Equality needs both the same class and the
 * same title, so sibling states with an identical title stay distinct.
 */
package beltador;

public final class BluetoothDisabledState implements BluetoothScreenState {

    public final String screenTitleText;

    public BluetoothDisabledState(String screenTitleText) {
        // The title passes checkNotNull before being stored; hashCode relies on this, since it
        // calls screenTitleText.hashCode with no null guard.
        util.Checks.checkNotNull("screenTitleText", screenTitleText);
        this.screenTitleText = screenTitleText;
    }

    @Override
    public final String getScreenTitleText() {
        return this.screenTitleText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothDisabledState)) {
            return false;
        }
        // The instanceof test above has already excluded other state classes, so only the title is
        // left to compare.
        return util.Checks.areEqual(this.screenTitleText, ((BluetoothDisabledState) obj).screenTitleText);
    }

    @Override
    public final int hashCode() {
        return this.screenTitleText.hashCode();
    }

    @Override
    public final String toString() {
        return support.DataClassSupport.appendAndBuild(new StringBuilder("BluetoothDisabled(screenTitleText="), this.screenTitleText, ")");
    }
}
