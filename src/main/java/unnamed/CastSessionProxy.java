/*
 * Forwards callbacks of the zzv type to the wrapped CastSession. The int callback passes its value
 * straight to a static CastSession method. Each string callback builds a Play services TaskApiCall
 * with its own method key and queues it with doWrite on the session's client. That work is skipped
 * when the client field is null or its zzl() check fails.
 */
package unnamed;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.zzj;
import com.google.android.gms.cast.framework.zzk;
import com.google.android.gms.cast.framework.zzv;
import com.google.android.gms.cast.zzaz;
import com.google.android.gms.cast.zzbd;
import com.google.android.gms.cast.zzbg;
import com.google.android.gms.cast.zzbt;
import com.google.android.gms.cast.zzr;
import com.google.android.gms.common.api.internal.TaskApiCall;

public final class CastSessionProxy extends zzv {
    public final CastSession session;

    public CastSessionProxy(CastSession castSession) {
        this.session = castSession;
    }

    @Override
    public final void zzb(int code) {
        CastSession.a(this.session, code);
    }

    @Override
    public final void zzc(String first, String second) {
        CastSession castSession = this.session;
        zzr client = castSession.i;
        if (client != null && client.zzl()) {
            TaskApiCall.Builder builder = TaskApiCall.builder();
            // The checked client field is cast to zzbt, so a client of any other type throws
            // ClassCastException here.
            zzbt castClient = (zzbt) castSession.i;
            // A listener built from this proxy is attached to the returned task, so completion is
            // reported back through it.
            castClient.doWrite(builder.run(new zzbg(castClient, first, second, null)).setMethodKey(8407).build())
                    .addOnCompleteListener(new zzk(this));
        }
    }

    @Override
    public final void zzd(String applicationId, LaunchOptions launchOptions) {
        CastSession castSession = this.session;
        zzr client = castSession.i;
        if (client != null && client.zzl()) {
            TaskApiCall.Builder builder = TaskApiCall.builder();
            zzbt castClient = (zzbt) castSession.i;
            castClient.doWrite(builder.run(new zzaz(castClient, applicationId, launchOptions)).setMethodKey(8406).build())
                    .addOnCompleteListener(new zzj(this));
        }
    }

    @Override
    public final void zze(String id) {
        CastSession castSession = this.session;
        zzr client = castSession.i;
        if (client != null && client.zzl()) {
            TaskApiCall.Builder builder = TaskApiCall.builder();
            zzbt castClient = (zzbt) castSession.i;
            // No completion listener is attached here, so the outcome of this write is not
            // observed by this class.
            castClient.doWrite(builder.run(new zzbd(castClient, id)).setMethodKey(8409).build());
        }
    }
}
