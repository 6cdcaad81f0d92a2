/*
 * No-argument function whose kind, fixed at construction, picks one of ten branches. Most branches
 * return the result of a static call on Braze or another library class. Two branches only read a
 * composable singletons INSTANCE and return Unit. Kind 6 builds a postcode edit strategy from two
 * spacing values. Nothing is cached here, so every invoke runs its branch again.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.support.DateTimeUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlaybackControlsKt;
import com.valbelio.itv.feature.postcode.PostcodeEditStrategy;
import com.valbelio.itv.feature.postcode.PostcodeEditStrategyKt;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitializerFunction0 implements Function0 {
    /**
     * 0 through 8 each have their own case; any other value falls through to bo.app.rf.a().
     */
    public final int kind;

    public InitializerFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.Z();
            case 1:
                return BrazeUser.y();
            case 2:
                // Reading INSTANCE makes the JVM initialise the singletons class if that has not
                // happened yet; the branch returns Unit.
                ComposableSingletons$CastScreenKt castScreenSingletons = ComposableSingletons$CastScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                ComposableSingletons$PlaybackControlsKt playbackControlsSingletons = ComposableSingletons$PlaybackControlsKt.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                return DateTimeUtils.c();
            case 5:
                return DefaultInAppMessageViewLifecycleListener.b();
            case 6:
                Lazy lazy = PostcodeEditStrategyKt.phoneEditStrategy;
                // Passes the 10 and 06 spacing values in that order, with null as the third
                // argument, so each call builds a new strategy.
                return new PostcodeEditStrategy(SpacingKt.getSpacing_10(), SpacingKt.getSpacing_06(), null);
            case 7:
                return TriggerDataStoreProvider$Companion.f();
            case 8:
                return bo.app.ge.b();
            // Reached for any kind below 0 or above 8.
            default:
                return bo.app.rf.a();
        }
    }
}
