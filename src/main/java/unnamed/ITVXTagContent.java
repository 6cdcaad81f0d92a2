/*
 * Restart lambda for ITVXTag: when Compose recomposes this scope, it calls ITVXTag again with the
 * modifier, tag type, selection flag and default mask captured from the earlier call. The Integer
 * argument is unboxed but its value is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.tag.TagType;
import com.valbelio.itvplayer.core.ui.tag.ITVXTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ITVXTagContent implements Function2 {
    public final Modifier $modifier;
    public final TagType $tagType;
    public final boolean $selected;
    public final int $$changed;
    public final int $$default;

    public ITVXTagContent(Modifier modifier, TagType tagType, boolean z, int i, int i2) {
        this.$modifier = modifier;
        this.$tagType = tagType;
        this.$selected = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Setting bit 0 of the saved changed mask before updateChangedFlags marks the call as
        // forced, so ITVXTag runs its body instead of skipping.
        ITVXTagKt.ITVXTag(this.$modifier, this.$tagType, this.$selected, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
