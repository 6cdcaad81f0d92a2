/*
 * A remote media client request that, when run, passes its stored operation code and custom JSON
 * data to zzA on the client's c field. Every other argument is fixed. The request is built with
 * false as the second super argument.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class CustomCommandRequest extends com.google.android.gms.cast.framework.media.f {
    public final RemoteMediaClient client;

    public final int operation;

    public final JSONObject customData;

    @Override
    public final void c() throws zzao {
        // d() supplies the first argument and the rest are fixed at 0, -1L, null, 0 and null, so
        // only operation and customData differ between requests.
        client.c
                .zzA(d(), 0, -1L, null, 0, null, operation, customData);
    }

    public CustomCommandRequest(final RemoteMediaClient client, final int operation, final JSONObject customData) {
        super(client, false);
        this.client = client;
        this.operation = operation;
        this.customData = customData;
    }
}
