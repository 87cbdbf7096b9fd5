/*
 * Shared contract of the screen states: each is a UiState that exposes its title text.
 */
package beltador;

import app.ui.UiState;

public interface BluetoothScreenState extends UiState {
    String getScreenTitleText();
}
