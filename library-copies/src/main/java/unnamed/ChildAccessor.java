/*
 * Node type that, beyond zx1, returns the child zx1 at an index.
 */
package unnamed;

public interface ChildAccessor extends zx1 {
   zx1 childAt(int index);
}
