/*
 * Stateless PermissionEvent, normally used through its shared instance field.
 */
package beltador;

public final class OnEnableLocationResult implements PermissionEvent {

    public static final OnEnableLocationResult instance = new OnEnableLocationResult();

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, so hashCode returns one fixed constant for all of them.
        return this == obj || (obj instanceof OnEnableLocationResult);
    }

    @Override
    public final int hashCode() {
        return 410965545;
    }

    @Override
    public final String toString() {
        return "OnEnableLocationResult";
    }
}
