/*
 * Supplies the body of one of two composable lambdas selected by variant. Variant 0 wraps a
 * cast-screen content lambda in a Material Surface and leaves every other Surface setting at null
 * or zero. Any other variant renders Hero with preview data and four callbacks. Both branches
 * share the skip check on the changed mask and the guarded trace start and end around the real
 * work.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.hero.ComposableSingletons$HeroKt;
import com.valbelio.itvplayer.core.ui.hero.HeroKt;
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData;
import com.valbelio.itvplayer.core.ui.preview.entity.HeroPreviewKt;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableHeroLambda implements Function2 {
    public final int variant;

    public ComposableHeroLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unpacked once before the switch, so a non-Composer first argument or
        // a non-Integer second one fails with ClassCastException whatever the variant is.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                ComposableSingletons$CastScreenKt composableSingletons$CastScreenKt = ComposableSingletons$CastScreenKt.INSTANCE;
                // Renders unless the low two bits of the changed mask equal 2 and the composer
                // allows skipping; with a mask of 2 and skipping on, control goes to
                // skipToGroupEnd instead.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1633709611, intValue, -1, "com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt.lambda$-1633709611.<anonymous> (CastScreen.kt:539)");
                    }
                    // Only the content lambda is a real value here; the nulls and zeros fill the
                    // remaining parameter positions.
                    SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, (Function2) ComposableSingletons$CastScreenKt.lambda$1598686737, composer, 1572864, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            default:
                ComposableSingletons$HeroKt composableSingletons$HeroKt = ComposableSingletons$HeroKt.INSTANCE;
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1957409736, intValue, -1, "com.valbelio.itvplayer.core.ui.hero.ComposableSingletons$HeroKt.lambda$-1957409736.<anonymous> (Hero.kt:100)");
                    }
                    HeroData dataPreview = HeroPreviewKt.getHeroDataPreview();
                    // Each rememberedValue call reads the next remembered slot of this group, so
                    // the four blocks below must run in the same order on every composition.
                    // Reordering them or skipping one would hand a callback of the wrong type to a
                    // later cast.
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // The Empty sentinel means the slot has never been written, so the callback is
                    // created on the first composition and the same instance is reused afterwards.
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new InteractionHandler2(0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 interactionHandler = (Function1) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new LazyValueSupplier(3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 lazyValueSupplier = (Function0) rememberedValue2;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new MyListItemsMapper();
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 myListItemsMapper = (Function1) rememberedValue3;
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == companion.getEmpty()) {
                        rememberedValue4 = new DropDownItemTextCallback(0);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function1 = (Function1) rememberedValue4;
                    // Hero receives the preview data, three fixed flags, the four remembered
                    // callbacks in the positions shown and nulls elsewhere; the trailing ints are
                    // passed unchanged.
                    HeroKt.Hero(dataPreview, true, false, false, null, interactionHandler, lazyValueSupplier, myListItemsMapper, null, function1, null, null, composer, 819662256, 0, 3344);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
