/*
 * Immutable screen state whose only content is its title. Two instances are equal exactly when
 * both are this class and their titles are equal, and the hash is the title's hash.
 */
package beltador;

public final class LocationDisabledState implements BluetoothScreenState {

    public final String screenTitleText;

    public LocationDisabledState(String screenTitleText) {
        // Running the title through checkNotNull here lets hashCode and equals work on it without
        // their own null handling.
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
        if (!(obj instanceof LocationDisabledState)) {
            return false;
        }
        // After the instanceof test, the cast is safe and only the title decides the outcome.
        return util.Checks.areEqual(this.screenTitleText, ((LocationDisabledState) obj).screenTitleText);
    }

    @Override
    public final int hashCode() {
        return this.screenTitleText.hashCode();
    }

    @Override
    public final String toString() {
        return support.DataClassSupport.appendAndBuild(new StringBuilder("LocationDisabled(screenTitleText="), this.screenTitleText, ")");
    }
}
