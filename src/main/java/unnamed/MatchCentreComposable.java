/*
 * Content lambda that renders the match centre screen inside the fragment. When Compose may not
 * skip, it reads the fragment's view model through viewModelLazy. It also takes a remembered
 * callback bound to the fragment's onBackNavClick and passes both to MatchCentreScreen. A new
 * callback is built only when the composer reports a different fragment instance or the slot is
 * still empty, so repeated recompositions with one fragment hand the screen the same callback
 * object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.feature.evrato.EvratoMatchCentreViewModel;
import com.valbelio.itvplayer.feature.evrato.ui.MatchCentreScreenKt;
import com.valbelio.itvplayer.ui.main.itvx.port.EvratoFragment;
import com.valbelio.itvplayer.ui.main.itvx.port.EvratoFragment$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MatchCentreComposable implements Function2
{
    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        final Integer n = (Integer) o2;
        // Only the low two bits decide skipping. For example, n = 2 with skipping allowed skips,
        // while n = 0 or n = 3 runs the body.
        if ((n & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(716657782, n, -1,
                        "com.valbelio.itvplayer.ui.main.itvx.port.EvratoFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EvratoFragment.kt:69)");
            }

            final EvratoFragment fragment = this.fragment;
            // The view model is read through viewModelLazy on every pass that is not skipped, and
            // the cast requires it to be an EvratoMatchCentreViewModel.
            final EvratoMatchCentreViewModel value = (EvratoMatchCentreViewModel) fragment.viewModelLazy.getValue();
            final boolean changedInstance = composer.changedInstance(fragment);
            Object remembered = composer.rememberedValue();
            // Reuse the remembered back-navigation callback unless the fragment changed
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                final EvratoFragment$b onBackNavClick = new EvratoFragment$b(0, fragment, EvratoFragment.class,
                        "onBackNavClick", "onBackNavClick()V", 0);
                // Writing the new callback into the slot lets the next pass find it through
                // rememberedValue, so the check above succeeds without building another one.
                composer.updateRememberedValue(onBackNavClick);
                remembered = onBackNavClick;
            }
            // The cast to Function0 holds because the slot only ever receives the callback built
            // above.
            MatchCentreScreenKt.MatchCentreScreen(value, (Function0) remembered, composer,
                    EvratoMatchCentreViewModel.$stable);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public final EvratoFragment fragment;

    public MatchCentreComposable(final EvratoFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
