/*
 * Restart wrapper for the home screen's banner composable. It keeps the banner, window info, click
 * and dismiss callbacks, modifier and two flag words. Each time it is called with a Composer, it
 * renders HomeScreenKt.KindredBanner again with exactly those values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.sponsorship.KindredBanner;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.home.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KindredBannerComposable implements Function2 {

    public final KindredBanner banner;
    public final WindowInfo windowInfo;
    public final Function1 onClick;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * Change bitmask of the original call; it gets bit 0 set before each re-run.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged on every re-run, unlike changedFlags.
     */
    public final int extraFlags;

    public KindredBannerComposable(KindredBanner kindredBanner, WindowInfo windowInfo, Function1 onClick, Function0 onDismiss, Modifier modifier, int changedFlags, int extraFlags) {
        this.banner = kindredBanner;
        this.windowInfo = windowInfo;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The boxed second argument is unboxed and ignored. Bit 0 is set on the stored flags
        // before normalisation; for example, 4 goes in as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HomeScreenKt.KindredBanner(this.banner, this.windowInfo, this.onClick, this.onDismiss, this.modifier, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
