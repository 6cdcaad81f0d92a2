/*
 * Supplies the Compose content for one of two fragments, chosen by kind. Kind 0 shows the
 * categories screen for a CategoriesFragment; any other kind shows themed content for a
 * WorldCupFragment. Each branch reads the changed bits from the Integer argument and skips the
 * group when nothing changed and the composer allows skipping. Trace start and end events wrap the
 * body only while tracing is in progress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.feature.categories.CategoriesScreenKt;
import com.valbelio.itvplayer.feature.categories.CategoriesViewModel;
import com.valbelio.itvplayer.ui.main.itvx.port.CategoriesFragment;
import com.valbelio.itvplayer.ui.main.itvx.port.WorldCupFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FragmentContentComposable implements Function2 {
    public final int kind;
    public final Fragment fragment;

    public FragmentContentComposable(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // A nonzero kind requires the fragment to be a WorldCupFragment, otherwise the cast throws
        // ClassCastException.
        if (i != 0) {
            WorldCupFragment worldCupFragment = (WorldCupFragment) this.fragment;
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // Recomposes unless the low two bits equal 2 and skipping is allowed. For example, 6 &
            // 3 = 2 skips when getSkipping() is true, while 5 & 3 = 1 always recomposes.
            if ((intValue & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(48058033, intValue, -1, "com.valbelio.itvplayer.ui.main.itvx.port.WorldCupFragment.onCreateView.<anonymous>.<anonymous> (WorldCupFragment.kt:90)");
                }
                // The window info is read inside this composition and then captured by the themed
                // content lambda below.
                WindowInfo windowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
                // The content lambda is remembered under a fixed key, so recompositions reuse it;
                // it captures the fragment and the current window info.
                ThemeKt.ItvTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-1560538468, true, new WorldCupContent(worldCupFragment, windowInfo), composer, 54), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        CategoriesFragment categoriesFragment = (CategoriesFragment) this.fragment;
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1298518364, intValue2, -1, "com.valbelio.itvplayer.ui.main.itvx.port.CategoriesFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (CategoriesFragment.kt:95)");
            }
            // The callback object is rebuilt only when the fragment instance changed or nothing
            // has been stored yet; otherwise the stored instance is reused, so CategoriesScreen
            // keeps receiving the same callback.
            boolean changedInstance = composer2.changedInstance(categoriesFragment);
            Object rememberedValue = composer2.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MultiActionLambda3(categoriesFragment, 0);
                composer2.updateRememberedValue(rememberedValue);
            }
            // The changed mask passed here is the view model's stability value shifted left by 3.
            CategoriesScreenKt.CategoriesScreen((Function1) rememberedValue, categoriesFragment.getViewModel(), composer2, CategoriesViewModel.$stable << 3, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
