/*
 * Marker interface that makes settings actions UiEvents without adding any methods.
 */
package settings.ui;

import app.ui.UiEvent;

public interface SettingsAction extends UiEvent {}
