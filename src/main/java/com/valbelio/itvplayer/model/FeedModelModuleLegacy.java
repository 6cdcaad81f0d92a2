package com.valbelio.itvplayer.model;

import dagger.Module;
import dagger.Provides;

@Module(complete = false, library = true)
@Deprecated
public class FeedModelModuleLegacy {

    /**
     * When set, every injection gets this instance instead of the singleton. Clear it again to
     * restore normal behaviour.
     */
    public static FeedModelLegacy overriddenFeedModel;

    /**
     * Not scoped, so the override is checked again on every injection.
     */
    @Provides
    FeedModelLegacy provideFeedModel() {
        return overriddenFeedModel != null ? overriddenFeedModel :
                FeedModelLegacyImpl.getInstance();
    }
}
