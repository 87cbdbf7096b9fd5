/*
 * Two outcomes only: a request ends either GRANTED or DENIED.
 */
package permissions;

/**
 * The answer to a permission request.
 */
public enum PermissionsStatus {
    GRANTED,
    DENIED
}
