/*
 * Packs one of two deferred actions into a single no-argument function. One is a Braze call built
 * from an instance and two strings. The other runs a callback and then passes a postcode update
 * failure's type to a view model. The constructor that is used sets kind, and invoke switches on
 * it to cast the three shared slots back to the types that constructor stored.
 */
package unnamed;

import com.braze.Braze;
import com.valbelio.itv.feature.postcode.PostcodeEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeOrPostcodeAction implements Function0 {
    /**
     * 0 selects the Braze call and 1 selects the failure handler; any value other than 0 takes the
     * failure branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BrazeOrPostcodeAction(Braze instance, String factId, String subscriberId) {
        this.kind = 0;
        this.first = factId;
        this.second = instance;
        this.third = subscriberId;
    }

    public BrazeOrPostcodeAction(Function0 onActionInvoked, PostcodeEditViewModel viewModel, PostcodeEditViewModel.Event.PostcodeUpdateFailure event) {
        this.kind = 1;
        this.first = onActionInvoked;
        this.second = viewModel;
        this.third = event;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The slots are read in a different order from the one they are stored in: first
                // holds factId, second holds the Braze instance and third holds subscriberId.
                return Braze.E2((Braze) this.second, (String) this.first, (String) this.third);
            default:
                Function0 onActionInvoked = (Function0) this.first;
                PostcodeEditViewModel viewModel = (PostcodeEditViewModel) this.second;
                PostcodeEditViewModel.Event event = (PostcodeEditViewModel.Event) this.third;
                // The callback runs before the view model sees the failure type, and the result is
                // Unit whatever the callback returns.
                onActionInvoked.invoke();
                viewModel.handleEvent(((PostcodeEditViewModel.Event.PostcodeUpdateFailure) event).getType());
                return Unit.INSTANCE;
        }
    }
}
