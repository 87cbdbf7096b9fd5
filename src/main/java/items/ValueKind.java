/*
 * Has a single constant, TEXT, whose name is written to parcels.
 */
package items;

/** Kind of a NamedValue, parcelled by constant name. */
public enum ValueKind {
	TEXT
}
