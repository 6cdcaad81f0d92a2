/*
 * Remote media client task whose c step calls zzA on the client's internal c object, passing the
 * task's d() value, the stored custom JSON and fixed values for the other arguments.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzao;

import org.json.JSONObject;

public final class LoadMediaTask extends com.google.android.gms.cast.framework.media.f {
   public final RemoteMediaClient client;
   public final JSONObject customData;
   public LoadMediaTask(RemoteMediaClient client, JSONObject customData) {
      super(client, false);
      this.client = client;
      this.customData = customData;
   }
   @Override
   public final void c() throws zzao {
      // zzA may throw zzao, which c declares, so the exception passes to the caller.
      this.client.c.zzA(this.d(), 0, -1L, null, -1, null, null, this.customData);
   }
}
