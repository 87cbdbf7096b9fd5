package settings.ui;

import app.ui.UiEvent;

/**
 * An action of the settings screen.
 */
public interface SettingsEvent extends UiEvent {}
