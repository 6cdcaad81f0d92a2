package com.valbelio.itvplayer.cast.ui;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Binds player-control views to remote cast playback, so that seek and progress bars, position and
 * duration text, artwork, metadata and the play/pause toggle follow the stream on the cast device.
 * Instances come from CastUiControllerFactory. The listener reports status and metadata changes,
 * and dispose is called when the owning player controller is torn down.
 */
public interface CastUiController {

    /**
     * Binds a player controller SeekBar to the UIMediaController
     */
    void bindSeekBar(SeekBar seekBar);

    /**
     * Binds a player controller ProgressBar to the UIMediaController
     */
    void bindProgressBar(ProgressBar progressBar);

    /**
     * Binds a player controller TextView to the position of the current stream being played
     */
    void bindTextViewToStreamPosition(TextView textView, boolean isLive);

    /**
     * Binds a player controller TextView to the duration of the current stream being played
     */
    void bindTextViewToStreamDuration(TextView textView);

    /**
     * Binds a player controller ImageView to the image of current item being played.
     */
    void bindImageViewToImageOfCurrentItem(ImageView imageView, int width, @DrawableRes int placeHolderResource);

    /**
     * Binds a player controller TextView to the metadata obtained from the current stream being played
     */
    void bindTextViewToMetadataOfCurrentItem(TextView textView, String key);

    /**
     * Binds a player controller button to the UIMediaController's play/pause/replay functionality
     */
    void bindImageViewToPlayPauseToggle(ImageView imageView, Drawable play, Drawable pause, Drawable stop, ProgressBar loading, boolean isConnected);

    /**
     * Sets a listener for the CastUiController to notify the app when Media status or Metadata changes
     */
    void setCastUiControllerListener(CastUiControllerListener castUiControllerListener);

    /**
     * Called when CastPlayerController is being disposed.
     */
    void dispose();
}
