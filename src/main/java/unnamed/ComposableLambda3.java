/*
 * Holds Compose lambda bodies selected by id, two of which render composables with fixed sample
 * inputs. Cases 0 and 1 follow the generated Compose pattern. They skip when nothing changed,
 * otherwise open a trace event, remember the callbacks once, call the composable and close the
 * trace. Case 0 renders the cast mini controls, and case 1 renders the network login content in
 * its pending state. The default case renders nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.model.profiles.Profile;
import com.valbelio.itvplayer.networklogin.UiState;
import com.valbelio.itvplayer.networklogin.component.ComposableSingletons$NetworkLoginDefaultContentKt;
import com.valbelio.itvplayer.networklogin.component.NetworkLoginDefaultContentKt;
import com.valbelio.itvplayer.ui.main.casting.CastScreenState;
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.CastMiniControlsKt;
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.ComposableSingletons$CastMiniControlsKt;
import com.valbelio.itvplayer.ui.profile.whoiswatching.ComposableSingletons$WhoIsWatchingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function2 {
    public final int id;

    public ComposableLambda3(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposableSingletons$CastMiniControlsKt composableSingletons$CastMiniControlsKt = ComposableSingletons$CastMiniControlsKt.INSTANCE;
                // The low two bits of the changed flags equal 2 only when the caller reports no
                // change. Only then, and only if the composer is skipping, is the body skipped
                // through skipToGroupEnd.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Tracing happens only while a trace is in progress, and every traceEventStart
                    // here is paired with the traceEventEnd after the composable call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1129502673, intValue, -1, "com.valbelio.itvplayer.ui.main.casting.castminicontrols.ComposableSingletons$CastMiniControlsKt.lambda$1129502673.<anonymous> (CastMiniControls.kt:306)");
                    }
                    // Every argument is a literal, so this state is identical on every
                    // recomposition.
                    CastScreenState castScreenState = new CastScreenState("Sanditon", "", false, false, false, false, false, false, false, false, "Living Room TV", "S5,E3", null, 3000L, 10000L, null, false, 103408, null);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // On first composition the slot holds the Empty sentinel, so the callback is
                    // created and stored. Later recompositions get the same stored instance. Slots
                    // are read in call order, so reordering or inserting rememberedValue calls
                    // would hand each call a different stored value.
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new SdkSingletonProvider(4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new ComposeLambdaFactoryTwo(2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The two trailing ints are the Compose changed and default bitmasks passed
                    // through unchanged to the composable.
                    CastMiniControlsKt.CastMiniControls(castScreenState, function0, null, (Function0) rememberedValue2, composer, 3120, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    result = Unit.INSTANCE;
                    break;
                } else {
                    // A skipped group leaves the previous output in place and still returns Unit.
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposableSingletons$NetworkLoginDefaultContentKt composableSingletons$NetworkLoginDefaultContentKt = ComposableSingletons$NetworkLoginDefaultContentKt.INSTANCE;
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1543296081, intValue2, -1, "com.valbelio.itvplayer.networklogin.component.ComposableSingletons$NetworkLoginDefaultContentKt.lambda$-1543296081.<anonymous> (NetworkLoginDefaultContent.kt:227)");
                    }
                    // UiState.Pending is a singleton, so every composition passes the same
                    // instance.
                    UiState.Pending pending = UiState.Pending.INSTANCE;
                    Object rememberedValue3 = composer2.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion;
                    // As in case 0, each callback is created only when its slot is still Empty,
                    // and these two slots are read in this fixed order.
                    if (rememberedValue3 == companion2.getEmpty()) {
                        rememberedValue3 = new ComposeLambdaFactoryThree(2);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == companion2.getEmpty()) {
                        rememberedValue4 = new SdkSingletonProvider(5);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    // The first argument is null and the code string is a fixed literal, so only
                    // the two remembered callbacks come from composition state.
                    NetworkLoginDefaultContentKt.NetworkLoginDefaultContent(null, pending, "0123456", function02, (Function0) rememberedValue4, composer2, 28080, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    result = Unit.INSTANCE;
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }
            // The casts still run here, so a non-Number first argument or a non-Profile second
            // argument throws ClassCastException; otherwise the result is Unit with nothing
            // rendered.
            default:
                ((Number) obj).intValue();
                Profile profile = (Profile) obj2;
                ComposableSingletons$WhoIsWatchingScreenKt composableSingletons$WhoIsWatchingScreenKt = ComposableSingletons$WhoIsWatchingScreenKt.INSTANCE;
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
