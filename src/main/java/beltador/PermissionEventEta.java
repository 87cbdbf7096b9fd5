/*
 * Data-free PermissionEvent with a shared instance; equality is by identity.
 */
package beltador;

public final class PermissionEventEta implements PermissionEvent {

    public static final PermissionEventEta instance = new PermissionEventEta();

}
