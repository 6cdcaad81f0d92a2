/*
 * Captures every argument of one ITVXProgressButton call so Compose can replay it as a Function2
 * of composer and int. The modifier, text, optional icon, flag, width, two int values and click
 * handler are passed through unchanged on each invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.button.ITVXProgressButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressButtonContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    /**
     * Boxed, so null is allowed and is forwarded as is.
     */
    public final Integer icon;
    public final boolean flag;
    public final float width;
    public final int primaryValue;
    public final int secondaryValue;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ProgressButtonContent(Modifier modifier, String text, Integer icon, boolean flag, float width, int primaryValue, int secondaryValue, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.icon = icon;
        this.flag = flag;
        this.width = width;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the changed mask is altered: its lowest bit is set and it goes through
        // updateChangedFlags. The defaults mask is passed as captured, and the int argument is
        // ignored.
        ITVXProgressButtonKt.ITVXProgressButton_tWWzv_0(this.modifier, this.text, this.icon, this.flag, this.width, this.primaryValue, this.secondaryValue, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
