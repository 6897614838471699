/*
 * Signals use of an already closed client; all constructors share one message and differ only in
 * the cause.
 */
package unnamed;

public final class ClientClosedException extends IllegalStateException {
   private final Throwable cause;

   public ClientClosedException() {
      this(null, 1, null);
   }

   @Override
   public Throwable getCause() {
      return this.cause;
   }

   public ClientClosedException(Throwable cause) {
      super("Client already closed");
      this.cause = cause;
   }

   public ClientClosedException(Throwable cause, int mask, DefaultsMarker defaultsMarker) {
      // Bit 1 of mask drops the cause, so the no-argument form ends with a null cause.
      this((mask & 1) != 0 ? null : cause);
   }
}
