/*
 * Function2 that takes a Composer and an int and calls ProfilePageHeading with the captured
 * modifier, title and defaults, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.ui.profile.kidname.KidNameScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileHeadingComposable implements Function2 {
    public final Modifier modifier;
    public final CharSequence title;
    public final int changed;
    public final int defaults;

    public ProfileHeadingComposable(Modifier modifier, CharSequence title, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) forceArg).intValue();
        // changed | 1 sets the low bit of the changed mask before updateChangedFlags adjusts it.
        // The int argument is unboxed and otherwise unused, and a null there throws
        // NullPointerException.
        KidNameScreenKt.ProfilePageHeading(this.modifier, this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
