/*
 * Dagger module supplying one app-wide EpisodeUtils built from Context and ImageUtils, which are
 * bound elsewhere because complete is false.
 */
package com.valbelio.itvplayer.screens.episode;

import android.content.Context;

import com.valbelio.itvplayer.utils.EpisodeUtils;
import com.valbelio.itvplayer.utils.ImageUtils;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        complete = false, library = true
)
public class EpisodeSharedModule {

    @Provides
    @Singleton
    EpisodeUtils providesUtils(Context context, ImageUtils imageUtils) {
        return new EpisodeUtils(context, imageUtils);
    }
}
