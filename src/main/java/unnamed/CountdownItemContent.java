/*
 * Holds the arguments of one CountdownItem call so Compose can replay it with a new composer. The
 * text, label, window info and flag are passed through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.hero.components.CountdownTimerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountdownItemContent implements Function2 {
    public final String text;
    public final String label;
    public final WindowInfo windowInfo;
    public final boolean flag;
    public final int changed;

    public CountdownItemContent(String text, String label, WindowInfo windowInfo, boolean flag, int changed) {
        this.text = text;
        this.label = label;
        this.windowInfo = windowInfo;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask has its lowest bit set and is normalised by updateChangedFlags before
        // the call. The caller's int argument is unboxed and dropped.
        CountdownTimerKt.CountdownItem(this.text, this.label, this.windowInfo, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
