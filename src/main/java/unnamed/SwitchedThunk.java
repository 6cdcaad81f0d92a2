package unnamed;

import androidx.navigation.NavDeepLink;

import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;
import com.valbelio.itvplayer.feature.categories.CategoriesViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/**
 * One Function0 class covering five actions, selected by kind, over a captured field. They resume
 * a categories view model, take the second element of a NavDeepLink's j pair, send DismissMessage
 * to a callback, and make two library calls.
 */
public final class SwitchedThunk implements Function0 {
    public final int kind;
public final Object field;
    public SwitchedThunk(Object field, int kind) {
        this.kind = kind;
this.field = field;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
            ((CategoriesViewModel) field).onResume();
            return Unit.INSTANCE;
            case 1: {
                Regex pattern = NavDeepLink.q;
                Pair pair = (Pair) ((NavDeepLink) field).j.getValue();
                // A null pair yields null rather than throwing. Otherwise the second element is
                // cast to String.
                return pair != null ? (String) pair.getSecond() : null;
            }
            case 2: {
                PlayerControlsAction.DismissMessage action = PlayerControlsAction.DismissMessage.INSTANCE;
                ((Function1) field).invoke(action);
                return Unit.INSTANCE;
            }
            case 3:
            return bo.app.ig.f((String) field);
            // Kind 4 and above, and any negative kind, expect an Integer field.
            default:
            return bo.app.o6.b((Integer) field);
        }
    }
}
