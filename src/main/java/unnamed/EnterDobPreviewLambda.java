/*
 * Compose restart lambda that calls PreviewEnterDobScreen again with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnterDobPreviewLambda implements Function2 {

    public final int changed;

    public EnterDobPreviewLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, so a stored 0
        // becomes 1 and a stored 6 becomes 7. The second argument of invoke plays no part in this.
        EnterDOBScreenKt.PreviewEnterDobScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
