/*
 * Abstract factory holding a fixed name and order; subclasses implement create to build a
 * CallableBinding for an owner and a key.
 */
package unnamed;

public abstract class CallableFactory {
   public final Integer order;
   public final String name;

   public CallableFactory(String name, Integer order) {
      super();
      this.order = order;
      this.name = name;
   }

   public abstract CallableBinding create(ScopeOwner owner, String key);
}
