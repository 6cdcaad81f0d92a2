/*
 * Handles the answer to the mobile-data dialog for one playback attempt. The response that maps to
 * 1 enables the WiFi-and-mobile playback setting, and the responses that map to 2 or 3 mark the
 * attempt invalid. In every case onConfirmed runs afterwards.
 */
package unnamed;

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.MobileDataCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MobileDataDialogResponseHandler implements Function1 {
    public final MobileDataCheck mobileDataCheck;
    public final PlaybackAttempt playbackAttempt;
    public final Function0 onConfirmed;

    public MobileDataDialogResponseHandler(MobileDataCheck mobileDataCheck, PlaybackAttempt playbackAttempt, Function0 onConfirmed) {
        this.mobileDataCheck = mobileDataCheck;
        this.playbackAttempt = playbackAttempt;
        this.onConfirmed = onConfirmed;
    }

    @Override
    public final Object invoke(Object obj) {
        int index;
        DialogMessenger.DialogResponse dialogResponse = (DialogMessenger.DialogResponse) obj;
        // A null response becomes -1, which matches no branch, so the only effect is the callback.
        if (dialogResponse == null) {
            index = -1;
        } else {
            // The WhenMappings table turns the enum ordinal into a branch index, so the branches
            // below depend on that table and not on the order of the ordinals.
            index = MobileDataCheck.WhenMappings.$EnumSwitchMapping$0[dialogResponse.ordinal()];
        }
        if (index != 1) {
            if (index == 2 || index == 3) {
                this.playbackAttempt.setValid(false);
            }
        } else {
            this.mobileDataCheck.playbackSettings.setIsWiFiAndMobileSelectedPlaybackSettings(true);
        }
        // Runs for every response, including null and unmapped ones, after any change to the
        // setting or to validity.
        this.onConfirmed.invoke();
        return Unit.INSTANCE;
    }
}
