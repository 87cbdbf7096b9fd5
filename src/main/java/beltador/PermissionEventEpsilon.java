package beltador;

/**
 * Has no state and no equals override, so only identical references compare equal.
 */
public final class PermissionEventEpsilon implements PermissionEvent {

    public static final PermissionEventEpsilon instance = new PermissionEventEpsilon();

}
