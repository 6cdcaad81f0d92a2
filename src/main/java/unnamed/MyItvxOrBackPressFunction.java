/*
 * A Function1 chosen by kind. Kind 0 handles an offline production item for ItvxMyItvxFragment,
 * and any other kind forwards a back press to MainActivity.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem;
import com.valbelio.itvplayer.ui.main.MainActivity;
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxMyItvxFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MyItvxOrBackPressFunction implements Function1 {
    public final int kind;
    public final Object captured;

    public MyItvxOrBackPressFunction(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.captured;
        switch (kind) {
            case 0:
                ItvxMyItvxFragment fragment = (ItvxMyItvxFragment) target;
                OfflineProductionItem offlineProductionItem = (OfflineProductionItem) input;
                // A null item returns at once, so clearProductionToPlay is not called in that
                // case.
                if (offlineProductionItem == null) {
                    return unit;
                }
                // An item that has already started goes straight to the playback checks. Otherwise
                // the remaining time is looked up and the dialog notifier is subscribed for that
                // item.
                if (fragment.getDownloadsViewModel().isOfflineProductionStarted(offlineProductionItem)) {
                    fragment.getPlaybackAttemptManager().startChecks(offlineProductionItem);
                } else {
                    fragment.getDownloadsViewModel().getItemRemainingTime(offlineProductionItem, new ItvxFormatLambda(fragment, 1));
                    fragment.subscribeToDialogNotifier(new OfflineItemDialogCallback(fragment, offlineProductionItem));
                }
                // This runs after either branch, but only for non-null items.
                fragment.getDownloadsViewModel().clearProductionToPlay();
                return unit;
            default:
                MainActivity activity = (MainActivity) target;
                OnBackPressedCallback callback = (OnBackPressedCallback) input;
                MainActivity.Companion companion = MainActivity.Companion;
                activity.handleBackPress();
                return unit;
        }
    }
}
