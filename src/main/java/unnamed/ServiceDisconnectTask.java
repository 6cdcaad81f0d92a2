/*
 * Runnable that, when run, delivers the stored status code to onApplicationDisconnected on the zzw
 * instance's field I, on whatever thread executes it.
 */
package unnamed;

public final class ServiceDisconnectTask implements Runnable {

    public final com.google.android.gms.cast.internal.zzw service;

    public final int statusCode;

    public ServiceDisconnectTask(com.google.android.gms.cast.internal.zzw caster, int i) {
        this.service = caster;
        this.statusCode = i;
    }

    @Override
    public final void run() {
        com.google.android.gms.cast.internal.zzw caster = service;
        caster.I.onApplicationDisconnected(statusCode);
    }
}
