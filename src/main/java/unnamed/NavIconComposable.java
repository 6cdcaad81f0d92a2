/*
 * Composable body for a toolbar navigation icon. Unless Compose can skip it, it draws an
 * IconButton sized to size on both axes that calls onClick. The button's content is a remembered
 * uj3 lambda built from the icon and label resources. Trace start and end calls wrap the body only
 * while a trace is running.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.toolbar.ITVXCustomToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavIconComposable implements Function2 {
    public final Function0 $onClick;
    public final float $size;
    public final Integer $iconRes;
    public final Integer $labelRes;

    public NavIconComposable(float f, Integer num, Function0 function0, Integer num2) {
        this.$size = f;
        this.$onClick = function0;
        this.$iconRes = num;
        this.$labelRes = num2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        float toolbarSize = ITVXCustomToolbarKt.toolbarSize;
        // Skips only when the low two bits of the flags equal 2 and the composer allows skipping;
        // for example flags 6 give 6 & 3 = 2 and skip, while flags 7 give 3 and run the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(514315996, intValue, -1, "com.valbelio.itvplayer.core.ui.toolbar.getNavIcon.<anonymous>.<anonymous> (ITVXCustomToolbar.kt:75)");
            }
            // The same dimension is applied to width and height, so the button is square.
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, this.$size);
            Integer num = this.$iconRes;
            Integer num2 = this.$labelRes;
            // The content lambda is remembered under a fixed key, so it is reused across
            // recompositions instead of rebuilt each time.
            IconButtonKt.IconButton(this.$onClick, modifier, false, null, ComposableLambdaKt.rememberComposableLambda(169781112, true, new uj3(0, num, num2), composer, 54), composer, 24576, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
