/*
 * Two-value enum that tells width from height; its ordinals are 0 and 1.
 */
package unnamed;

public enum Dimension {
   Width,
   Height;

   Dimension() {}
}
