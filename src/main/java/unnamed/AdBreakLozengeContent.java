/*
 * Captures every argument of one AdBreakLozenge call together with its Compose flag masks. When
 * invoked with a Composer it repeats that exact call and returns Unit. The captured values are
 * final, so each invocation draws the lozenge with the same ad item, remaining time, player,
 * visibility, countdown, fullscreen, dimensions and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import com.valbelio.itv.core.player.advert.AdBreakLozengeKt;
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions;
import com.valbelio.itvplayer.core.model.ad.AdItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdBreakLozengeContent implements Function2 {
    public final AdItem adItem;
    public final Long remainingTime;
    public final Player player;
    public final boolean visible;
    public final boolean showCountdown;
    public final boolean fullscreen;
    public final PlayerControlsDimensions dimensions;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public AdBreakLozengeContent(AdItem adItem, Long remainingTime, Player player, boolean visible, boolean showCountdown, boolean fullscreen, PlayerControlsDimensions dimensions, Modifier modifier, int changed, int defaults) {
        this.adItem = adItem;
        this.remainingTime = remainingTime;
        this.player = player;
        this.visible = visible;
        this.showCountdown = showCountdown;
        this.fullscreen = fullscreen;
        this.dimensions = dimensions;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is unboxed as an Integer and otherwise
        // unused, so a null there throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the saved changed flags before the runtime adjusts them, while the
        // defaults mask is forwarded as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AdBreakLozengeKt.AdBreakLozenge(this.adItem, this.remainingTime, this.player, this.visible, this.showCountdown, this.fullscreen, this.dimensions, this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
