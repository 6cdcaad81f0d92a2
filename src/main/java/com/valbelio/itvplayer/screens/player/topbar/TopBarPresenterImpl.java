/*
 * Drives the player's top bar: it decides when the cast button is visible, shows either a channel
 * logo or a programme title, and passes up-button clicks, cast connections and touches on to
 * listeners. The cast button is visible only when casting is enabled, a cast device is available,
 * the content is not simulcast and a playlist has loaded. Visibility is recomputed whenever any of
 * these inputs changes. onUiPrepared registers the cast listener that onDestroy later removes, so
 * onUiPrepared must be called first.
 */
package com.valbelio.itvplayer.screens.player.topbar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.MediaRouteButton;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventListener;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayer.screens.player.PlayerActivityRequest;
import com.valbelio.itvplayer.screens.shared.ChannelInfoProvider;
import com.valbelio.itvplayer.screens.shared.SystemBarsHider;
import com.valbelio.itvplayer.textprovider.TextProvider;

/**
 * This is the implementation of the top bar mediator class. It is used to encapsulate user
 * interaction and state transitions.
 */
final class TopBarPresenterImpl implements TopBarPresenter {

    private final Context context;
    private final TopBar view;
    private final CastManager castManager;
    private final CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;
    private final ApplicationProperties applicationProperties;

    @NonNull private ChannelInfoProvider channelInfoProvider;
    @NonNull private TextProvider textProvider;

    /**
     * Both flags start false, so the cast button stays hidden until a playlist has loaded.
     */
    private boolean isSimulcast;
    private boolean isPlaylistLoaded;
    /**
     * Kept so that onDestroy can remove the same instance that onUiPrepared added.
     */
    private CastDeviceStateEventListener castDeviceStateEventListener;
    @Nullable private TopBar.Listener listener;
    @Nullable private SystemBarsHider.UserInteractionListener userInteractionListener;

    TopBarPresenterImpl(@NonNull Context context, @NonNull TopBar view,
                        @NonNull CastManager castManager,
                        @NonNull CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
                        @NonNull ApplicationProperties applicationProperties,
                        @NonNull ChannelInfoProvider channelInfoProvider,
                        @NonNull TextProvider textProvider) {
        this.context = context;
        this.view = view;
        this.castManager = castManager;
        this.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher;
        this.applicationProperties = applicationProperties;
        this.channelInfoProvider = channelInfoProvider;
        this.textProvider = textProvider;
    }

    @Override
    public void onUiPrepared(@NonNull MediaRouteButton mediaRouteButton) {
        addCastListener();
        setupCastButton(mediaRouteButton);
    }

    private void addCastListener() {
        castDeviceStateEventListener = createCastDeviceStateListener();
        castDeviceStateEventDispatcher.addListener(castDeviceStateEventListener);
    }

    private void setupCastButton(@NonNull MediaRouteButton mediaRouteButton) {
        castManager.addMediaRouterButton(context, mediaRouteButton);
        // Hidden at once whatever the cast state is. It appears only after a later refresh passes
        // every check, triggered by isSimulcast, onPlaylistLoaded or a device-availability event.
        view.hideCastBtn();
    }

    @Override
    public void setListener(@NonNull TopBar.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onUpButtonClicked() {
        if (listener != null) {
            listener.onUpButtonClicked();
        }
    }

    @Override
    public void isSimulcast(boolean isSimulcast) {
        this.isSimulcast = isSimulcast;
        refreshCastButtonVisibility();
    }

    /**
     * The result does not depend on the order of triggers, because the state is rebuilt from
     * scratch each time. For example, if the playlist has loaded, a device is available and the
     * content is not simulcast, the button is shown; if the device then goes away, the next call
     * hides it.
     */
    private void refreshCastButtonVisibility() {
        if (shouldShowCastButton()) {
            view.showCastBtn();
        } else {
            view.hideCastBtn();
        }
    }

    private boolean shouldShowCastButton() {
        return isCastAvailable()
                && !isSimulcast
                && isPlaylistLoaded;
    }

    private boolean isCastAvailable() {
        // Turning casting on in the properties is not enough: a device must also be reported as
        // available right now.
        return applicationProperties.isCastEnabled() && castManager.isCastDeviceAvailable();
    }

    @Override
    public void onShowProgrammeInfoRequested(PlayerActivityRequest request) {

        // The title feeds the talkback text in both branches, even when only the logo is shown.
        String programmeTitle = request.getViewItemData().getProgrammeTitle();
        String talkbackMessage;

        if (request.isSimulcast) {
            // For simulcast, the logo is looked up by production id and the title is not shown.
            int imageResource = channelInfoProvider.getChannelImageLogo(request.productionId);
            view.showChannelLogo(imageResource);
            talkbackMessage = textProvider.getUpButtonTextForSimulcast(programmeTitle);
        } else {
            view.showProgrammeTitle(request.viewItemData.getProgrammeTitle());
            talkbackMessage = textProvider.getUpButtonTextForVod(programmeTitle);
        }
        // Set after the branch, so the up button gets a talkback message in either case.
        view.setUpButtonTalkbackMessage(talkbackMessage);
    }

    @Override
    public void setUserInteractionListener(SystemBarsHider.UserInteractionListener listener) {
        this.userInteractionListener = listener;
    }

    @Override
    public void onInterceptTouchEvent() {
        // Touches that arrive before a listener is set are dropped.
        if (userInteractionListener != null) {
            userInteractionListener.onUserInteraction();
        }
    }

    @Override
    public void onPlaylistLoaded() {
        // Nothing shown here resets this flag, so once a playlist has loaded it counts for every
        // later refresh.
        isPlaylistLoaded = true;
        refreshCastButtonVisibility();
    }

    private CastDeviceStateEventListener createCastDeviceStateListener() {
        return new CastDeviceStateEventListener() {
            @Override
            public void onCastDeviceAvailable() {
                // Availability changes only recompute visibility; the other checks still apply.
                refreshCastButtonVisibility();
            }

            @Override
            public void onCastDeviceNotAvailable() {
                refreshCastButtonVisibility();
            }

            @Override
            public void onCastDeviceConnected() {
                // A connection is passed to the top bar listener, while a disconnection (below)
                // does nothing.
                if (listener != null) {
                    listener.onCastDeviceConnected();
                }
            }

            @Override
            public void onCastDeviceDisconnected() { }
        };
    }

    @Override
    public void onDestroy() {
        // Removes the listener created in onUiPrepared.
        castDeviceStateEventDispatcher.removeListener(castDeviceStateEventListener);
    }

}
