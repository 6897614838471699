/*
 * Resolves a TaskCompletionSource with event.a once an event reports a final registration state;
 * a() returns false for every exception, so errors never complete the task here.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationResultListener implements MG1 {
  public final TaskCompletionSource completer;

  public RegistrationResultListener(TaskCompletionSource completer) {
    this.completer = completer;
  }

  @Override
  public final boolean a(Exception firebaseException) {
    return false;
  }

  @Override
  public final boolean b(pj event) {
    // Completes only once the registration reached a final state.
    if (event.b == aa1.UNREGISTERED
        || event.b == aa1.REGISTERED
        || event.b == aa1.REGISTER_ERROR) {
      // trySetResult returns false rather than throwing if the task already completed.
      completer.trySetResult(event.a);
      return true;
    } else {
      return false;
    }
  }
}
