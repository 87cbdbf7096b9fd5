package beltador;

/**
 * Has no state and no equals override, so only identical references compare equal.
 */
public final class PermissionEventZeta implements PermissionEvent {

    public static final PermissionEventZeta instance = new PermissionEventZeta();

}
