/*
 * Composable body that opens a platform dialog for a stream-expired playback error. When it is not
 * skipped, it calls Dialog with onDismiss as the dismiss request handler and a remembered lambda
 * whose body is an ExpiredDialogBody built from every captured value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StreamExpiredErrorDialogContent implements Function2 {
    public final boolean $dismissOnBack;
    public final boolean $dismissOnOutside;
    public final Function0<Unit> $onDismiss;
    public final Function1<PlaybackError, Unit> $onRetry;
    public final Function0<Unit> $onRetry$1;
    public final PlaybackError $playbackError;
    public final Modifier $this_StreamExpiredErrorDialog;

    /**
     * Two retry callbacks are captured. The Function0 parameter $onRetry is stored in $onRetry$1,
     * and the Function1 parameter $onRetry2 is stored in $onRetry.
     */
    public StreamExpiredErrorDialogContent(Modifier $this_StreamExpiredErrorDialog, PlaybackError $playbackError, Function0<Unit> $onDismiss, Function0<Unit> $onRetry, Function1<PlaybackError, Unit> $onRetry2, boolean $dismissOnBack, boolean $dismissOnOutside) {
        this.$onDismiss = $onDismiss;
        this.$this_StreamExpiredErrorDialog = $this_StreamExpiredErrorDialog;
        this.$dismissOnBack = $dismissOnBack;
        this.$onRetry$1 = $onRetry;
        this.$playbackError = $playbackError;
        this.$dismissOnOutside = $dismissOnOutside;
        this.$onRetry = $onRetry2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // A changed mask whose low two bits equal 2, such as 2 or 6, lets a skipping composer jump
        // to the group end and keep the earlier output.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-429012294, intValue, -1, "com.valbelio.itvplayer.core.ui.messagedialog.custom.StreamExpiredErrorDialog.<anonymous> (StreamExpiredErrorDialog.kt:57)");
            }
            // rememberComposableLambda keeps one lambda instance for this key across compositions
            // and swaps in the new ExpiredDialogBody each time, so the dialog content sees the
            // latest captured values.
            AndroidDialog_androidKt.Dialog(this.$onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1554250897, true, new ExpiredDialogBody(this.$this_StreamExpiredErrorDialog, this.$playbackError, this.$onRetry$1, this.$onDismiss, this.$onRetry, this.$dismissOnBack, this.$dismissOnOutside), composer, 54), composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
