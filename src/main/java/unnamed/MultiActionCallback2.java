/*
 * One stored object serves five callbacks, and each casts it to the type it needs, so an instance
 * works only through the callback it was built for. The callbacks are a Media3 controller state
 * update, a player listener event, and a settings click that copies the device id. The other two
 * are an RxJava check of whether the user session is valid and a Remote Config continuation that
 * yields the captured fetch response.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.preference.Preference;

import com.valbelio.itvplayer.core.domain.session.UserSessionImpl;
import com.valbelio.itvplayer.core.model.user.User;
import com.valbelio.itvplayer.ui.settings.SettingsPreferenceFragment;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class MultiActionCallback2 implements SuccessContinuation, androidx.media3.session.g.a_2, Preference.OnPreferenceClickListener, ListenerSet.Event, SingleOnSubscribe {
    public final Object value;

    public MultiActionCallback2(Object obj) {
        this.value = obj;
    }

    /**
     * Applies the candidate state only when the controller is connected, its k is empty, the
     * candidate's c is greater than the current c, and q.a accepts the pair. For example, with a
     * current c of 4, a candidate of 5 passes and a candidate of 4 fails.
     */
    @Override // androidx.media3.session.g.a_2
    public void a(androidx.media3.session.e controller) {
        MediaItemState mediaItemState = (MediaItemState) this.value;
        if (controller.isConnected() && controller.k.isEmpty()) {
            MediaItemState currentState = controller.o.c;
            if (currentState.c < mediaItemState.c && androidx.media3.session.q.a(mediaItemState, currentState)) {
                controller.o = controller.o.i(mediaItemState);
            }
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Reports the stored state's playback suppression reason to the listener passed in.
        SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.value;
        ((Player.Listener) obj).onPlaybackSuppressionReasonChanged(state.playbackSuppressionReason);
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public boolean onPreferenceClick(Preference preference) {
        Object obj = this.value;
        SettingsPreferenceFragment.Companion companion = SettingsPreferenceFragment.Companion;
        ((SettingsPreferenceFragment) obj).getViewModel$ui_release().copyDeviceIdToClipboard();
        // Returning false leaves the click to the preference's default handling.
        return false;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public void subscribe(SingleEmitter singleEmitter) {
        // Emits false when there is no user and true for verified users or when verification is
        // off. In the other case the validation handlers below decide the result.
        UserSessionImpl userSession = (UserSessionImpl) this.value;
        User user = userSession.userRepository.getUser();
        if (user != null) {
            // Unverified users are re-validated unless verification is switched off
            if (!user.getHasVerifiedEmail() && !userSession.isEmailVerificationOff()) {
                // Validation runs through the session's schedulers applier. The three handlers
                // share the emitter, so the Single completes only when one of them emits.
                userSession.userValidator.validate(user).compose(userSession.schedulersApplier.applyIoToMainOnMaybe())
                        .subscribe((new ValidationSuccessConsumer(1, userSession, singleEmitter))::invoke,
                                (new ValidationErrorConsumer(userSession, singleEmitter))::invoke,
                                new ValidationCompleteAction(userSession, singleEmitter));
                // Returning here keeps the verified-path true from also being emitted.
                return;
            }
            singleEmitter.onSuccess(Boolean.TRUE);
            return;
        }
        singleEmitter.onSuccess(Boolean.FALSE);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) this.value;
        ConfigContainer container = (ConfigContainer) obj;
        // Completes at once with the captured fetch response, whatever container is passed in.
        return Tasks.forResult(response);
    }
}
