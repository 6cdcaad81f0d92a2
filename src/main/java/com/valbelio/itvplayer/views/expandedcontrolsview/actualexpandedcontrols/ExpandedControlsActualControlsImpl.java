/*
 * Custom RelativeLayout holding the expanded cast playback controls: title, device name, artwork,
 * elapsed time, duration, a seek bar with ad markers, a play/pause button and a loading animation.
 * Construction injects cast dependencies from the application's object graph, inflates the layout
 * and creates the presenter with those dependencies. It then builds a CastUiController that binds
 * the artwork, time views, seek bar and play button to the cast media and forwards its status and
 * metadata callbacks to the presenter. The presenter receives this view, whose interface methods
 * set texts, visibility, freeze state and markers. resetMediaController rebuilds the views and the
 * controller together.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.cast.eventdispatchers.CastAdEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.cast.ui.CastUiController;
import com.valbelio.itvplayer.cast.ui.CastUiControllerFactory;
import com.valbelio.itvplayer.cast.ui.CastUiControllerListener;
import com.valbelio.itvplayer.views.BlockableImageView;
import com.valbelio.itvplayer.views.BlockableTextView;
import com.valbelio.itvplayer.views.LoadingAnimationView;
import com.valbelio.itvplayer.views.expandedcontrolsview.seekbar.MarkedSeekBar;
import com.valbelio.itvplayer.views.expandedcontrolsview.seekbar.Marker;

import dagger.ObjectGraph;

import java.util.List;

import javax.inject.Inject;

/**
 * All the behaviour and appearance of the actual expanded controls, i.e. controls which allow
 * playback control.
 */
public class ExpandedControlsActualControlsImpl extends RelativeLayout
        implements ExpandedControlsActualControls {

    private TextView textViewTitle;
    private TextView textViewSubtitle;
    private TextView textViewCastingTo;

    // Any TextViews which want to be kept in sync with the video player's progress
    private BlockableTextView textViewElapsedTime;
    private BlockableTextView textViewDuration;

    // The scrubber
    private MarkedSeekBar scrubber;

    // Ad markers
    @Inject AdBreakMarkerCreator adBreakMarkerCreator;

    // Play button and play button container
    private ImageView playButton;
    /**
     * Visibility is toggled on this container rather than on playButton itself.
     */
    private View playButtonContainer;

    // The animation that displays when a chromecast device is loading content
    private LoadingAnimationView loadingAnimationView;

    // Art
    private BlockableImageView art;

    // Cast business logic
    @Inject CastManager castManager;
    @Inject CastAdEventDispatcher breakController;
    @Inject CastRequestSender castRequestSender;
    @Inject ExpandedControlsViewState expandedControlsViewState;
    @Inject CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;
    @Inject CastPlaybackEventDispatcher castPlaybackEventDispatcher;

    /**
     * Replaced on every resetMediaController; the previous one is disposed and its listener
     * cleared.
     */
    private CastUiController castUiController;

    // Don't interpret values to UI while progressViewsFrozen = true
    private boolean progressViewsFrozen;

    /**
     * Kept from the constructor and used for inflation, while injection and the media controller
     * cast getContext() to Activity.
     */
    private final Context context;

    private ExpandedControlsActualControlsPresenter presenter;

    /**
     * Layout params of the inflated parent_layout. They are kept across view recreation so that
     * the same object, with its negative top margin, is reapplied to each freshly inflated copy.
     */
    private RelativeLayout.LayoutParams parentLayoutLayoutParams;

    public ExpandedControlsActualControlsImpl(Context context) {
        this(context, null);
    }

    public ExpandedControlsActualControlsImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here. Injection fills the fields the presenter is built with, and inflation
     * creates the views the media controller binds. The presenter must also exist before
     * initMediaController asks it about play service availability.
     */
    public ExpandedControlsActualControlsImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        injectDependencies();
        inflateAndSetViews();
        initPresenter();
        initMediaController();
    }

    private void initPresenter() {
        presenter = new ExpandedControlsActualControlsPresenterImpl(
                this,
                castManager,
                breakController,
                castRequestSender,
                expandedControlsViewState,
                adBreakMarkerCreator,
                castDeviceStateEventDispatcher,
                castPlaybackEventDispatcher);
    }

    private void injectDependencies() {
        // The context must be an Activity whose application is an ItvPlayerApplication, otherwise
        // these casts throw ClassCastException.
        Activity activity = (Activity) getContext();
        ItvPlayerApplication app = (ItvPlayerApplication) activity.getApplication();
        // Each view instance extends the application graph with a new CastModule before injecting
        // its fields.
        ObjectGraph graph = app.getObjectGraph().plus(new CastModule());
        graph.inject(this);
    }

    private void inflateAndSetViews() {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // view and the findViewById calls below find them.
        li.inflate(R.layout.actual_expanded_control_view, this, true);

        // Must run right after inflation and before setParentLayoutOffset changes the margin on
        // the same params object.
        getOrSetParentLayoutParams();

        art = (BlockableImageView) findViewById(R.id.art);
        playButton = (ImageView) findViewById(R.id.playButton);
        playButtonContainer = findViewById(R.id.playButtonContainer);
        textViewCastingTo = (TextView) findViewById(R.id.casting_to);
        scrubber = (MarkedSeekBar) findViewById(R.id.scrubber);
        textViewElapsedTime = (BlockableTextView) findViewById(R.id.elapsed_time);
        textViewDuration = (BlockableTextView) findViewById(R.id.duration);
        textViewTitle = (TextView) findViewById(R.id.title);
        textViewSubtitle = (TextView) findViewById(R.id.subtitle);
        loadingAnimationView = (LoadingAnimationView) findViewById(R.id.loading_animation_view);

        setParentLayoutOffset();
    }

    private void getOrSetParentLayoutParams() {
        RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.parent_layout);

        // On the first inflation the field is null, so the freshly inflated params are stored.
        // After recreateView, the stored params are applied to the new parent_layout and then read
        // back, so the field keeps referring to one object.
        if (parentLayoutLayoutParams != null) {
            // We have some - apply.
            parentLayout.setLayoutParams(parentLayoutLayoutParams);
        }

        parentLayoutLayoutParams = (RelativeLayout.LayoutParams) parentLayout.getLayoutParams();
    }

    private void setParentLayoutOffset() {
        // Shift the layout up by the combined height of the persistent controls and the tabs

        int persistentControlsHeight = (int) getResources().getDimension(
                R.dimen.persistent_controls_height);
        int tabsHeight = (int) getResources().getDimension(
                R.dimen.expanded_controls_tab_height);
        RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.parent_layout);
        RelativeLayout.LayoutParams parentLayoutLayoutParams =
                (RelativeLayout.LayoutParams) parentLayout.getLayoutParams();
        // Example: if the two dimensions resolve to 150 and 120 px, topMargin becomes -270, which
        // pulls the layout up over both. getDimension returns a float, and the int casts truncate
        // it.
        parentLayoutLayoutParams.topMargin = ((persistentControlsHeight + tabsHeight) * -1);
        parentLayout.setLayoutParams(parentLayoutLayoutParams);
    }

    @Override
    public void resetMediaController() {
        // Views are recreated first so that the new controller binds to the new art, time views,
        // seek bar and play button. The old controller is disposed in between, before its
        // replacement is created.
        recreateView();
        disposeMediaController();
        initMediaController();
    }

    private void recreateView() {
        removeAllViews();
        inflateAndSetViews();
    }

    private void disposeMediaController() {
        if(castUiController != null) {
            // The listener is cleared before dispose so the old controller no longer forwards
            // callbacks to the presenter.
            castUiController.setCastUiControllerListener(null);
            castUiController.dispose();
        }
    }

    /**
     * Initialises the media controller that will update the views included in this one as the cast
     * media progresses.
     */
    private void initMediaController() {
        // The factory is told whether play services are available, as reported by the presenter.
        castUiController = CastUiControllerFactory.create(
                (Activity) getContext(),
                presenter.isPlayServiceAvailable());

        int defaultImageResource = R.drawable.ab_transparent_democast;
        castUiController.bindImageViewToImageOfCurrentItem(art, 0, defaultImageResource);
        castUiController.bindTextViewToStreamPosition(textViewElapsedTime, true);
        castUiController.bindTextViewToStreamDuration(textViewDuration);
        castUiController.bindSeekBar(scrubber);

        Drawable pauseDrawable = getResources().getDrawable(R.drawable.chromecast_pause);
        Drawable playDrawable = getResources().getDrawable(R.drawable.chromecast_play);
        // The play drawable is shown before the toggle binding takes over switching between play
        // and pause.
        playButton.setImageDrawable(playDrawable);

        castUiController.bindImageViewToPlayPauseToggle(
                playButton,
                playDrawable,
                pauseDrawable,
                null,
                null,
                false);

        // Both controller callbacks are forwarded to the presenter unchanged.
        castUiController.setCastUiControllerListener(new CastUiControllerListener() {
            @Override
            public void onStatusUpdated() {
                presenter.onMediaControllerStatusUpdated();
            }

            @Override
            public void onMetadataUpdated() {
                presenter.onMediaControllerMetadataUpdated();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The presenter is notified before the controller is disposed.
        presenter.onDetachedFromWindow();
        disposeMediaController();
    }

    @Override
    public void setDeviceName(@NonNull String deviceName) {
        String castingToPrefix =
                getContext().getResources().getString(R.string.casting_to_prefix);
        // The visible text is the localized prefix, a space, then the device name.
        textViewCastingTo.setText(castingToPrefix + " " + deviceName);
    }

    @Override
    public void setTitles(@Nullable String title, @Nullable String subTitle) {
        // A null or empty title or subtitle leaves the current text in place; TextUtils.isEmpty
        // alone already covers null.
        if (title != null && !TextUtils.isEmpty(title)) {
            textViewTitle.setText(title);
        }

        if (subTitle != null && !TextUtils.isEmpty(subTitle)) {
            textViewSubtitle.setText(subTitle);
        }
    }

    @Override
    public void setSubtitle(String text) {
        // Unlike setTitles, this writes the text as given, including empty text.
        textViewSubtitle.setText(text);
    }

    @Override
    public void setProgressViewsFrozen(boolean progressViewsFrozen) {
        // Freezing blocks updates to both time views, disables the seek bar and stops art image
        // updates, and unfreezing reverses all four. The stored flag is what
        // areProgressViewsFrozen returns.
        this.progressViewsFrozen = progressViewsFrozen;
        textViewElapsedTime.setBlocked(progressViewsFrozen);
        textViewDuration.setBlocked(progressViewsFrozen);
        scrubber.setEnabled(!progressViewsFrozen);
        art.setImageUpdatesEnabled(!progressViewsFrozen);
    }

    @Override
    public void setPlayButtonVisibility(boolean visible) {
        if (visible) {
            playButtonContainer.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the container's space in the layout, so surrounding
            // views do not shift.
            playButtonContainer.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setLoadingAnimationVisibility(boolean visible) {
        if (visible) {
            loadingAnimationView.setVisibility(VISIBLE);
        } else {
            loadingAnimationView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public Drawable getCurrentEpisodeImage() {
        return art.getDrawable();
    }

    @Override
    public void setEpisodeImage(Drawable drawable) {
        art.setImageDrawable(drawable);
    }

    @Override
    public String getDurationText() {
        return textViewDuration.getText().toString();
    }

    @Override
    public void setDurationText(String newDurationText) {
        textViewDuration.setText(newDurationText);
    }

    @Override
    public String getElapsedTimeText() {
        return textViewElapsedTime.getText().toString();
    }

    @Override
    public void setElapsedTimeText(String elapsedTime) {
        textViewElapsedTime.setText(elapsedTime);
    }

    @Override
    public boolean areProgressViewsFrozen() {
        return progressViewsFrozen;
    }

    @Override
    public void setAdMarkers(List<Marker> adMarkers) {
        scrubber.setMarkers(adMarkers);
    }

    @Override
    public void setSeekbarProgress(int progressInPercentage) {
        scrubber.setProgress(progressInPercentage);
    }

    @Override
    public int getSeekbarProgress() {
        return scrubber.getProgress();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter is told only after the superclass has handled attachment.
        presenter.onAttachedToWindow();
    }
}
