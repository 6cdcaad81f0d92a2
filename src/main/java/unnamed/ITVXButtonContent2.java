/*
 * Holds every argument of ITVXButton_tDLV10c and re-issues that call with a supplied Composer. The
 * arguments are the modifier, text, optional icon, enabled state, button type, variant, paddings,
 * line limit, text style, content colour, elevation and click handler. Three flag words go along
 * with them, rebuilt from the captured values on each call. The Integer second argument is unboxed
 * and ignored, and the call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.valbelio.itvplayer.core.ui.button.ITVXButtonKt;
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ITVXButtonContent2 implements Function2 {
    public final Modifier modifier;
    public final CharSequence text;
    /**
     * icon is a boxed Integer and is forwarded as is, including when it is null.
     */
    public final Integer icon;
    public final boolean enabled;
    public final ITVXButtonType buttonType;
    public final int variant;
    public final Dp paddingStart;
    public final Dp paddingEnd;
    public final int maxLines;
    public final TextStyle textStyle;
    /**
     * contentColor is a boxed Color forwarded without unwrapping, while elevation is kept as a raw
     * float.
     */
    public final Color contentColor;
    public final float elevation;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public ITVXButtonContent2(Modifier modifier, CharSequence text, Integer icon, boolean enabled, ITVXButtonType buttonType, int variant, Dp paddingStart, Dp paddingEnd, int maxLines, TextStyle textStyle, Color contentColor, float elevation, Function0 onClick, int changed, int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.icon = icon;
        this.enabled = enabled;
        this.buttonType = buttonType;
        this.variant = variant;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only the first flag word gets the lowest bit forced on before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 goes through updateChangedFlags with nothing OR-ed in, and defaultFlags is
        // forwarded untouched.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ITVXButtonKt.ITVXButton_tDLV10c(this.modifier, this.text, this.icon, this.enabled, this.buttonType, this.variant, this.paddingStart, this.paddingEnd, this.maxLines, this.textStyle, this.contentColor, this.elevation, this.onClick, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
