/*
 * UiEffect carrying the parameters of a dialog to show. It is compared and hashed by those
 * parameters.
 */
package beltador;

import dialog.BasicDialogParams;
import app.parcel.DialogParams;

public final class ShowDialog implements UiEffect {
    public final DialogParams params;

    public ShowDialog(BasicDialogParams dialogParams) {
        // A BasicDialogParams is stored under the wider DialogParams type without a null check.
        // hashCode calls params.hashCode directly, so callers pass a non-null value.
        this.params = dialogParams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowDialog)) {
            return false;
        }
        // areEqual decides equality, so two effects built from equal parameter objects match.
        return util.Checks.areEqual(this.params, ((ShowDialog) other).params);
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowDialog(params=" + this.params + ")";
    }
}
