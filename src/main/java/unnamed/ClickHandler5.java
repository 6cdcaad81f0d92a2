/*
 * Single-argument callback whose behaviour is chosen by variant. Each case casts both the stored
 * target and the argument to the types it expects, acts on them, and returns Unit. A target or
 * argument of the wrong type throws ClassCastException at invoke time.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavOptionsBuilder;

import com.valbelio.itvplayer.feature.search.SearchViewModel;
import com.valbelio.itvplayer.ui.dialogs.playererror.PlaybackErrorDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHandler5 implements Function1 {
    public final int variant;
    public final Object target;

    public ClickHandler5(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((MutableState) obj2).setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                PlaybackErrorDialogFragment.Companion companion = PlaybackErrorDialogFragment.Companion;
                String str = (String) obj;
                // The string argument is only null-checked. The dialog's secondary-button handler
                // is called regardless of its content.
                str.getClass();
                ((PlaybackErrorDialogFragment) obj2).onDialogSecondaryButtonClicked();
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                // Throws NullPointerException on a null query before it is forwarded to the view
                // model.
                str2.getClass();
                ((SearchViewModel) obj2).onSearchQueryChanged(str2);
                return Unit.INSTANCE;
            case 3:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                navOptionsBuilder.getClass();
                // The stored target is the route string to pop up to. NavigationLambda(5) supplies
                // the popUpTo options.
                navOptionsBuilder.popUpTo((String) obj2, new NavigationLambda(5));
                return Unit.INSTANCE;
            default:
                ((Function1) obj2).invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
