/*
 * Each zzb call asks both held providers for a value, casts the results to Context and
 * VersionInfoParcel, and builds a new dK from them. A provider value of another type fails the
 * cast.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcjj;
import com.google.android.gms.internal.ads.zzcjv;
import com.google.android.gms.internal.ads.zzhkp;
import com.google.android.gms.internal.ads.zzhlg;

public final class ContextProviderFactory implements zzhkp {
    public final zzhlg contextProvider;
    public final zzhlg versionInfoProvider;

    public ContextProviderFactory(zzcjj contextProvider, zzcjv versionInfoProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    @Override
    public final Object zzb() {
        return new dK((Context) this.contextProvider.zzb(), (VersionInfoParcel) this.versionInfoProvider.zzb());
    }
}
