/*
 * Declares the calls of an ad service reached through an Android binder interface, since it
 * extends IInterface. Most methods either hand the service a listener binder or a parcel such as
 * zzq, zzw or zzl, or return one, and several report state as a boolean or a string. Only the
 * methods that declare RemoteException pass a failed cross-process call to the caller as a checked
 * exception; the others leave any such failure to the implementation.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzbcj;
import com.google.android.gms.internal.ads.zzbfk;
import com.google.android.gms.internal.ads.zzbvp;
import com.google.android.gms.internal.ads.zzbvs;
import com.google.android.gms.internal.ads.zzbyn;

public interface AdInternalService extends IInterface {
    void zzA();

    void zzB() throws RemoteException;

    void zzC(AdClickListenerBinder binder) throws RemoteException;

    void zzD(AdListenerBinder binder) throws RemoteException;

    void zzE(AdMetadataListenerBinder binder);

    /**
     * zzF takes a zzq parcel and zzg returns one, so the same type travels both into and out of
     * the service.
     */
    void zzF(zzq parcel) throws RemoteException;

    void zzG(AppEventListenerBinder binder) throws RemoteException;

    void zzH(zzbcj value) throws RemoteException;

    void zzI(zzw parcel) throws RemoteException;

    void zzJ(CorrelationIdProviderBinder binder) throws RemoteException;

    void zzK(zzdu parcel);

    void zzL(boolean enabled) throws RemoteException;

    void zzM(zzbvp value);

    void zzN(boolean enabled) throws RemoteException;

    void zzO(zzbfk value);

    void zzP(PaidEventListenerBinder binder) throws RemoteException;

    void zzQ(zzbvs value, String str);

    void zzR(String str);

    void zzS(zzbyn value);

    void zzT(String str);

    void zzU(zzfk parcel) throws RemoteException;

    void zzW(ObjectWrapperBinder binder) throws RemoteException;

    void zzX();

    boolean zzY();

    boolean zzZ();

    boolean zzaa();

    boolean zzab(zzl parcel) throws RemoteException;

    void zzac(FullScreenContentCallbackBinder binder);

    Bundle zzd();

    zzq zzg() throws RemoteException;

    AdListenerBinder zzi() throws RemoteException;

    AppEventListenerBinder zzj() throws RemoteException;

    ResponseInfoBinder zzk() throws RemoteException;

    VideoControllerBinder zzl() throws RemoteException;

    ObjectWrapperBinder zzn();

    String zzr() throws RemoteException;

    String zzs();

    String zzt();

    void zzx() throws RemoteException;

    /**
     * zzy and zzab both take a zzl parcel; zzy also takes an AdLoadCallbackBinder, while zzab
     * returns a boolean instead.
     */
    void zzy(zzl parcel, AdLoadCallbackBinder binder) throws RemoteException;

    void zzz() throws RemoteException;
}
