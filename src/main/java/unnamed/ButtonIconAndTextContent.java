/*
 * Stores every argument of one ButtonIconAndTextRow_ZwY0WTc call so the row can be composed again
 * with the same values. When invoke is called with a Composer, it refreshes the two change-flag
 * words and passes them, the default flags and every stored value to the row function in the same
 * order, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.valbelio.itvplayer.core.ui.button.ButtonKt;
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonIconAndTextContent implements Function2 {
    public final Integer icon;
    public final CharSequence label;
    public final ITVXButtonType buttonType;
    public final boolean enabled;
    public final int iconPadding;
    public final int textPadding;
    public final Dp iconSize;
    public final Dp spacing;
    public final TextStyle textStyle;
    public final Color color;
    public final float alpha;
    /**
     * First word of change bits handed to the row call. It is refreshed through updateChangedFlags
     * on each invoke.
     */
    public final int changedFlags;
    /**
     * Second change-bit word. It is refreshed the same way as changedFlags, but without its lowest
     * bit being forced on.
     */
    public final int changedFlags2;
    /**
     * Passed to the row call unchanged on every invoke.
     */
    public final int defaultFlags;

    public ButtonIconAndTextContent(Integer icon, CharSequence charSequence, ITVXButtonType iTVXButtonType, boolean enabled, int iconPadding, int textPadding, Dp dp, Dp dp2, TextStyle textStyle, Color color, float f, int i, int i2, int i3) {
        this.icon = icon;
        this.label = charSequence;
        this.buttonType = iTVXButtonType;
        this.enabled = enabled;
        this.iconPadding = iconPadding;
        this.textPadding = textPadding;
        this.iconSize = dp;
        this.spacing = dp2;
        this.textStyle = textStyle;
        this.color = color;
        this.alpha = f;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.defaultFlags = i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before updateChangedFlags. For example, a stored value of 6
        // becomes 7 before the update.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The argument order must match the row function's parameter list exactly, because the
        // stored values are passed positionally.
        ButtonKt.ButtonIconAndTextRow_ZwY0WTc(this.icon, this.label, this.buttonType, this.enabled, this.iconPadding, this.textPadding, this.iconSize, this.spacing, this.textStyle, this.color, this.alpha, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
