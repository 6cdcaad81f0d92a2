/*
 * Composable toolbar content. The title is a remembered composable lambda built from the toolbar
 * offset, and the close action is remembered until the view model or the close callback changes.
 * When recomposition was not forced and the composer can skip, the whole group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.toolbar.ITVXCustomToolbarKt;
import com.valbelio.itvplayer.feature.worldcup.WorldCupViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WorldCupScreenContent implements Function2 {
    public final WorldCupViewModel viewModel;
    public final Function0 onClose;
    public final float toolbarOffset;

    public WorldCupScreenContent(WorldCupViewModel viewModel, Function0 function0, float toolbarOffset) {
        this.viewModel = viewModel;
        this.onClose = function0;
        this.toolbarOffset = toolbarOffset;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Low two bits equal to 2 mean recomposition was not forced; together with getSkipping
        // this lets the toolbar be left as it was.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1548215943, changed, -1, "com.valbelio.itvplayer.feature.worldcup.ui.WorldCupScreen.<anonymous> (WorldCupScreen.kt:72)");
            }
            // The key 46426043 keeps one lambda object across recompositions instead of building a
            // new one each time.
            Function3 rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(46426043, true, new WorldCupToolbarTitle(this.toolbarOffset), composer, 54);
            WorldCupViewModel model = this.viewModel;
            // The non-short-circuit | makes both changed checks run on every pass, so each records
            // its slot even when the first already reports a change.
            boolean changedInstance = composer.changedInstance(model) | composer.changed(this.onClose);
            Object rememberedValue = composer.rememberedValue();
            // A new close action is built only when the model or callback changed, or nothing was
            // remembered yet; otherwise the stored one is reused.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WorldCupCloseAction(model, this.onClose);
                composer.updateRememberedValue(rememberedValue);
            }
            // Only the title lambda and the remembered close action are supplied; the other
            // parameters get null or 0.0f.
            ITVXCustomToolbarKt.ITVXCustomToolbar_HYR8e34(rememberComposableLambda, null, null, (Function0) rememberedValue, null, 0.0f, composer, 6, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
