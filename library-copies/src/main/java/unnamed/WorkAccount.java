/*
 * Builds the static API once at class load from its name, an rf2 and a new Za key.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzal;

public abstract class WorkAccount {
    public static final fb API;

    static {
        Za clientKey = new Za();
        API = new fb("WorkAccount.API", new rf2(7), clientKey);
        new zzal();
    }
}
