package com.valbelio.itvplayer.views.expandedcontrolsview.recycler;

import com.valbelio.itvplayer.ItvAppModule;

import dagger.Module;

/**
 * Dependency Injection module for {@link LastWatchedRecyclerView}
 */
@Module (
        addsTo = ItvAppModule.class,
        injects = LastWatchedRecyclerView.class
)
public class LastWatchedRecyclerModule {
}
