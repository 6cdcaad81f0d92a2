/*
 * Replays one DynamicCopyText call on a stored TextCopyComposable. The constructor captures the
 * receiver, modifier, window info, copy, location and click callback, and the int invoke passes
 * them back with the given Composer. The boxed invoke only unboxes its Integer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DynamicCopyContent implements Function2<Composer, Integer, Unit> {
    public final DynamicCopy $copy;
    public final TextCopyComposable.CopyLocation $location;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final WindowInfo $windowInfo;
    /**
     * Receiver of the replayed call; DynamicCopyText is an instance method, so this object must be
     * kept alongside the arguments.
     */
    public final TextCopyComposable textCopyComposable;
    public final int $$changed;
    /**
     * Passed through unchanged, unlike the changed flags, whose lowest bit is set first.
     */
    public final int $$default;

    public DynamicCopyContent(TextCopyComposable textCopyComposable, Modifier modifier, WindowInfo windowInfo, DynamicCopy dynamicCopy, TextCopyComposable.CopyLocation copyLocation, Function0 function0, int i, int i2) {
        this.textCopyComposable = textCopyComposable;
        this.$modifier = modifier;
        this.$windowInfo = windowInfo;
        this.$copy = dynamicCopy;
        this.$location = copyLocation;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The int argument is ignored; every value comes from the fields.
        this.textCopyComposable.DynamicCopyText(this.$modifier, this.$windowInfo, this.$copy, this.$location, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
