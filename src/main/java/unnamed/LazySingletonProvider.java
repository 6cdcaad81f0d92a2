/*
 * kind is set once at construction, so each instance always runs the same branch. Seven branches
 * return whatever a static accessor yields, and kinds 3 and 4 return Unit.INSTANCE.
 */
package unnamed;

import com.braze.Braze;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.valbelio.itvplayer.registration.signin.networkerror.ComposableSingletons$MagicLinkNetworkErrorDialogKt;
import com.valbelio.itvplayer.registration.signup.entername.ComposableSingletons$EnterNameScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Several small no-argument lambdas, selected by {@code kind}.
 */
public final class LazySingletonProvider implements Function0 {
    public final int kind;

    public LazySingletonProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return BackgroundInAppMessagePreparer.m();
            }
            case 1: {
                return Braze.u3();
            }
            case 2: {
                return BrazeInAppMessageManager.r0();
            }
            case 3: {
                // Reading INSTANCE makes sure ComposableSingletons$EnterNameScreenKt is
                // initialised; the branch then returns Unit.
                ComposableSingletons$EnterNameScreenKt composableSingletons = ComposableSingletons$EnterNameScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                // Reading INSTANCE makes sure ComposableSingletons$MagicLinkNetworkErrorDialogKt
                // is initialised before Unit is returned.
                ComposableSingletons$MagicLinkNetworkErrorDialogKt composableSingletons = ComposableSingletons$MagicLinkNetworkErrorDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5: {
                return ContentCardsFragment.d();
            }
            case 6: {
                return SdkMetadataDataStoreProvider$Companion.a();
            }
            case 7: {
                return bo.app.f5.h();
            }
            // Any kind outside 0 to 7, including negative values, falls to this branch.
            default: {
                return bo.app.je.l();
            }
        }
    }
}
