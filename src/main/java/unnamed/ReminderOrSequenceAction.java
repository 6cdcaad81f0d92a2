/*
 * Deferred action that, for kind 0, sets a pre-transmission item's reminder button back to its
 * remind-me state, and for any other kind runs two stored callbacks in order.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem;
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState;
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderOrSequenceAction implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ReminderOrSequenceAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NewAndNextViewModel viewModel = (NewAndNextViewModel) first;
                PreTxItem item = (PreTxItem) second;
                // Keyed by the item's ccid, so the reminder state of any entry with that ccid is
                // reset to SHOW_REMIND_ME.
                NewAndNextViewModel._access$updateReminderUiState(viewModel, item.getCcid(), ReminderCtaState.SHOW_REMIND_ME);
                return Unit.INSTANCE;
            default:
                // These locals shadow the fields of the same name and hold them cast to Function0.
                Function0 first = (Function0) this.first;
                Function0 second = (Function0) this.second;
                // first runs before second; if first throws, second is never run.
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
        }
    }
}
