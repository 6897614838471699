/*
 * Declares a two-argument call that returns an object, extending od0.
 */
package unnamed;

public interface BinaryAction extends od0 {
    Object invoke(Object p1, Object p2);
}
