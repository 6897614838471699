/*
 * Produces one value for a given request; the result type is left open.
 */
package unnamed;

public interface ValueProducer {
    Object produceValue(ValueRequest ioVar);
}
