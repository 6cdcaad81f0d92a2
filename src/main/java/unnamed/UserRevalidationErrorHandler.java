/*
 * An error handler for user revalidation that logs the Throwable through the validator's logger
 * under the tag "UserValidator".
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.session.UserValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class UserRevalidationErrorHandler implements Function1 {
  public final /* synthetic */ UserValidator f$0;

  public /* synthetic */ UserRevalidationErrorHandler(UserValidator userValidator) {
    this.f$0 = userValidator;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    UserValidator userValidator = this.f$0;
    Throwable th = (Throwable) obj;
    Logger logger = userValidator.logger;
    String message = th.getMessage();
    // Throwables without a message, such as a bare NullPointerException, are logged with the fixed
    // fallback text instead of null.
    if (message == null) {
      message = "Failed to revalidate user";
    }
    logger.e("UserValidator", message, th);
    return Unit.INSTANCE;
  }
}
