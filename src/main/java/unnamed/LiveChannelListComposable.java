/*
 * Captures every argument of LiveChannelListKt.LiveChannelList so the call can be replayed later
 * as a composable function taking a Composer and an int. Each invoke re-runs LiveChannelList with
 * the same stored values but with whatever Composer it is given. Those values are the channels,
 * selected index, modifier, window info, enabled flag, item callbacks, two actions and defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.live.ui.channels.LiveChannelListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LiveChannelListComposable implements Function2 {
    public final List channels;
    public final int selectedIndex;
    public final Modifier modifier;
    public final WindowInfo windowInfo;
    public final boolean isEnabled;
    public final Function2 onItemAction;
    public final Function3 itemContent;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Flags stored at construction. Each invoke sets their lowest bit and passes the result
     * through updateChangedFlags, so 6 becomes 7 before that call.
     */
    public final int changed;
    /**
     * Passed through unchanged on every invoke, unlike changed, which is altered first.
     */
    public final int defaults;

    public LiveChannelListComposable(List list, int i, Modifier modifier, WindowInfo windowInfo, boolean z, Function2 function2, Function3 function3, Function0 function0, Function0 function02, int i2, int i3) {
        this.channels = list;
        this.selectedIndex = i;
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.isEnabled = z;
        this.onItemAction = function2;
        this.itemContent = function3;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is only unboxed: a null there throws NullPointerException, but its
        // value never reaches LiveChannelList.
        LiveChannelListKt.LiveChannelList(this.channels, this.selectedIndex, this.modifier, this.windowInfo, this.isEnabled, this.onItemAction, this.itemContent, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
