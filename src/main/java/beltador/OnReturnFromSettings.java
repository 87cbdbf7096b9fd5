/*
 * Return-from-settings event; a single instance, and getGranted answers false by the inherited
 * default.
 */
package beltador;

/**
 * Has no state and no equals override, so only identical references compare equal.
 */
public final class OnReturnFromSettings implements PermissionEvent {

    public static final OnReturnFromSettings instance = new OnReturnFromSettings();

}
