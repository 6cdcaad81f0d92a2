/*
 * Stores the arguments of one ProfileButtonRow call so that it can be run again with the same
 * values. invoke ignores its integer argument and replays the call with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;

import com.valbelio.itvplayer.ui.profile.kidname.KidNameScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileButtonRowLambda implements Function2 {
    public final int $$changed;
    /**
     * This default mask is passed to ProfileButtonRow untouched, unlike $$changed, which is
     * adjusted before use.
     */
    public final int $$default;
    public final int $$dirty;
    public final int $$dirty1;
    public final FocusManager $focusManager;
    public final Function0<Unit> $onEdit;
    public final Function0<Unit> $onPlay;
    public final Function0<Unit> $onShare;
    public final Modifier $paddingModifier;

    public ProfileButtonRowLambda(Modifier $paddingModifier, Function0<Unit> $onEdit, int $dirty, int $dirty1, Function0<Unit> $onShare, Function0<Unit> $onPlay, FocusManager $focusManager, int $$changed, int $$default) {
        this.$paddingModifier = $paddingModifier;
        this.$onEdit = $onEdit;
        this.$$dirty = $dirty;
        this.$$dirty1 = $dirty1;
        this.$onShare = $onShare;
        this.$onPlay = $onPlay;
        this.$focusManager = $focusManager;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // $$dirty and $$dirty1 go in as the third and fourth arguments, between the callbacks.
        // $$changed | 1 goes through updateChangedFlags, so a stored 0 arrives as 1.
        KidNameScreenKt.ProfileButtonRow(this.$paddingModifier, this.$onEdit, this.$$dirty, this.$$dirty1, this.$onShare, this.$onPlay, this.$focusManager, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
