/*
 * Connects the video screen to cast device and phone call events, turning each event into a call
 * on VideoScreenView. onCreate registers a cast listener with the dispatcher, and onDestroy tears
 * the dispatcher down. onResume starts listening for phone calls and onPause stops, so each pair
 * follows the fragment lifecycle. onCreateView sets the cast button's first state and hides it for
 * simulcast or when the application properties disable casting.
 */
package com.valbelio.itvplayer.screens.player_legacy;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventListener;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifier;
import com.valbelio.itvplayer.properties.ApplicationProperties;

/**
 * VideoFragmentPresenter handles updating the view, and listening to cast/phone call events.
 */

final class VideoFragmentPresenterImpl implements VideoFragmentPresenter {

    private final Context context;
    @NonNull
    private final VideoScreenView view;
    @NonNull
    private final CastManager castManager;
    private final CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;
    private final ApplicationProperties applicationProperties;
    @NonNull
    private final PhoneCallNotifier phoneCallNotifier;
    /**
     * Provides listener for cast device state changes.
     */
    CastDeviceStateEventListener castDeviceStateEventListener;

    public VideoFragmentPresenterImpl(Context context,
                                      @NonNull VideoScreenView view,
                                      @NonNull CastManager castManager,
                                      CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
                                      ApplicationProperties applicationProperties,
                                      @NonNull PhoneCallNotifier phoneCallNotifier) {
        this.context = context;
        this.view = view;
        this.castManager = castManager;
        this.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher;
        this.applicationProperties = applicationProperties;
        this.phoneCallNotifier = phoneCallNotifier;
    }

    @Override
    public void onCreate() {
        // The listener is stored in the field before it is registered, and the field stays null
        // until onCreate has run.
        castDeviceStateEventListener = createCastDeviceStateListener();
        castDeviceStateEventDispatcher.addListener(castDeviceStateEventListener);
    }

    /**
     * Create a CastDeviceStateEventListener instance
     *
     * @return a CastDeviceStateEventListener
     */
    private CastDeviceStateEventListener createCastDeviceStateListener() {
        // Changes in availability only show or hide the button, a new connection asks the view to
        // hand off to casting, and a disconnect is ignored.
        return new CastDeviceStateEventListener() {
            @Override
            public void onCastDeviceAvailable() {
                view.showCastBtn();
            }

            @Override
            public void onCastDeviceNotAvailable() {
                view.hideCastBtn();
            }

            @Override
            public void onCastDeviceConnected() {
                startCasting();
            }

            @Override
            public void onCastDeviceDisconnected() {
                // No action required.
            }
        };
    }

    /**
     * Asks the view to start casting.
     */
    private void startCasting() {
        view.setResultForActivityToStartCasting();
    }

    @Override
    public void onDestroy() {
        // Calls teardown on the dispatcher itself; the listener added in onCreate is not removed
        // on its own.
        castDeviceStateEventDispatcher.teardown();
    }

    @Override
    public void onCreateView(boolean isSimulcast,
                             @NonNull MediaRouteButton mediaRouteButton) {
        // Simulcast streams and builds with casting disabled return early with the button hidden,
        // so the route button is never attached to the cast manager.
        if (isSimulcast || isCastDisabled()) {
            view.hideCastBtn();
            return;
        }
        castManager.addMediaRouterButton(context, mediaRouteButton);
        // Sets the first visibility from current availability; later changes arrive through the
        // listener registered in onCreate.
        if (castManager.isCastDeviceAvailable()) {
            view.showCastBtn();
        } else {
            view.hideCastBtn();
        }
    }

    @Override
    public void onResume() {
        // Each resume passes a new listener, and a call that is probably picked up pauses playback
        // through the view.
        phoneCallNotifier.notifyOnPhoneCall(new PhoneCallNotifier.Listener() {
            @Override
            public void onCallProbablyPickedUp() {
                view.pausePlayer();
            }
        });
    }

    @Override
    public void onPause() {
        // Ends the listening started in onResume.
        phoneCallNotifier.stopListening();
    }

    /**
     * Indicates whether casting is disabled in the application properties
     *
     * @return true if casting is disabled, false otherwise
     */
    private boolean isCastDisabled() {
        return !applicationProperties.isCastEnabled();
    }
}
