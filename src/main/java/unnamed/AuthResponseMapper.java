/*
 * Adapts the delegate to the RxJava Function interface, so it can run in a map step, and returns
 * the delegate's result cast to RawAuthenticationResponse.
 */
package unnamed;

import com.valbelio.itvplayer.services.authentication.RawAuthenticationResponse;

import io.reactivex.functions.Function;

public final class AuthResponseMapper implements Function {
  public final RawAuthResponseFunction delegate;

  public AuthResponseMapper(RawAuthResponseFunction function) {
    this.delegate = function;
  }

  @Override
  public final Object apply(Object response) {
    return (RawAuthenticationResponse) this.delegate.invoke(response);
  }
}
