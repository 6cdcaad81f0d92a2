/*
 * Dagger module that returns the Context and PropertiesReader it was constructed with, and builds
 * a PlaybackRequestFactory from a UserIdFetcher taken from the graph; its injects list names
 * SingleInstancePlayer as the one injection target.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import android.content.Context;

import com.valbelio.itvplayerlibrary.api.prs.PrsModule;
import com.valbelio.itvplayerlibrary.exoplayer.ExoplayerModule;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdFetcher;
import com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdFetcherModule;
import com.valbelio.itvplayerlibrary.vast.VastModule;

import dagger.Module;
import dagger.Provides;

@Module(includes = {
        PrsModule.class,
        UserIdFetcherModule.class,
        VastModule.class,
        ExoplayerModule.class
},
        injects = {
                SingleInstancePlayer.class,
        })
@Deprecated
class SingleInstancePlayerModule {

    private final Context context;
    private final PropertiesReader propertiesReader;

    // Both values are returned unchanged by the provides methods, so what the caller passes
    // reaches every consumer of these bindings.
    public SingleInstancePlayerModule(Context context, PropertiesReader propertiesReader) {
        this.context = context;
        this.propertiesReader = propertiesReader;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    PropertiesReader provideApplicationProperties() {
        return propertiesReader;
    }

    @Provides
    PlaybackRequestFactory providePlaybackRequestFactory(UserIdFetcher userIdFetcher) {
        // A new factory is created for each request, since this method carries no scope
        // annotation.
        return new PlaybackRequestFactory(userIdFetcher);
    }
}
