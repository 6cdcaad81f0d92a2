/*
 * Captured ReminderLoading call that Compose replays on recomposition, passing the stored
 * modifier, window info, size and enabled flag with the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.hero.components.ReminderCtaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReminderCtaComposable implements Function2 {
    public final Modifier modifier;
    public final WindowInfo windowInfo;
    public final float size;
    public final boolean isEnabled;
    /**
     * Mask from the first call. A replay ORs in 1, so for example 2 becomes 3, and then applies
     * updateChangedFlags.
     */
    public final int changed;

    public ReminderCtaComposable(Modifier modifier, WindowInfo windowInfo, float size, boolean isEnabled, int changed) {
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.size = size;
        this.isEnabled = isEnabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        ReminderCtaKt.ReminderLoading(this.modifier, this.windowInfo, this.size, this.isEnabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
