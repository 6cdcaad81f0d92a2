/*
 * Packs three small composable bodies into one Function2 that Compose calls with a Composer and a
 * changed-flags int, and the index given at construction picks the body. Index 0 draws a default
 * tab-row divider. Index 1 draws a centered toolbar with a back-button drawable. Any other index
 * draws a vertical more-options icon tinted with the theme's on-surface color. Each body follows
 * the same shape: it skips when nothing changed, and otherwise wraps its drawing call in trace
 * start and end events guarded by isTraceInProgress. It then returns Unit.
 */
package unnamed;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TabRowDefaults;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.valbelio.itvplayer.core.ui.tabRow.ComposableSingletons$CustomScrollableTabRowKt;
import com.valbelio.itvplayer.core.ui.toolbar.ComposableSingletons$ITVXToolbarKt;
import com.valbelio.itvplayer.core.ui.toolbar.ITVXToolbarKt;
import com.valbelio.itvplayer.ui.profile.whoiswatching.ComposableSingletons$ProfileAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaDispatcher implements Function2 {
    /**
     * Chooses the body in invoke; 0 and 1 have their own cases, and every other value, negative
     * ones included, goes to the default branch.
     */
    public final int index;

    public ComposableLambdaDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                ComposableSingletons$CustomScrollableTabRowKt singletons = ComposableSingletons$CustomScrollableTabRowKt.INSTANCE;
                // The low two bits of changedFlags equal to 2, together with a skipping composer,
                // mean no input changed, so the group is skipped rather than redrawn; e.g. flags 6
                // gives 6 & 3 = 2 and may skip, while flags 3 gives 3 and always draws.
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Paired with the traceEventEnd call below, and both sit under the same
                    // isTraceInProgress check so starts and ends stay matched.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(87500341, changedFlags, -1, "com.valbelio.itvplayer.core.ui.tabRow.ComposableSingletons$CustomScrollableTabRowKt.lambda$87500341.<anonymous> (CustomScrollableTabRow.kt:93)");
                    }
                    // The trailing 7 sets bits 0 to 2, so the null modifier, zero thickness and
                    // zero color are replaced by the divider's own defaults.
                    TabRowDefaults.INSTANCE.Divider_9IZ8Weo(null, 0.0f, 0L, composer, TabRowDefaults.$stable << 9, 7);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                ComposableSingletons$ITVXToolbarKt singletons = ComposableSingletons$ITVXToolbarKt.INSTANCE;
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1919194597, changedFlags, -1, "com.valbelio.itvplayer.core.ui.toolbar.ComposableSingletons$ITVXToolbarKt.lambda$-1919194597.<anonymous> (ITVXToolbar.kt:132)");
                    }
                    // The trailing 2039 is 2047 minus 8, so every bit except bit 3 is set; only
                    // the fourth argument, the back-button drawable, is taken as given, and the
                    // nulls, zeros and false fall back to the toolbar's defaults.
                    ITVXToolbarKt.ITVXCenteredToolbar__qGb434(null, null, null, com.valbelio.itvplayer.core.ui.R.drawable.ic_itvx_back_button, null, 0L, 0L, null, null, false, null, composer, 0, 0, 2039);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                ComposableSingletons$ProfileAppBarKt singletons = ComposableSingletons$ProfileAppBarKt.INSTANCE;
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1021844672, changedFlags, -1, "com.valbelio.itvplayer.ui.profile.whoiswatching.ComposableSingletons$ProfileAppBarKt.lambda$1021844672.<anonymous> (ProfileAppBar.kt:53)");
                    }
                    // The content description comes from the settings string resource; the
                    // trailing 4 sets bit 2, so the null third argument takes Icon's default
                    // modifier.
                    IconKt.Icon_ww6aTOc_3(MoreVertKt.getMoreVert(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(com.valbelio.itvplayer.ui.R.string.settings, composer, 0), null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), composer, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
