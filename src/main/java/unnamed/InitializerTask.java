/*
 * One Function0 class that stands in for several no-argument lambdas: the id given at construction
 * picks which static call invoke makes, and that call's result becomes the lambda's value.
 */
package unnamed;

import androidx.room.TriggerBasedInvalidationTracker;

import com.braze.Braze;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitializerTask implements Function0
{
    /**
     * Selects the branch in invoke. Values 0 to 6 have their own case, and any other value,
     * negative ones included, falls to the default.
     */
    public final int id;

    public InitializerTask(final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                return BannersDataStoreProvider$Companion.b();
            }
            case 1: {
                return Braze.I();
            }
            case 2: {
                return BrazeDeeplinkHandler.a();
            }
            case 3: {
                return BrazeNotificationActionUtils.d();
            }
            case 4: {
                // Only reads the singleton, which loads that class if it has not been loaded yet,
                // then returns Unit.
                final ComposableSingletons$CastScreenKt instance = ComposableSingletons$CastScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5: {
                return DefaultInAppMessageHtmlViewFactory.a();
            }
            case 6: {
                // Same pattern as case 4: touching the companion loads its class, and the result
                // is Unit.
                final TriggerBasedInvalidationTracker.Companion companion = TriggerBasedInvalidationTracker.Companion;
                return Unit.INSTANCE;
            }
            default: {
                return bo.app.w7.c0();
            }
        }
    }
}
