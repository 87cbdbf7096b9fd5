/*
 * Gives every details-screen event a getGranted query; implementers that do not override it answer
 * false.
 */
package beltador;

import app.ui.UiEvent;

/**
 * An action of the details screen. Only the event carrying a permission result answers granted.
 */
public interface PermissionEvent extends UiEvent {
    default boolean getGranted() {
        return false;
    }
}
