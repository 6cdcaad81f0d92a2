/*
 * Wraps one zzr client in a final field fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.common.zzr;

public final class ClientHolder {
    public final zzr client;

    public ClientHolder(zzr client) {
        this.client = client;
    }
}
