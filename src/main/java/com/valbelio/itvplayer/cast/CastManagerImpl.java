/*
 * Implements the cast manager: it decides when to introduce casting to the user, sets up the media
 * route buttons, and reads device and media details from the current cast session. The
 * introduction is gated by Play Services, an application property and a flag in persistent
 * storage. If a device is present it is announced through TalkBack or shown as an overlay;
 * otherwise a device-state listener is registered that retries when a device appears. The overlay
 * and that listener are held in fields, and the overlay's callback clears the one and unregisters
 * the other.
 */
package com.valbelio.itvplayer.cast;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.MediaRouteActionProvider;
import android.support.v7.app.MediaRouteButton;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.cast.dialogs.ItvMediaRouteDialogFactory;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventListener;
import com.valbelio.itvplayer.cast.mediainfo.MediaInfo;
import com.valbelio.itvplayer.cast.mediainfo.MediaMetadata;
import com.valbelio.itvplayer.cast.session.CastSession;
import com.valbelio.itvplayer.cast.ui.overlay.CastIntroductionOverlay;
import com.valbelio.itvplayer.cast.ui.overlay.CastIntroductionOverlayListener;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayer.storage.PersistentStorage;
import com.valbelio.itvplayer.system.accessibility.TalkbackManager;
import com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper;
import com.valbelio.itvplayer.views.slidinguppanel.SimpleCastDeviceStateEventListener;
import com.google.android.gms.cast.framework.CastButtonFactory;

public class CastManagerImpl implements CastManager {

    /**
     * Source of the current cast session, read afresh on each call by getDevice and getMediaInfo.
     */
    private final CastContext castContext;
    private final GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper;
    private final ItvPlayerApplication itvPlayerApplication;
    private final CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;
    private final ApplicationProperties applicationProperties;
    private final EventBus eventBus;
    private PersistentStorage persistentStorage;
    private TalkbackManager talkbackManager;
    /**
     * Overlay from the latest delayed show, or null; set inside the posted runnable and cleared by
     * the overlay's listener.
     */
    private CastIntroductionOverlay overlay;
    /**
     * Listener registered while waiting for a device; kept so the overlay callback can unregister
     * it later.
     */
    public CastDeviceStateEventListener castDeviceStateEventListener;

    /**
     * Only stores its dependencies; no listener is registered and nothing is shown until
     * introduceCast is called.
     */
    public CastManagerImpl(CastContext castContext,
                           GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper,
                           ItvPlayerApplication itvPlayerApplication,
                           CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
                           ApplicationProperties applicationProperties,
                           EventBus eventBus,
                           PersistentStorage persistentStorage,
                           TalkbackManager talkbackManager) {
        this.castContext = castContext;
        this.googlePlayAvailabilityWrapper = googlePlayAvailabilityWrapper;
        this.itvPlayerApplication = itvPlayerApplication;
        this.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher;
        this.applicationProperties = applicationProperties;
        this.eventBus = eventBus;
        this.persistentStorage = persistentStorage;
        this.talkbackManager = talkbackManager;
    }

    @Override
    public void introduceCast(final MenuItem mediaRouteMenuItem, final View view) {
        // Does nothing unless all three hold: Play Services is available, cast is enabled in the
        // application properties, and the introduction has not been recorded yet.
        if (!isPlayServicesUnavailable() && !isCastDisabled() && !persistentStorage.wasCastIntroduced()) {
            // With a device present the introduction happens now; otherwise it waits for the
            // dispatcher to report one.
            if (isCastDeviceAvailable()) {
                anounceOrShowOverlay(mediaRouteMenuItem, view);
            } else {
                listenForCastDeviceAvailablility(mediaRouteMenuItem, view);
            }
        }
    }

    private void anounceOrShowOverlay(MenuItem mediaRouteMenuItem, View view) {
        // With TalkBack on, a spoken announcement replaces the visual overlay.
        if (talkbackManager.isTalkbackEnabled()) {
            announceCast(view);
        } else {
            showOverlayInternal(mediaRouteMenuItem, view.getContext());
        }
    }

    private boolean isCastDisabled() {
        return !applicationProperties.isCastEnabled();
    }

    private boolean isPlayServicesUnavailable() {
        return !googlePlayAvailabilityWrapper.isPlayServiceAvailable();
    }

    private void announceCast(View view) {
        // Records the introduction before speaking, so later introduceCast calls and the device
        // listener skip it.
        persistentStorage.setCastIntroduced();
        view.announceForAccessibility(view.getResources().getString(R.string.cast_introduction_talkback));
    }

    private void listenForCastDeviceAvailablility(final MenuItem mediaRouteMenuItem, final View view) {
        // Overwrites the field with the new listener before registering it with the dispatcher.
        castDeviceStateEventListener = createCastDeviceStateListener(view, mediaRouteMenuItem);
        castDeviceStateEventDispatcher.addListener(castDeviceStateEventListener);
    }

    @NonNull
    private CastDeviceStateEventListener createCastDeviceStateListener(final View overlayView, final MenuItem mediaRouteMenuItem) {
        return new SimpleCastDeviceStateEventListener() {
            @Override public void onCastDeviceAvailable() {
                // The conditions are checked again when the event arrives, since the device can
                // appear long after registration: API level Honeycomb or higher, the view still
                // visible, and no introduction recorded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && overlayView.getVisibility() == View.VISIBLE
                        && !persistentStorage.wasCastIntroduced()) {
                    anounceOrShowOverlay(mediaRouteMenuItem, overlayView);
                }
            }
        };
    }

    private void showOverlayInternal(final MenuItem mediaRouteMenuItem, final Context context) {
        // Play Services is checked again here because this is also reached from the device
        // listener, not only from introduceCast.
        if (!isPlayServicesUnavailable()) {
            // Fades out the overlay from an earlier call before the new one is scheduled.
            if (overlay != null) overlay.fadeOut();

            // Runs on the main looper after 1000 ms; the menu item's visibility is tested when the
            // delay ends, not when it is scheduled, so an item hidden in the meantime gets no
            // overlay.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
                    overlay = new CastIntroductionOverlay(context, mediaRouteMenuItem, createCastIntroductionOverlayListener(), persistentStorage);
                    overlay.show();
                }
            }, 1000);
        }
    }

    @NonNull private CastIntroductionOverlayListener createCastIntroductionOverlayListener() {
        // The overlay calls this back: it drops the reference and, if a device listener was
        // created, removes it from the dispatcher.
        return () -> {
            overlay = null;
            if (castDeviceStateEventListener != null) {
                castDeviceStateEventDispatcher.removeListener(castDeviceStateEventListener);
            }
        };
    }

    @Override
    public void addMediaRouterButton(Context context, Menu menu, int id) {
        // Sets up the cast button on the menu item first, then gives its action provider the app's
        // dialog factory bound to the event bus.
        if (!isPlayServicesUnavailable()) {
            tryAddMediaRouterButton(context, menu, id);
            MediaRouteActionProvider mediaRouteActionProvider =
                    (MediaRouteActionProvider) MenuItemCompat.getActionProvider(menu.findItem(id));
            mediaRouteActionProvider.setDialogFactory(new ItvMediaRouteDialogFactory(eventBus));
        }
    }

    @Override
    public void addMediaRouterButton(Context context, MediaRouteButton mediaRouteButton) {
        if (!isPlayServicesUnavailable()) {
            tryAddMediaRouterButton(context, mediaRouteButton);
            // The dialog factory is set after setup, and it is still set even when setup threw,
            // because the helper swallows the exception.
            mediaRouteButton.setDialogFactory(new ItvMediaRouteDialogFactory(eventBus));
        }
    }

    private void tryAddMediaRouterButton(Context context, MediaRouteButton mediaRouteButton) {
        // Any exception from the cast framework's setup is logged through a new CrashlyticsWrapper
        // and not rethrown.
        try {
            CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton);
        } catch (Exception e) {
            CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();
            crashlyticsWrapper.log(e);
        }
    }

    private void tryAddMediaRouterButton(Context context, Menu menu, int id) {
        try {
            CastButtonFactory.setUpMediaRouteButton(context, menu, id);
        } catch (Exception e) {
            CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();
            crashlyticsWrapper.log(e);
        }
    }

    @Override
    public boolean isCastDeviceAvailable() {
        // Presence comes from the application object, not from the cast context.
        return itvPlayerApplication.isCastDevicePresent();
    }

    @Override
    @Nullable
    public CastDevice getDevice() {
        CastSession castSessionWrapper = castContext.getCurrentCastSession();
        // Null when there is no current session.
        return castSessionWrapper == null? null: castSessionWrapper.getCastDevice();
    }

    @Override
    @Nullable
    public String getTitle() {
        String title = null;
        // A null anywhere in the chain (no session, client, media info or metadata) raises a
        // NullPointerException that is caught, leaving the title null.
        try {
            MediaInfo mediaInfo = getMediaInfo();
            MediaMetadata mediaMetadata = mediaInfo.getMetadata();
            title = mediaMetadata.getTitle();
        } catch (NullPointerException ignored) {
        }
        return title;
    }

    @Nullable
    private MediaInfo getMediaInfo() {
        MediaInfo mediaInfo = null;
        // Returns null when there is no session or media client, by catching the
        // NullPointerException from the chained calls.
        try {
            CastSession castSessionWrapper = castContext.getCurrentCastSession();
            CastMediaClient remoteMediaClientWrapper = castSessionWrapper.getMediaClient();
            mediaInfo = remoteMediaClientWrapper.getMediaInfo();
        } catch (NullPointerException ignored) { }
        return mediaInfo;
    }

    @Override
    @Nullable
    public String getSubTitle() {
        String subTitle = null;
        // Unlike getTitle, this uses explicit null checks; a null from getMediaInfo or getMetadata
        // gives a null subtitle.
        MediaInfo mediaInfo = getMediaInfo();
        if (mediaInfo != null) {
            MediaMetadata mediaMetadata = mediaInfo.getMetadata();
            if (mediaMetadata != null) {
                subTitle = mediaMetadata.getSubtitle();
            }
        }
        return subTitle;
    }

    @Override
    @NonNull
    public String getDeviceName() {
        CastDevice device = getDevice();
        // Gives an empty string rather than null when no device is connected, to keep the non-null
        // contract.
        return device == null ? "" : device.getName();
    }

    @Override
    public boolean isPlayServiceAvailable() {
        return googlePlayAvailabilityWrapper.isPlayServiceAvailable();
    }
}
