package beltador;

/**
 * Has no state and no equals override, so only identical references compare equal.
 */
public final class PermissionEventBeta implements PermissionEvent {

    public static final PermissionEventBeta instance = new PermissionEventBeta();

}
