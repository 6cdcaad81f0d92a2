/*
 * Returns a value chosen by kind from one of several static factories or constants, as a Kotlin
 * Function0. Kinds 0 through 6 are matched exactly, and any other kind uses the bo.app.v8 factory.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.push.BrazeNotificationUtils;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleDimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier6 implements Function0 {

    public final int kind;

    public DefaultValueSupplier6(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0:
                return Braze.Companion.O();
            case 1:
                return BrazeNotificationUtils.k();
            case 2:
                // Kinds 2 and 5 both yield Unit and have no side effect.
                return Unit.INSTANCE;
            case 3:
                return InAppMessageSlideup.n();
            case 4:
                // Five measurements use spacing_05 and the sixth uses spacing_04. The trailing 1
                // and null are passed through exactly as written.
                return new ScheduleDimensions(SpacingKt.getSpacing_05(), SpacingKt.getSpacing_05(),
                        SpacingKt.getSpacing_05(), SpacingKt.getSpacing_05(), SpacingKt.getSpacing_05(),
                        SpacingKt.getSpacing_04(), 1, null);
            case 5:
                return Unit.INSTANCE;
            case 6:
                return bo.app.df.b();
            default:
                // This also catches negative kinds, not only 7 and above.
                return bo.app.v8.k();
        }
    }
}
