/*
 * A single Function1 whose behaviour is chosen by kind, with the captured object's type required
 * to match that kind. Kind 0 cancels every channel in a captured array with the given cause. Kind
 * 1 deletes the profile with the captured id over the given SQLite connection and returns the
 * changed-row count. Any other kind sets a semantics content description from a captured
 * StyledSubscriptionUi.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao_Impl;
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ChannelCancelOrProfileFunction implements Function1 {
    public final int kind;
    public final Object captured;

    public ChannelCancelOrProfileFunction(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object target = this.captured;
        switch (kind) {
            case 0:
                Throwable cause = (Throwable) input;
                ReceiveChannel[] channels = (ReceiveChannel[]) target;
                int length = channels.length;
                Throwable failure = null;
                int index = 0;
                // Every channel is cancelled even if earlier ones throw. The first failure is kept
                // and later ones are attached to it as suppressed, so one throwable carries them
                // all.
                while (index < length) {
                    ReceiveChannel channel = channels[index];
                    index++;
                    try {
                        ChannelsKt.cancelConsumed(channel, cause);
                    } catch (Throwable e) {
                        if (failure == null) {
                            failure = e;
                        } else {
                            ThrowableUtils.addSuppressed(failure, e);
                        }
                    }
                }
                if (failure != null) {
                    // The failure is rethrown only after all channels have been tried, and
                    // sneakyThrow lets invoke propagate checked throwables without declaring them.
                    throw sneakyThrow(failure);
                }
                return Unit.INSTANCE;
            case 1:
                String profileId = (String) target;
                SQLiteConnection connection = (SQLiteConnection) input;
                ProfilesDao_Impl.Companion.getClass();
                // The id is bound to the ? placeholder rather than joined into the SQL text.
                SQLiteStatement statement = connection.prepare("DELETE FROM Profiles WHERE id = ?");
                try {
                    statement.bindText(1, profileId);
                    statement.step();
                    // The count is taken from the connection after step; it is 0 when no row had
                    // this id.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    // The statement is closed whether step succeeds or throws.
                    statement.close();
                }
            default:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                // The talkback title becomes the node's content description for accessibility
                // services.
                SemanticsPropertiesKt.setContentDescription(receiver, ((StyledSubscriptionUi) target).getTitleTalkback());
                return Unit.INSTANCE;
        }
    }

    /** Rethrows any throwable without declaring it as checked. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the throwable is thrown as is and the return type exists
        // only to let callers write throw.
        throw (T) throwable;
    }
}
