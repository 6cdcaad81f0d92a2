/*
 * Holds the arguments for one DrawIcon call (modifier, style, a colour carried as a long, and a
 * label) and redraws with them when invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.download.DownloadButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadButtonContent4 implements Function2<Composer, Integer, Unit> {
    public final long $color;
    public final String $label;
    public final Modifier $modifier;
    public final int $style;
    /**
     * Always forwarded with its lowest bit set; for example, 2 becomes 3.
     */
    public final int $$changed;

    public DownloadButtonContent4(Modifier modifier, int i, long j, String str, int i2) {
        this.$modifier = modifier;
        this.$style = i;
        this.$color = j;
        this.$label = str;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxing means a null Integer throws NullPointerException here.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only the captured flags reach DrawIcon; the int passed to invoke is not used.
        DownloadButtonKt.DrawIcon(this.$modifier, this.$style, this.$color, this.$label, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
