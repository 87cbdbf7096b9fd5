package beltador;

/**
 * Has no state and no equals override, so only identical references compare equal.
 */
public final class PermissionEventAlpha implements PermissionEvent {

    public static final PermissionEventAlpha instance = new PermissionEventAlpha();

}
