/*
 * Composable content lambda that draws the stored icon with its content description, tinted with
 * the current MaterialTheme onSurface color.
 */
package unnamed;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarIconLambda implements Function2 {

    public final ImageVector icon;

    public final String contentDescription;

    public ToolbarIconLambda(ImageVector icon, String contentDescription) {
        this.icon = icon;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two flag bits equal 2 and the composer allows skipping, drawing is skipped
        // and the group is closed with skipToGroupEnd. Flags 6 match this test because 6 & 3 is 2,
        // while flags 7 do not.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while tracing is on, and the start and end calls stay
            // paired inside this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1255810619, changed, -1, "com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar.<anonymous>.<anonymous>.<anonymous> (ITVXToolbar.kt:106)");
            }

            // The color is read inside the composition, so it follows the current theme. Icon also
            // receives null, 0 and 4 as its remaining arguments.
            long onSurface = MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU();
            IconKt.Icon_ww6aTOc_3(this.icon, this.contentDescription, null, onSurface, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
