/*
 * Names how long a vibration lasts, and SHORT is the only length defined.
 */
package vibration;

/**
 * How long a vibration lasts.
 */
public enum VibrationDuration {
    SHORT
}
