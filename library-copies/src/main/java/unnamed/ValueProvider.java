/*
 * Abstract source whose subclasses return an oi from provide.
 */
package unnamed;

public abstract class ValueProvider
{
    public abstract oi provide();
}
