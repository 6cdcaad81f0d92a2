/*
 * Kotlin one-argument function with two behaviours, picked by kind, each using the two captured
 * objects. Kind 0 trims a typed first name, stores it in a NameStore and reports the new fields to
 * a callback. Any other kind saves a User on the session and completes a SingleEmitter with true.
 * Both paths return Unit.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.session.UserSessionImpl;
import com.valbelio.itvplayer.core.model.user.User;
import com.valbelio.itvplayer.registration.signup.entername.EnterNameViewModel;
import com.valbelio.itvplayer.registration.signup.entername.NameStore;

import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt__StringsKt;

public final class DualActionFunction implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;

   public DualActionFunction(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke(Object argument) {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
            NameStore store = (NameStore)first;
            Function1 onFieldsChanged = (Function1)second;
            String input = (String)argument;
            // getClass() serves as a null check: a null input throws NullPointerException before
            // any state changes.
            input.getClass();
            String firstName = StringsKt__StringsKt.trim(input).toString();
            store.getFirstName().setValue(firstName);
            // The 5 is the Kotlin default-argument mask 0b101, so the first and third fields take
            // their defaults and only the trimmed first name is supplied.
            onFieldsChanged.invoke(new EnterNameViewModel.NameFields(null, firstName, null, 5, null));
            break;
         default:
            UserSessionImpl session = (UserSessionImpl)first;
            SingleEmitter emitter = (SingleEmitter)second;
            User user = (User)argument;
            user.getClass();
            session.saveUser(user);
            // The emitter is completed only after saveUser returns; if saveUser throws, onSuccess
            // is never reached.
            emitter.onSuccess(true);
      }

      return Unit.INSTANCE;
   }
}
