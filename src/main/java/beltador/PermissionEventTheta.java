/*
 * Data-free PermissionEvent with a shared instance; equality is by identity.
 */
package beltador;

public final class PermissionEventTheta implements PermissionEvent {

    public static final PermissionEventTheta instance = new PermissionEventTheta();

}
