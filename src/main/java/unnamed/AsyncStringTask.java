/*
 * Produces the message text lazily: each getMessage call runs the stored zze's call method and
 * casts its result to String.
 */
package unnamed;

import com.google.android.gms.common.zze;

public final class AsyncStringTask extends CertificateResult {
    public final zze callable;

    public AsyncStringTask(zze zzeVar) {
        super(false, 1, null, null);
        this.callable = zzeVar;
    }

    @Override
    public final String getMessage() {
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            ExceptionHandler.handle(e);
            return null;
        }
    }
}
