/*
 * Immutable UiEffect carrying one VibrationDuration. Equality and hashing depend only on that
 * duration.
 */
package beltador;

import vibration.VibrationDuration;

public final class Vibrate implements UiEffect {
    public final VibrationDuration duration;

    public Vibrate(VibrationDuration duration) {
        // The duration passes checkNotNull first, since hashCode calls duration.hashCode without a
        // guard.
        util.Checks.checkNotNull("duration", duration);
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vibrate)) {
            return false;
        }
        // Durations are compared by reference with ==, so only the very same duration object
        // matches.
        return this.duration == ((Vibrate) other).duration;
    }

    @Override
    public final int hashCode() {
        return this.duration.hashCode();
    }

    @Override
    public final String toString() {
        return "Vibrate(duration=" + this.duration + ")";
    }
}
