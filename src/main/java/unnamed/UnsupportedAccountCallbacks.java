/*
 * A zza subclass whose two overridden callbacks, zzb with an account and zzc with a flag, both
 * throw UnsupportedOperationException.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.account.zza;

public class UnsupportedAccountCallbacks extends zza {
    @Override
    public void zzb(Account account) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc(boolean enabled) {
        throw new UnsupportedOperationException();
    }
}
