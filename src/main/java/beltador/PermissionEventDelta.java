package beltador;

/**
 * Has no state and no equals override, so only identical references compare equal.
 */
public final class PermissionEventDelta implements PermissionEvent {

    public final static PermissionEventDelta instance = new PermissionEventDelta();

}
