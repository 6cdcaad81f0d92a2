/*
 * Shows the last watched episodes as a vertical list inside the expanded cast controls. Tapping an
 * item opens that episode in the activity's main layout and then collapses the sliding-up panel.
 * The constructor wires up the adapter and pulls the cast playback dispatcher from the
 * application's object graph. It then hands the dispatcher to a presenter, which calls updateItems
 * on playback events and tears the dispatcher down when the view detaches.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.recycler;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.screens.main.MainLayout;
import com.valbelio.itvplayer.views.lastwatched.LastWatchedAdapter;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * RecyclerView with a list of the last watched Episodes.
 */

public class LastWatchedRecyclerView extends RecyclerView {

    private final LastWatchedAdapter lastWatchedAdapter;
    private final LastWatchedRecyclerPresenter presenter;

    /**
     * Package-private so that the inject adapter can assign it; it stays null until
     * injectDependencies runs.
     */
    @Inject
    CastPlaybackEventDispatcher castPlaybackEventDispatcher;

    public LastWatchedRecyclerView(Context context) {
        this(context, null);
    }

    public LastWatchedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LastWatchedRecyclerView(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        // Creates a proper Layout Manager here
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(mLayoutManager);

        // Set adapter on the RecyclerView
        LastWatchedAdapter.Listener itemListener = (ViewItemData data, boolean isAudioDescribed) -> {
            openEpisode(data.getProgrammeMetadata(), isAudioDescribed);
            closeSlidingUpPanel();
        };

        lastWatchedAdapter = new LastWatchedAdapter(context, itemListener);
        setAdapter(lastWatchedAdapter);

        // Must run before the presenter is built, because the presenter registers a listener on
        // the injected dispatcher right away.
        injectDependencies();

        presenter = new LastWatchedRecyclerPresenter(
                this,
                castPlaybackEventDispatcher
        );
    }

    private void injectDependencies() {
        ObjectGraph objectGraph = ItvPlayerApplication.getItvPlayerApplication().getObjectGraph();
        // Extends the application graph with this view's module, which adds to the app module, and
        // then fills this instance's @Inject field.
        objectGraph.plus(LastWatchedRecyclerModule.class).inject(this);
    }

    private void openEpisode(@NonNull ProgrammeMetadata programmeMetadata, boolean isAudioDescribed) {

        if (!(getContext() instanceof Activity)) {
            throw new IllegalStateException("Context must be an Activity, how it be possible " +
                                                    "otherwise with a view??");
        }

        // The container is cast to MainLayout, so any other view type there throws
        // ClassCastException.
        MainLayout mainLayout = (MainLayout) ((Activity) getContext()).findViewById(R
                .id.main_activity_main_container);

        // Open a new episode
        mainLayout.openEpisode(programmeMetadata, isAudioDescribed);
    }

    private void closeSlidingUpPanel() {

        if (!(getContext() instanceof Activity)) {
            throw new IllegalStateException("Context must be an Activity, how it be possible " +
                                                    "otherwise with a view?");
        }

        MainLayout mainLayout = (MainLayout) ((Activity) getContext()).findViewById(R
                .id.main_activity_main_container);

        // If the container is not in the current layout, the panel is left unchanged.
        if (mainLayout != null) {
            mainLayout.setSlidingUpPanelLayoutExpanded(false);
        }
    }

    /**
     * Called by the presenter when cast playback ends or new content starts, so that the adapter
     * reloads its list.
     */
    public void updateItems() {
        lastWatchedAdapter.updateItems();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.onDetachedFromWindow();
    }
}
