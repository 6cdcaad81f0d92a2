/*
 * Re-invokes AnimatedReminderStateButton with the reminder state, button data, flags, styling,
 * click callbacks and icon size captured at construction. Compose calls it when that button's
 * scope recomposes. Many parameters are captured, so the changed flags span two ints, and a
 * separate mask records which parameters use their default values. All three masks are passed back
 * on every restart so the button sees the same inputs and defaults as on its first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy;
import com.valbelio.itvplayer.core.ui.hero.components.ReminderButtonState;
import com.valbelio.itvplayer.core.ui.hero.components.ReminderCtaKt;
import com.valbelio.itvplayer.core.ui.hero.entity.CtaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReminderCtaContent implements Function2 {
    public final int $$changed;
    /**
     * Second changed mask, covering the parameters that do not fit in the first one.
     */
    public final int $$changed1;
    /**
     * Bitmask of parameters that took their default values. It is passed back unchanged, so those
     * defaults are recomputed rather than replaced by captured values.
     */
    public final int $$default;
    public final CtaData $ctaData;
    public final float $iconSize;
    public final boolean $isEnabled;
    public final boolean $isLive;
    public final boolean $isVisible;
    public final HeroStrategy $heroStrategy;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final ReminderButtonState $reminderState;
    public final TextStyle $textStyle;
    public final WindowInfo $windowInfo;

    /**
     * Argument order mirrors the AnimatedReminderStateButton call in invoke, and the two must stay
     * aligned.
     */
    public ReminderCtaContent(ReminderButtonState reminderState, CtaData ctaData, boolean isLive, boolean isEnabled, boolean isVisible, HeroStrategy heroStrategy, WindowInfo windowInfo, TextStyle textStyle, Function1 onClick, Function1 onLongClick, float iconSize, int $$changed, int $$changed1, int $$default) {
        this.$reminderState = reminderState;
        this.$ctaData = ctaData;
        this.$isLive = isLive;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$heroStrategy = heroStrategy;
        this.$windowInfo = windowInfo;
        this.$textStyle = textStyle;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$iconSize = iconSize;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Only the first mask gets bit 0, the force flag. The second mask goes through
        // updateChangedFlags unchanged.
        int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int $$changed$1 = this.$$changed1;
        ReminderCtaKt.AnimatedReminderStateButton_yKJFJhA(this.$reminderState, this.$ctaData, this.$isLive, this.$isEnabled, this.$isVisible, this.$heroStrategy, this.$windowInfo, this.$textStyle, this.$onClick, this.$onLongClick, this.$iconSize, $composer, $$changed, RecomposeScopeImplKt.updateChangedFlags($$changed$1), this.$$default);
        return Unit.INSTANCE;
    }
}
