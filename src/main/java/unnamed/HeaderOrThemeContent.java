/*
 * Compose content lambdas called with a Composer and a changed-flags int, and both branches share
 * one skip rule. When the low two bits of the flags equal 2 and the composer allows skipping, the
 * group is skipped. Otherwise the branch's content is emitted between trace start and end events,
 * and those events are sent only while tracing is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.feature.categories.category.AToZCategoryKt;
import com.valbelio.itvplayer.ui.main.itvx.port.EvratoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * caseId 0 draws the A to Z category header for a title string; any other value wraps a
 * EvratoFragment's content in ItvTheme.
 */
public final class HeaderOrThemeContent implements Function2 {

    public final int caseId;
    public final Object target;

    public HeaderOrThemeContent(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                // For case 0 the target must be the title String, and it goes to Header with
                // changed flags 0.
                String title = (String) this.target;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Each trace start here is paired with the traceEventEnd below, and both run
                    // only while a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(922777551, changed, -1, "com.valbelio.itvplayer.feature.categories.category.AToZCategory.<anonymous> (AToZCategory.kt:55)");
                    }
                    AToZCategoryKt.Header(title, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // For every caseId other than 0 the target must be the fragment, or this cast
                // fails.
                EvratoFragment fragment = (EvratoFragment) this.target;
                Composer composer2 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if ((changed & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-88650737, changed, -1, "com.valbelio.itvplayer.ui.main.itvx.port.EvratoFragment.onCreateView.<anonymous>.<anonymous> (EvratoFragment.kt:67)");
                    }
                    // The fragment is captured in a remembered lambda under a fixed key, so the
                    // themed content reuses the same lambda instance on recomposition instead of
                    // getting a new one each time.
                    ThemeKt.ItvTheme((Function2) ComposableLambdaKt.rememberComposableLambda(238338362, true, new EvratoContentLambda(fragment), composer2, 54), composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps this group's previous output in place without calling the
                    // theme or the fragment content.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
