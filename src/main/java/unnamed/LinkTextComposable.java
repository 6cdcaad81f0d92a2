/*
 * Holds the arguments for one LinkText call so that Compose can run that call again when it needs
 * to. Each invoke passes the stored modifier, maxLines, onClick and textStyle, along with the
 * composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkTextComposable implements Function2 {

    public final Modifier modifier;
    public final TextStyle textStyle;
    public final Function0 onClick;
    public final int maxLines;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Fields are assigned by name, so the order of the constructor parameters differs from the
     * order of the field declarations without changing anything.
     */
    public LinkTextComposable(Modifier modifier, int maxLines, Function0 onClick, TextStyle textStyle, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Only changedFlags gets bit 0 set and goes through updateChangedFlags. ExtraFlags is
        // passed on unchanged, as LinkText's last argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        GuidanceDialogKt.LinkText(modifier, maxLines, onClick, textStyle, composer2, i, extraFlags);
        return Unit.INSTANCE;
    }
}
