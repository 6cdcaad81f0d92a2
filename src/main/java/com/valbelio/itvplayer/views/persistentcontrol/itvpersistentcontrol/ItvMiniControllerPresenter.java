/*
 * Keeps the mini controller's device name in step with the cast connection. onCreateView writes
 * the current name from CastManager, then registers a listener that rewrites it on connect and
 * disconnect. onDestroyView tears the dispatcher down, and isPlayServiceAvailable lets the
 * fragment pick its cast controller.
 */
package com.valbelio.itvplayer.views.persistentcontrol.itvpersistentcontrol;

import android.content.Context;
import android.support.annotation.NonNull;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventListener;

/**
 * Presenter for {@link com.valbelio.itvplayer.views.persistentcontrol.itvpersistentcontrol.ItvMiniControllerFragment}
 */
final class ItvMiniControllerPresenter {

    @NonNull
    private final Context context;

    @NonNull
    private ItvMiniController view;

    /**
     * Replaced by a new listener on every onCreateView.
     */
    CastDeviceStateEventListener castDeviceStateEventListener;

    @NonNull
    private final CastManager chromeCastManager;
    private final CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;

    public ItvMiniControllerPresenter(@NonNull Context context, @NonNull ItvMiniController view,
            @NonNull CastManager chromeCastManager,
            CastDeviceStateEventDispatcher castDeviceStateEventDispatcher) {
        this.context = context;
        this.view = view;
        this.chromeCastManager = chromeCastManager;
        this.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher;

    }

    public void onCreateView() {
        // The name is set before subscribing, so the view is filled even if no connection event
        // arrives.
        updateCastDeviceName();
        createAndSetCastDeviceStateListener();
    }

    private void createAndSetCastDeviceStateListener() {
        this.castDeviceStateEventListener = new CastDeviceStateEventListener() {
            // Availability changes leave the name as it is; only the connection callbacks below
            // update it.
            @Override
            public void onCastDeviceAvailable() {
            }

            @Override
            public void onCastDeviceNotAvailable() {
            }

            @Override
            public void onCastDeviceConnected() {
                updateCastDeviceName();
            }

            @Override
            public void onCastDeviceDisconnected() {
                updateCastDeviceName();
            }
        };
        castDeviceStateEventDispatcher.addListener(castDeviceStateEventListener);
    }

    private void updateCastDeviceName() {
        // Whatever CastManager reports, null included, goes straight to the view.
        String castDeviceName = chromeCastManager.getDeviceName();
        view.setDeviceName(castDeviceName);
    }

    public void onDestroyView() {
        // Teardown acts on the dispatcher as a whole, not only on the listener added in
        // onCreateView.
        castDeviceStateEventDispatcher.teardown();
    }

    /**
     * Replaces the view the module supplied, so later name updates go to the new fragment.
     */
    public void setView(@NonNull ItvMiniControllerFragment view) {
        this.view = view;
    }

    public boolean isPlayServiceAvailable() {
        return chromeCastManager.isPlayServiceAvailable();
    }

}
