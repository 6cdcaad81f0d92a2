/*
 * Adapts a converter object to an RxJava Function so it can be used in a mapping step, and casts
 * the converter's result to AuthenticationResponse.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse;

import io.reactivex.functions.Function;

public final class AuthenticationResponseMapper implements Function {
    public final AuthenticationResponseConverter converter;

    public AuthenticationResponseMapper(AuthenticationResponseConverter converter) {
        this.converter = converter;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if the converter returns anything that is not an
        // AuthenticationResponse.
        return (AuthenticationResponse) this.converter.invoke(obj);
    }
}
