/*
 * Ordinals run 0 to 2 in declared order, from IMMEDIATE to FAR.
 */
package distance;

/**
 * Distance bands to a device, nearest first.
 */
public enum ApproximateDistance {
    IMMEDIATE,
    NEAR,
    FAR
}
