/*
 * Turns a Throwable into a failed AuthenticationResponse and picks the failure reason from the
 * error's type.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.error.OAuthException;
import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse;

import io.reactivex.functions.Function;

public final class AuthFailureMapper implements Function {
    @Override
    public final Object apply(final Object o) {
        final Throwable t = (Throwable) o;
        // Throws NullPointerException on a null error before any mapping.
        t.getClass();
        // Only an invalid session token maps to INVALID_CREDENTIALS, and any other error maps to
        // UNSPECIFIED.
        if (t instanceof OAuthException.InvalidSessionToken) {
            return AuthenticationResponse.Companion.createFailed(AuthenticationResponse.FailureReason.INVALID_CREDENTIALS);
        }
        return AuthenticationResponse.Companion.createFailed(AuthenticationResponse.FailureReason.UNSPECIFIED);
    }
}
