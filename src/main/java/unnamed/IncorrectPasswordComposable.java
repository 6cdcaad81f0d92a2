/*
 * Composable content lambda that draws IncorrectPasswordContent with the captured window info,
 * modifier, action callback and flag. It skips the work when Compose reports that nothing changed.
 * Trace start and end calls bracket the drawing only while a composition trace is in progress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.password.IncorrectPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IncorrectPasswordComposable implements Function2 {
    public final Modifier modifier;
    public final WindowInfo windowInfo;
    public final Function0 onAction;
    public final boolean flag;

    public IncorrectPasswordComposable(Modifier modifier, WindowInfo windowInfo, Function0 onAction, boolean flag) {
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.onAction = onAction;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        int changed = ((Number) flags).intValue();
        // When the low two bits of changed equal 2 and the composer is skipping, the previous
        // output of the whole group is kept instead of being drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1065559755, changed, -1, "com.valbelio.itvplayer.ui.profile.password.IncorrectPasswordScreen.<anonymous> (IncorrectPasswordScreen.kt:62)");
            }
            // Arguments go in a different order from the fields, with windowInfo first. The last
            // argument is WindowInfo's stability value shifted left by 3, passed as the changed
            // flags for this call.
            IncorrectPasswordScreenKt.IncorrectPasswordContent(this.windowInfo, this.modifier, this.onAction, this.flag, composer, WindowInfo.$stable << 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
