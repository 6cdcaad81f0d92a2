/*
 * A recomposition callback that calls shareDestinationButton again with the captured modifier,
 * int, title and share callback, plus the call-time Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.programme.share.ShareProgrammeContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareProgrammeContentLambda implements Function2 {
    public final Modifier modifier;
    public final int flags;
    public final String contentTitle;
    public final Function0 onShare;
    public final int changedFlags;

    /**
     * i is forwarded as shareDestinationButton's second argument. i2 is the changed-flags mask,
     * which is a separate value.
     */
    public ShareProgrammeContentLambda(Modifier modifier, int i, String str, Function0 function0, int i2) {
        this.modifier = modifier;
        this.flags = i;
        this.contentTitle = str;
        this.onShare = function0;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
((Integer) p2).intValue();
// Only changedFlags gets | 1 and updateChangedFlags. flags passes through unchanged, so flags 2
// stays 2 while changedFlags 2 becomes 3.
ShareProgrammeContentKt.shareDestinationButton(modifier, flags, contentTitle, onShare, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
return Unit.INSTANCE;
    }
}
