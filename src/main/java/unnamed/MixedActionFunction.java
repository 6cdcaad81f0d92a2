/*
 * Zero-argument callback whose action is fixed at construction by mode and applied to target. Mode
 * 0 returns BrazeWebViewClient.e, 1 calls onStart on a collection page view model, 2 sets a
 * MutableState to false, 3 shows the tooltip overlay from a view's context, and 4 navigates to the
 * postcode edit destination. Any other mode returns bo.app.t2.a. The target's type must match its
 * mode, or the cast throws.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import com.braze.ui.BrazeWebViewClient;
import com.valbelio.itvplayer.core.ui.utils.TooltipOverlayKt;
import com.valbelio.itvplayer.feature.collection.CollectionPageViewModel;
import com.valbelio.itvplayer.ui.postcode.PostcodeDestinationState;
import com.valbelio.itvplayer.ui.postcode.PostcodeEditDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MixedActionFunction implements Function0 {
    private final Object target;
    /**
     * Only selects the branch. Modes 1 through 4 return Unit, while the others return whatever
     * their helper returns.
     */
    private final int mode;

    public MixedActionFunction(Object object, int n) {
        this.mode = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return BrazeWebViewClient.e((BrazeWebViewClient)this.target);
            }
            case 1: {
                ((CollectionPageViewModel)this.target).onStart();
                return Unit.INSTANCE;
            }
            case 2: {
                ((MutableState)this.target).setValue((Object)false);
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = ((ComposeView)this.target).getContext();
                // getClass rejects a null context before it reaches the overlay call.
                context.getClass();
                TooltipOverlayKt.showTooltipOverlay(context, false);
                return Unit.INSTANCE;
            }
            case 4: {
                PostcodeEditDestination navigate = PostcodeEditDestination.INSTANCE;
                ((PostcodeDestinationState)this.target).navigate(navigate, navigate.getRoute());
                return Unit.INSTANCE;
            }
        }
        // The fallback for every mode outside 0 to 4, such as 5 or -1.
        return bo.app.t2.a((bo.app.hb)this.target);
    }
}
