/*
 * Media request that, when run, forwards the value from d(), its boolean flag and its JSON payload
 * to the client's zzF.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class RemoteMediaJsonRequest extends com.google.android.gms.cast.framework.media.f {
    public final RemoteMediaClient client;
    public final boolean enabled;
    public final JSONObject json;

    public RemoteMediaJsonRequest(RemoteMediaClient remoteMediaClient, boolean z, JSONObject jSONObject) {
        // The false is passed to the base class as a fixed value; the caller's flag is kept
        // separately in enabled for the call below.
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.enabled = z;
        this.json = jSONObject;
    }

    @Override // com.google.android.gms.cast.framework.media.f
    public final void c() throws zzao {
        // A zzao thrown by this call propagates to whoever runs c().
        this.client.c.zzF(d(), this.enabled, this.json);
    }
}
