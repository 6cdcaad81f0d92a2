/*
 * Four small callbacks share one Function1, and switching_field picks which runs. Index 0 and any
 * value other than 1 or 2 call getClass on the argument as a null check and do nothing else. Index
 * 1 logs a failed production delete with the error message. Index 2 configures navigation to pop
 * back up to the main activity's start destination.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavOptionsBuilder;

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog;
import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;
import com.valbelio.itvplayer.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Several Kotlin lambdas merged into one class, selected by index.
public final class MultiTargetFunction1 implements Function1 {
    /**
     * Set once at construction. Every value other than 0, 1 and 2 takes the default branch.
     */
    public final int switching_field;

    public MultiTargetFunction1(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                ((Interaction) obj).getClass();
                return Unit.INSTANCE;
            case 1: {
                Throwable throwable = (Throwable) obj;
                DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
                // A null localized message is appended as the text null by string concatenation.
                DebugLog.Companion.e("DownloadRequestSenderImpl",
                        "deleteProductionById failed - " + throwable.getLocalizedMessage());
                return Unit.INSTANCE;
            }
            case 2: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                MainActivity.Companion companion = MainActivity.Companion;
                builder.getClass();
                // The pop-up options come from PopUpToBuilderAction with index 3, and the target
                // is MainActivity's start destination.
                builder.popUpTo(MainActivity.START_DESTINATION, new PopUpToBuilderAction(3));
                return Unit.INSTANCE;
            }
            default:
                ((SemanticsPropertyReceiver) obj).getClass();
                return Unit.INSTANCE;
        }
    }
}
