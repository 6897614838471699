/*
 * Marker interface that combines WH and sx1 and adds no members.
 */
package unnamed;

public interface CompositeMarker extends WH, sx1 {
}
