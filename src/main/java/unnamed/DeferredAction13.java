/*
 * Zero-argument callback that runs one of six actions chosen by the kind set at construction,
 * casting the stored target for each branch. Kind 0 and the default return what BrazeFileUtils.a
 * or bo.app.b.b produce for the target. The other kinds return Unit after one side effect: making
 * sure the tracker's database is open, sending a sign-in-with-password click event, running a
 * function, or loading search category tabs.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.support.AutoCloser;

import com.braze.support.BrazeFileUtils;
import com.valbelio.itvplayer.feature.search.SearchViewModel;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction13 implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction13(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeFileUtils.a((File) this.target);
            case 1:
                AutoCloser autoCloser = ((InvalidationTracker) this.target).h;
                // A tracker without an auto-closer skips the open step.
                if (autoCloser != null) {
                    autoCloser.incrementCountAndEnsureDbIsOpen();
                }
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.target).invoke(MagicLinkViewModel.MagicLinkInputEvent.OnSignInWithPasswordClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 4:
                ((SearchViewModel) this.target).loadCategoryTabs();
                return Unit.INSTANCE;
            default:
                return bo.app.b.b((bo.app.b) this.target);
        }
    }
}
