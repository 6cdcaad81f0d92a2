/*
 * Function0 that holds one of three deferred actions, chosen by kind, together with its target and
 * argument, and runs that action when invoked. The types of target and argument depend on kind, so
 * whoever builds it must pair them correctly or invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.braze.storage.l;
import com.valbelio.itvplayer.core.model.feed.Production;
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData;
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 passes the event's type to the Function1 held in target.
            case 0:
                ((Function1) this.target).invoke(((EnterPostcodeViewModel.ViewEvent) this.argument).getType());
                return Unit.INSTANCE;
            // Kind 1 passes the hero's legacy production to the four-argument callback with true
            // and two nulls.
            case 1:
                ProgrammeScreenData programmeScreenData = (ProgrammeScreenData) this.target;
                Function4 openWatch = (Function4) this.argument;
                Production legacyProduction = programmeScreenData.getHeroData().getLegacyProduction();
                // With no legacy production, nothing is called and the action still returns Unit.
                if (legacyProduction != null) {
                    openWatch.invoke(legacyProduction, true, null, null);
                }
                return Unit.INSTANCE;
            // Any other kind calls l.a with target as a Context and returns its result instead of
            // Unit.
            default:
                return l.a((Context) this.target, (l) this.argument);
        }
    }
}
