/*
 * Sends one media-load request, built by the base class, through the remote media client's
 * internal channel. Only the stored index, position and customData vary from call to call.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.cast.internal.zzaq;
import com.google.android.gms.cast.internal.zzat;

import org.json.JSONObject;

public final class LoadMediaRequest extends com.google.android.gms.cast.framework.media.f {

    public final RemoteMediaClient client;
    public final int index;
    public final long position;
    public final JSONObject customData;

    public LoadMediaRequest(RemoteMediaClient client, int index, long position, JSONObject customData) {
        // The base class receives the client and false here. This subclass also keeps its own
        // reference to the client so that c can reach client.c.
        super(client, false);
        this.client = client;
        this.index = index;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public final void c() throws zzao {
        // The request object comes from this.d() on the base class, which is evaluated just before
        // the send.
        zzaq castClient = this.client.c;
        zzat request = this.d();
        JSONObject customData = this.customData;
        // The other optional arguments are fixed at null or 0, and any zzao thrown by the send
        // passes through unchanged.
        castClient.zzA(request, this.index, this.position, null, 0, null, null, customData);
    }

}
