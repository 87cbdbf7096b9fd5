/*
 * Data-free PermissionEvent with a shared instance; equality is by identity.
 */
package beltador;

public final class PermissionEventIota implements PermissionEvent {

    public static final PermissionEventIota instance = new PermissionEventIota();
}
