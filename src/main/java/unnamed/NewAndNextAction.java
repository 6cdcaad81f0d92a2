/*
 * No-argument action whose meaning depends on kind. Kind 0 marks a reminder as set for a pre-TX
 * item in the New and Next view model. Any other value passes a subscription plan to a stored
 * one-argument callback.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem;
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState;
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan;
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NewAndNextAction implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public NewAndNextAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // Steps run in order: the item's ccid is shown as reminder-set, the pending reminder
            // ccid is cleared, then observation of the notification prompt starts.
            NewAndNextViewModel._access$updateReminderUiState((NewAndNextViewModel) this.first, ((PreTxItem) this.second).getCcid(), ReminderCtaState.SHOW_REMINDER_SET);
            ((NewAndNextViewModel) this.first).reminderCcid = null;
            NewAndNextViewModel._access$observeNotificationPrompt((NewAndNextViewModel) this.first);
            return Unit.INSTANCE;
        }
        ((Function1) this.first).invoke((SubscriptionPlan) this.second);
        return Unit.INSTANCE;
    }
}
