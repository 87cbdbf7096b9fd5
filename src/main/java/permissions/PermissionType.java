/*
 * Only BLUETOOTH exists, so every grant snackbar asks for the same permission kind.
 */
package permissions;

/**
 * The permission a grant snackbar asks for.
 */
public enum PermissionType {
    BLUETOOTH
}
