/*
 * Display callback base whose methods all throw, so a subclass must override any callback it
 * expects to receive. zze is final and cannot be overridden.
 */
package unnamed;

import android.os.RemoteException;
import android.view.Surface;

import com.google.android.gms.internal.cast.zzdq;

public class StubDisplayCallback extends zzdq {
    @Override
    public void zzb(int width, int height, Surface surface) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzd(int status) throws RemoteException {
        // throw null raises a NullPointerException, unlike the UnsupportedOperationException
        // thrown by the other methods.
        throw null;
    }

    @Override
    public final void zze(boolean enabled) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzf() throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
