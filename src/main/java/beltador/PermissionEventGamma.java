package beltador;

/**
 * Has no state and no equals override, so only identical references compare equal.
 */
public final class PermissionEventGamma implements PermissionEvent {

    public static final PermissionEventGamma instance = new PermissionEventGamma();

}
