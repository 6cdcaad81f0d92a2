/*
 * Re-invokes the PlaybackCountdown composable with the text, styles and modifier captured at
 * construction. It is the restart block that Compose calls when this call site must recompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsItemKt;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsItemStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadsItemContent implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final DownloadsItemStyles $styles;
    public final String $text;

    public DownloadsItemContent(String text, DownloadsItemStyles styles, Modifier modifier, int $$changed) {
        this.$text = text;
        this.$styles = styles;
        this.$modifier = modifier;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 of the changed mask is set so the composable runs its body instead of skipping it.
        // The remaining bits keep the parameter flags from the first call.
        int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DownloadsItemKt.PlaybackCountdown(this.$text, this.$styles, this.$modifier, $composer, $$changed);
        return Unit.INSTANCE;
    }
}
