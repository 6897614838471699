/*
 * Shared implementation of qw that ignores every call: a() reports false and every other method
 * does nothing, except h, which adds the text "noop" to the b collection of the og0 it receives.
 */
package unnamed;

public class NoOpCallback implements qw {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   @Override
   public final boolean a() {
      return false;
   }

   @Override
   public final void b(Jw value) {
   }

   @Override
   public final void c(int value) {
   }

   @Override
   public final void d(int value) {
   }

   @Override
   public final void e() {
   }

   @Override
   public final void f(pO value) {
   }

   @Override
   public final void flush() {
   }

   @Override
   public final void g(gH1 value) {
   }

   /**
    * h and m are not final, so a subclass may override them.
    */
   @Override
   public void h(og0 description) {
      description.b.add("noop");
   }

   @Override
   public final void i(YN value) {
   }

   @Override
   public final void j(Ng1 value) {
   }

   @Override
   public final void k(String text) {
   }

   @Override
   public final void l() {
   }

   @Override
   public void m(sw value) {
   }

   @Override
   public final void n() {
   }

   @Override
   public final void o(boolean flag) {
   }
}
