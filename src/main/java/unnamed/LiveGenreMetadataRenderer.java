/*
 * Calls appendStyledText again with the builder, color, genre and style captured at construction,
 * using the Composer it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.core.ui.hero.components.LiveGenreMetadataKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveGenreMetadataRenderer implements Function2 {
    /**
     * The changed flags from the original call, reused on every later invocation.
     */
    public final int changedFlags;
    public final long color;
    public final AnnotatedString.Builder builder;
    public final String genre;
    public final TextStyle textStyle;

    public LiveGenreMetadataRenderer(AnnotatedString.Builder builder, long color, String genre, TextStyle textStyle, int i) {
        this.builder = builder;
        this.color = color;
        this.genre = genre;
        this.textStyle = textStyle;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        // Sets the lowest bit of the stored flags before updateChangedFlags remaps them, so 0
        // becomes 1 and 6 becomes 7.
        LiveGenreMetadataKt.appendStyledText(this.builder, this.color, this.genre, this.textStyle, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
