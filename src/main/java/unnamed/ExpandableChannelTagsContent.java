/*
 * Re-runs the ExpandableChannelTags composable with the expanded and highlighted states and the
 * changed flags captured at construction, taking a Composer and an ignored Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.live.expandableCard.ExpandableChannelCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandableChannelTagsContent
        implements Function2 {

    public final boolean isExpanded;
    public final boolean isHighlighted;
    public final int changedFlags;

    public ExpandableChannelTagsContent(int changedFlags, boolean isExpanded, boolean isHighlighted) {
        this.isExpanded = isExpanded;
        this.isHighlighted = isHighlighted;
        this.changedFlags = changedFlags;
    } // End of constructor ExpandableChannelTagsContent

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // the unboxing throws.
        Composer composer = (Composer)obj;
        ((Integer)obj1).intValue();
        int changed = this.changedFlags;

        // Setting bit 0 turns, for example, changed 2 into 3 before updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        boolean isExpanded = this.isExpanded;
        boolean isHighlighted = this.isHighlighted;

        ExpandableChannelCardKt.ExpandableChannelTags(isExpanded, isHighlighted, composer, updateChangedFlags);
        Unit unit = Unit.INSTANCE;
        return(unit);
    }
}
