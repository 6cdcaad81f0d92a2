/*
 * Zero-argument function whose kind selects how payload is fed to callback.
 */
package unnamed;

import com.apollographql.apollo.cache.normalized.internal.DefaultApolloStore;
import com.valbelio.itvplayer.registration.signin.SignInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object payload;

    public ConditionalInvoker(int kind, Object payload, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                DefaultApolloStore store = (DefaultApolloStore) payload;
                // Throws a NullPointerException on a null callback before store.a() is evaluated.
                callback.getClass();
                // Returns whatever callback returns for the store's a() value.
                return callback.invoke(store.a());
            }
            // Any non-zero kind lands here. Payload must be a SignInViewModel.Event or the cast
            // throws, and callback's result is discarded in favour of Unit.
            default: {
                callback.invoke(((SignInViewModel.Event) payload).getType());
                return Unit.INSTANCE;
            }
        }
    }
}
