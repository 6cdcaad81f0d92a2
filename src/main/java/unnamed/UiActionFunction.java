/*
 * One-argument function that runs one of five UI actions on the captured target, as chosen by
 * type. Cases 0, 1, 3 and the default pass the argument to a view model, a store or a semantics
 * receiver and return Unit. Case 2 ignores the argument and returns a new MainViewModel.UiState.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.core.model.tooltip.TooltipType;
import com.valbelio.itvplayer.core.model.user.User;
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable;
import com.valbelio.itvplayer.feature.categories.CategoriesViewModel;
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel;
import com.valbelio.itvplayer.registration.signup.common.EmailOptInStore;
import com.valbelio.itvplayer.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiActionFunction implements Function1 {
    // Selects which of the captured actions runs
    public final int type;
    public final Object target;

    public UiActionFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // target and the argument are cast per case, so a type paired with the wrong target throws
        // ClassCastException.
        switch (type) {
            case 0:
                ((CategoriesViewModel) target).loadCategory((CategoryDomainEntity) o);
                return Unit.INSTANCE;
            // Case 1 writes the Boolean argument into the store's sendEmails value.
            case 1:
                ((EmailOptInStore) target).getSendEmails().setValue((Boolean) o);
                return Unit.INSTANCE;
            case 2:
                {
                    MainViewModel viewModel = (MainViewModel) target;
                    // A null user, or one without a verified subscription, gives false for the
                    // second UiState field; the first field is always true.
                    User user = viewModel.userRepository.getUser();
                    return new MainViewModel.UiState(true,
                            user != null && user.getHasVerifiedSubscription(),
                            viewModel.upsellRepository.getShouldUpsell());
                }
            case 3:
                ((NewAndNextViewModel) target).onTooltipViewed((TooltipType) o);
                return Unit.INSTANCE;
            // Handles 4 and any other value by setting the receiver's content description to the
            // captured item's description.
            default:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) o,
                        ((TextCopyComposable.Item) target).description);
                return Unit.INSTANCE;
        }
    }
}
