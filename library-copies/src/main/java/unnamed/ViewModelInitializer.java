/*
 * Zero-argument callback that, on each invoke, stores into container.element the result of
 * CompositionLocalHolder.t for the owner and cb1.a.
 */
package unnamed;

public final class ViewModelInitializer extends oz0 implements jd0 {
   final ul1 container;
   final Pa0 owner;

   public ViewModelInitializer(ul1 container, Pa0 owner) {
      super(0);
      this.container = container;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      this.createValue();
      return e32.a;
   }

   public final void createValue() {
      this.container.element = CompositionLocalHolder.t(this.owner, cb1.a);
   }
}
