/*
 * Reads the value stored under PRE_TX_SET_REMINDER from a Bundle, using the typed getSerializable
 * overload checked against PreTxSetReminder.
 */
package unnamed;

import android.os.Bundle;

import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder;

import java.io.Serializable;

public final class BundleCompat3 {
    public static Serializable getPreTxSetReminder(Bundle bundle) {
        return bundle.getSerializable("PRE_TX_SET_REMINDER", PreTxSetReminder.class);
    }
}
