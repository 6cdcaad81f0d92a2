/*
 * Adapts a handler to an RxJava Function: apply passes its input to the handler's invoke and casts
 * the outcome to RawAuthenticationResponse, so any other result type throws ClassCastException.
 */
package unnamed;

import com.valbelio.itvplayer.services.authentication.RawAuthenticationResponse;

import io.reactivex.functions.Function;

public final class AuthResponseMapper implements Function {
    public final AttemptToRemoveItemHandler handler;

    public AuthResponseMapper(AttemptToRemoveItemHandler attemptToRemoveItemHandler) {
        this.handler = attemptToRemoveItemHandler;
    }

    public final Object apply(Object t) {
        return (RawAuthenticationResponse) this.handler.invoke(t);
    }
}
