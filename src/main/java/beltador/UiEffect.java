/*
 * UiEvent subtype that groups the effect classes; it declares no members.
 */
package beltador;

import app.ui.UiEvent;

public interface UiEffect extends UiEvent {
}
