/*
 * Holds a RemoteMediaClient and a JSON object. When c runs, it forwards the object as the last
 * argument of zzA on the client's c field, with every other argument fixed.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class CustomDataSetRequest extends com.google.android.gms.cast.framework.media.f {
    public final RemoteMediaClient client;

    public final JSONObject customData;

    public CustomDataSetRequest(final RemoteMediaClient client, final JSONObject customData) {
        super(client, false);
        this.client = client;
        this.customData = customData;
    }

    @Override
    public final void c() throws zzao {
        this.client.c.zzA(this.d(), 0, -1L, null, 1, null, null, this.customData);
    }
}
