/*
 * Single-method interface for anything that can supply a Style.
 */
package unnamed;

public interface StyleProvider {
   Style getStyle();
}
