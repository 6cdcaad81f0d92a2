/*
 * Draws a preview of ExpandableChannelCard using sample channel state. On each call it either
 * skips because nothing changed, or remembers five callback objects in the composition and passes
 * them, with fixed boolean arguments, to the card. The five callbacks are created only on the
 * first composition and reused after that.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$ExpandableChannelCardKt;
import com.valbelio.itvplayer.feature.live.expandableCard.ExpandableChannelCardKt;
import com.valbelio.itvplayer.feature.live.previewdata.PreviewData;
import com.valbelio.itvplayer.feature.live.state.ChannelState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpandableChannelCardLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Integer) changed).intValue();
        ComposableSingletons$ExpandableChannelCardKt composableSingletons$ExpandableChannelCardKt = ComposableSingletons$ExpandableChannelCardKt.INSTANCE;
        // When the low two flag bits equal 2 and the composer allows skipping, the earlier output
        // is kept. Any other value, such as 0 or 3, renders the card.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The trace start and the traceEventEnd call at the end run only while tracing is
            // active, and they must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(655482764, intValue, -1, "com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$ExpandableChannelCardKt.lambda$655482764.<anonymous> (ExpandableChannelCard.kt:163)");
            }
            ChannelState channelState = PreviewData.INSTANCE.getChannelState();
            // Each rememberedValue call reads the next slot, so the five remember blocks must keep
            // this order. The Empty sentinel means the slot has nothing in it yet, and in that
            // case a new callback is created and stored.
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new NavigationLambda(0);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new ProfileDismissCallback(0);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new PreviewCallback(2);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Function0 function0 = (Function0) rememberedValue3;
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new WhoIsWatchingAddAction(2);
                composer2.updateRememberedValue(rememberedValue4);
            }
            Function0 function02 = (Function0) rememberedValue4;
            Object rememberedValue5 = composer2.rememberedValue();
            if (rememberedValue5 == companion.getEmpty()) {
                rememberedValue5 = new SingletonOrSpacingFactory(1);
                composer2.updateRememberedValue(rememberedValue5);
            }
            // The two trailing ints are the changed and default flag words for the call. The
            // callbacks are passed in the same order they were remembered.
            ExpandableChannelCardKt.ExpandableChannelCard(channelState, true, false, false, true, true, function1, function12, function0, function02, (Function0) rememberedValue5, composer2, 920350128, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
