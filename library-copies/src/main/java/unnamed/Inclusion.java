/*
 * Four inclusion levels, from none through nulls and scalars to all.
 */
package unnamed;

public enum Inclusion {
    NONE,
    NULLS,
    SCALARS,
    ALL
}
