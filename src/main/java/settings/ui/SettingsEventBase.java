/*
 * Abstract base that implements SettingsEvent and adds no members of its own.
 */
package settings.ui;

public abstract class SettingsEventBase implements SettingsEvent {}
