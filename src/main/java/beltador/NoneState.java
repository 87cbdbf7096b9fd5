/*
 * Immutable screen state holding nothing but a title text. It compares and hashes by that title,
 * and it never equals a different state class that has the same title.
 */
package beltador;

public final class NoneState implements BluetoothScreenState {

    public final String screenTitleText;

    public NoneState(String screenTitleText) {
        // The title is passed through checkNotNull first, because hashCode calls
        // screenTitleText.hashCode unguarded.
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
        if (!(obj instanceof NoneState)) {
            return false;
        }
        return util.Checks.areEqual(this.screenTitleText, ((NoneState) obj).screenTitleText);
    }

    @Override
    public final int hashCode() {
        return this.screenTitleText.hashCode();
    }

    @Override
    public final String toString() {
        // The output is the prefix "None(screenTitleText=" followed by the title and a closing
        // parenthesis, assembled by appendAndBuild.
        return support.DataClassSupport.appendAndBuild(new StringBuilder("None(screenTitleText="), this.screenTitleText, ")");
    }
}
