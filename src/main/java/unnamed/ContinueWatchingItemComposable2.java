/*
 * Restart wrapper for a composable that holds a title, styles, modifier and change flags. Each
 * time it is called back with a Composer, it draws the formatted title again through
 * ContinueWatchingItemKt.formattedTitle with exactly those stored values, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemKt;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContinueWatchingItemComposable2 implements Function2 {

    public final String title;
    public final ContinueWatchingItemStyles styles;
    public final Modifier modifier;
    /**
     * Change bitmask of the original call, reused unchanged in every later invocation.
     */
    public final int changedFlags;

    public ContinueWatchingItemComposable2(String title, ContinueWatchingItemStyles continueWatchingItemStyles, Modifier modifier, int changedFlags) {
        this.title = title;
        this.styles = continueWatchingItemStyles;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before updateChangedFlags normalises the flags; for example, stored flags
        // of 6 go in as 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContinueWatchingItemKt.formattedTitle(this.title, this.styles, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
