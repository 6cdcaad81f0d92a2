/*
 * Drives the video screen's cast button and phone-call pausing from fragment lifecycle calls.
 * onCreate builds a cast device listener and registers it with the dispatcher, and onDestroy tears
 * the dispatcher down. onResume starts phone-call listening that pauses the player, and onPause
 * stops it. onCreateView picks the button's initial visibility; after that the listener shows or
 * hides it as devices come and go, and asks the view to start casting when one connects.
 */
package com.valbelio.itvplayer.screens.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.MediaRouteButton;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventListener;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifier;
import com.valbelio.itvplayer.properties.ApplicationProperties;

final class VideoFragmentPresenterImpl implements VideoFragmentPresenter {
    private final Context context;
    private final ApplicationProperties applicationProperties;
    private final CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;

    @NonNull private final CastManager castManager;
    @NonNull private final VideoScreenView view;
    @NonNull private final PhoneCallNotifier phoneCallNotifier;

    /**
     * Assigned in onCreate, so it stays null until then.
     */
    CastDeviceStateEventListener castDeviceStateEventListener;


    public VideoFragmentPresenterImpl(Context context, @NonNull VideoScreenView view,
                                      @NonNull CastManager castManager, CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
                                      ApplicationProperties applicationProperties, @NonNull PhoneCallNotifier phoneCallNotifier) {
        this.context = context;
        this.view = view;
        this.castManager = castManager;
        this.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher;
        this.applicationProperties = applicationProperties;
        this.phoneCallNotifier = phoneCallNotifier;
    }

    @Override public void onCreate() {
        castDeviceStateEventListener = createCastDeviceStateListener();
        addCastDeviceStateListener();
    }

    @Override public void onResume() {
        // A new listener is passed on every resume, so each onResume must be paired with the
        // onPause that stops listening.
        phoneCallNotifier.notifyOnPhoneCall(new PhoneCallNotifier.Listener() { // start listening for phone calls
            @Override public void onCallProbablyPickedUp() {
                view.pausePlayer(); // pause playing if a phone call is detected
            }
        });
    }

    @Override public void onPause() {
        phoneCallNotifier.stopListening(); // stop listening for phone calls
    }

    @Override public void onDestroy() {
        removeCastDeviceStateListener();
    }

    @Override public void onCreateView(boolean isSimulcast, @NonNull MediaRouteButton mediaRouteButton) {
        // Simulcast playback, or cast turned off in the application properties, hides the button
        // without registering it with the cast manager.
        if (isSimulcast || isCastDisabled()) {
            view.hideCastBtn();
        } else {
            castManager.addMediaRouterButton(context, mediaRouteButton);
            // This sets only the initial state; later availability changes reach the view through
            // the listener created in onCreate.
            if (castManager.isCastDeviceAvailable()) {
                view.showCastBtn();
            } else {
                view.hideCastBtn();
            }
        }
    }

    private CastDeviceStateEventListener createCastDeviceStateListener() {
        return new CastDeviceStateEventListener() {
            @Override public void onCastDeviceAvailable() {
                view.showCastBtn();
            }

            @Override public void onCastDeviceNotAvailable() {
                view.hideCastBtn();
            }

            // Connecting a device hands off to the view, which sets a result for the activity
            // rather than casting here.
            @Override public void onCastDeviceConnected() {
                startCasting();
            }

            @Override public void onCastDeviceDisconnected() {
            }
        };
    }

    private void addCastDeviceStateListener() {
        castDeviceStateEventDispatcher.addListener(castDeviceStateEventListener);
    }

    private void removeCastDeviceStateListener() {
        // Unregistration goes through the dispatcher's teardown.
        castDeviceStateEventDispatcher.teardown();
    }

    private void startCasting() {
        view.setResultForActivityToStartCasting();
    }

    private boolean isCastDisabled() {
        return !applicationProperties.isCastEnabled();
    }


}
