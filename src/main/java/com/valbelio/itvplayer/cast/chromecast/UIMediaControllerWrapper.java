/*
 * Implements CastUiController by forwarding each view binding and dispose to a Cast framework
 * UIMediaController when Play services are available, and by doing nothing when they are not, so
 * UI code can bind views without checking availability itself. On construction it builds the
 * controller through the factory and hooks one remote-media-client listener. That listener's
 * status and metadata callbacks fan out to every CastUiControllerListener added through
 * setCastUiControllerListener. Listeners can be added in either case, but they are notified only
 * when a controller exists.
 */
package com.valbelio.itvplayer.cast.chromecast;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valbelio.itvplayer.cast.ui.CastUiController;
import com.valbelio.itvplayer.cast.ui.CastUiControllerListener;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Wrapper around the {@link com.google.android.gms.cast.framework.media.uicontroller.UIMediaController} that
 * does nothing when the GoogleApis are not available and provides a {@link CastUiController} so
 * we can abstract the call from the UI
 */
public class UIMediaControllerWrapper implements CastUiController {

    /**
     * Set view of a HashMap, so adding the same listener twice (by equals) keeps one entry and
     * notification order is unspecified; nothing here removes entries.
     */
    private final Set<CastUiControllerListener> castUiControllerListeners = Collections.newSetFromMap(new HashMap<CastUiControllerListener, Boolean>());
    /**
     * Null when Play services are unavailable or the factory returned null; every forwarding
     * method checks it before use.
     */
    @Nullable
    private final UIMediaController uiMediaController;

    public UIMediaControllerWrapper(Activity context, boolean isPlayServiceAvailable, UIMediaControllerFactory uiMediaControllerFactory) {
        if (isPlayServiceAvailable) {
            uiMediaController = uiMediaControllerFactory.createUIMediaController(context);
            // The listener set already exists at this point because field initializers run before
            // the constructor body, so an early callback iterates an empty set rather than a null
            // one.
            createAndAddUIMediacontrollerListener();
        } else {
            uiMediaController = null;
        }
    }

    private void createAndAddUIMediacontrollerListener() {
        if (uiMediaController != null) {
            // Only the status and metadata callbacks are overridden, and each relays to all
            // registered listeners.
            uiMediaController.setPostRemoteMediaClientListener(new SimpleRemoteMediaClientListener() {
                @Override
                public void onStatusUpdated() {
                    notifyListenersStatusUpdated();
                }

                @Override
                public void onMetadataUpdated() {
                    notifyListenersMetadataUpdated();
                }
            });
        }
    }

    private void notifyListenersStatusUpdated() {
        for (CastUiControllerListener castUiControllerListener : castUiControllerListeners) {
            castUiControllerListener.onStatusUpdated();
        }
    }

    private void notifyListenersMetadataUpdated() {
        for (CastUiControllerListener castUiControllerListener : castUiControllerListeners) {
            castUiControllerListener.onMetadataUpdated();
        }
    }

    @Override
    public void dispose() {
        if (uiMediaController != null) {
            // Disposes only the underlying controller; the registered listeners stay in the set.
            uiMediaController.dispose();
        }
    }

    @Override
    public void bindTextViewToMetadataOfCurrentItem(TextView textView, String metadataKey) {
        if (uiMediaController != null) {
            uiMediaController.bindTextViewToMetadataOfCurrentItem(textView, metadataKey);
        }
    }

    @Override
    public void bindImageViewToPlayPauseToggle(ImageView button, Drawable playDrawable, Drawable pauseDrawable, Drawable loadingDrawable, ProgressBar loadingProgressBar, boolean visibleWhenDisabled) {
        if (uiMediaController != null) {
            uiMediaController.bindImageViewToPlayPauseToggle(button, playDrawable, pauseDrawable, loadingDrawable, loadingProgressBar, visibleWhenDisabled);
        }
    }

    @Override
    public void bindProgressBar(ProgressBar progressBar) {
        if (uiMediaController != null) {
            uiMediaController.bindProgressBar(progressBar);
        }
    }

    @Override
    public void setCastUiControllerListener(CastUiControllerListener castUiControllerListener) {
        // Adds to the set rather than replacing, so despite the setter name each call keeps
        // earlier listeners and all of them receive later updates.
        castUiControllerListeners.add(castUiControllerListener);
    }

    @Override
    public void bindImageViewToImageOfCurrentItem(ImageView imageView, int imageHint, @DrawableRes int defaultDrawableResId) {
        if (uiMediaController != null) {
            uiMediaController.bindImageViewToImageOfCurrentItem(imageView, imageHint, defaultDrawableResId);
        }
    }

    @Override
    public void bindTextViewToStreamPosition(TextView textView, boolean displayPlaceHolderWhenConnecting) {
        if (uiMediaController != null) {
            uiMediaController.bindTextViewToStreamPosition(textView, displayPlaceHolderWhenConnecting);
        }
    }

    @Override
    public void bindTextViewToStreamDuration(TextView textView) {
        if (uiMediaController != null) {
            uiMediaController.bindTextViewToStreamDuration(textView);
        }
    }

    @Override
    public void bindSeekBar(SeekBar seekBar) {
        if (uiMediaController != null) {
            uiMediaController.bindSeekBar(seekBar);
        }
    }


}
