/*
 * Repeats a DynamicCopyText call on the captured TextCopyComposable, using the modifier, window
 * info, two string lists and copy location captured at construction. The Composer comes from the
 * caller, and the incoming int argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextCopyContent implements Function2 {
    /**
     * The changed-flags bitmask of the original call. invoke sets its low bit before passing it
     * on.
     */
    public final int $changed;
    public final TextCopyComposable copyComposable;
    public final Modifier modifier;
    public final List nonActionableString;
    public final TextCopyComposable.CopyLocation partOfUi;
    public final List stringsActions;
    public final WindowInfo windowInfo;

    public TextCopyContent(TextCopyComposable textCopyComposable, Modifier modifier, WindowInfo windowInfo, List list, List list2, TextCopyComposable.CopyLocation copyLocation, int i) {
        this.copyComposable = textCopyComposable;
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.nonActionableString = list;
        this.stringsActions = list2;
        this.partOfUi = copyLocation;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the second argument throws if that argument is null or not an Integer.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int i) {
        // For example, a captured 0 becomes 1 and is then adjusted by updateChangedFlags before
        // DynamicCopyText receives it; a captured 4 becomes 5 in the same way.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        this.copyComposable.DynamicCopyText(this.modifier, this.windowInfo, this.nonActionableString, this.stringsActions, this.partOfUi, composer, updateChangedFlags);
    }
}
