/*
 * Restart lambda for the magic-link screen preview. It keeps only the caller's change flags and,
 * on each re-invocation, calls PreviewMagicLinkScreen with those flags after setting bit 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MagicLinkPreview implements Function2 {
    public final int changedFlags;

    public MagicLinkPreview(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // The changed Integer is unboxed but does not feed into the flags. Only the stored word,
        // ORed with 1 and passed through updateChangedFlags, reaches the preview.
        MagicLinkScreenKt.PreviewMagicLinkScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
