/*
 * Restart lambda that calls the content partner screen preview again with the composer Compose
 * supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.contentpartner.ContentPartnerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentPartnerScreenComposable implements Function2 {

    public final int changedFlags;

    public ContentPartnerScreenComposable(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).intValue();
        // The incoming changed value is unboxed but not used; ORing 1 into the stored flags sets
        // the lowest bit, which Compose treats as forcing this call to recompose.
        ContentPartnerScreenKt.ContentPartnerScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
