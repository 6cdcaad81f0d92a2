/*
 * Cast media request holding track ids and optional custom JSON. When the framework runs it, the
 * request hands these to the remote media client's channel.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.f;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class EditTracksRequest extends f {
    public final int[] ids;
    public final JSONObject customData;
    public final RemoteMediaClient client;

    public EditTracksRequest(RemoteMediaClient remoteMediaClient, int[] iArr, JSONObject jSONObject) {
        // The second argument to the base constructor is false for this request.
        super(remoteMediaClient, false);

        client = remoteMediaClient;

        ids = iArr;
        customData = jSONObject;
    }

    @Override
    public final void c() throws zzao {
        // Passes the value from d(), the ids and the custom data to zzy on the client's c field. A
        // zzao thrown there propagates out of c().
        client.c.zzy(d(), ids, customData);
    }
}
