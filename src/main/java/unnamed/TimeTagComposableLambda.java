/*
 * Singleton composable body that puts the shared time-tag content on a white Surface sized 200 by
 * 100 dp, and skips its work when recomposition finds nothing changed.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import com.valbelio.itvplayer.core.ui.tag.ComposableSingletons$TimeDependentTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimeTagComposableLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposableSingletons$TimeDependentTagKt singletons = ComposableSingletons$TimeDependentTagKt.INSTANCE;
        // The body is skipped only when the low two bits of the changed mask equal 2 and the
        // composer allows skipping. Otherwise the Surface is emitted.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1363946424, intValue, -1, "com.valbelio.itvplayer.core.ui.tag.ComposableSingletons$TimeDependentTagKt.lambda$1363946424.<anonymous> (TimeDependentTag.kt:51)");
            }
            // Width is applied before height, giving a fixed 200 dp by 100 dp box. White is the
            // only colour set explicitly here.
            SurfaceKt.Surface_F_jzlyU(SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(200)), Dp.constructor_impl(100)), null, Color.Companion.getWhite_0d7_KjU(), 0L, null, 0.0f, (Function2) ComposableSingletons$TimeDependentTagKt.timeDependentTagLambda, composer, 1573254, 58);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
