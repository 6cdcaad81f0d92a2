/*
 * Compose content lambda for two fragments' views, chosen by kind: 0 renders the content-partner
 * screen and any other kind renders the search screen. Each path skips when Compose allows it.
 * Otherwise it wraps a remembered FragmentContentLambda for the same fragment in the theme
 * composable, with trace markers around the work while tracing is on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;

import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.ui.main.itvx.port.ContentPartnerFragment;
import com.valbelio.itvplayer.ui.main.itvx.port.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentComposeLambda implements Function2 {
    public final int kind;
    public final Fragment fragment;

    /**
     * kind must match the fragment type, because invoke casts the fragment without checking; a
     * SearchFragment under kind 0 throws ClassCastException.
     */
    public FragmentComposeLambda(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        Unit unit2;
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                ContentPartnerFragment contentPartnerFragment = (ContentPartnerFragment) fragment;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body is skipped only when the low two bits of the change flags equal 2 and
                // the composer reports it may skip. For example, flags 6 give 6 & 3 = 2, so a
                // skipping composer jumps to the group end, while flags 0 always run the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1254965585, intValue, -1, "com.valbelio.itvplayer.ui.main.itvx.port.ContentPartnerFragment.onCreateView.<anonymous>.<anonymous> (ContentPartnerFragment.kt:38)");
                    }
                    // rememberComposableLambda keeps the inner lambda across recompositions under
                    // its key, so the theme's content is not rebuilt on each pass. The inner
                    // lambda gets kind 0 to match this fragment.
                    ThemeKt.ItvTheme(ComposableLambdaKt.rememberComposableLambda(1848016060, true, new FragmentContentLambda(contentPartnerFragment, 0), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    unit2 = Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    unit2 = Unit.INSTANCE;
                }
                return unit2;
            // Every kind other than 0 takes this branch, and its inner lambda gets kind 1.
            default:
                SearchFragment searchFragment = (SearchFragment) fragment;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1657914895, intValue2, -1, "com.valbelio.itvplayer.ui.main.itvx.port.SearchFragment.onCreateView.<anonymous>.<anonymous> (SearchFragment.kt:92)");
                    }
                    ThemeKt.ItvTheme(ComposableLambdaKt.rememberComposableLambda(613002076, true, new FragmentContentLambda(searchFragment, 1), composer2, 54), composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    unit = Unit.INSTANCE;
                } else {
                    composer2.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
