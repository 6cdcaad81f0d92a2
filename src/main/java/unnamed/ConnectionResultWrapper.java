/*
 * Holds a non-null ConnectionResult together with an int error code.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionResultWrapper {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionResultWrapper(ConnectionResult connectionResult, int errorCode) {
        // Throws NullPointerException for a null result, so the field is never null. The error
        // code is stored without any check.
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
