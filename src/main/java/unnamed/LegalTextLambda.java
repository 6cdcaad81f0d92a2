/*
 * Compose restart lambda for a subscription legal text block. It keeps the TextCopyComposable and
 * every argument of its SubscriptionLegalText call: modifier, window info, dynamic copy, copy
 * location and changed flags. When the runtime calls invoke with a Composer and an int, it makes
 * that call again with the same inputs, so the text is redrawn without the surrounding composable
 * running.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegalTextLambda implements Function2 {
    public final TextCopyComposable legalText;
    public final Modifier modifier;
    public final WindowInfo windowInfo;
    public final DynamicCopy copy;
    public final TextCopyComposable.CopyLocation location;
    public final int changedFlags;

    public LegalTextLambda(TextCopyComposable legalText, Modifier modifier, WindowInfo windowInfo, DynamicCopy copy, TextCopyComposable.CopyLocation location, int changedFlags) {
        this.legalText = legalText;
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.copy = copy;
        this.location = location;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The low bit is set on the saved flags before updateChangedFlags adjusts them, so the
        // re-entered call gets flags for this restart and not the ones from the first pass.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        legalText.SubscriptionLegalText(this.modifier, this.windowInfo, this.copy, this.location, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
