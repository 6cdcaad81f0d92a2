/*
 * Returns a value chosen by id. Ids 0 and 1 touch a composable singletons object and return Unit.
 * Id 2 runs the debug probes' weak reference cleaning loop and then returns Unit. Id 3 returns
 * IInAppMessageBackEventListener.c(). Id 4 returns null. Any other id returns Unit.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;
import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;
import com.valbelio.itvplayer.core.ui.hero.ComposableSingletons$HeroKt;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionExtensionKt;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class SwitchFunction0 implements Function0 {
    public final int id;

    public SwitchFunction0(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // Reading INSTANCE forces this singletons class to initialize before Unit is
                // returned.
                ComposableSingletons$HeroKt singletons = ComposableSingletons$HeroKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableSingletons$PlayerButtonsKt singletons = ComposableSingletons$PlayerButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2:
                DebugProbesImpl.INSTANCE.runWeakRefQueueCleaningLoopUntilInterrupted();
                return Unit.INSTANCE;
            case 3:
                return IInAppMessageBackEventListener.c();
            case 4: {
                // Reading the field loads ImpressionExtensionKt, but this case still returns null.
                ProvidableCompositionLocal<ImpressionState> local = ImpressionExtensionKt.LocalImpressionState;
                return null;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
