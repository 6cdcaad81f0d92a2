package unnamed;

import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpj;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class BatchUploadCallback implements LogCallback {
    public final String appId;
    public final zzpj batch;
    public final zzpg service;

    public BatchUploadCallback(zzpg service, String appId, zzpj batch) {
        this.appId = appId;
        this.batch = batch;
        this.service = service;
    }

    @Override
    public final void onResponse(String url, int status, Throwable error, byte[] responseBody, Map headers) {
        zzpg service = this.service;
        service.zzaW().zzg();
        service.X();
        try {
            // A null body becomes an empty array, so the failure path can always decode it as
            // UTF-8.
            if (responseBody == null) {
                responseBody = new byte[0];
            }
            zzpj batch = this.batch;
            String appId = this.appId;
            // Success needs both conditions: a 204 that carries an error, or a 500 with none,
            // takes the failure branch.
            if ((status == 200 || status == 204) && error == null) {
                service.zzj().c(batch.zzc());
                service.zzaV().zzk().zzc("Successfully uploaded batch from upload queue. appId, status", appId, Integer.valueOf(status));
                if (!service.zzi().zzb() || !service.zzj().zzD(appId)) {
                    service.H();
                } else {
                    service.o(appId);
                }
            } else {
                String body = new String(responseBody, StandardCharsets.UTF_8);
                // Only up to 32 characters are logged; a 10-character body is logged whole because
                // Math.min picks its length.
                String bodyPrefix = body.substring(0, Math.min(32, body.length()));
                service.zzaV().zzh().zzd("Network upload failed. Will retry later. appId, status, error", appId, Integer.valueOf(status), error == null ? bodyPrefix : error);
                service.zzj().h(batch.zzc());
                service.H();
            }
        } finally {
            service.u = false;
            service.I();
        }
    }
}
