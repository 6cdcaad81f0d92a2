/*
 * Packages a response (status code, error, body and headers) so it can be run later. When run, it
 * hands the status code, error and body to the owner's c.a.
 */
package unnamed;

import java.util.Map;

public final class UploadCallbackRunnable implements Runnable {
    public final com.google.android.gms.measurement.internal.x0 owner;
    public final int statusCode;
    public final Exception error;
    public final byte[] body;
    public final Map headers;

    public UploadCallbackRunnable(com.google.android.gms.measurement.internal.x0 owner, int statusCode, Exception ex, byte[] body, Map headers) {
        this.owner = owner;
        this.statusCode = statusCode;
        this.error = ex;
        this.body = body;
        this.headers = headers;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte[] responseBody = this.body;
        this.owner.c.a(this.statusCode, this.error, responseBody);
    }
}
