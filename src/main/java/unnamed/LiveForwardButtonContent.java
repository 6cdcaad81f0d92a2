/*
 * Compose restart lambda that stores the arguments of one LiveForwardButton call. When the runtime
 * recomposes that scope, it calls LiveForwardButton again with the stored values and the Composer
 * it is given.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itv.core.player.controls.ui.PlayerButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveForwardButtonContent implements Function2 {
    public final Modifier $modifier;
    public final MutableInteractionSource $interactionSource;
    public final Function1 $onSeek;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final boolean $isLive;
    /**
     * The caller's changed bits. Bit 0 is forced on when the call is replayed.
     */
    public final int $changedFlags;
    /**
     * Defaults mask, passed through unchanged so that parameters omitted by the caller keep their
     * default values.
     */
    public final int $defaultsFlags;

    public LiveForwardButtonContent(final int $changedFlags, final int $defaultsFlags, final MutableInteractionSource $interactionSource, final Modifier $modifier, final Function0 $onClick, final Function1 $onSeek, final boolean $enabled, final boolean $isLive) {
        this.$modifier = $modifier;
        this.$interactionSource = $interactionSource;
        this.$onSeek = $onSeek;
        this.$enabled = $enabled;
        this.$onClick = $onClick;
        this.$isLive = $isLive;
        this.$changedFlags = $changedFlags;
        this.$defaultsFlags = $defaultsFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Setting bit 0 and passing the result through updateChangedFlags marks the replay as
        // forced, so the button is drawn again rather than skipped. The Integer argument is read
        // but plays no part in the call.
        PlayerButtonsKt.LiveForwardButton(this.$modifier, this.$interactionSource, this.$onSeek, this.$enabled, this.$onClick, this.$isLive, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 0x1), this.$defaultsFlags);
        return Unit.INSTANCE;
    }
}
