package unnamed;

import com.google.android.gms.measurement.internal.zzoc;

public final class MeasurementServiceHolder {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public com.google.android.gms.measurement.internal.j2 session;
    public final zzoc uploadService;

    public MeasurementServiceHolder(zzoc service) {
        this.uploadService = service;
    }
}
