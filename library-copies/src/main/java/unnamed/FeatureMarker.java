/*
 * Marker interface extending m31 and adding no members of its own.
 */
package unnamed;

public interface FeatureMarker extends m31 {
}
