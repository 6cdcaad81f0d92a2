/*
 * Pager page-content lambda that looks up the composable for the requested page in pages and calls
 * it. The call is wrapped in Compose trace events while tracing is on.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class TabContentLambda implements Function4 {

    public final List pages;

    public TabContentLambda(List pages) {
        this.pages = pages;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        PagerScope scope = (PagerScope) scopeArg;
        // A page index outside the list throws IndexOutOfBoundsException when the list is read
        // below.
        int page = (Integer) pageArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Between the trace calls, the page composable receives (changed >> 3) & 14, which moves
        // bits 4 to 6 into bits 1 to 3. For example, changed 112 gives 14 and changed 16 gives 2.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(21245071, changed, -1, "com.valbelio.itvplayer.core.ui.tabRow.fullwidth.ITVXFullWidthTabComponent.<anonymous>.<anonymous> (ITVXFullWidthTabComponent.kt:63)");
        }

        ((Function3) this.pages.get(page)).invoke(pageArg, composer, Integer.valueOf(changed >> 3 & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
