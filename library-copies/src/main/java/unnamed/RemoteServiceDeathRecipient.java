package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Fails the pending listeners of a remote connection when its binder dies.
 */
public final class RemoteServiceDeathRecipient implements IBinder.DeathRecipient {
  /**
   * The connection this recipient reports for.
   */
  public final Re2 connection;

  /**
   * Creates the recipient for the given connection.
   */
  public RemoteServiceDeathRecipient(Re2 connection) {
    this.connection = connection;
  }

  @Override
  public void binderDied() {
    // Binder died: report that the service is gone.
    Re2 sc = this.connection;
    sc.b.b("reportBinderDeath");

    OV0.r(sc.j.get());
    sc.b.b("%s : Binder has died.", sc.c);
    for (lf2 listener : (ArrayList<lf2>) sc.d) {
      listener.a(
          new RemoteException(String.valueOf(sc.c) + " : Binder has died."));
    }

    sc.d.clear();
    synchronized (sc.f) {
      sc.d();
    }
  }
}
