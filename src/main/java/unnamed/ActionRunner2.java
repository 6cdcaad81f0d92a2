/*
 * Zero-argument callback that runs one of six actions, selected by the kind given at construction
 * and applied to the stored target after a cast. Kinds 1, 2, 4 and the default return Unit after
 * opening a fixed store link, posting a privacy-policy navigation event, passing false to a
 * function, or setting a state to true. Kind 0 returns what
 * BrazeActivityLifecycleCallbackListener.b gives for the activity, and kind 3 returns the
 * callable's result.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;
import androidx.room.RoomDatabase;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.valbelio.itvplayer.ui.dialogs.policy.PolicyDialogViewModel;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner2 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object b;
        // The try is needed because Callable.call declares checked exceptions, which invoke cannot
        // declare.
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    b = BrazeActivityLifecycleCallbackListener.b((Activity) obj);
                    break;
                case 1:
                    ((UriHandler) obj).openUri("https://play.google.com/store/apps/details?id=tv.stv.android.player&hl=en_GB&gl=UK");
                    b = Unit.INSTANCE;
                    break;
                case 2:
                    ((PolicyDialogViewModel) obj).mutableNavigation.postValue(PolicyDialogViewModel.PolicyNavigation.PrivacyAndCookiePolicies.INSTANCE);
                    b = Unit.INSTANCE;
                    break;
                case 3:
                    Callable callable = (Callable) obj;
                    RoomDatabase.Companion companion = RoomDatabase.Companion;
                    b = callable.call();
                    break;
                case 4:
                    ((Function1) obj).invoke(Boolean.FALSE);
                    b = Unit.INSTANCE;
                    break;
                default:
                    ((MutableState) obj).setValue(Boolean.TRUE);
                    b = Unit.INSTANCE;
                    break;
            }
            return b;
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged and unwrapped; the throw keyword
            // only satisfies the compiler, since rethrowUnchecked never returns.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
