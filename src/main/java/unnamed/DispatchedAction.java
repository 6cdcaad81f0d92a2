/*
 * A Kotlin no-argument function whose kind picks one of five actions to run on the two stored
 * objects. Each action casts the objects to the types it needs, and any kind above 3 takes the
 * picture-in-picture branch.
 */
package unnamed;

import android.content.Context;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigatorImpl;
import com.valbelio.itvplayer.ui.dialogs.guidance.GuidanceDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchedAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchedAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only kind 0 returns a value of its own, the parser call's result; every other
                // kind returns Unit.
                return BrazeActionParser.e((BrazeActionParser.ActionType) this.first, (StepData) this.second);
            case 1:
                ((Function1) this.first).invoke((String) this.second);
                return Unit.INSTANCE;
            case 2:
                DialogNavigatorImpl.Companion companion = DialogNavigatorImpl.Companion;
                ((DialogNavigatorImpl) this.first).showDialog(GuidanceDialogFragment.Companion.newInstance((String) this.second), "PARENTAL_CONTROLS_TAG");
                return Unit.INSTANCE;
            case 3:
                ((Function0) this.first).invoke();
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            default:
                ((PipManager) this.first).enterPipManually((Context) this.second);
                return Unit.INSTANCE;
        }
    }
}
