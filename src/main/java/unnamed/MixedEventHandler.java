/*
 * Serves three callback interfaces from one captured target, whose runtime class must match the
 * callback actually used or a ClassCastException follows. handle registers the target as a
 * rollouts state subscriber with the provided remote config interop. invoke forwards player state
 * to a Player.Listener, chosen by type. subscribe emits a stored user message only for certain
 * message types. Only invoke reads type.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.valbelio.itvplayer.core.domain.features.usermessage.UserMessageControllerImpl;
import com.valbelio.itvplayer.core.model.usermessage.UserMessage;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

public final class MixedEventHandler
        implements ListenerSet.Event<Player.Listener>, Deferred.DeferredHandler, MaybeOnSubscribe {

    public final int type;
    public final Object target;

    public MixedEventHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    } // End of constructor MixedEventHandler

    @Override
    public void handle(Provider provider) {
        CrashlyticsRemoteConfigListener listener = 
                (CrashlyticsRemoteConfigListener)target;
        ((FirebaseRemoteConfigInterop)provider.get()).registerRolloutsStateSubscriber("firebase", listener);
        Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber");
    } // End of method handle

    @Override
    public void invoke(Player.Listener listener) {
        // Type 0 expects the session class cast below; any other value expects a
        // SimpleBasePlayer.State.
        switch (type) {
        case 0:
            androidx.media3.session.f.d controllerInfo = (androidx.media3.session.f.d)
                    target;
            listener.onPlaybackParametersChanged(
                    controllerInfo.a.g);
            break;

        default:
            SimpleBasePlayer.State state = (SimpleBasePlayer.State)target;
            listener.onPlayerStateChanged(state.playWhenReady, state.playbackState);
            break;
        } // End of switch
    } // End of method invoke

    @Override
    public void subscribe(MaybeEmitter emitter) {
        UserMessageControllerImpl messageControllerImpl = (UserMessageControllerImpl)target;
        UserMessageControllerImpl.Companion companion = UserMessageControllerImpl.Companion;

        // The message is read synchronously on each subscription, so every subscriber sees the
        // repository's value at that moment.
        UserMessage userMessage = messageControllerImpl.userMessageRepository.getUserMessage();
        // If no message is stored, the Maybe completes empty without calling onSuccess.
        if(userMessage == null) {
            emitter.onComplete();
        } else {
            UserMessage.Type userType = userMessage.getType();
            UserMessage.Type unsupported = UserMessage.Type.UNSUPPORTED;
            // UNSUPPORTED goes straight to onSuccess; otherwise only HARD_UPGRADE is emitted, and
            // every other type completes empty.
            if(userType != unsupported) {
                UserMessage.Type hardUpgrade = UserMessage.Type.HARD_UPGRADE;
                if(userType != hardUpgrade) {
                    emitter.onComplete();
                } else {
                    emitter.onSuccess(userMessage);
                }
            } else {
                emitter.onSuccess(userMessage);
            }
        }
    } // End of method subscribe

} // End of class MixedEventHandler
