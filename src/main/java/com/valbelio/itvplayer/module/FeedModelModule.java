/*
 * Library module that binds FeedModel to whatever FeedModel.getInstance() returns; since it is not
 * @Singleton, each request calls getInstance again.
 */
package com.valbelio.itvplayer.module;

import com.valbelio.itvplayer.model.FeedModel;

import dagger.Module;
import dagger.Provides;

/**
 * Module that provides the {@link FeedModel}
 */
@Module(
        complete = false,
        library = true)
public class FeedModelModule {

    @Provides
    FeedModel provideFeedModel() {
        return FeedModel.getInstance();
    }

}
