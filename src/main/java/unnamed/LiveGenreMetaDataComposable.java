/*
 * Replays a call to LiveGenreMetadataKt.LiveGenreMetaData_gwO9Abs with a stored modifier, text,
 * WindowInfo and text size. It uses the Composer given to invoke and ignores the value of the
 * Integer argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.hero.components.LiveGenreMetadataKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveGenreMetaDataComposable implements Function2 {
    public final int changedFlags;
    public final Modifier $modifier;
    public final float $textSize;
    public final String $text;
    public final WindowInfo $windowInfo;

    public LiveGenreMetaDataComposable(Modifier modifier, String str, WindowInfo windowInfo, float f, int i) {
        this.$modifier = modifier;
        this.$text = str;
        this.$windowInfo = windowInfo;
        this.$textSize = f;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Changed flags are re-derived on each invoke from the stored value with its low bit set,
        // so repeated invokes all pass the same adjusted flags.
        LiveGenreMetadataKt.LiveGenreMetaData_gwO9Abs(this.$modifier, this.$text, this.$windowInfo, this.$textSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
