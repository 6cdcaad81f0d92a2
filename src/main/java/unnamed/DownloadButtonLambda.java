/*
 * Replays the download button's icon drawing as a Compose restart lambda. It stores the modifier,
 * icon resource, tint, content description and change flags. invoke passes these, together with
 * the composer it receives, to DownloadButtonKt.drawIcon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.myitvx.download.DownloadButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadButtonLambda implements Function2 {
    public final Modifier modifier;
    public final int iconRes;
    public final long tint;
    public final String contentDescription;
    public final int changed;

    public DownloadButtonLambda(Modifier modifier, int iconRes, long tint, String contentDescription, int changed) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.tint = tint;
        this.contentDescription = contentDescription;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's flags argument is read but not used; what reaches drawIcon is the stored
        // flags with the force bit 1 ORed in.
        DownloadButtonKt.drawIcon(this.modifier, this.iconRes, this.tint, this.contentDescription, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
