/*
 * Single-argument callback whose behaviour is chosen by the action code given at construction; the
 * type expected of target depends on that code. Code 0 binds a CastContext to a CastManagerImpl, 1
 * stores a title in a NameStore, and 2 forwards a string to another callback. Any other code sets
 * a semantics content description from the target string. A target of the wrong type for its code
 * fails with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.core.cast.CastManagerImpl;
import com.valbelio.itvplayer.registration.signup.entername.NameStore;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionHandler implements Function1 {
    public final int action;
    public final Object target;

    public MultiActionHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object message) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                CastManagerImpl castManager = (CastManagerImpl) target;
                CastContext castContext = (CastContext) message;
                // The context is stored even when null, but listeners are registered only for a
                // non-null context and a non-null session manager.
                castManager.castContext = castContext;
                if (castContext != null) {
                    castContext.addCastStateListener(new CastStateChangeHandler(castManager));
                }
                if (castContext != null) {
                    SessionManager sessionManager = castContext.getSessionManager();
                    if (sessionManager != null) {
                        sessionManager.addSessionManagerListener(castManager.sessionManagerListener, CastSession.class);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                NameStore store = (NameStore) target;
                String title = (String) message;
                // Throws NullPointerException for a null title before the store is touched. Case 2
                // and the default case check their argument the same way.
                title.getClass();
                store.getTitle().setValue(title);
                return Unit.INSTANCE;
            case 2:
                Function1 callback = (Function1) target;
                String value = (String) message;
                value.getClass();
                callback.invoke(value);
                return Unit.INSTANCE;
            default:
                String label = (String) target;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) message;
                receiver.getClass();
                SemanticsPropertiesKt.setContentDescription(receiver, label);
                return Unit.INSTANCE;
        }
    }
}
