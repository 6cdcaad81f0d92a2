package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.valbelio.itvplayer.core.ui.button.ITVXButtonType;
import com.valbelio.itvplayer.core.ui.hero.components.ReminderCtaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpcomingButtonLambda implements Function2 {
    public final int changed;
    /**
     * defaults passes through unchanged; it is the bitmask telling the callee which optional
     * parameters were omitted, so their default values apply.
     */
    public final int defaults;
    public final ITVXButtonType buttonType;
    public final String text;
    public final Modifier modifier;
    public final Dp dimension;
    public final Integer number;
    public final float scale;
    public final Dp secondDimension;
    public final String secondText;
    public final Function0 onClick;

    public UpcomingButtonLambda(ITVXButtonType buttonType, String text, Modifier modifier, Dp dimension, Integer number, float scale, Dp secondDimension, String secondText, Function0 onClick, int changed, int defaults) {
        this.buttonType = buttonType;
        this.text = text;
        this.modifier = modifier;
        this.dimension = dimension;
        this.number = number;
        this.scale = scale;
        this.secondDimension = secondDimension;
        this.secondText = secondText;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored. Bit 0 of the stored changed value is set before
        // updateChangedFlags, which forces recomposition rather than a skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReminderCtaKt.UpcomingButton_hkln6L8(this.buttonType, this.text, this.modifier, this.dimension, this.number, this.scale, this.secondDimension, this.secondText, this.onClick, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
