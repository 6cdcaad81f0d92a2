/*
 * Two one-argument callbacks selected by constructor. The first takes a start index, slices a
 * window of the captured text from there and passes it to a callback. The second null-checks its
 * string argument and reports the tabbed rail's id and the tab name at the captured index to a
 * two-argument callback.
 */
package unnamed;

import com.valbelio.itvplayer.tilefactory.SectionType;
import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SequenceFunction implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final int offset;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                CharSequence charSequence = (CharSequence) this.first;
                Function1 function1 = (Function1) this.second;
                int intValue = ((Integer) obj).intValue();
                // The window end is start plus offset, clamped to the text length on overflow or
                // past the end. Example: length 10, offset 4, start 8 gives 12, clamped to 10, so
                // subSequence(8, 10) is used. A start beyond the length is not clamped and makes
                // subSequence throw.
                int length = this.offset + intValue;
                if (length < 0 || length > charSequence.length()) {
                    length = charSequence.length();
                }
                return function1.invoke(charSequence.subSequence(intValue, length));
            default:
                Function2 function2 = (Function2) this.first;
                SectionType.TabbedRail tabbedRail = (SectionType.TabbedRail) this.second;
                ((String) obj).getClass();
                // get throws IndexOutOfBoundsException if the captured index lies outside the
                // rail's data list.
                function2.invoke(tabbedRail.getId(), ((TabbedRailData) tabbedRail.getData().get(this.offset)).getTabName());
                return Unit.INSTANCE;
        }
    }

    public SequenceFunction(CharSequence charSequence, int i, Function1 function1) {
        this.variant = 0;
        this.offset = i;
        this.first = charSequence;
        this.second = function1;
    }

    public SequenceFunction(Function2 function2, SectionType.TabbedRail tabbedRail, int i) {
        this.variant = 1;
        this.first = function2;
        this.second = tabbedRail;
        this.offset = i;
    }
}
