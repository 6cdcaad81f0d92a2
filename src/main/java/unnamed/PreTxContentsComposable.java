/*
 * Compose restart lambda for PreTxContents. It captures all ten call arguments, together with the
 * changed and defaults flags, and replays the same call with the Composer it receives on restart.
 * It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.pretx.contents.PreTxContentsKt;
import com.valbelio.itvplayer.feature.pretx.entity.PreTxData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreTxContentsComposable implements Function2 {
    public final PreTxData preTxData;
    public final WindowInfo windowInfo;
    public final boolean enabled;
    public final List items;
    public final Function1 firstCallback;
    public final Function0 action;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    /**
     * changed holds the caller's change flags. They are adjusted with a set lowest bit on each
     * replay.
     */
    public final int changed;
    /**
     * defaults records which parameters used their default values, and is passed through
     * unchanged, unlike changed.
     */
    public final int defaults;

    public PreTxContentsComposable(PreTxData preTxData, WindowInfo windowInfo, boolean enabled, List list, Function1 function1, Function0 function0, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int changed, int defaults) {
        this.preTxData = preTxData;
        this.windowInfo = windowInfo;
        this.enabled = enabled;
        this.items = list;
        this.firstCallback = function1;
        this.action = function0;
        this.secondCallback = function12;
        this.thirdCallback = function13;
        this.fourthCallback = function14;
        this.fifthCallback = function15;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments must stay in PreTxContents' parameter order, because five of them share
        // the Function1 type and a swap would still compile.
        PreTxContentsKt.PreTxContents(this.preTxData, this.windowInfo, this.enabled, this.items, this.firstCallback, this.action, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
