/*
 * Completes a TaskCompletionSource from two callbacks. a fails the task. b completes it with a gj
 * built from a registered result's token and its e and f fields.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenRegistrationListener implements MG1 {
    public final t62 registrationHandler;
    public final TaskCompletionSource taskSource;

    public TokenRegistrationListener(t62 registrationHandler, TaskCompletionSource taskSource) {
        this.registrationHandler = registrationHandler;
        this.taskSource = taskSource;
    }

    @Override
    public final boolean a(Exception exception) {
        // trySetException leaves an already finished task unchanged, and true is returned either
        // way.
        this.taskSource.trySetException(exception);
        return true;
    }

    @Override
    public final boolean b(pj installationTokenResult) {
        // Returns false, leaving the task open, when the status isn't REGISTERED or when
        // registrationHandler.a returns true.
        if (installationTokenResult.b != aa1.REGISTERED || this.registrationHandler.a(installationTokenResult)) {
            return false;
        }
        TaskCompletionSource taskCompletionSource = this.taskSource;
        String token = installationTokenResult.c;
        if (token != null) {
            taskCompletionSource.setResult(new gj(token, installationTokenResult.e, installationTokenResult.f));
            return true;
        }
        // A registered result with a null token throws instead of completing the task.
        throw new NullPointerException("Null token");
    }
}
