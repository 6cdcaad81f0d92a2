/*
 * A cast media request whose c step calls zzA on the client's c field, passing the request's d()
 * value, constant settings and the captured custom JSON. The superclass receives false as its
 * second argument.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class RemoteSeekRequest extends com.google.android.gms.cast.framework.media.f {
    public final RemoteMediaClient client;
    public final JSONObject customData;

    public RemoteSeekRequest(RemoteMediaClient remoteMediaClient, JSONObject jSONObject) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.customData = jSONObject;
    }

    @Override // com.google.android.gms.cast.framework.media.f
    public final void c() throws zzao {
        // Apart from d() and customData, every argument is a constant, so each run sends the same
        // settings.
        this.client.c.zzA(d(), 0, -1L, null, 0, Boolean.TRUE, null, this.customData);
    }
}
