/*
 * Immutable outcome of a certificate check, made of a success flag, an error code, and an optional
 * message and cause. SUCCESS is one shared instance with code 3, and log writes output only for
 * failures.
 */
package unnamed;

import android.util.Log;

import javax.annotation.Nullable;

public class CertificateResult {
    @Nullable
    public final String message;
    @Nullable public final Throwable cause;

    public static final CertificateResult SUCCESS = new CertificateResult(true, 3, null, null);

    public final boolean success;

    public final int errorCode;

    public CertificateResult(boolean success, int errorCode, @Nullable String message, @Nullable Exception cause) {
        this.success = success;
        this.errorCode = errorCode;
        this.message = message;
        this.cause = cause;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public final void log() {
        // Only failed results are logged, and only when debug level (3) is enabled for the tag.
        // When a cause is present it is attached so its stack trace is printed too.
        if (!this.success && Log.isLoggable("GoogleCertificatesRslt", 3)) {
            if (this.cause != null) {
                Log.d("GoogleCertificatesRslt", this.getMessage(), this.cause);
            } else {
                Log.d("GoogleCertificatesRslt", this.getMessage());
            }
        }
    }
}
