/*
 * Captures the spacing strategy, title, subtitle and changed flags for the EnterPasswordTitle
 * composable and replays them when called with a Composer, so that composable can be run again
 * with the same inputs; the Integer second argument is unboxed but not passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.signup.enterpassword.EnterPasswordScreenKt;
import com.valbelio.itvplayer.registration.signup.enterpassword.EnterPasswordSpacingStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnterPasswordScreenContent implements Function2 {
    public final EnterPasswordSpacingStrategy spacingStrategy;
    public final String title;
    public final String subtitle;
    public final int changed;

    public EnterPasswordScreenContent(EnterPasswordSpacingStrategy enterPasswordSpacingStrategy, String str, String str2, int i) {
        this.spacingStrategy = enterPasswordSpacingStrategy;
        this.title = str;
        this.subtitle = str2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The lowest bit is ORed in on every replay, and since the stored field never changes,
        // repeated calls pass identical flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EnterPasswordScreenKt.EnterPasswordTitle(this.spacingStrategy, this.title, this.subtitle, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
