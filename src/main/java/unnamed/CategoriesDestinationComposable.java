/*
 * Renders the categories screen as a navigation destination. invoke takes the animated scope, back
 * stack entry, Composer and change flags. It opens a trace section when the helper allows it,
 * remembers one handler across recompositions, passes it to CategoriesScreen, and closes the trace
 * section if tracing is in progress.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.feature.categories.CategoriesScreenKt;
import com.valbelio.itvplayer.feature.categories.ComposableSingletons$CategoriesDestinationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CategoriesDestinationComposable implements Function4 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedComposable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        ComposableSingletons$CategoriesDestinationKt composableSingletons$CategoriesDestinationKt = ComposableSingletons$CategoriesDestinationKt.INSTANCE;

        if (MediaUtilityHelper.isComposeTracing(animatedComposable, it)) {
            ComposerKt.traceEventStart(-1384862000, intValue, -1, "com.valbelio.itvplayer.feature.categories.ComposableSingletons$CategoriesDestinationKt.lambda$-1384862000.<anonymous> (CategoriesDestination.kt:13)");
        }
        // rememberedValue returns Composer.Companion.getEmpty() only when this slot has never been
        // filled. The SelectionFunction1(0) created then is stored, so later recompositions pass
        // the same instance and CategoriesScreen sees an unchanged argument.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new SelectionFunction1(0);
            composer.updateRememberedValue(rememberedValue);
        }
        // The null second argument and the two trailing ints go straight to CategoriesScreen along
        // with the remembered handler and the current composer.
        CategoriesScreenKt.CategoriesScreen((Function1) rememberedValue, null, composer, 6, 2);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
